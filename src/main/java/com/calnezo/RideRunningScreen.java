/*
 * Shows a ride that is in progress on a map and lets the rider change the payment mode, apply a
 * coupon, edit the destination, share a tracking link or place a call. Once the map is ready and a
 * location permission is held, a Handler polls the driver-position endpoint: first after one
 * second, then every 15 seconds. Each reply refreshes driverId, trip type, category and the
 * payment icon. A "Running" status asks FirebaseManager for the cab's position. Positions arrive
 * as CabsRealm events on the EventBus, which is registered in onResume and dropped in onStop, and
 * they move the driver marker. A "Completed" status or a type "6" Notifications event stops
 * polling and opens BillDetail.
 */
package com.calnezo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.calnezo.EventBusModels.Notifications;
import com.calnezo.FireBase.FirebaseManager;
import com.calnezo.Realm.CabsRealm;
import com.calnezo.Requests.AddCouponAfterScheduled.AddCouponLaterRequestData;
import com.calnezo.Requests.AddCouponAfterScheduled.AddCouponLaterRequestFields;
import com.calnezo.Requests.AddCouponAfterScheduled.AddCouponLaterResponceFields;
import com.calnezo.Requests.ChangePaymentMode.ChangePAymentRequestFields;
import com.calnezo.Requests.ChangePaymentMode.ChangePaymentRequestData;
import com.calnezo.Requests.ChangePaymentMode.ChangePaymentResponceFields;
import com.calnezo.Requests.EditDestination.EditDestinationRequestData;
import com.calnezo.Requests.EditDestination.EditDestinationResponceFields;
import com.calnezo.Requests.EditDestination.EditDestinationrequestFields;
import com.calnezo.Requests.GetDriverPosition.GetDriverPositionRequestData;
import com.calnezo.Requests.GetDriverPosition.GetDriverPositionResponce;
import com.calnezo.Requests.GetDriverPosition.GetDriverRequestFields;
import com.calnezo.Requests.GetDriverPosition.GetDriverResponceFields;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Is the click listener for every control in the layout and receives the map through getMapAsync,
 * so onMapReady is where live tracking begins.
 */
public class RideRunningScreen extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback {


