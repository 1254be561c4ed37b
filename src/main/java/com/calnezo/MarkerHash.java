package com.calnezo;

import com.google.android.gms.maps.model.Marker;

/**
 * A cab marker on the home map together with the id of the driver it shows.
 */
public class MarkerHash {
    private String userId;
    private Marker marker;

    public MarkerHash(String userId, Marker marker) {
        this.userId = userId;
        this.marker = marker;
    }

    public String getUserId() {
        return userId;
    }

    public Marker getMarker() {
        return marker;
    }
}
