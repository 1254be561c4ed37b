// Stand-in for GeoFire (geofire-android is not served here): locations kept under a reference as {"l": [lat, lng]}.
package com.firebase.geofire;

import com.google.firebase.database.DatabaseReference;

public class GeoFire {

    private final DatabaseReference reference;

    public GeoFire(DatabaseReference reference) {
        this.reference = reference;
    }

    // radius in kilometres
    public GeoQuery queryAtLocation(GeoLocation center, double radius) {
        return new GeoQuery(reference, center, radius);
    }
}