    /**
     * Request code given to the place autocomplete picker; onActivityResult matches on it to
     * recognise the chosen destination.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE_DESTINATION = 3;
    private GoogleMap gMap;
    private TextView destAddress;
    private SessionManager sessionManager;
    private Marker driverMarker;
    private String rideId;
    /**
     * Holds "0" until the first successful poll reply, so until then only CabsRealm events whose
     * uid is "0" would move the marker.
     */
    private String driverId = "0";
    private String tripType;
    /**
     * Stays -1 until a poll reply supplies the category; the coupon button checks for -1 and
     * refuses to open the coupon screen before that.
     */
    private int categoryId = -1;
    private ImageView paymentTypeIcon;

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The map is kept for later camera moves. Polling starts only here, and only when fine or
        // coarse location is granted; with neither, the camera is not moved and no poll is
        // scheduled.
        gMap = googleMap;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        } else {
            // The current position is stored in the session as strings and parsed here, so a
            // non-numeric value throws NumberFormatException.
            gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(sessionManager.getCurrentLat()), Double.parseDouble(sessionManager.getCurrentLng())), zoom));
            // Schedules only the first poll; pollRunnable then reschedules itself.
            pollHandler.postDelayed(pollRunnable, 1000);
            gMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    // Remembers the zoom the user settled on, so that later marker and recentre
                    // animations keep it instead of going back to 16.
                    zoom = gMap.getCameraPosition().zoom;
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CabsRealm cabsRealm) {
        // Events for other cabs, and any before the map is ready, are ignored; only the driver
        // named by the latest poll reply moves the marker. Latitude and longitude come as strings
        // and are parsed.
        if (gMap != null && cabsRealm.getUid().equals(driverId)) {
            animateMarker(Double.parseDouble(cabsRealm.getdLatt()), Double.parseDouble(cabsRealm.getdLong()), cabsRealm.getCourse(), cabsRealm.getCabType());
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Notifications notification) {
        // Only type "6" is acted on. It leads to the same bill hand-off that a "Completed" booking
        // status does.
        if (notification.getType().equals("6")) {
            showBillSummary();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, and EventBus rejects a second registration
        // of the same subscriber, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Refreshes once straight away on each resume, separately from the 15-second loop.
        doPost();
    }
    /**
     * Created when the activity is built, so it posts to the main thread, where the views and the
     * map may be touched.
     */
    Handler pollHandler = new Handler();
    private float zoom = 16;
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            doPost();
            // Reschedules itself with no end condition. It stops only when onDestroy,
            // onBackPressed or showBillSummary removes the callback.
            pollHandler.postDelayed(pollRunnable, 15000);
        }
    };

    /**
     * Single entry point used by both onResume and the polling loop.
     */
    private void doPost() {
        getDriverPosition();
    }

    @Override
    protected void onStop() {
        // After unregistering, marker updates stop while the screen is hidden, but the polling
        // Handler keeps running until onDestroy.
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pollHandler.removeCallbacks(pollRunnable);
    }

    /**
     * The first position creates the marker. Later positions rotate it by the course, which is a
     * string parsed as degrees, slide it with CommonMethods.moveMarker and recentre the camera at
     * the remembered zoom.
     */
    private void animateMarker(double lat, double lng, String course, String type) {
        if (driverMarker == null) {
            addDriverMarker(lat, lng, Float.parseFloat(course), type);
        } else {
                driverMarker.setRotation(Float.parseFloat(course));
                CommonMethods.moveMarker(driverMarker, lat, lng);
                gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
        }
    }

    /**
     * The icon is chosen from the cab type by CommonMethods.getCabBitmap, and the bearing sets its
     * initial rotation.
     */
    private void addDriverMarker(double lat, double lng, float bearing, String type) {
        Bitmap markerIcon = CommonMethods.getCabBitmap(type, this);
        driverMarker = gMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).icon(BitmapDescriptorFactory.fromBitmap(markerIcon)).rotation(bearing));
    }

    @Override
    public void onBackPressed() {
        // Back always opens MainActivity instead of returning to the previous screen, and it stops
        // polling before the activity finishes.
        startActivity(new Intent(this, MainActivity.class));
        pollHandler.removeCallbacks(pollRunnable);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.paymentModeRunning:
                // Request code 8; onActivityResult recognises the payment reply by a result code
                // of 8.
                startActivityForResult(new Intent(RideRunningScreen.this, PaymentActivity.class), Constants.PAYMENT_CODE);
                break;
            case R.id.applyCouponRunning:
                if(categoryId==-1){
                    Toast.makeText(this, "Please wait for a moment...", Toast.LENGTH_SHORT).show();
                }else{
                    Intent intent = new Intent(RideRunningScreen.this, CouponActivity.class);
                    intent.putExtra("tripType", tripType);
                    // The coupon screen receives the category as a string, for example 3 becomes
                    // "3".
                    intent.putExtra("vehicle_type", ""+categoryId);
                    intent.putExtra("coupon_source","running");
                    startActivityForResult(intent, Constants.PICK_COUPONS);
                }
                break;
            case R.id.shareRideRunning:
                // The ride id is UTF-8 encoded and then Base64 encoded. The empty array stays only
                // if the encoding throws, which would give an empty token.
                byte[] bytesEncoded = new byte[0];
                try {
                    bytesEncoded = rideId.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                String encodedRideId = Base64.encodeToString(bytesEncoded, Base64.DEFAULT);
                String link = "webapp/webapp/mapdraw/" + encodedRideId;
                Log.d("link share", ":link:" + link);
                // Removes the Base64 "=" padding, first as a pair and then singly. For example, a
                // 4-byte id encodes to 8 characters that end in two padding characters, and both
                // are dropped.
                String linkHolder = link.replace("==", "");
                String rSLink = linkHolder.replace("=", "");
                // The message uses the user name from the session, followed by the public link
                // that carries the token.
                String shareInfo = sessionManager.getUserName() + " is on ride with RideShare. Follow his ride";
                CommonMethods.shareText(shareInfo + " " + Constants.base + rSLink,this);
                break;
            case R.id.myLocBtnRideRunning:
                // Recentres on the rider's own stored location, not on the driver, and keeps the
                // current zoom.
                gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(sessionManager.getCurrentLat()), Double.parseDouble(sessionManager.getCurrentLng())), zoom));
                break;
            case R.id.destination_address_running:
                // Autocomplete results are limited to the country code "IN".
                AutocompleteFilter typeFilter = new AutocompleteFilter.Builder().setCountry("IN").build();
                Intent intent = null;
                try {
                    intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN).setFilter(typeFilter).build(RideRunningScreen.this);
                } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e1) {
                    e1.printStackTrace();
                }
                // The chosen place comes back through onActivityResult under request code 3.
                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_DESTINATION);
                break;
            case R.id.sosImage:
                // The call is placed only if CALL_PHONE is already granted; otherwise the tap does
                // nothing and no permission prompt is shown.
                Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:100"));
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(callIntent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches are tried in this order: result code 8 for the payment choice, result code
        // PICK_COUPONS for a coupon, and otherwise the request code of the place picker. The
        // payment icon is changed at once, before the server answers.
        if (resultCode == Constants.PAYMENT_CODE) {
            String paymentType = data.getStringExtra("payment_type");
            if(paymentType.equalsIgnoreCase("cash")){
                changePaymentMode("cash");
                paymentTypeIcon.setImageResource(R.drawable.cash_icon);
            }else{
                // Any choice other than "cash" is sent lower-cased and shown with the wallet icon.
                changePaymentMode(paymentType.toLowerCase());
                paymentTypeIcon.setImageResource(R.drawable.wallet_icon);
            }

        }else if (resultCode==Constants.PICK_COUPONS) {
            // Sends the picked coupon_id for this ride; the toast in changeCoupon reports the
            // outcome.
            changeCoupon(data.getStringExtra("coupon_id"));
        } else if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_DESTINATION) {
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);
                // The label is updated straight away, whatever the server later replies.
                sendDestination(place.getLatLng(), place.getAddress());
                destAddress.setText("" + place.getAddress());
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Toast.makeText(this, "No place found please try again", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Builds a Retrofit client for each call. It posts the ride id, the address and the
     * coordinates as strings. Code 410 shows a session-expired toast and 400 is treated as
     * success. Other codes pass silently, and a null body or a network failure shows an error
     * toast.
     */
    private void sendDestination(LatLng latLng, CharSequence address) {
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface myApiObject = adapter.create(RequestInterface.class);

        Call<EditDestinationResponceFields> responceFieldsCall1 = myApiObject
                .editDestination(sessionManager.getAuthToken(), "api/processapi/changedestination/format/json/", new EditDestinationrequestFields(new EditDestinationRequestData(rideId, (String) address, latLng.latitude + "", latLng.longitude + "")));
        responceFieldsCall1.enqueue(new Callback<EditDestinationResponceFields>() {
            @Override
            public void onFailure(Call<EditDestinationResponceFields> call, Throwable t) {
                Log.d("aaaa", "error");
                Toast.makeText(RideRunningScreen.this, "Error changing destination", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<EditDestinationResponceFields> call, Response<EditDestinationResponceFields> response) {
                Log.d("aaaa", response.toString());
                if (response.body() != null) {
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(RideRunningScreen.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        Toast.makeText(RideRunningScreen.this, "Destination changed successfully", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(RideRunningScreen.this, "Error changing destination", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Posts the ride id and coupon id with the same client setup and the same response-code
     * handling as sendDestination: 410 means session expired, 400 means applied.
     */
    private void changeCoupon(String couponID){
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface myApiObject = adapter.create(RequestInterface.class);

        Call<AddCouponLaterResponceFields> responceFieldsCall1 = myApiObject
                .changeCoupon(sessionManager.getAuthToken(), "api/processapi/applycoupon/format/json/", new AddCouponLaterRequestFields(new AddCouponLaterRequestData(rideId,couponID)));
        responceFieldsCall1.enqueue(new Callback<AddCouponLaterResponceFields>() {
            @Override
            public void onFailure(Call<AddCouponLaterResponceFields> call, Throwable t) {
                Log.d("aaaa", "error");
                Toast.makeText(RideRunningScreen.this, "Error applying coupon", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<AddCouponLaterResponceFields> call, Response<AddCouponLaterResponceFields> response) {
                Log.d("aaaa", response.toString());
                if (response.body() != null) {
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(RideRunningScreen.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        Toast.makeText(RideRunningScreen.this, "Coupon applied successfully", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(RideRunningScreen.this, "Error applying coupon", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * Same request pattern and response-code handling as the other two: a network failure or a
     * null body shows an error toast, though the icon already set in onActivityResult stays.
     */
    private void changePaymentMode(String paymentMode){
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface myApiObject = adapter.create(RequestInterface.class);

        Call<ChangePaymentResponceFields> responceFieldsCall1 = myApiObject
                .changePayment(sessionManager.getAuthToken(), "api/processapi/changepaymode/format/json/", new ChangePAymentRequestFields(new ChangePaymentRequestData(rideId,paymentMode.toLowerCase())));
        responceFieldsCall1.enqueue(new Callback<ChangePaymentResponceFields>() {
            @Override
            public void onFailure(Call<ChangePaymentResponceFields> call, Throwable t) {
                Log.d("aaaa", "error");
                Toast.makeText(RideRunningScreen.this, "Error changing payment mode", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Call<ChangePaymentResponceFields> call, Response<ChangePaymentResponceFields> response) {
                Log.d("aaaa", response.toString());
                if (response.body() != null) {
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(RideRunningScreen.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        Toast.makeText(RideRunningScreen.this, "Payment mode changed successfully", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(RideRunningScreen.this, "Error changing payment mode", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // Whenever a saved bundle is given back, the app is relaunched from its launcher
            // activity in a new task and the process exits, so this screen is never rebuilt from
            // saved state.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            assert intent != null;
            startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
            System.exit(0);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Ensures the saved bundle always has content. The value is never read back;
        // onRestoreInstanceState only tests the bundle for null.
        long fixedLengthNo = 10000;
        outState.putLong("param", fixedLengthNo);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_running);
        sessionManager = new SessionManager(RideRunningScreen.this);
        LinearLayout paymentMode = (LinearLayout) findViewById(R.id.paymentModeRunning);
        LinearLayout applyCoupon = (LinearLayout) findViewById(R.id.applyCouponRunning);
        LinearLayout shareRide = (LinearLayout) findViewById(R.id.shareRideRunning);
        TextView srcAddress = (TextView) findViewById(R.id.source_address_running);
        destAddress = (TextView) findViewById(R.id.destination_address_running);
        TextView sosImage = (TextView) findViewById(R.id.sosImage);
        paymentTypeIcon = (ImageView)findViewById(R.id.paymentTypeIcon);
        ImageView myLocButton = (ImageView) findViewById(R.id.myLocBtnRideRunning);
        SupportMapFragment mapFragment;
        // Reuses the map fragment declared in the layout. If it is absent, a new one is created
        // and attached, allowing state loss so that the commit cannot throw after the state has
        // been saved.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragmentRunning);
        if (mapFragment == null) {
            FragmentManager fm = getSupportFragmentManager();
            mapFragment = SupportMapFragment.newInstance();
            fm.beginTransaction().replace(R.id.mapFragmentRunning, mapFragment).commitAllowingStateLoss();
        }
        // The map is delivered to onMapReady, which starts polling.
        mapFragment.getMapAsync(this);

        // Every request and the share link use this ride id, which comes only from the launching
        // intent.
        rideId = getIntent().getStringExtra("rideId");
        paymentMode.setOnClickListener(this);
        applyCoupon.setOnClickListener(this);
        shareRide.setOnClickListener(this);
        destAddress.setOnClickListener(this);
        sosImage.setOnClickListener(this);
        myLocButton.setOnClickListener(this);
        srcAddress.setText(sessionManager.getPickupAddress());
        // Both addresses come from the session and are not refreshed by the poll reply.
        destAddress.setText(sessionManager.getDSestinationAddress());

    }

    /**
     * Posts the ride id and the user id. Failures are ignored silently, because the next scheduled
     * poll retries.
     */
    private void getDriverPosition() {

        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface myApiObject = adapter.create(RequestInterface.class);
        // The ride id and the session user id are wrapped in the request body type that the
        // endpoint expects.
        GetDriverRequestFields favData = new GetDriverRequestFields(new GetDriverPositionRequestData(rideId, sessionManager.getUserId()));
        Call<GetDriverPositionResponce> responceFieldsCall2 = myApiObject
                .getDriverPosition(sessionManager.getAuthToken(), "api/processapi/mydriverloc/format/json/", favData);
        responceFieldsCall2.enqueue(new Callback<GetDriverPositionResponce>() {
            @Override
            public void onFailure(Call<GetDriverPositionResponce> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<GetDriverPositionResponce> call, Response<GetDriverPositionResponce> response) {
                if (response.body() != null) {
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(RideRunningScreen.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        if (response.body() != null) {
                            GetDriverResponceFields responceFields  = response.body().getDataArray();
                            // A reply with code 400 overwrites the shared fields that the
                            // CabsRealm filter, the coupon button and the coupon intent read.
                            driverId = responceFields.getDriverId();
                            tripType = responceFields.getRidetype();
                            categoryId = responceFields.getCat_id();
                            // Only the exact string "cash" shows the cash icon; any other mode
                            // shows the wallet icon.
                            if(responceFields.getPay_mode().equals("cash")){
                                paymentTypeIcon.setImageResource(R.drawable.cash_icon);
                            }else{
                                paymentTypeIcon.setImageResource(R.drawable.wallet_icon);
                            }
                            switch (responceFields.getBookingStatus()) {
                                case "Running":
                                    // Asks FirebaseManager for this driver's cab position; the
                                    // marker itself moves only when a CabsRealm event with this
                                    // driver's uid is received.
                                    FirebaseManager.getInstance().getCabPosition(responceFields.getDriverId());
                                    break;
                                case "Completed":
                                    // Opens the bill. showBillSummary also stops the polling loop
                                    // and finishes this screen, so no later poll repeats this step.
                                    showBillSummary();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        });
    }

    private void showBillSummary() {
        // Polling is stopped before BillDetail opens with the ride id; this activity finishes, so
        // no resume polls the completed ride again.
        pollHandler.removeCallbacks(pollRunnable);
        Intent intent = new Intent(getApplicationContext(), BillDetail.class);
        intent.putExtra("rideId", rideId);
        startActivity(intent);
        finish();
    }
}
