package com.calnezo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnezo.Realm.RealmManager;
import com.calnezo.SessionManager.SessionManager;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: Hop'n'Go, from the list of cabs nearby through its fare panel and the waiting screen. */
@RunWith(RobolectricTestRunner.class)
public class HopNGoTest {

    private SessionManager session;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn();
        session = new SessionManager(RuntimeEnvironment.getApplication());
        // The token the backend stand-in issues at sign-in.
        session.saveAuthToken(call("newloginapi/customerlogin/format/json/", "contactno", "9876543210").get("authtoken").getAsString());
    }

    private static JsonObject call(String path, String key, String value) throws Exception {
        String body = "{\"fields\":{\"" + key + "\":\"" + value + "\"}}";
        Request request = new Request.Builder().url(Constants.base + "api/" + path)
                .header("auth-token", new SessionManager(RuntimeEnvironment.getApplication()).getAuthToken())
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        String answer = new OkHttpClient().newCall(request).execute().body().string();
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data_array");
    }

    /** The stored ride as the backend holds it (its history row). */
    private static JsonObject ride(String id) throws Exception {
        return call("newcustomersapi/customerridehistoryRow/format/json/", "oid", id);
    }

    /** MainActivity with the pickup at the current location and the cabs around it stored. */
    private ActivityController<MainActivity> mainActivity(int cabs) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        Host.waitFor(() -> RealmManager.getAllCabs().size() == cabs && RealmManager.getCabCategory("2") != null);
        return controller;
    }

    /** Drop set to Saket through the place search; the route's distance and duration are stored. */
    private void setDrop() {
        main.findViewById(R.id.destination_address_layout).performClick();
        Intent pick = Host.nextStarted();
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                PlaceAutocomplete.resultIntent("Saket", "Saket, New Delhi", new LatLng(28.5245, 77.2066)));
        Host.waitFor(() -> session.getDestinationDistanceMeters() > 0);
    }

    private HopNGo openList() {
        main.findViewById(R.id.hopNGo).performClick();
        Intent toList = Host.nextStarted();
        assertEquals(HopNGo.class.getName(), toList.getComponent().getClassName());
        return Robolectric.buildActivity(HopNGo.class, toList).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Opens the list, books the row of the given plate and hands the result back to MainActivity. */
    private void pick(String plate) {
        HopNGo list = openList();
        RecyclerView rows = list.findViewById(R.id.hopngoList);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (text(rows.getChildAt(i), R.id.numPlate).equals(plate))
                rows.getChildAt(i).findViewById(R.id.bookBtn).performClick();
        assertEquals(6, shadowOf(list).getResultCode());
        shadowOf(main).receiveResult(new Intent(main, HopNGo.class), 6, shadowOf(list).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ActivityController<WaitingScreenHopNGo> confirm() {
        main.findViewById(R.id.confirmBookingHop).performClick();
        Intent toWait = Host.nextStarted();
        assertEquals(WaitingScreenHopNGo.class.getName(), toWait.getComponent().getClassName());
        return Robolectric.buildActivity(WaitingScreenHopNGo.class, toWait).setup();
    }

    /** The waiting screen has the booking's answer (it logs each answer it gets). */
    private static void awaitBookingAnswer(int answers) {
        Host.waitFor(() -> ShadowLog.getLogsForTag("aaaa").stream().filter(l -> l.msg.startsWith("Response{")).count() == answers);
    }

    /** What the system does with a push: starts the messaging service with the message data. */
    private static void push(String type, String rideId, String driverId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class);
        intent.putExtra("notification_type", type);
        intent.putExtra("driver_array", "{\"rideid\":\"" + rideId + "\",\"driver_id\":\"" + driverId + "\",\"first_name\":\"Suresh Yadav\"}");
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the clock on a second at a time until the next screen is started. */
    private static Intent nextStartedInTime() {
        Intent[] next = new Intent[1];
        Host.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return (next[0] = Host.nextStarted()) != null;
        });
        return next[0];
    }

    @Test
    public void aPickedCabIsBookedAndTheDriverOpensRideScheduled() throws Exception {
        ActivityController<MainActivity> controller = mainActivity(5);
        setDrop();
        HopNGo list = openList();
        RecyclerView rows = list.findViewById(R.id.hopngoList);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 3000);
        // The four cabs nearby but the bike; the nearest first.
        assertEquals(4, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("DL 1R CD 5678", text(row, R.id.numPlate));
        assertEquals("1 min", text(row, R.id.distanceHop));
        assertEquals("Bajaj RE ( Lift )", text(row, R.id.carModel));

        pick("DL 1R CD 5678");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("hopngo").isVisible());
        assertEquals(View.GONE, main.findViewById(R.id.rideChoices).getVisibility());
        // Lift, 11.94 km (11 whole km, over the first range: 8 a km), 29 min at 1.5, 5 % tax: 40 + 88 + 43.5 + 8.575.
        assertEquals("Rs 180.075", text(main.getWindow().getDecorView(), R.id.rideEstimateHop));
        assertEquals("29 min", text(main.getWindow().getDecorView(), R.id.etaHop));
        assertEquals("Arriving in: 1 min", text(main.getWindow().getDecorView(), R.id.arrivingTimeHop));
        assertEquals("Cab Category: Lift", text(main.getWindow().getDecorView(), R.id.categoryTextHop));
        assertEquals("4 People", text(main.getWindow().getDecorView(), R.id.numPeople));
        assertEquals("cash", text(main.getWindow().getDecorView(), R.id.paymmentModeHop));

        WaitingScreenHopNGo wait = confirm().get();
        Fragment panel = main.getSupportFragmentManager().findFragmentByTag("hopngo");
        assertTrue(panel.isHidden());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rideChoices).getVisibility());
        awaitBookingAnswer(1);
        String rideId = Host.backend.lastRideId();
        JsonObject booked = ride(rideId);
        assertEquals("1", booked.get("hopngo").getAsString());
        assertEquals("d102", booked.get("driver_id").getAsString());
        assertEquals("1", booked.get("vehical_id").getAsString());
        assertEquals("Schedule", booked.get("booking_status").getAsString());
        assertEquals("cash", booked.get("pay_mode").getAsString());

        push("3", rideId, "d102");
        Intent[] next = new Intent[1];
        Host.waitFor(() -> (next[0] = Host.nextStarted()) != null);
        assertEquals(RideScheduled.class.getName(), next[0].getComponent().getClassName());
        assertTrue(next[0].getStringExtra("cab_by_id").contains("\"rideid\":\"" + rideId + "\""));
        assertEquals(rideId, session.getRideId());
        assertTrue(wait.isFinishing());
        controller.pause().stop().destroy();
    }
}
