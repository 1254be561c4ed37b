package com.calnezo;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import com.calnezo.SessionManager.SessionManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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
    static final LatLng SAKET = new LatLng(28.5245, 77.2066);
    private static final List<ActivityController<?>> opened = new ArrayList<>();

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

    static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    /** The registered sample customer, Asha Verma (101). */
    static void signIn() throws IOException {
        signIn("9876543210");
    }

    /** Signs the customer in through customerlogin and saves the session as OTP does, at the device's location. */
    static void signIn(String number) throws IOException {
        JsonObject data = call("newloginapi/customerlogin", "{\"contactno\":\"" + number + "\"}").getAsJsonObject("data_array");
        SessionManager session = session();
        session.saveUserId(data.get("uid").getAsString());
        session.saveAuthToken(data.get("authtoken").getAsString());
        session.setIsLogedIn(true);
        session.saveUserNAme(data.get("first_name").getAsString());
        session.saveUserNumber(number);
        session.saveWalletBalance(data.get("walletinfo").getAsString());
        session.setCurrentLat(LAT);
        session.setCurrentLng(LNG);
    }

    /** The backend's whole answer to a call sent as the app sends it, with the session's token. */
    static JsonObject call(String path, String fields) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(Constants.base + "api/" + path + "/format/json/").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("auth-token", session().getAuthToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"fields\":" + fields + "}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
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

    /** The next activity started, waiting for the backend's answer. */
    static Intent awaitStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Forgets the activities started so far. */
    static void forgetStarted() {
        while (nextStarted() != null) {
        }
    }

    /**
     * Clicks the view that opens a screen for its result; returns that screen's intent, taken off both lists
     * of started activities.
     */
    static Intent openForResult(Activity screen, int view) {
        screen.findViewById(view).performClick();
        nextStarted();
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }

    /** The place search opened from the view: the place picked there is handed back. */
    static void pickPlace(Activity screen, int view, String name, String address, LatLng at) {
        shadowOf(screen).receiveResult(openForResult(screen, view), Activity.RESULT_OK, PlaceAutocomplete.resultIntent(name, address, at));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The payment modes opened from the view: the option is picked there and handed back. */
    static void pay(Activity screen, int view, int option) {
        Intent toPayment = openForResult(screen, view);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, toPayment).setup().get();
        payment.findViewById(option).performClick();
        shadowOf(screen).receiveResult(toPayment, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
    }

    /** The coupon list opened with the intent, its first coupon applied. */
    static CouponActivity firstCoupon(Intent toCoupons) {
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, toCoupons).setup().get();
        RecyclerView list = coupons.findViewById(R.id.couponList);
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(R.id.applyCouponBtn).performClick();
        return coupons;
    }

    /** The coupon list opened from the view: its first coupon is applied and handed back; returns the list's intent. */
    static Intent applyFirstCoupon(Activity screen, int view) {
        Intent toCoupons = openForResult(screen, view);
        CouponActivity coupons = firstCoupon(toCoupons);
        shadowOf(screen).receiveResult(toCoupons, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        return toCoupons;
    }

    /** The screen's map, once its fragment hands it over. */
    static GoogleMap map(FragmentActivity screen, int fragment) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(fragment)).getMapAsync(m -> map[0] = m);
        waitFor(() -> map[0] != null);
        return map[0];
    }

    /** The text of a TextView in a screen, a dialog or a view. */
    static String text(Object in, int id) {
        View view = in instanceof Activity ? ((Activity) in).findViewById(id)
                : in instanceof Dialog ? ((Dialog) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** A push handed to the app's messaging service as the system hands it over: its data as keys and values. */
    static void push(String... data) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class);
        for (int i = 0; i < data.length; i += 2)
            intent.putExtra(data[i], data[i + 1]);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    /** Keeps an activity a test brought up, for close(). */
    static <C extends ActivityController<?>> C keep(C controller) {
        opened.add(controller);
        return controller;
    }

    /** Closes the activities kept so far, as leaving them does. */
    static void close() {
        for (ActivityController<?> controller : opened)
            controller.pause().stop().destroy();
        opened.clear();
    }

    /** The phone's contacts: phone rows by the id that ends the contact picker's answer. */
    public static class Contacts extends ContentProvider {
        private final Map<String, Object[]> rows = new HashMap<>();

        /** Gives the phone the rows, each an id, a name and a number. */
        static void install(String... rows) {
            Contacts contacts = Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
            for (int i = 0; i < rows.length; i += 3)
                contacts.rows.put(rows[i], new Object[]{rows[i + 1], rows[i + 2]});
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(rows.get(uri.getLastPathSegment()));
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
