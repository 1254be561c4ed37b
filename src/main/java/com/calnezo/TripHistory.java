/*
 * Shows one past ride. The "ride_detail" intent extra carries a JSON summary that supplies the
 * ride id, and the full detail is fetched once the map is ready. onCreate parses the extra, shows
 * a blocking progress dialog and adds a MapFragment; onMapReady stores the map and starts
 * getRideDetail. On success, getRideDetail fills the text views, draws the route and adds the
 * pickup and drop markers, and every callback path closes the dialog. A tap on the download row
 * queues the bill file with DownloadManager, using the wayBill path from the fetched detail.
 */
package com.calnezo;

import android.app.DownloadManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;
import com.calnezo.Realm.RideHistoryRealm;
import com.calnezo.Requests.RideHistoryDetail.RideHistoryDetailRequestData;
import com.calnezo.Requests.RideHistoryDetail.RideHistoryDetailRequestField;
import com.calnezo.Requests.RideHistoryDetail.RideHistoryDetailResponceData;
import com.calnezo.Requests.RideHistoryDetail.RideHistoryDetailResponceField;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TripHistory extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback {

    /**
     * Set in onMapReady; the ride request starts only after that, so the drawing code in the
     * response handler can use it.
     */
    private GoogleMap gMap;
    private TextView pickupAddress_trip_history;
    private TextView dropAddress_trip_history;
    private TextView trip_history_driverName;
    private TextView trip_history_vehicleName;
    private TextView trip_history_driver_total_fare;
    private TextView trip_history_date_time;
    private TextView trip_history_trip_fare;
    private TextView trip_history_taxes;
    private TextView trip_history_coupon_discount;
    private TextView trip_history_total_fare;
    private TextView trip_history_cash;
    private SessionManager sessionManager;
    /**
     * Holds the fetched detail and stays null until a success response, which is why onClick
     * checks it before building the bill link.
     */
    private RideHistoryDetailResponceData rideDetails;
    private ProgressDialog pd;
    /**
     * Parsed from the intent extra; only its oid is read here.
     */
    private RideHistoryRealm rideDetail;
    /**
     * The last drawn route, kept so the next draw can remove it first.
     */
    private Polyline navigationPathPoliline;

    /**
     * Decodes an encoded polyline string with PolyUtil, fits the camera to every decoded point and
     * draws them as a 5-pixel line. An empty decode only removes any previous line.
     */
    private void drawNavigationPath(String encodedPath) {

        // A previous route with points is removed so routes do not pile up on the map.
        if (navigationPathPoliline != null) {
            if (navigationPathPoliline.getPoints().size() > 0) {
                navigationPathPoliline.remove();
            }
        }

        PolylineOptions polylineOptions = new PolylineOptions();
        List<LatLng> decodedPath = PolyUtil.decode(encodedPath);


        if (decodedPath.size() > 0) {

            polylineOptions.addAll(decodedPath);

            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (LatLng latLng : decodedPath) {
                builder.include(latLng);
            }

            // The camera fit uses a fixed 1250 x 1920 area instead of the map view's measured
            // size; the padding is (int)(1250 * 0.32) = 400 pixels on each side.
            final int width = 1250;
            final int height = 1920;
            final int padding = (int) (width * 0.32);

            LatLngBounds bounds = builder.build();
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds,width,height,padding);
            gMap.animateCamera(cameraUpdate);

            navigationPathPoliline = gMap.addPolyline(polylineOptions);
            navigationPathPoliline.setWidth(5);

        }
    }

    private void getRideDetail(String oid) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create()).build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);

        // The stored auth token is sent alongside the ride id; code 410 in the reply is handled as
        // an expired session.
        Call<RideHistoryDetailResponceField> rideHistoryDetailRequest = requestInterface.rideHistoryDetail(sessionManager.getAuthToken(), "api/newcustomersapi/customerridehistoryRow/format/json/", new RideHistoryDetailRequestField(new RideHistoryDetailRequestData(oid)));

        rideHistoryDetailRequest.enqueue(new Callback<RideHistoryDetailResponceField>() {
            @Override
            public void onResponse(@NonNull Call<RideHistoryDetailResponceField> call, @NonNull Response<RideHistoryDetailResponceField> response) {
                if (response.body() != null) {
                    // Only code 400 fills the screen. Code 410 shows a toast, and any other code
                    // or a null body leaves the fields blank, though the dialog still closes
                    // below.
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(TripHistory.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        rideDetails = response.body().getDataArray();
                        pickupAddress_trip_history.setText(rideDetails.getSource());
                        dropAddress_trip_history.setText(rideDetails.getDestination());
                        trip_history_driverName.setText(rideDetails.getDname());
                        trip_history_vehicleName.setText(rideDetails.getvVehiclename());
                        trip_history_driver_total_fare.setText(rideDetails.getActualCost());
                        trip_history_date_time.setText(rideDetails.getdCreatedOn());
                        trip_history_trip_fare.setText(rideDetails.getNetAmt());
                        trip_history_taxes.setText(rideDetails.getTaxCharge());
                        trip_history_coupon_discount.setText(rideDetails.getCouponDiscount());
                        trip_history_total_fare.setText(rideDetails.getActualCost());
                        drawNavigationPath(rideDetails.getPoly());

                        // An empty cash-paid value is shown as "0"; otherwise the server string is
                        // shown unchanged.
                        if (rideDetails.getCashPaid().equals("")) {
                            trip_history_cash.setText("0");
                        } else {
                            trip_history_cash.setText(rideDetails.getCashPaid());
                        }


                        Bitmap customIcon;
                        Drawable customDrawable;

                        // The pickup marker appears only when the latitude string is present and
                        // non-empty. The longitude is parsed without its own check, and
                        // Double.parseDouble throws NumberFormatException on a non-numeric value.
                        if (rideDetails.getcLatt() != null) {
                            if (!rideDetails.getcLatt().equals("")) {
                                customDrawable = getResources().getDrawable(R.drawable.pickup_homescreen_svg);
                                customIcon = CommonMethods.drawableToBitmap(customDrawable);

                                gMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(rideDetails.getcLatt()), Double.parseDouble(rideDetails.getcLong()))).icon(BitmapDescriptorFactory.fromBitmap(customIcon)).title("Pickup Location"));
                            }
                        }

                        // The destination marker is gated on the longitude, while the latitude is
                        // parsed alongside it.
                        if (rideDetails.getcDestLng() != null) {
                            if (!rideDetails.getcDestLng().equals("")) {
                                customDrawable = getResources().getDrawable(R.drawable.dropoff_homescreen_svg);
                                customIcon = CommonMethods.drawableToBitmap(customDrawable);

                                gMap.addMarker(new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(customIcon)).position(new LatLng(Double.parseDouble(rideDetails.getcDestLat()), Double.parseDouble(rideDetails.getcDestLng()))).title("Destination"));
                            }
                        }


                    }
                }

                // Reached for every response, so the dialog shown in onCreate always closes.
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(Call<RideHistoryDetailResponceField> call, Throwable t) {
                // Failures are only logged; the screen stays with blank fields.
                Log.d("aaaa", "error");
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.trip_history_download_pdf:
                // wayBill is used as a path appended to the server root; without fetched details
                // or a wayBill, only a toast is shown.
                if (rideDetails != null && rideDetails.getWayBill() != null) {
                    String link_to_bill = Constants.base + rideDetails.getWayBill();
                    Uri uri = Uri.parse(link_to_bill);
                    DownloadManager.Request req = new DownloadManager.Request(uri);
                    req.setDescription("Bill pdf");
                    req.setTitle("Bill Summary");
                    req.allowScanningByMediaScanner();
                    req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

                    // The file lands in the public Downloads folder, named after the wayBill value
                    // with ".ext" appended.
                    req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, rideDetails.getWayBill() + ".ext");
                    DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    // enqueue returns at once; the system download service fetches the file and
                    // shows a notification when it completes.
                    manager.enqueue(req);
                } else {
                    Toast.makeText(this, "Bill not available", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_history);

        Intent intent = getIntent();
        String rideHistoryDetailModel = intent.getStringExtra("ride_detail");
        Gson gson = new Gson();
        // Gson returns null for a missing extra, and onMapReady then calls getOid on it, so
        // callers must always supply "ride_detail".
        rideDetail = gson.fromJson(rideHistoryDetailModel, RideHistoryRealm.class);

        sessionManager = new SessionManager(this);
        // Shown before the map loads and closed only by the request callbacks.
        pd = new ProgressDialog(this);
        pd.setMessage("Fetching records...");
        pd.setCanceledOnTouchOutside(false);
        pd.setCancelable(false);
        pd.show();

        MapFragment mapFragment = MapFragment.newInstance();
        mapFragment.getMapAsync(this);
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.mapFragmentTripHistory, mapFragment);
        // commitAllowingStateLoss lets the fragment be added even after state is saved; the map
        // arrives later through the getMapAsync callback.
        fragmentTransaction.commitAllowingStateLoss();


        pickupAddress_trip_history = (TextView) findViewById(R.id.pickupAddress_trip_history);
        dropAddress_trip_history = (TextView) findViewById(R.id.dropAddress_trip_history);
        trip_history_driverName = (TextView) findViewById(R.id.trip_history_driverName);
        trip_history_vehicleName = (TextView) findViewById(R.id.trip_history_vehicleName);
        trip_history_driver_total_fare = (TextView) findViewById(R.id.trip_history_driver_total_fare);
        trip_history_date_time = (TextView) findViewById(R.id.trip_history_date_time);
        trip_history_trip_fare = (TextView) findViewById(R.id.trip_history_trip_fare);
        trip_history_taxes = (TextView) findViewById(R.id.trip_history_taxes);
        trip_history_coupon_discount = (TextView) findViewById(R.id.trip_history_coupon_discount);
        trip_history_total_fare = (TextView) findViewById(R.id.trip_history_total_fare);
        trip_history_cash = (TextView) findViewById(R.id.trip_history_cash);
        LinearLayout download_pdf = (LinearLayout) findViewById(R.id.trip_history_download_pdf);

        // Only this row is routed to onClick, which switches on the view id.
        download_pdf.setOnClickListener(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        gMap = googleMap;
        // The request starts here rather than in onCreate so the response always has a map to draw
        // on.
        getRideDetail(rideDetail.getOid());
    }
}
