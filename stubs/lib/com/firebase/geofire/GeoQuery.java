// Stand-in for GeoFire's GeoQuery: watches the locations under its reference and reports keys entering,
// moving within and leaving the circle (great-circle distance), then ready once the first set is known.
package com.firebase.geofire;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike GeoFire, which queries by geohash, this stub listens to the whole reference and on every
 * change rechecks each child's "l" pair against the radius by haversine distance before it reports
 * exits, entries and moves.
 */
public class GeoQuery {

    private static final double EARTH_RADIUS_KM = 6371.0;

    private final DatabaseReference reference;
    private final GeoLocation center;
    private final double radius;
    private final List<GeoQueryEventListener> listeners = new ArrayList<>();
    private final Map<String, GeoLocation> inside = new LinkedHashMap<>();
    private boolean ready;

    private final ValueEventListener treeListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            update(dataSnapshot);
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            for (GeoQueryEventListener l : new ArrayList<>(listeners))
                l.onGeoQueryError(databaseError);
        }
    };

    GeoQuery(DatabaseReference reference, GeoLocation center, double radius) {
        this.reference = reference;
        this.center = center;
        this.radius = radius;
    }

    public void addGeoQueryEventListener(final GeoQueryEventListener listener) {
        // Unlike GeoFire, which throws IllegalArgumentException when the same listener is added
        // twice, this stub adds it again, so that listener hears every event twice.
        listeners.add(listener);
        if (listeners.size() == 1) {
            reference.addValueEventListener(treeListener);
        } else if (ready) {
            // a later listener is told the keys already inside, then ready
            final Map<String, GeoLocation> now = new LinkedHashMap<>(inside);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (!listeners.contains(listener)) return;
                    for (Map.Entry<String, GeoLocation> e : now.entrySet())
                        listener.onKeyEntered(e.getKey(), e.getValue());
                    listener.onGeoQueryReady();
                }
            });
        }
    }

    public void removeAllListeners() {
        listeners.clear();
        reference.removeEventListener(treeListener);
        inside.clear();
        ready = false;
    }

    private void update(DataSnapshot snapshot) {
        Map<String, GeoLocation> now = new LinkedHashMap<>();
        for (DataSnapshot child : snapshot.getChildren()) {
            GeoLocation location = locationOf(child);
            if (location != null && distanceKm(center, location) <= radius)
                now.put(child.getKey(), location);
        }
        List<GeoQueryEventListener> targets = new ArrayList<>(listeners);
        for (String key : new ArrayList<>(inside.keySet()))
            if (!now.containsKey(key)) {
                inside.remove(key);
                for (GeoQueryEventListener l : targets) l.onKeyExited(key);
            }
        for (Map.Entry<String, GeoLocation> e : now.entrySet()) {
            GeoLocation old = inside.put(e.getKey(), e.getValue());
            GeoLocation loc = e.getValue();
            if (old == null) {
                for (GeoQueryEventListener l : targets) l.onKeyEntered(e.getKey(), loc);
            } else if (old.latitude != loc.latitude || old.longitude != loc.longitude) {
                for (GeoQueryEventListener l : targets) l.onKeyMoved(e.getKey(), loc);
            }
        }
        if (!ready) {
            ready = true;
            for (GeoQueryEventListener l : targets) l.onGeoQueryReady();
        }
    }

    private static GeoLocation locationOf(DataSnapshot child) {
        Object l = child.child("l").getValue();
        if (!(l instanceof List) || ((List) l).size() != 2) return null;
        Object lat = ((List) l).get(0), lng = ((List) l).get(1);
        if (!(lat instanceof Number) || !(lng instanceof Number)) return null;
        return new GeoLocation(((Number) lat).doubleValue(), ((Number) lng).doubleValue());
    }

    private static double distanceKm(GeoLocation a, GeoLocation b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_KM * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
