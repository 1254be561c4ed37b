/*
 * Drives the home map screen of a cab-booking flow. The Google map shows a draggable pickup
 * marker, an optional draggable destination marker, the route between them and live cab markers.
 * Pickup and destination come from the stored current location, place autocomplete or marker
 * drags. Every pickup change re-queries cabs through FirebaseManager, and any change made while
 * both markers exist rebuilds the route. Marker drags and the location button reverse-geocode
 * through GeocoderHandler, while autocomplete writes the chosen place's address directly. Cab
 * positions, config, filter choices and panel-hiding commands arrive as EventBus events, delivered
 * only between onResume and onStop.
 */
package com.calnezo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.calnezo.AsyncTasks.GetPathDistance;
import com.calnezo.AsyncTasks.GetpathAsync;
import com.calnezo.Delegates.GetPathDelegate;
import com.calnezo.EventBusModels.Config;
import com.calnezo.EventBusModels.CouponDetail;
import com.calnezo.EventBusModels.InternetAvailable;
import com.calnezo.EventBusModels.MessageEventBus;
import com.calnezo.EventBusModels.PaymentType;
import com.calnezo.EventBusModels.RemoveMarker;
import com.calnezo.FireBase.FirebaseManager;
import com.calnezo.NetworkDetector.ConnectivityManager;
import com.calnezo.Realm.CabsRealm;
import com.calnezo.Realm.RealmManager;
import com.calnezo.Requests.IsRatingDone.IsRatingDoneRequestData;
import com.calnezo.Requests.IsRatingDone.IsRatingDoneRequestFields;
import com.calnezo.Requests.IsRatingDone.IsRatingDoneResponceData;
import com.calnezo.Requests.IsRatingDone.IsRatingDoneResponceFields;
import com.calnezo.Requests.SubmitRating.SubmitRatingRequestData;
import com.calnezo.Requests.SubmitRating.SubmitRatingRequetFields;
import com.calnezo.Requests.SubmitRating.SubmitRatingResponce;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;
import com.calnezo.fragments.HomeFragment;
import com.calnezo.fragments.HopNGoFragment;
import com.calnezo.services.LocationAddress;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Serves as the click listener for every view wired in onCreate and as the map-ready callback. The
 * map-dependent methods assume onMapReady has already run, because gMap and pickupMarker are null
 * until then.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, OnMapReadyCallback {
    /**
     * Window in milliseconds for the double back press: a second press within 2000 ms of the first
     * leaves for the home screen.
     */
    private static final int TIME_INTERVAL = 2000;
    /**
     * Values for currentSelection. GeocoderHandler writes to the pickup field for PICKUP and to
     * the destination field for any other value.
     */
    private static final int PICKUP = 0;
    private static final int DESTINATION = 1;

    /**
     * Request codes for the two place-autocomplete screens. onActivityResult matches these against
     * requestCode, while the HopNGo result is matched on resultCode 6 and the contact picker on
     * requestCode 14.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE_PICKUP = 2;
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE_DESTINATION = 3;
    private SessionManager sessionManager;
    private FragmentManager fragmentManager;
    private DrawerLayout navigationDrawer;
    /**
     * Input fields of the most recently built friends-and-family dialog. contactPicked writes into
     * them, so they must belong to the dialog still on screen when the contact picker returns.
     */
    private EditText mobileNumberPopUpFriendsNFamily, namePopUpFriendsNFamily;
    private LinearLayout rideChoicesLayout;
    private TextView destinationAddressTextView;
    /**
     * Shared by the friends-and-family, rating and offer dialogs. Each assigns it when built, and
     * their click handlers dismiss through this field rather than through a local.
     */
    private Dialog dialog;
    /**
     * Time of the last back press that showed the exit toast. It is zero until then, so the very
     * first press never exits.
     */
    private long mBackPressed;
    private TextView sourceAddressTextview;
    private Marker pickupMarker;
    private Marker destinationMarker;
    /**
     * Progress dialog for cab loading, shown by showPd on the clearCabMarkers event and closed by
     * hidePd. It is separate from progressDialog, which covers route building.
     */
    private ProgressDialog pd2;
    /**
     * Route currently drawn; drawNavigationPath removes it before adding the next one.
     */
    private Polyline navigationPathPoliline;
    /**
     * Cab markers on the map, keyed by driver uid. addCab, markerAdded and animateMarler scan it
     * linearly, and RemoveMarker events and removeCabMarkers delete from it.
     */
    private ArrayList<MarkerHash> follMarkersHash;
    /**
     * Cab type filter: "-1" shows every cab, and any other value shows only cabs whose type equals
     * it. addCab reads it, so it must be set before filterCabMarkers re-adds cabs.
     */
    private String selectedCabType = "-1";
    private GoogleMap gMap;
    /**
     * True between onResume and onStop. addCab animates an existing marker only while this is
     * true.
     */
    private boolean isAlive;
    /**
     * Holds PICKUP or DESTINATION and decides which address field the reply of a geocoder request
     * made now fills.
     */
    private int currentSelection = PICKUP;
    /**
     * Connectivity broadcast receiver, registered in onCreate and unregistered in onDestroy.
     */
    ConnectivityManager connectivityReceiver;
    ProgressDialog progressDialog;
    private ImageView myLocBtn;

    /**
     * Requests the route first, which reads pickupMarker, so a pickup marker must already exist.
     * It then stores the destination, replaces any previous destination marker and fits the camera
     * around both markers.
     */
    private void addDestinationMarker(Place place) {
        sessionManager.setIsValidDestination(true);
        getPath(pickupMarker.getPosition(), place.getLatLng());
        // currentSelection is set so a GeocoderHandler made later writes its address into the
        // destination field.
        currentSelection = DESTINATION;
        destinationAddressTextView.setText(place.getAddress());
        sessionManager.setDestinationAddress(String.valueOf(place.getAddress()));
        sessionManager.setDestLat(place.getLatLng().latitude);
        sessionManager.setDestLng(place.getLatLng().longitude);
        if (destinationMarker != null) {
            destinationMarker.remove();
            destinationMarker = null;
        }
        // The drawable is converted to a bitmap because BitmapDescriptorFactory takes a bitmap
        // here.
        Bitmap bitmap = CommonMethods.drawableToBitmap(getResources().getDrawable(R.drawable.dropoff_homescreen_svg));
        destinationMarker = gMap.addMarker(new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .position(place.getLatLng())
                .title("Destination"));

        // Drags of this marker are handled by the listener set in addPickupMarker, which tells the
        // markers apart by the title "Destination".
        destinationMarker.setDraggable(true);
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(pickupMarker.getPosition());
        builder.include(destinationMarker.getPosition());
        LatLngBounds bounds = builder.build();
        // Padding is 32% of an assumed 1250-pixel width: (int)(1250 * 0.32) = 400 pixels around
        // the bounds, inside a fixed 1250 by 1920 area rather than the measured map size.
        int padding = (int) (1250 * 0.32);
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 1250, 1920,
                padding);
        gMap.animateCamera(cu);
    }

    /**
     * Centres the camera on latLng at zoom 12 and replaces the pickup marker. If a destination
     * exists, the route to it is rebuilt. Callers store the coordinates and query cabs themselves.
     */
    private void addPickupMarker(LatLng latLng) {
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(new LatLng(latLng.latitude, latLng.longitude))
                .zoom(12).build();
        gMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));


        // Only one pickup marker is kept, so the old one is removed before the new one is added.
        if (pickupMarker != null) {
            pickupMarker.remove();
            pickupMarker = null;

        }
        if (destinationMarker != null) {
            getPath(latLng, destinationMarker.getPosition());
        }
        Bitmap bitmap = CommonMethods.drawableToBitmap(getResources().getDrawable(R.drawable.pickup_homescreen_svg));

        pickupMarker = gMap.addMarker(new MarkerOptions().position(new LatLng(latLng.latitude, latLng.longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                .title("Pickup Location"));
        pickupMarker.setDraggable(true);

        // The drag listener is map-wide and is set again on every call, so one listener covers
        // both markers. At drag end it decides by title: "Destination" updates the destination
        // data and route, and any other marker is treated as the pickup.
        gMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {

            }

            @Override
            public void onMarkerDragEnd(Marker marker) {

                // currentSelection is set before each GeocoderHandler is built, because the
                // handler copies it at construction.
                if (marker.getTitle().equals("Destination")) {
                    currentSelection = DESTINATION;
                    LocationAddress.getAddressFromLocation(marker.getPosition().latitude,
                            marker.getPosition().longitude, getApplicationContext(),
                            new GeocoderHandler());
                    getPath(pickupMarker.getPosition(), marker.getPosition());
                    sessionManager.setDestLat(marker.getPosition().latitude);
                    sessionManager.setDestLng(marker.getPosition().longitude);
                    sessionManager.setIsValidDestination(true);
                } else {
                    // The pickup coordinates are saved before getCabs, which tests the city area
                    // using pickupMarker's current position.
                    currentSelection = PICKUP;
                    LocationAddress.getAddressFromLocation(marker.getPosition().latitude,
                            marker.getPosition().longitude, getApplicationContext(),
                            new GeocoderHandler());
                    sessionManager.setPickupMarkerLat(marker.getPosition().latitude);
                    sessionManager.setPickupMarkerLng(marker.getPosition().longitude);
                    getCabs(marker.getPosition().latitude,marker.getPosition().longitude);
                    if (destinationMarker != null)
                        getPath(marker.getPosition(), destinationMarker.getPosition());
                }

            }

            @Override
            public void onMarkerDragStart(Marker marker) {

            }
        });
    }

    /**
     * Moves every listed marker whose uid matches the cab, setting its rotation from the cab's
     * course and animating it to the new position. Latitude, longitude and course are strings
     * parsed here, so a non-numeric value throws NumberFormatException.
     */
    private void animateMarler(CabsRealm cabsRealm) {
        for (MarkerHash markerHash : follMarkersHash)
            if (markerHash.getUserId().equals(cabsRealm.getUid())) {
                Marker marker = markerHash.getMarker();
                marker.setRotation(Float.parseFloat(cabsRealm.getCourse()));
                CommonMethods.animateMarker(marker, Double.parseDouble(cabsRealm.getdLatt()), Double.parseDouble(cabsRealm.getdLong()));
            }
    }

    /**
     * Starts an anonymous Firebase sign-in whose completion listener is bound to this activity, so
     * the listener is dropped if the activity stops first.
     */
    private void chatAnonymousAuth() {
        FirebaseAuth.getInstance().signInAnonymously()
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                        }
                    }
                });
    }

    /**
     * Reads the first row of the picked phone contact and strips every space from the number, so
     * "98 76 54" becomes "987654". It then fills the friends-and-family fields. Any failure, such
     * as a null intent after the picker is cancelled, is caught and printed, and the fields stay
     * unchanged.
     */
    private void contactPicked(Intent data) {
        try {
            Cursor cursor = null;
            String phoneNo = null;
            String name = null;
            Uri uri = data.getData();
            cursor = getContentResolver().query(uri, null, null, null, null);
            cursor.moveToFirst();
            int phoneIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            int name_colomn_index = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            phoneNo = cursor.getString(phoneIndex);
            name = cursor.getString(name_colomn_index);
            cursor.close();
            phoneNo = phoneNo.replace(" ", "");
            mobileNumberPopUpFriendsNFamily.setText(phoneNo);
            namePopUpFriendsNFamily.setText(name);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws routeList as a new polyline with default styling. An earlier polyline is removed only
     * when it has at least one point.
     */
    private void drawNavigationPath(List<LatLng> routeList) {
        //if not null then remove last once
        if (navigationPathPoliline != null) {
            if (navigationPathPoliline.getPoints().size() > 0) {
                navigationPathPoliline.remove();
            }
        }
        //instance to path option
        PolylineOptions route = new PolylineOptions();
        route.addAll(routeList);
        navigationPathPoliline = gMap.addPolyline(route);
    }

    /**
     * Clears all cab markers, then re-adds cabs from Realm: all of them for "-1", or only those of
     * the given category otherwise. Because the list was just emptied, markerAdded is false and
     * each cab gets a new marker. addCab applies selectedCabType again, so type and
     * selectedCabType should agree.
     */
    private void filterCabMarkers(String type) {
        removeCabMarkers();
        if (type.equals("-1")) {
            List<CabsRealm> cabsRealmList = RealmManager.getAllCabs();
            for (CabsRealm cab : cabsRealmList)
                addCab(cab);
        } else {
            List<CabsRealm> cabsRealmList = RealmManager.getCabByCategory(type);
            for (CabsRealm cab : cabsRealmList)
                addCab(cab);
        }
    }

    /**
     * Chooses the city from pickupMarker's position, not from the lat and lng arguments. In the
     * NCR area it loads pricing and nearby cabs for city id "80", and in the Gurgaon area for
     * "71", then stores that id. The NCR test runs first, so a point passing both tests gets "80".
     * Outside both areas only a toast is shown and the stored city id is kept.
     */
    private void getCabs(double lat, double lng) {
        if (CommonMethods.isInNcrArea(pickupMarker.getPosition())) {
            FirebaseManager.getInstance().getPrizing("80");
            FirebaseManager.getInstance().getGeoFireUsers(lat, lng, this);
            sessionManager.setCityId("80");
        } else if (CommonMethods.isInGurgaonArea(pickupMarker.getPosition())) {
            FirebaseManager.getInstance().getPrizing("71");
            FirebaseManager.getInstance().getGeoFireUsers(lat, lng, this);
            sessionManager.setCityId("71");
        } else
            Toast.makeText(this, "Currently not serving in this city", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a route progress dialog, first closing one that is still open, then starts the
     * distance task followed by the route task.
     */
    private void getPath(LatLng starLatLng, LatLng endLatLng) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Building path ...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        getPathDistance(starLatLng, endLatLng);
        new GetpathAsync(endLatLng, this, starLatLng, new GetPathDelegate() {
            @Override
            public void processFinish(List<LatLng> routelatlngList) {
                // When the route task reports back, the dialog closes whether or not any points
                // came back.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // An empty route leaves the previous polyline on the map and posts no RefreshCabs
                // message.
                if (routelatlngList.size() >= 1) {
                    EventBus.getDefault().post(new MessageEventBus("RefreshCabs"));
                    drawNavigationPath(routelatlngList);
                }
            }
        }).execute();

    }

    /**
     * Runs GetPathDistance for the pair; nothing is returned to this method.
     */
    private void getPathDistance(LatLng starLatLng, LatLng endLatLng) {
        new GetPathDistance(starLatLng, this, endLatLng).execute();
    }

    /**
     * Asks the server whether a finished ride still needs a rating. A body with code 400 carries
     * that ride and opens the rating dialog, and 410 means the session token expired. Other codes,
     * a null body and network failures do nothing. The Retrofit client is built anew on every
     * call.
     */
    private void getRatingDetail() {
        String url = Constants.base; //set the base url
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface apiService =
                retrofit.create(RequestInterface.class);
        IsRatingDoneRequestData data = new IsRatingDoneRequestData(sessionManager.getUserId());
        IsRatingDoneRequestFields fields = new IsRatingDoneRequestFields(data);
        // The endpoint path is relative to Constants.base, and the session's auth token goes as
        // the first argument.
        Call<IsRatingDoneResponceFields> tokenCall = apiService.isRatingDone(sessionManager.getAuthToken(), "api/processapi/checkrating/format/json/", fields);

        tokenCall.enqueue(new Callback<IsRatingDoneResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<IsRatingDoneResponceFields> call, @NonNull final Response<IsRatingDoneResponceFields> response) {
                if (response.body() != null) {
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(MainActivity.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        showRatingDialog(response.body().getDataArray());
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<IsRatingDoneResponceFields> call, @NonNull final Throwable t) {
            }
        });
    }

    /**
     * Returns true as soon as a listed marker has the cab's uid, and false for an empty list.
     */
    private boolean markerAdded(CabsRealm cabsRealm) {
        boolean added = false;
        for (MarkerHash markerHash : follMarkersHash)
            if (markerHash.getUserId().equals(cabsRealm.getUid())) {
                added = true;
                break;
            }
        return added;
    }

    /**
     * Like the other drawer entries, this opens its screen only when SessionManager reports
     * connectivity, and otherwise shows a toast. The web_view_code extra picks the page: "1" here,
     * "2" for policies and "3" for terms.
     */
    private void onClickAboutUs() {
        if (sessionManager.isInternetAvailable()) {
            Intent intentWebView = new Intent(this, WebViewClass.class);
            intentWebView.putExtra("web_view_code", "1");
            startActivity(intentWebView);
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requires connectivity and a destination. The friends-and-family dialog opens only when
     * CommonMethods.validateRoute accepts the pickup and destination markers.
     */
    private void onClickBookForFriends() {
        if (sessionManager.isInternetAvailable()) {
            if (destinationMarker != null) {
                if (CommonMethods.validateRoute(this, pickupMarker, destinationMarker)) {
                    showFriendsNFamily();
                }
            } else
                Toast.makeText(this, "Enter drop location", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens full-screen place autocomplete restricted to country code "IN", but only once a pickup
     * marker exists, because addDestinationMarker routes from it. If Play services cannot provide
     * the screen, the exception is swallowed and nothing appears.
     */
    private void onClickDestAddressLayout() {
        if (sessionManager.isInternetAvailable()) {
            try {
                if (pickupMarker != null) {
                    AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                            .setCountry("IN")
                            .build();
                    Intent intent =
                            new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                                    .setFilter(typeFilter)
                                    .build(this);
                    startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_DESTINATION);
                } else {
                    Toast.makeText(this, "Enter pickup location first", Toast.LENGTH_SHORT).show();
                }
            } catch (GooglePlayServicesRepairableException |
                    GooglePlayServicesNotAvailableException e) {
                // autocomplete unavailable, ignored
            }
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickEmergencyContacts() {
        if (sessionManager.isInternetAvailable()) {
            Intent intentEmergencyContacts = new Intent(this, Emergency_contacts.class);
            startActivity(intentEmergencyContacts);
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The analytics event is logged before any check, so taps are recorded even when offline or
     * without a destination. The HopNGo screen is started for a result, which onActivityResult
     * handles by resultCode 6.
     */
    private void onClickHopNGo() {
        Answers.getInstance().logCustom(new CustomEvent("HopNGo").putCustomAttribute("userId", sessionManager.getUserId()).putCustomAttribute("Current_lat", sessionManager.getPickupMarkerLat() + "," + sessionManager.getPickupMarkerLng()));
        if (sessionManager.isInternetAvailable()) {
            if (destinationMarker != null) {
                if (CommonMethods.validateRoute(this, pickupMarker, destinationMarker)) {
                    Intent intenthopNGo = new Intent(this, HopNGo.class);
                    startActivityForResult(intenthopNGo, 6);
                }
            } else {
                Toast.makeText(this, "Enter drop location", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickInviteFriends() {
        if (sessionManager.isInternetAvailable()) {
            Intent invite_friends = new Intent(this, InviteFriends.class);
            startActivity(invite_friends);
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickLogout() {
        // Local storage is cleared before the session. This activity is finished when Login
        // starts, so back on Login does not return to it.
        RealmManager.logout();
        sessionManager.logout();
        Intent intentLogout = new Intent(getApplicationContext(), Login.class);
        startActivity(intentLogout);
        finish();
    }

    private void onClickMyLocation() {
        // The button moves the pickup to the stored current location and, as a drag does, stores
        // it, looks up its address and re-queries cabs.
        addPickupMarker(new LatLng(Double.parseDouble(sessionManager.getCurrentLat()), Double.parseDouble(sessionManager.getCurrentLng())));
        LatLng pickup = pickupMarker.getPosition();
        currentSelection = PICKUP;
        LocationAddress.getAddressFromLocation(pickup.latitude, pickup.longitude, getApplicationContext(), new GeocoderHandler());
        sessionManager.setPickupMarkerLat(pickup.latitude);
        sessionManager.setPickupMarkerLng(pickup.longitude);
        getCabs(pickup.latitude, pickup.longitude);
    }

    private void onClickMyRides() {
        if (sessionManager.isInternetAvailable()) {
            Intent myRides = new Intent(this, MyRidesActivity.class);
            startActivity(myRides);
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickMyWallet() {
        if (sessionManager.isInternetAvailable()) {
            Intent myWallet = new Intent(this, MyWallet.class);
            startActivity(myWallet);
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickNotifications() {
        if (sessionManager.isInternetAvailable()) {
            Intent myTrips = new Intent(this, NotificationsClass.class);
            startActivity(myTrips);
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickOffersANdRides() {
        if (sessionManager.isInternetAvailable()) {
            Intent intentOffersANdRides = new Intent(this, OffersAndFreeRides.class);
            startActivity(intentOffersANdRides);
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts OutStation with a scene transition that has no shared elements, and without the
     * connectivity check the other entries use.
     */
    private void onClickOutStation() {
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(this, null);

        Intent i = new Intent(this,
                OutStation.class);
        startActivity(i, options.toBundle());

    }

    private void onClickPolicies() {
        if (sessionManager.isInternetAvailable()) {
            Intent intentWebView = new Intent(this, WebViewClass.class);
            intentWebView.putExtra("web_view_code", "2");
            startActivity(intentWebView);
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickRateCard() {
        if (sessionManager.isInternetAvailable()) {
            Intent rateCard = new Intent(this, RateCard.class);
            startActivity(rateCard);
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * After the same checks as HopNGo, hides the ride choices and the location button and shows
     * the home fragment in fragment2. The fragment is added with tag "home" on first use; if it
     * already exists, it is reset to its first page. commitAllowingStateLoss lets the commit run
     * even after the activity's state has been saved.
     */
    private void onClickRideNow() {
        Answers.getInstance().logCustom(new CustomEvent("Ride Now").putCustomAttribute("userId", sessionManager.getUserId()).putCustomAttribute("Current_lat", sessionManager.getPickupMarkerLat() + "," + sessionManager.getPickupMarkerLng()));
        if (sessionManager.isInternetAvailable()) {
            if (destinationMarker != null) {
                if (CommonMethods.validateRoute(this, pickupMarker, destinationMarker)) {

                    rideChoicesLayout.setVisibility(View.GONE);
                    myLocBtn.setVisibility(View.GONE);

                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    HomeFragment homeFragment = (HomeFragment) fragmentManager.findFragmentByTag("home");
                    if (homeFragment == null) {
                        homeFragment = new HomeFragment();
                        fragmentTransaction.add(R.id.fragment2, homeFragment, "home");
                    } else
                        homeFragment.selectFirstFragment();
                    fragmentTransaction.show(homeFragment);
                    fragmentTransaction.commitAllowingStateLoss();
                }
            } else {
                Toast.makeText(this, "Enter drop location", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike the destination picker, this needs no existing marker. Its result arrives under
     * PLACE_AUTOCOMPLETE_REQUEST_CODE_PICKUP.
     */
    private void onClickSourceAddressLayout() {
        if (sessionManager.isInternetAvailable()) {
            try {
                AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                        .setCountry("IN")
                        .build();
                Intent intent =
                        new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                                .setFilter(typeFilter)
                                .build(this);
                startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_PICKUP);
            } catch (GooglePlayServicesRepairableException |
                    GooglePlayServicesNotAvailableException e) {
                // autocomplete unavailable, ignored
            }
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickSupport() {
        if (sessionManager.isInternetAvailable()) {
            Intent intentSupport = new Intent(this, Support.class);
            startActivity(intentSupport);
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void onClickTerms() {
        if (sessionManager.isInternetAvailable()) {
            Intent intentWebView = new Intent(this, WebViewClass.class);
            intentWebView.putExtra("web_view_code", "3");
            startActivity(intentWebView);
        } else {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Removes the cab markers from the map and empties the list. Cab data in Realm is kept, so
     * filterCabMarkers can rebuild the markers from it.
     */
    private void removeCabMarkers() {
        for (MarkerHash markerHash : follMarkersHash)
            markerHash.getMarker().remove();
        follMarkersHash.clear();
    }

    /**
     * Opens the phone-number picker with request code 14; the result reaches contactPicked through
     * onActivityResult.
     */
    private void showContacts() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            startActivityForResult(intent, 14);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new friends-and-family dialog each time and rebinds the two input fields. Submit
     * checks the number first, then the name, and only when both pass are they stored and the home
     * fragment shown. The dialog is dismissed in every case, so after an invalid entry the toast
     * shows and the user must reopen the dialog.
     */
    private void showFriendsNFamily() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_friendsnfamily);
        mobileNumberPopUpFriendsNFamily = (EditText) dialog.findViewById(R.id.mobileNumberPopUpFriendsNFamily);
        namePopUpFriendsNFamily = (EditText) dialog.findViewById(R.id.namePopUpFriendsNFamily);
        dialog.findViewById(R.id.submitButtonHopUpFriendsNFamily).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = namePopUpFriendsNFamily.getText().toString();
                String number = mobileNumberPopUpFriendsNFamily.getText().toString();
                if (CommonMethods.isValidMobileNumber(number)) {
                    if (CommonMethods.isValidName(name)) {
                        sessionManager.setFrndName(name);
                        sessionManager.setFrndNumber(number);
                        rideChoicesLayout.setVisibility(View.GONE);
                        myLocBtn.setVisibility(View.GONE);

                        FragmentTransaction fragmentTransaction2 = fragmentManager.beginTransaction();
                        // Unlike onClickRideNow, an existing home fragment is shown here without
                        // being reset to its first page.
                        Fragment f = fragmentManager.findFragmentByTag("home");
                        if (f == null) {
                            f = new HomeFragment();
                            fragmentTransaction2.add(R.id.fragment2, f, "home");
                        }
                        fragmentTransaction2.show(f);
                        fragmentTransaction2.commitAllowingStateLoss();
                    } else {
                        Toast.makeText(MainActivity.this, "Invalid name", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(MainActivity.this, "Invalid number", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.addContactPopUpFriendsNFamily).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContacts();
            }
        });


        dialog.show();
    }

    /**
     * Closes any cab progress dialog before opening a new one, so pd2 refers to at most one open
     * dialog.
     */
    private void showPd() {
        hidePd();
        pd2 = new ProgressDialog(this);
        pd2.setMessage("Getting cabs ...");
        pd2.setCanceledOnTouchOutside(false);
        pd2.show();
    }

    /**
     * Fills the dialog with the pending ride's driver, vehicle number, fare after the rupee sign,
     * and both addresses. setCancelable(false) comes after setCanceledOnTouchOutside(true) and
     * overrides it, so neither back nor an outside touch closes the dialog. Only submit closes it,
     * which also sends the rating with the ride's order id.
     */
    private void showRatingDialog(final IsRatingDoneResponceData data) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rating_screen);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        final EditText editText = (EditText) dialog.findViewById(R.id.comment);
        final RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
        TextView driverName = (TextView) dialog.findViewById(R.id.driverNameRating);
        TextView vehicleNo = (TextView) dialog.findViewById(R.id.vehicleNumberRating);
        TextView amount = (TextView) dialog.findViewById(R.id.amountPaidrating);
        TextView sourceAddress = (TextView) dialog.findViewById(R.id.source_address_rating);
        TextView destiAddress = (TextView) dialog.findViewById(R.id.destination_address_rating);

        driverName.setText(data.getFirstName());
        vehicleNo.setText(data.getvLicenceNo());
        amount.setText(getString(R.string.rupee_symbol) + " " + data.getActualCost());
        sourceAddress.setText(data.getSource());
        destiAddress.setText(data.getDestination());

        dialog.findViewById(R.id.submitRating).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                submitRating(ratingBar.getRating(), editText.getText().toString(), data.getOid());
            }
        });
        dialog.show();
    }

    /**
     * Handles one cab update. If a marker for this uid already exists and the activity is visible,
     * that marker is animated to the new place. Otherwise a new marker is added, but only when the
     * filter is "-1" or equals the cab's type, and cabs of other types are skipped. The bitmap is
     * built before the branch on every call.
     */
    public void addCab(CabsRealm cabsRealm) {
        Bitmap bitmap = CommonMethods.getCabBitmap(cabsRealm.getCabType(), this);
        if (markerAdded(cabsRealm) && isAlive) {
            animateMarler(cabsRealm);
        } else {
            if (selectedCabType.equals("-1") || selectedCabType.equals(cabsRealm.getCabType())) {
                Marker marker = gMap.addMarker(new MarkerOptions().position(new LatLng(Double.parseDouble(cabsRealm.getdLatt()), Double.parseDouble(cabsRealm.getdLong())))
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap))
                        .rotation(Float.parseFloat(cabsRealm.getCourse())));
                follMarkersHash.add(new MarkerHash(cabsRealm.getUid(), marker));
            }
        }
    }

    /**
     * Branches are tested in order: the two autocomplete request codes first, then resultCode for
     * coupons, HopNGo (6) and payment, and request code 14 last. So a contact pick reaches
     * contactPicked only when its resultCode matches none of the earlier values. A cancelled
     * autocomplete does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_PICKUP) {
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);
                // A pickup from autocomplete uses the place's own address instead of geocoding.
                // Its coordinates are stored before addPickupMarker and getCabs run.
                currentSelection = PICKUP;
                sourceAddressTextview.setText(place.getAddress());
                sessionManager.setPickupAddress(String.valueOf(place.getAddress()));
                sessionManager.setPickupMarkerLat(place.getLatLng().latitude);
                sessionManager.setPickupMarkerLng(place.getLatLng().longitude);
                addPickupMarker(place.getLatLng());
                getCabs(place.getLatLng().latitude,place.getLatLng().longitude);
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                PlaceAutocomplete.getStatus(this, data);
                Toast.makeText(this, "No place found please try again", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_DESTINATION) {
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);
                addDestinationMarker(place);
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                PlaceAutocomplete.getStatus(this, data);
                Toast.makeText(this, "No place found please try again", Toast.LENGTH_SHORT).show();
            }
        } else if (resultCode == Constants.PICK_COUPONS) {
            // The chosen coupon's name, value, id and source are forwarded over EventBus as a
            // CouponDetail.
            EventBus.getDefault().post(new CouponDetail(data.getStringExtra(Constants.couponNameKey), data.getStringExtra(Constants.couponValueKey), data.getStringExtra("coupon_id"), data.getStringExtra("coupon_source")));
        } else if (resultCode == 6) {
            // The HopNGo fragment replaces fragment2's content, carrying the cab detail string
            // from the result under tag "hopngo". onBackPressed and the HideHopnGo event look it
            // up by that tag.
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            HopNGoFragment hopNGoFragment = new HopNGoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("hopngo_cab_detail", data.getStringExtra("hopngo_cab_detail"));
            hopNGoFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.fragment2, hopNGoFragment, "hopngo");
            fragmentTransaction.commitAllowingStateLoss();
            rideChoicesLayout.setVisibility(View.GONE);
            myLocBtn.setVisibility(View.GONE);
        } else if (resultCode == Constants.PAYMENT_CODE) {
            String paymentType = data.getStringExtra("payment_type");
            // The payment type is lower-cased before posting, so "CASH" becomes "cash". The extra
            // must be present in the result.
            EventBus.getDefault().post(new PaymentType(paymentType.toLowerCase()));
        } else if (requestCode == 14) {
            contactPicked(data);
        }
    }

    /**
     * If a home, HopNGo or pool panel is visible, back closes it and restores the ride choices and
     * the location button. Closing home also clears the friend booking and resets the cab filter
     * to all cabs. Otherwise back exits only on a second press within TIME_INTERVAL. With a first
     * press at 10000 ms, a press at 11500 exits because 12000 > 11500. A press at 12500 instead
     * shows the toast again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment f = fragmentManager.findFragmentByTag("home");
        Fragment fHopNGo = fragmentManager.findFragmentByTag("hopngo");
        Fragment fpool = fragmentManager.findFragmentByTag("pool");
        if ((f != null && f.isVisible())
                || (fHopNGo != null && fHopNGo.isVisible())
                || (fpool != null && fpool.isVisible())) {
            if (fHopNGo != null && fHopNGo.isVisible()) {
                fragmentTransaction.hide(fHopNGo);
                fragmentTransaction.commitAllowingStateLoss();
            }
            if (f != null && f.isVisible()) {
                fragmentTransaction.hide(f);
                fragmentTransaction.commitAllowingStateLoss();
                sessionManager.setFrndName("");
                sessionManager.setFrndNumber("");
                selectedCabType = "-1";
                filterCabMarkers("-1");
            }
            if (fpool != null && fpool.isVisible()) {
                fragmentTransaction.remove(fpool);
                fragmentTransaction.commitAllowingStateLoss();
            }
            rideChoicesLayout.setVisibility(View.VISIBLE);
            myLocBtn.setVisibility(View.VISIBLE);
        } else {

            if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                // Exiting sends the user to the launcher rather than finishing this activity.
                Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                homeIntent.addCategory(Intent.CATEGORY_HOME);
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
            } else {
                Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT).show();
                mBackPressed = System.currentTimeMillis();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; any id without a case does nothing.
        switch (v.getId()) {
            case R.id.menuIcon:
                navigationDrawer.openDrawer(GravityCompat.START);
                break;
            case R.id.bookForFriend:
                onClickBookForFriends();
                break;
            case R.id.hopNGo:
                onClickHopNGo();
                break;
            case R.id.rideNow:
                onClickRideNow();
                break;
            case R.id.pool:
                onClickOutStation();
                break;
            case R.id.source_address_layout:
                onClickSourceAddressLayout();
                break;
            case R.id.destination_address_layout:
                onClickDestAddressLayout();
                break;
            case R.id.inviteFriendsLayout:
                onClickInviteFriends();
                break;
            case R.id.emergencyContactsLayout:
                onClickEmergencyContacts();
                break;
            case R.id.rateCardLayout:
                onClickRateCard();
                break;
            case R.id.myRidesLayout:
                onClickMyRides();
                break;
            case R.id.myWalletLayout:
                onClickMyWallet();
                break;
            case R.id.policiesLayout:
                onClickPolicies();
                break;
            case R.id.offersandFreeRidesLayout:
                onClickOffersANdRides();
                break;
            case R.id.supportLayout:
                onClickSupport();
                break;
            case R.id.aboutUsLayout:
                onClickAboutUs();
                break;
            case R.id.notificationsLayout:
                onClickNotifications();
                break;
            case R.id.termsAndConditionslayout:
                onClickTerms();
                break;
            case R.id.logOutLayout:
                onClickLogout();
                break;
            case R.id.myLocBtn:
                onClickMyLocation();
                break;
        }
    }

    /**
     * Order matters here: sessionManager and follMarkersHash are created before getMapAsync, whose
     * callback uses both. The connectivity receiver is registered here to pair with the unregister
     * in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        chatAnonymousAuth();
        CommonMethods.initialize();
        sessionManager = new SessionManager(this);
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        follMarkersHash = new ArrayList<>();
        connectivityReceiver = new ConnectivityManager();
        registerReceiver(connectivityReceiver, intentFilter);
        fragmentManager = getSupportFragmentManager();

        ImageView menuIcon;
        ImageButton rideNow, bookForFirend, hopNGo, pool;
        LinearLayout inviteFriendsLayout, rateCardLayout, myRidesLayout, myWalletLayout;
        LinearLayout policiesLayout, offersandFreeRidesLayout, supportLayout, notificationsLayout;
        LinearLayout aboutUsLayout, termsAndConditionslayout, logOutLayout, emergencyContactsLayout;
        RelativeLayout sourceAddressLayout, destinationAddressLayout;
        TextView userName;
        SupportMapFragment mapFragment;

        menuIcon = (ImageView) findViewById(R.id.menuIcon);
        rideChoicesLayout = (LinearLayout) findViewById(R.id.rideChoices);
        rideNow = (ImageButton) findViewById(R.id.rideNow);
        bookForFirend = (ImageButton) findViewById(R.id.bookForFriend);
        hopNGo = (ImageButton) findViewById(R.id.hopNGo);
        pool = (ImageButton) findViewById(R.id.pool);
        myLocBtn = (ImageView) findViewById(R.id.myLocBtn);
        inviteFriendsLayout = (LinearLayout) findViewById(R.id.inviteFriendsLayout);
        rateCardLayout = (LinearLayout) findViewById(R.id.rateCardLayout);
        myRidesLayout = (LinearLayout) findViewById(R.id.myRidesLayout);
        myWalletLayout = (LinearLayout) findViewById(R.id.myWalletLayout);
        notificationsLayout = (LinearLayout) findViewById(R.id.notificationsLayout);
        emergencyContactsLayout = (LinearLayout) findViewById(R.id.emergencyContactsLayout);
        termsAndConditionslayout = (LinearLayout) findViewById(R.id.termsAndConditionslayout);
        supportLayout = (LinearLayout) findViewById(R.id.supportLayout);
        policiesLayout = (LinearLayout) findViewById(R.id.policiesLayout);
        aboutUsLayout = (LinearLayout) findViewById(R.id.aboutUsLayout);
        logOutLayout = (LinearLayout) findViewById(R.id.logOutLayout);
        offersandFreeRidesLayout = (LinearLayout) findViewById(R.id.offersandFreeRidesLayout);
        sourceAddressLayout = (RelativeLayout) findViewById(R.id.source_address_layout);
        destinationAddressLayout = (RelativeLayout) findViewById(R.id.destination_address_layout);
        sourceAddressTextview = (TextView) findViewById(R.id.source_address_textview);
        userName = (TextView) findViewById(R.id.username);
        destinationAddressTextView = (TextView) findViewById(R.id.destination_address_textview);
        navigationDrawer = (DrawerLayout) findViewById(R.id.navigationDrawer);
        mapFragment = (SupportMapFragment) fragmentManager.findFragmentById(R.id.mapFragment);
        // A new SupportMapFragment is committed into R.id.mapFragment only when none is already
        // found there.
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            fragmentManager.beginTransaction().replace(R.id.mapFragment, mapFragment).commit();
        }
        mapFragment.getMapAsync(this);

        menuIcon.setOnClickListener(this);
        navigationDrawer.setOnClickListener(this);
        sourceAddressLayout.setOnClickListener(this);
        destinationAddressLayout.setOnClickListener(this);
        rideNow.setOnClickListener(this);
        hopNGo.setOnClickListener(this);
        pool.setOnClickListener(this);
        inviteFriendsLayout.setOnClickListener(this);
        rateCardLayout.setOnClickListener(this);
        myRidesLayout.setOnClickListener(this);
        myWalletLayout.setOnClickListener(this);
        notificationsLayout.setOnClickListener(this);
        emergencyContactsLayout.setOnClickListener(this);
        termsAndConditionslayout.setOnClickListener(this);
        supportLayout.setOnClickListener(this);
        policiesLayout.setOnClickListener(this);
        aboutUsLayout.setOnClickListener(this);
        logOutLayout.setOnClickListener(this);
        offersandFreeRidesLayout.setOnClickListener(this);
        bookForFirend.setOnClickListener(this);
        myLocBtn.setOnClickListener(this);

        userName.setText(sessionManager.getUserName());
        // Startup work: the pending-rating check, the remote config request and the deletion of
        // old stored notifications.
        getRatingDetail();
        FirebaseManager.getInstance().getConfig();
        RealmManager.deleteOldNotifications();

        Answers.getInstance().logCustom(new CustomEvent("App Open").putCustomAttribute("userId", sessionManager.getUserId()));
        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle parameters = new Bundle();
        parameters.putString("Id", sessionManager.getUserId());
        // The user id is parsed as an int and logged as the event's value to sum, so a non-numeric
        // id throws NumberFormatException.
        logger.logEvent("APP_OPEN", Integer.parseInt(sessionManager.getUserId()), parameters);
    }

    /**
     * Unregisters the receiver from onCreate. EventBus and the GeoFire listener are released in
     * onStop instead.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(connectivityReceiver!=null){
            unregisterReceiver(connectivityReceiver);
        }
    }

    /**
     * Clears the map and places the pickup at the stored current location, whose coordinates are
     * saved as strings and parsed here. The Location object only carries those two values. Cabs
     * are then queried, and the address is geocoded with currentSelection set to PICKUP first.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        gMap = googleMap;
        gMap.clear();

        Location mLastLocation = new Location("gps");
        mLastLocation.setLatitude(Double.parseDouble(sessionManager.getCurrentLat()));
        mLastLocation.setLongitude(Double.parseDouble(sessionManager.getCurrentLng()));
        addPickupMarker(new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude()));
        getCabs(mLastLocation.getLatitude(),mLastLocation.getLongitude());
        currentSelection = PICKUP;
        LocationAddress.getAddressFromLocation(mLastLocation.getLatitude(),
                mLastLocation.getLongitude(), getApplicationContext(),
                new GeocoderHandler());
        sessionManager.setPickupMarkerLat(mLastLocation.getLatitude());
        sessionManager.setPickupMarkerLng(mLastLocation.getLongitude());
    }

    /**
     * Stores the config values in SessionManager, then shows at most one dialog. The update dialog
     * appears when the config version is above 5.3. Otherwise the offer banner appears when its id
     * differs from the stored one. The banner id is saved after showing, so a given banner shows
     * once. While an update is pending, the banner id is not saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Config config) {
        sessionManager.setGeoradius(String.valueOf(config.getRadius()));
        sessionManager.setCancellationFee(config.getCancellation_charge());
        sessionManager.setToll(config.getToll());
        sessionManager.setTaxRate(config.getTaxRate());
        sessionManager.setReferAmt(config.getReferAmt());
        sessionManager.setInviteFriendsText(config.getInvite_friend_text());
        if (5.3 < config.getVersion()) {
            CommonMethods.showUpdateDialog(this);
        } else if (sessionManager.getBannerId() != config.getBannerId()) {
            showOfferDialog(config.getAndroidBannerUrl());
            sessionManager.setBannerId(config.getBannerId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponDetail couponDetail) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InternetAvailable internetAvailable) {
        if (!internetAvailable.isInternetAvailable()) {
            Toast.makeText(MainActivity.this, "Internet connection lost", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles string commands. clearCabMarkers wipes the Realm cabs and the markers and shows the
     * loading dialog until hide_pd arrives. The digits "0" to "4" select a cab filter, mapped to
     * type ids as written: "0" to "13", "4" to "6", and the rest unchanged. HideHopnGo and
     * HideRideNow hide their fragments and bring back the ride choices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final MessageEventBus messageEventBus) {
        switch (messageEventBus.getMessage()) {
            case "clearCabMarkers":
                RealmManager.deleteCabs();
                removeCabMarkers();
                showPd();
                break;
            case "hide_pd":
                hidePd();
                break;
            // selectedCabType is set before filterCabMarkers, because addCab checks it while
            // re-adding markers.
            case "0":
                selectedCabType = "13";
                filterCabMarkers("13");
                break;
            case "1":
                selectedCabType = "1";
                filterCabMarkers("1");
                break;
            case "2":
                selectedCabType = "2";
                filterCabMarkers("2");
                break;
            case "3":
                selectedCabType = "3";
                filterCabMarkers("3");
                break;
            case "4":
                selectedCabType = "6";
                filterCabMarkers("6");
                break;
            case "HideHopnGo":
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                Fragment f = fragmentManager.findFragmentByTag("hopngo");
                fragmentTransaction.hide(f);
                fragmentTransaction.commitAllowingStateLoss();
                rideChoicesLayout.setVisibility(View.VISIBLE);
                myLocBtn.setVisibility(View.VISIBLE);
                break;
            // The home fragment is hidden only when it is present and visible, so a repeated event
            // changes nothing.
            case "HideRideNow":
                FragmentTransaction t3 = fragmentManager.beginTransaction();
                Fragment f2 = fragmentManager.findFragmentByTag("home");
                if (f2 != null) {
                    if (!f2.isHidden()) {
                        t3.hide(f2);
                        t3.commitAllowingStateLoss();
                        rideChoicesLayout.setVisibility(View.VISIBLE);
                        myLocBtn.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Deletes every marker of the given driver through the iterator, which allows removal during
     * the loop without a ConcurrentModificationException. Entries with a null uid are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final RemoveMarker removeMarker) {
        synchronized (MainActivity.class) {
            if (follMarkersHash != null && follMarkersHash.size() > 0) {
                Iterator<MarkerHash> iterator = follMarkersHash.iterator();
                while (iterator.hasNext()) {
                    MarkerHash markerHash = iterator.next();
                    if (markerHash.getUserId() != null && markerHash.getUserId().equals(removeMarker.getDriverId())) {
                        markerHash.getMarker().remove();
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Each cab record posted on the bus goes through addCab on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CabsRealm realm) {
        addCab(realm);
    }

    /**
     * Whenever state is restored from a non-null bundle, the app relaunches its launch activity as
     * a new task and ends the process with System.exit. As a result, no saved state is reused by
     * this activity.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
            assert mStartActivity != null;
            startActivity(Intent.makeRestartActivityTask(mStartActivity.getComponent()));
            System.exit(0);
        }
    }

    /**
     * Registers for EventBus events, skipping registration if already registered. When a pickup
     * exists in the NCR or Gurgaon area, it restarts the nearby-cab query that onStop removed.
     * Pricing is not fetched again here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isAlive = true;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (pickupMarker != null) {
            if (CommonMethods.isInNcrArea(pickupMarker.getPosition())) {
                FirebaseManager.getInstance().getGeoFireUsers(pickupMarker.getPosition().latitude, pickupMarker.getPosition().longitude, this);
            } else if (CommonMethods.isInGurgaonArea(pickupMarker.getPosition())) {
                FirebaseManager.getInstance().getGeoFireUsers(pickupMarker.getPosition().latitude, pickupMarker.getPosition().longitude, this);
            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Adds one long to the bundle before the superclass saves the rest.
        outState.putLong("param", 10000);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Stops the cab listener and EventBus delivery, so events posted while the activity is stopped
     * are not received here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isAlive = false;
        FirebaseManager.getInstance().removeGeoFireListener();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Shows a banner dialog whose image Glide loads from url into the popup's ImageView.
     */
    public void showOfferDialog(String url) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_mumbai);
        ImageView imageView = (ImageView) dialog.findViewById(R.id.imagePopUp);
        Glide.with(this)
                .load(url)
                .into(imageView);
        dialog.show();
    }

    /**
     * Sends the rating as a string, so 4.5f becomes "4.5", together with the comment and the order
     * id. On code 400 it shows a toast and calls getRatingDetail again, so another unrated ride
     * opens its own dialog. Code 410 reports an expired session, and failures are ignored.
     */
    public void submitRating(float ratingByUser, String commentString, String orederId) {
        String url = Constants.base; //set the base url
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface apiService =
                retrofit.create(RequestInterface.class);
        SubmitRatingRequestData data = new SubmitRatingRequestData(orederId, String.valueOf(ratingByUser), commentString);
        SubmitRatingRequetFields fields = new SubmitRatingRequetFields(data);
        Call<SubmitRatingResponce> tokenCall2 = apiService.submitrating(sessionManager.getAuthToken(), "api/processapi/insertrating/format/json/", fields);

        tokenCall2.enqueue(new Callback<SubmitRatingResponce>() {
            @Override
            public void onResponse(@NonNull Call<SubmitRatingResponce> call2, @NonNull final Response<SubmitRatingResponce> response2) {
                if (response2.body() != null) {
                    if (response2.body().getResponseCode() == 410) {
                        Toast.makeText(MainActivity.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response2.body().getResponseCode() == 400) {
                        Toast.makeText(MainActivity.this, "Rating submitted successfully", Toast.LENGTH_SHORT).show();
                        getRatingDetail();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<SubmitRatingResponce> call2, @NonNull final Throwable t) {

            }
        });
    }

    /**
     * Dismisses and clears pd2 only when it is showing; otherwise pd2 is left as it is.
     */
    private void hidePd() {
        if (pd2 != null && pd2.isShowing()) {
            pd2.dismiss();
            pd2 = null;
        }
    }

    /**
     * Receives reverse-geocoding replies from LocationAddress. Every caller builds it on the main
     * thread, and the no-argument Handler constructor binds it to that thread's looper, so
     * handleMessage runs there and may update views. Only a message with what == 1 and a non-null
     * "address" string changes anything.
     */
    class GeocoderHandler extends Handler {
        /**
         * Copied from currentSelection when the handler is constructed; each caller sets
         * currentSelection just before that.
         */
        private final int selection = currentSelection;

        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = null;
            }
            if (locationAddress != null) {
                // The target field depends on currentSelection at the time the request was made,
                // not when the reply arrives, so a pending pickup address never lands in the
                // destination field.
                if (selection == PICKUP) {
                    sourceAddressTextview.setText(locationAddress);
                    sessionManager.setPickupAddress(locationAddress);
                } else {
                    destinationAddressTextView.setText(locationAddress);
                    sessionManager.setDestinationAddress(locationAddress);
                }
            }
        }
    }
}
