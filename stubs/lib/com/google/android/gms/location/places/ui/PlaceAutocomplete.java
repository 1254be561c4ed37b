// Stand-in for Play services places (needs the Play services app): the autocomplete intent goes to
// no app here; whoever answers it (a test, a run) returns the picked place as the activity result,
// in an intent that getPlace reads back:
//   RESULT_OK with extras EXTRA_PLACE_ID, EXTRA_PLACE_NAME, EXTRA_PLACE_ADDRESS (strings) and
//   EXTRA_PLACE_LAT, EXTRA_PLACE_LNG (doubles), as resultIntent builds it;
//   RESULT_ERROR with the int extra EXTRA_STATUS_CODE, read by getStatus.
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public final class PlaceAutocomplete {

    public static final int MODE_FULLSCREEN = 1;
    public static final int MODE_OVERLAY = 2;
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER + 1;

    public static final String ACTION_AUTOCOMPLETE = "com.google.android.gms.location.places.ui.AUTOCOMPLETE";
    public static final String EXTRA_MODE = "mode";
    public static final String EXTRA_COUNTRY = "country";
    public static final String EXTRA_PLACE_ID = "place_id";
    public static final String EXTRA_PLACE_NAME = "place_name";
    public static final String EXTRA_PLACE_ADDRESS = "place_address";
    public static final String EXTRA_PLACE_LAT = "place_lat";
    public static final String EXTRA_PLACE_LNG = "place_lng";
    public static final String EXTRA_STATUS_CODE = "status_code";
    private static final int STATUS_ERROR = 13;

    private PlaceAutocomplete() {
    }

    public static Place getPlace(Context context, Intent intent) {
        return new Place(intent.getStringExtra(EXTRA_PLACE_ID),
                intent.getStringExtra(EXTRA_PLACE_NAME),
                intent.getStringExtra(EXTRA_PLACE_ADDRESS),
                new LatLng(intent.getDoubleExtra(EXTRA_PLACE_LAT, 0), intent.getDoubleExtra(EXTRA_PLACE_LNG, 0)));
    }

    public static Status getStatus(Context context, Intent intent) {
        return new Status(intent.getIntExtra(EXTRA_STATUS_CODE, STATUS_ERROR));
    }

    /** The result intent of a picked place; its id is made from the name and position. */
    public static Intent resultIntent(String name, String address, LatLng latLng) {
        return new Intent()
                .putExtra(EXTRA_PLACE_ID, name + "@" + latLng.latitude + "," + latLng.longitude)
                .putExtra(EXTRA_PLACE_NAME, name)
                .putExtra(EXTRA_PLACE_ADDRESS, address)
                .putExtra(EXTRA_PLACE_LAT, latLng.latitude)
                .putExtra(EXTRA_PLACE_LNG, latLng.longitude);
    }

    public static class IntentBuilder {
        private final int mode;
        private AutocompleteFilter filter;

        public IntentBuilder(int mode) {
            this.mode = mode;
        }

        public IntentBuilder setFilter(AutocompleteFilter filter) {
            this.filter = filter;
            return this;
        }

        public Intent build(Activity activity) throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
            Intent intent = new Intent(ACTION_AUTOCOMPLETE).putExtra(EXTRA_MODE, mode);
            if (filter != null) {
                intent.putExtra(EXTRA_COUNTRY, filter.getCountry());
            }
            return intent;
        }
    }
}
