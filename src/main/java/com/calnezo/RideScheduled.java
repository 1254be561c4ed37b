/*
 * Shows a booked ride that has not started yet: driver and car details parsed from the intent
 * JSON, a map that follows the driver, and actions to call, share, view a co-passenger or cancel.
 * Once the map is ready and location permission is granted, a handler polls the server for the
 * ride status. Each reply updates the details and then either moves to the running or cancelled
 * screen or asks FirebaseManager for the cab position. Positions arrive as CabsRealm events on the
 * EventBus; when their uid matches the polled driverId, they move the marker and redraw the route
 * to pickup. Every exit path removes the poll callback so it stops rescheduling itself.
 */
package com.calnezo;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.calnezo.AsyncTasks.GetpathAsync;
import com.calnezo.Delegates.GetPathDelegate;
import com.calnezo.EventBusModels.Notifications;
import com.calnezo.FireBase.FirebaseManager;
import com.calnezo.Realm.CabsRealm;
import com.calnezo.Realm.RealmManager;
import com.calnezo.Requests.CancelRide.CancelRideRequestData;
import com.calnezo.Requests.CancelRide.CancelRideRequestFields;
import com.calnezo.Requests.CancelScheduledRide.CancelRideResponceFields;
import com.calnezo.Requests.GetDriverPosition.GetDriverPositionRequestData;
import com.calnezo.Requests.GetDriverPosition.GetDriverPositionResponce;
import com.calnezo.Requests.GetDriverPosition.GetDriverRequestFields;
import com.calnezo.Requests.GetDriverPosition.GetDriverResponceFields;
import com.calnezo.Requests.GetRideById.RequestData;
import com.calnezo.Requests.ShareRideDetail.ShareRideDetailFields;
import com.calnezo.Requests.ShareRideDetail.ShareRideDetailRequestData;
import com.calnezo.Requests.ShareRideDetail.ShareRideDetailResponceData;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RideScheduled extends AppCompatActivity implements OnMapReadyCallback{
    /**
     * Null until onMapReady runs; the my-location click and the marker methods dereference it, so
     * they rely on the map being ready first.
     */
    private GoogleMap gMap;
    /**
     * Posts pollRunnable on the main thread; the same callback object must be passed to
     * removeCallbacks to stop polling.
     */
    Handler refreshHandler = new Handler();
    private SessionManager sessionManager;
    /**
     * Ride details parsed from the "cab_by_id" extra; its contact is overwritten by each poll
     * reply so the call button dials the latest number.
     */
    private RequestData cab;
    private TextView driverNum,carModel,carNum;
    private ImageView driverImage;
    /**
     * Camera zoom reused by every animateCamera call; it is refreshed whenever the camera goes
     * idle, so the user's own zoom survives driver updates.
     */
    private float zoom=16;
    /**
     * Stays null until the first matching position event; animateMarker uses null to decide
     * between creating the markers and moving the existing one.
     */
    private Marker driverMarker;
    private LinearLayout shareRide,shareDetail,shareDetailLinear;
    private LinearLayout more;
    /**
     * The single route line currently drawn; each new route replaces it rather than adding another
     * line.
     */
    private Polyline navigationPathPoliline;
    private Dialog dialog;
    /**
     * Starts as "0" so no CabsRealm event matches until a poll reply sets the real driver id.
     */
    private String driverId="0";
    /**
     * Set by the share-detail reply; the panel shows an empty name if it is opened before that
     * reply arrives.
     */
    private String coPassengerName="";
    /**
     * Back always returns to MainActivity rather than the previous screen, and it stops polling
     * before finishing so the runnable cannot fire for a finished activity.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(RideScheduled.this,MainActivity.class);
        startActivity(i);
        refreshHandler.removeCallbacks(pollRunnable);
        finish();
    }
    /**
     * Binds the views, parses the ride, starts the map and the share-detail request, then wires
     * the click handlers; polling waits for onMapReady.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.booking_confirmation_new);
        TextView driverName = (TextView) findViewById(R.id.driverName);
        driverNum = (TextView) findViewById(R.id.driverNum);
        carModel = (TextView) findViewById(R.id.carModelConfirm);
        carNum = (TextView) findViewById(R.id.carNum);
        TextView binNum = (TextView) findViewById(R.id.binNum);
        TextView sorceAddBokin = (TextView) findViewById(R.id.source_address_booking);
        TextView destAddBooking = (TextView) findViewById(R.id.destination_address_booking);
        final TextView share_name = (TextView) findViewById(R.id.shareName);
        TextView share_num = (TextView) findViewById(R.id.shareNum);
        LinearLayout callDriver = (LinearLayout) findViewById(R.id.callDriver);
        LinearLayout cancelRide = (LinearLayout) findViewById(R.id.cancelRide);
        shareRide = (LinearLayout) findViewById(R.id.shareRide);
        shareDetail = (LinearLayout) findViewById(R.id.shareDetail);
        more = (LinearLayout) findViewById(R.id.more);
        shareDetailLinear = (LinearLayout) findViewById(R.id.shareDetailLinear);
        ImageView MapMyLoc = (ImageView) findViewById(R.id.myLocBtnBooking);
        driverImage = (ImageView) findViewById(R.id.driverImage);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapFragmentConfirm);
        // When the layout holds no map fragment yet, one is created and placed in the container;
        // commitAllowingStateLoss lets this run even after state was saved.
        if(mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getSupportFragmentManager().beginTransaction().replace(R.id.mapFragmentConfirm,mapFragment).commitAllowingStateLoss();
        }
        mapFragment.getMapAsync(this);
        Gson gson = new Gson();
        Intent i =  getIntent();
        String cab_by_id = i.getStringExtra("cab_by_id");
        // Every later use of cab assumes the "cab_by_id" extra held JSON that parsed to an object.
        cab = gson.fromJson(cab_by_id, RequestData.class);
        sessionManager = new SessionManager(RideScheduled.this);
        driverName.setText(cab.getFirstName());
        if(cab.getContact()!=null)driverNum.setText(cab.getContact());
        if(cab.getModal()!=null)carModel.setText(cab.getModal());
        carNum.setText(cab.getVLicenceNo());
        binNum.setText("BIN : "+cab.getCrnNo());
        // Stores half the base fare of the ride's cab category as the cancellation fee, e.g. a
        // base fare of 80 stores 40; confirmDialog later reads the session's cancellation charge
        // for its message.
        sessionManager.setCancellationFee(RealmManager.getCabCategory(cab.getVCategory()).getBaseFare()/2);
        sorceAddBokin.setText(sessionManager.getPickupAddress());
        destAddBooking.setText(sessionManager.getDSestinationAddress());
        // The request is asynchronous; its reply may reveal the shareDetail button and hide more.
        getShareRideDetail(cab.getRideid());
        setProfilePic();
        callDriver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String numberToCall = cab.getContact();
                if(numberToCall != null){
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+numberToCall));
                    // Without CALL_PHONE already granted the tap does nothing, since no permission
                    // is requested here.
                    if (ActivityCompat.checkSelfPermission(RideScheduled.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        startActivity(intent);
                    }
                }
            }
        });
        cancelRide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog("Cancel Ride","Are you sure you want to cancel ride?");
            }
        });
        shareRide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty array keeps data non-null if the UTF-8 conversion throws, which yields
                // an empty encoded id.
                byte[] data = new byte[0];
                try {
                    data = cab.getRideid().getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // The link path ends with the Base64 form of the ride id; e.g. id "12" encodes as
                // "MTI=", plus the line break Base64.DEFAULT appends.
                String AccessLinkBase64 = "webapp/webapp/mapdraw/"+ Base64.encodeToString(data, Base64.DEFAULT);
                Log.d("share", ":link:" + AccessLinkBase64);
                // Replacing "==" first and then "=" removes the padding whether it is one or two
                // characters, so "MTI=" becomes "MTI".
                String AccessLink = AccessLinkBase64.replace("==","").replace("=","");
                String name = sessionManager.getUserName();
                String shareBody = name + " is on ride with CabRide. Follow his ride";
                CommonMethods.shareText(shareBody + " " + Constants.base + AccessLink, RideScheduled.this);
            }
        });
        MapMyLoc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recentres on the session's current coordinates at the remembered zoom; it needs
                // gMap set and numeric coordinate strings.
                gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(sessionManager.getCurrentLat()), Double.parseDouble(sessionManager.getCurrentLng())), zoom));
            }
        });
        shareDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is copied on every tap because the share-detail reply may arrive after
                // onCreate.
                share_name.setText(coPassengerName);
                if (shareDetailLinear.getVisibility() == View.VISIBLE) {
                    shareDetailLinear.setVisibility(View.GONE);
                } else {
                    shareDetailLinear.setVisibility(View.VISIBLE);
                }
            }
        });
    }
    /**
     * Only with fine or coarse location permission does this centre the camera and start polling;
     * without either, polling never starts, driverId stays "0" and no driver marker appears.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        gMap = googleMap;
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(sessionManager.getCurrentLat()), Double.parseDouble(sessionManager.getCurrentLng())), zoom));
            // The first poll fires after 5 seconds; pollRunnable then reschedules itself.
            refreshHandler.postDelayed(pollRunnable, 5000);
            gMap.setOnCameraIdleListener(new GoogleMap.OnCameraIdleListener() {
                @Override
                public void onCameraIdle() {
                    // Keeps zoom in step with user gestures so later camera moves keep the chosen
                    // level.
                    zoom = gMap.getCameraPosition().zoom;
                }
            });
        }
    }
    /**
     * Delivered on the main thread while registered, from onResume to onStop. Type "31" opens the
     * cancelled screen and "5" the running screen; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final Notifications notifications) {
        if (notifications.getType().equals("31")) {
            showRideCancelScreen();
        }else if(notifications.getType().equals("5")){
            rideRunning();
        }
    }
    /**
     * Position events for every cab pass through here; only those whose uid equals the driverId
     * from the last poll move the marker.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final CabsRealm cabsRealm) {
        if (driverId.equals(cabsRealm.getUid())) {
            animateMarker(cabsRealm);
        }
    }

    // Polls the driver position every 25 seconds
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // The next run is posted right after the request is enqueued, not after it answers, so
            // a slow reply can overlap the next poll.
            doPost();
            refreshHandler.postDelayed(pollRunnable, 25000);
        }
    };
    /**
     * On the first matching event this creates the driver marker, draws the route and adds the
     * pickup marker. Later events rotate and move the marker, redraw the route and follow the
     * driver with the camera. Coordinates and course arrive as strings, so non-numeric values
     * throw here.
     */
    private void animateMarker(CabsRealm cabsRealm) {
        {
            if (driverMarker == null) {
                addDriverMarker(Double.parseDouble(cabsRealm.getdLatt()), Double.parseDouble(cabsRealm.getdLong()), Float.parseFloat(cabsRealm.getCourse()), cabsRealm.getCabType());
                addPath(Double.parseDouble(cabsRealm.getdLatt()), Double.parseDouble(cabsRealm.getdLong()));
                // The pickup marker is added only once, because this branch runs only while
                // driverMarker is null.
                addMyLocMarker();
            } else {
                driverMarker.setRotation(Float.parseFloat(cabsRealm.getCourse()));
                CommonMethods.moveMarker(driverMarker, Double.parseDouble(cabsRealm.getdLatt()), Double.parseDouble(cabsRealm.getdLong()));
                addPath(Double.parseDouble(cabsRealm.getdLatt()), Double.parseDouble(cabsRealm.getdLong()));
                gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(cabsRealm.getdLatt()), Double.parseDouble(cabsRealm.getdLong())), zoom));
            }
        }
    }
    /**
     * The route runs from the session's pickup point to the cab. GetpathAsync computes it off the
     * main thread and the delegate draws it; an empty result leaves the previous line in place.
     */
    private void addPath(double latt, double lng) {
        final LatLng myLoc = new LatLng(Double.parseDouble(sessionManager.getPickupMarkerLat()), Double.parseDouble(sessionManager.getPickupMarkerLng()));
        final LatLng cabLoc = new LatLng(latt, lng);
        GetpathAsync getpathAsync = new GetpathAsync(myLoc, RideScheduled.this, cabLoc, new GetPathDelegate() {
            @Override
            public void processFinish(List<LatLng> listLatLng) {
                if (listLatLng.size() >= 1) {
                    drawNavigationPath(listLatLng);
                }
            }
        });
        getpathAsync.execute();
    }
    /**
     * The icon depends on the cab type, and the rotation uses the course so the icon faces the
     * direction of travel.
     */
    private void addDriverMarker(double lat, double lng, float rota, String catName) {
        Bitmap cabMarker = CommonMethods.getCabMarkerBitmap(catName,RideScheduled.this);
        driverMarker = gMap.addMarker(new MarkerOptions().
                position(new LatLng(lat, lng))
                .icon(BitmapDescriptorFactory.fromBitmap(cabMarker))
                .rotation(rota));
        gMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom));
    }
    /**
     * Uses the same session pickup coordinates as addPath, so the marker sits at the route's
     * start.
     */
    private void addMyLocMarker() {
        Bitmap myLoc = CommonMethods.drawableToBitmap(getResources().getDrawable(R.drawable.pickup_homescreen_svg));
        gMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(sessionManager.getPickupMarkerLat()), Double.parseDouble(sessionManager.getPickupMarkerLng()))).icon(BitmapDescriptorFactory.fromBitmap(myLoc)).title("Pickup Location"));
    }
    private void drawNavigationPath(List<LatLng> listLatLng) {
        // Removes the previous line so only one route is shown; a line without points is not
        // removed.
        if (navigationPathPoliline != null && navigationPathPoliline.getPoints().size() > 0)
            navigationPathPoliline.remove();
        PolylineOptions lineOptions = new PolylineOptions();
        // Adding all the points in the route to LineOptions
        lineOptions.addAll(listLatLng);
        navigationPathPoliline = gMap.addPolyline(lineOptions);
    }
    private void doPost() {
        getDriverPosition();
    }
    private void getDriverPosition() {
        // A new Retrofit client is built for every poll.
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = adapter.create(RequestInterface.class);
        // The request carries the auth token, the endpoint path, the ride id and the user id.
        requestInterface.getDriverPosition(sessionManager.getAuthToken(), "api/processapi/mydriverloc/format/json/", new GetDriverRequestFields(new GetDriverPositionRequestData(cab.getRideid(), sessionManager.getUserId()))).enqueue(new Callback<GetDriverPositionResponce>() {
            @Override
            public void onResponse(@NonNull Call<GetDriverPositionResponce> call, @NonNull Response<GetDriverPositionResponce> response) {
                if (response.body() != null) {
                    // A body code of 410 only shows a toast, and 400 is the branch that carries
                    // driver data; other codes and a null body are ignored until the next poll.
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(RideScheduled.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400)
                        if (response.body() != null) {
                            GetDriverResponceFields getDriverResponceFields = response.body().getDataArray();
                            driverNum.setText(getDriverResponceFields.getContact());
                            carModel.setText(getDriverResponceFields.getModal());
                            // Keeps cab's contact current so the call button dials the number from
                            // the latest reply.
                            cab.setContact(getDriverResponceFields.getContact());
                            carNum.setText(getDriverResponceFields.getV_licence_no());
                            // Setting driverId here is what lets CabsRealm events through to
                            // animateMarker.
                            driverId = getDriverResponceFields.getDriverId();
                            // "Running" and "Completed" both open the running screen. "Cancelled"
                            // also clears the saved friend name and number, and "Schedule" asks
                            // FirebaseManager for this driver's position. Unknown statuses do
                            // nothing and polling continues.
                            switch (getDriverResponceFields.getBookingStatus()) {
                                case "Running":
                                    rideRunning();
                                    break;
                                case "Cancelled":
                                    showRideCancelScreen();
                                    sessionManager.setFrndName("");
                                    sessionManager.setFrndNumber("");
                                    break;
                                case "Schedule":
                                    FirebaseManager.getInstance().getCabPosition(getDriverResponceFields.getDriverId());
                                    break;
                                case "Completed":
                                    rideRunning();
                                    break;
                            }
                        }
                }
            }
            // Network failures are ignored; the next scheduled poll retries.
            @Override
            public void onFailure(@NonNull Call<GetDriverPositionResponce> call, @NonNull Throwable t) {
            }
        });
    }
    /**
     * Passes the ride id to RideRunningScreen and finishes, removing the poll callback so no
     * further poll runs.
     */
    private void rideRunning() {
        Intent i = new Intent(getApplicationContext(), RideRunningScreen.class);
        i.putExtra("rideId",cab.getRideid());
        startActivity(i);
        refreshHandler.removeCallbacks(pollRunnable);
        finish();
    }
    /**
     * Unlike rideRunning this does not finish, so this activity stays under BookingCancelled with
     * polling stopped.
     */
    private void showRideCancelScreen() {
        refreshHandler.removeCallbacks(pollRunnable);
        startActivity(new Intent(RideScheduled.this, BookingCancelled.class));
    }
    /**
     * A 400 reply means the ride has a co-passenger: it shows shareDetail, hides more and stores
     * the name for the panel.
     */
    private void getShareRideDetail(String rideId) {
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = adapter.create(RequestInterface.class);
        requestInterface.getShareDetails(sessionManager.getAuthToken(),"api/processapi/yourpoolcustomer/format/json/", new ShareRideDetailFields(new ShareRideDetailRequestData(rideId))).enqueue(new Callback<ShareRideDetailResponceData>() {
            @Override
            public void onResponse(@NonNull Call<ShareRideDetailResponceData> call, @NonNull Response<ShareRideDetailResponceData> response) {
                if (response.body() != null) {
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(RideScheduled.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        shareDetail.setVisibility(View.VISIBLE);
                        more.setVisibility(View.GONE);
                        coPassengerName = response.body().getDataArray().getName();
                    }
                }
            }
            @Override
            public void onFailure(@NonNull Call<ShareRideDetailResponceData> call, @NonNull Throwable t) {
                Log.d("aaaa","error");
            }
        });
    }
    /**
     * Glide loads the driver's picture from the server path and shows it as a circle; without a
     * picture name the layout's default image stays.
     */
    private void setProfilePic() {
        if (cab.getProfilePic() != null) {
            String profilePicUrl = Constants.base + "assets/profileimage/" + cab.getProfilePic();
            Glide.with(RideScheduled.this).load(profilePicUrl).asBitmap().into(new BitmapImageViewTarget(driverImage) {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    // Only defers to the superclass on failure.
                    super.onLoadFailed(e, errorDrawable);
                }
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // super sets the square bitmap first; the circular drawable then replaces it.
                    super.onResourceReady(resource, glideAnimation);
                    RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    driverImage.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
    }
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putLong("param", 10000);
        super.onSaveInstanceState(savedInstanceState);
    }
    /**
     * When the system restores this activity from saved state, it relaunches the app's launcher
     * activity in a new task and ends the process, so the fields here are never rebuilt from the
     * bundle.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
            assert mStartActivity != null;
            Intent mIntent = Intent.makeRestartActivityTask(mStartActivity.getComponent());
            startActivity(mIntent);
            System.exit(0);
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The isRegistered check prevents a second registration when onResume runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters in onStop, so events sent while the activity is stopped are not delivered
        // here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops polling when the activity is destroyed by any path that did not already remove the
        // callback.
        refreshHandler.removeCallbacks(pollRunnable);
    }
    /**
     * Cancels with the ride id and reason code "2". A 400 reply clears the saved friend name and
     * number, confirms with a toast and returns to MainActivity. Failures are silent and leave the
     * user here with polling still running.
     */
    private void calcelScheduledRide() {
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = adapter.create(RequestInterface.class);
        requestInterface.cancelScheduledRide(sessionManager.getAuthToken(), "api/processapi/cancelledbycustomer/format/json/", new CancelRideRequestFields(new CancelRideRequestData(cab.getRideid(), "2"))).enqueue(new Callback<CancelRideResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<CancelRideResponceFields> call, @NonNull Response<CancelRideResponceFields> response) {
                if (response.body() != null) {
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(RideScheduled.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400)
                        if (response.body() != null) {
                            sessionManager.setFrndName("");
                            sessionManager.setFrndNumber("");
                            Toast.makeText(RideScheduled.this, "Ride cancelled successfully", Toast.LENGTH_LONG).show();
                            Intent i = new Intent(RideScheduled.this, MainActivity.class);
                            startActivity(i);
                            finish();
                        }
                }
            }
            @Override
            public void onFailure(@NonNull Call<CancelRideResponceFields> call, @NonNull Throwable t) {

            }
        });
    }
    /**
     * Builds a custom dialog showing the session's cancellation charge; OK sends the cancel
     * request and closes, and Cancel only closes.
     */
    public void confirmDialog(String title,String message) {
        dialog = new Dialog(RideScheduled.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // The back button cannot close the dialog, while a touch outside still can because of the
        // previous line.
        dialog.setCancelable(false);
        TextView messageView = (TextView) dialog.findViewById(R.id.message_cancel);
        TextView title_dialog = (TextView) dialog.findViewById(R.id.dialog_title);
        title_dialog.setText("Confirm Cancellation");
        messageView.setText("Ride cancellation will levi "+getString(R.string.rupee_symbol)+sessionManager.getCancellationCharge()+" as cancellation fee. \n Tap ok to proceed cancellation");
        dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                calcelScheduledRide();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
