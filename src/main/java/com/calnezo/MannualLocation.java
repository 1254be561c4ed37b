/*
 * Opened when no location fix arrives at start: the person picks a place, it is stored as the
 * current location, and the app goes on to MainActivity or Login as SplashScreen.proceed does.
 */
package com.calnezo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.calnezo.SessionManager.SessionManager;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;

/**
 * Also handles the picker's result: a chosen place is stored in the session, and then the user
 * moves on.
 */
public class MannualLocation extends AppCompatActivity {

    /**
     * Request code that links the autocomplete result back to onActivityResult.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE_PICKUP = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mannual_location);
        Button pickLocation = (Button) findViewById(R.id.pickLocationButton);
        pickLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAutocomplete();
            }
        });
    }

    private void openAutocomplete() {
        try {
            // The filter limits the suggestions to places in India.
            AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                    .setCountry("IN")
                    .build();
            Intent intent =
                    new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                            .setFilter(typeFilter)
                            .build(this);
            // If Play services are missing or need repair, the exceptions are swallowed and
            // pressing the button does nothing.
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_PICKUP);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            // autocomplete unavailable, ignored
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker gives neither RESULT_OK nor RESULT_ERROR, so the person stays here
        // and can try again.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_PICKUP) {
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);
                SessionManager sessionManager = new SessionManager(this);
                // Latitude and longitude are stored before proceed runs, so the next screen finds
                // the current location already set.
                sessionManager.setCurrentLat(place.getLatLng().latitude);
                sessionManager.setCurrentLng(place.getLatLng().longitude);
                proceed(sessionManager);
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Toast.makeText(this, "No place found please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void proceed(SessionManager sessionManager) {
        // A logged-in session goes straight to the map; otherwise Login opens.
        if (sessionManager.isLoggedIn()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, Login.class));
        }
        // Finishing removes this screen, so back from the next screen does not return here.
        finish();
    }
}
