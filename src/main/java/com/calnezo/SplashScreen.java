/*
 * Decides which screen opens at launch by first trying to get a device location. onCreate either
 * requests location permission or builds a GoogleApiClient. Once the client connects, onConnected
 * either asks the user to enable GPS through a settings-resolution dialog or starts location
 * updates. requestLocationUpdates stores the last known fix in SessionManager and starts an
 * 11-second timer. proceed runs on the first location update or when the timer ends, and opens
 * MainActivity or Login when a location exists, otherwise MannualLocation; the fields currentLoc
 * and timer connect these paths.
 */
package com.calnezo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.calnezo.SessionManager.SessionManager;

public class SplashScreen extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Request code for the whole permission batch in requestPermissions, not just contacts;
     * onRequestPermissionsResult matches on it.
     */
    private static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 1;
    /**
     * -1 and 0 equal Activity.RESULT_OK and RESULT_CANCELED, which onActivityResult receives back
     * from the location settings dialog.
     */
    private static final int GPS_ALLOWED = -1;
    private static final int GPS_DENIED = 0;
    private GoogleApiClient mGoogleApiClient;
    private SessionManager sessionManager;
    private Location currentLoc;
    private CountDownTimer timer;

    /**
     * Checks whether the device settings meet a high-accuracy request and, when the user can
     * change them, shows the system dialog; the user's answer returns through onActivityResult
     * under request code 101.
     */
    private void enableLoc() {

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // 30 * 10 * 100 = 30000 ms, a 30-second interval with a 5-second fastest interval; this
        // request is used only for the settings check, not for real updates.
        locationRequest.setInterval(30 * 10 * 100);
        locationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow marks location as required for the app to continue, which shapes how the
        // system dialog is offered.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(@NonNull LocationSettingsResult result) {

                final Status status = result.getStatus();

                switch (status.getStatusCode()) {

                    // The settings already satisfy the request, so no dialog is shown from this
                    // branch.
                    case LocationSettingsStatusCodes.SUCCESS:
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            status.startResolutionForResult(SplashScreen.this, 101);

                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied. However, we have no way
                        // to fix the settings so we won't show the dialog; updates are asked for as
                        // they are, and the timer still ends the wait.
                        requestLocationUpdates();
                        break;
                }
            }
        });

    }

    /**
     * Called from the timer, from a location update or after a failed connection. When a location
     * is known, it cancels the timer and removes updates so neither triggers another proceed, then
     * chooses Main or Login from the stored login flag. Without a location it cancels nothing and
     * opens MannualLocation (the timer removes the updates before it calls this).
     */
    private void proceed() {


        if (currentLoc != null) {
            if (timer != null) {
                timer.cancel();
            }

            LocationServices.FusedLocationApi
                    .removeLocationUpdates(mGoogleApiClient, this);

            SessionManager sessionManager = new SessionManager(SplashScreen.this);
            if (sessionManager.isLoggedIn()) {
                Intent open_main = new Intent(this, MainActivity.class);
                startActivity(open_main);
            } else {
                Intent open_login = new Intent(this, Login.class);
                startActivity(open_login);
            }
        } else {
            Intent open_manual_pickup = new Intent(this, MannualLocation.class);
            startActivity(open_manual_pickup);
        }
    }

    /**
     * Expects mGoogleApiClient to be connected; its callers are onConnected, onActivityResult and
     * the permission result when the client is connected. It asks for updates at most once a
     * minute and only after 10 m of movement, at balanced power. If fine location is not granted
     * it requests permissions again and starts no timer.
     */
    private void requestLocationUpdates() {
        LocationRequest locationRequest = new LocationRequest();

        locationRequest.setInterval(60000);
        locationRequest.setFastestInterval(60000);
        locationRequest.setSmallestDisplacement(10f);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);


        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions();
        } else {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
            // getLastLocation returns null when no cached fix exists; proceed then waits for
            // onLocationChanged or the timer.
            currentLoc = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

            // store the last known location if there is one
            if (currentLoc != null) {
                // A latitude of exactly 0 is not stored, though currentLoc still keeps that fix,
                // so proceed treats it as a known location.
                if (currentLoc.getLatitude() != 0) {
                    sessionManager.setCurrentLat(currentLoc.getLatitude());
                    sessionManager.setCurrentLng(currentLoc.getLongitude());
                }
            }

            // 11000 ms in 1000 ms ticks, with empty ticks, so the timer is only an 11-second
            // deadline after which updates are removed and proceed runs with whatever currentLoc
            // holds.
            timer = new CountDownTimer(11000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, SplashScreen.this);
                    proceed();
                }
            };

            timer.start();
        }


    }

    /**
     * connect is asynchronous; onConnected or onConnectionFailed arrives later on this activity.
     */
    protected synchronized void buildApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        mGoogleApiClient.connect();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not checked; only the settings dialog (101) is started for result in
        // this class. Result codes other than -1 and 0 are ignored.
        if (resultCode == GPS_ALLOWED) {
            requestLocationUpdates();
        } else if (resultCode == GPS_DENIED) {
            // Declining GPS sends the user to TurnGpsOn, which starts this screen again after the
            // system settings screen returns.
            Intent mainHome = new Intent(this, TurnGpsOn.class);
            startActivity(mainHome);
        }

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        LocationManager lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        assert lm != null;

        // Only the GPS provider is checked, so network-only location still leads to the enable-GPS
        // dialog.
        boolean gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps_enabled) {
            enableLoc();
        } else {
            requestLocationUpdates();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // currentLoc is still null here unless a fix was stored earlier, so proceed opens
        // MannualLocation.
        proceed();
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        sessionManager = new SessionManager(this);


        // Permissions are requested only when both fine and coarse are denied. With coarse alone
        // granted, the client is built, and requestLocationUpdates later asks again because it
        // checks fine location.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions();
        } else {
            buildApiClient();
        }

    }

    @Override
    public void onLocationChanged(Location location) {
        // Each update overwrites the stored coordinates before proceed; the first one cancels the
        // timer and removes updates inside proceed.
        currentLoc = location;
        sessionManager.setCurrentLat(currentLoc.getLatitude());
        sessionManager.setCurrentLng(currentLoc.getLongitude());
        proceed();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            // grantResults follows the order of the requested array, so index 1 is
            // ACCESS_FINE_LOCATION; the client is reused when already connected and built
            // otherwise.
            case MY_PERMISSIONS_REQUEST_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {// Permission Granted
                    if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                        requestLocationUpdates();
                    }else{
                        buildApiClient();
                    }
                } else {
                    // Denying fine location closes the splash activity after the toast.
                    Toast.makeText(SplashScreen.this, "CabService will not be able to fetch your pickup location", Toast.LENGTH_SHORT).show();
                    finish();
                }
                return;
            }
        }
    }

    /**
     * The whole batch is asked for at once, but only while fine location is missing; when fine is
     * granted nothing is requested, even if the others are denied.
     */
    public void requestPermissions() {
        if (ContextCompat.checkSelfPermission(SplashScreen.this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {//Can add more as per requirement

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_READ_CONTACTS);
        }
    }
}
