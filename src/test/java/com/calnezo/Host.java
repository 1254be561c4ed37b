package com.calnezo;

import android.content.Context;
import com.calnezo.SessionManager.SessionManager;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.firebase.database.FirebaseDatabase;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's host does for a run: starts the backend stand-in on the sample data, points the app's
 * settings at it, seeds the Firebase stand-in from the same file and gives the device its location.
 */
public class Host {
    static BackendServer backend;
    static final double LAT = 28.6315, LNG = 77.2167;

    static void start() throws Exception {
        // What a device reports; Retrofit then answers on the main looper, as it does on a phone.
        System.setProperty("java.vm.name", "Dalvik");
        if (backend == null) {
            backend = new BackendServer();
            Constants.base = backend.start("stubs/data/sample.json");
        }
        Constants.maps = Constants.base;
        // A fresh process has an empty event bus: screens left open by earlier tests get no events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        FirebaseDatabase.getInstance().getReference().setValue(backend.firebase());
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    static void giveFix(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        shadowOf(locationManager()).simulateLocation(location);
    }

    static void signIn() {
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.saveUserId("101");
        session.saveUserNumber("9876543210");
        session.saveUserNAme("Asha Verma");
        session.setIsLogedIn(true);
        session.setCurrentLat(LAT);
        session.setCurrentLng(LNG);
    }

    /**
     * Runs the main looper until the condition holds, for up to ten real seconds (answers from the backend
     * arrive on other threads); parks rather than sleeps, so the app's own clock stands still.
     */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            LockSupport.parkNanos(20_000_000L);
        }
        fail("timed out");
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
