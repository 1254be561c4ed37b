// Stand-in for Play services location (needs the Play services app): checks the location settings
// against the GPS provider's state in Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {

    SettingsApi() {
    }

    /**
     * SUCCESS when the GPS provider is on, RESOLUTION_REQUIRED when it is off (the user can turn it on),
     * SETTINGS_CHANGE_UNAVAILABLE when the device has none.
     */
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager lm = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        int code = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationSettingsStatusCodes.SUCCESS
                : lm.getAllProviders().contains(LocationManager.GPS_PROVIDER)
                ? LocationSettingsStatusCodes.RESOLUTION_REQUIRED
                : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
        return new PendingResult<>(new LocationSettingsResult(new Status(code)));
    }
}
