package com.calnezo;

import android.app.Dialog;
import android.content.Intent;

import com.calnezo.Realm.RealmManager;
import com.calnezo.SessionManager.SessionManager;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the booking and ride tests. They book as the second sample customer (wallet 0), so the
 * first one's history and rating stay as the data file has them.
 */
class Rides {
    static final String NUMBER = "9811122233";
    static final LatLng SAKET = new LatLng(28.5245, 77.2066);

    static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    /** What the backend answers to a call (its data_array), sent as the app sends it. */
    static JsonElement call(String path, String fields) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Constants.base + "api/" + path + "/format/json/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("auth-token", session().getAuthToken());
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"fields\":" + fields + "}").getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().get("data_array");
    }

    /** Signs the customer in and leaves the session as OTP does, at the device's location. */
    static void signIn(String number) throws Exception {
        JsonObject data = call("newloginapi/customerlogin", "{\"contactno\":\"" + number + "\"}").getAsJsonObject();
        SessionManager session = session();
        session.saveUserId(data.get("uid").getAsString());
        session.saveUserNumber(number);
        session.saveUserNAme(data.get("first_name").getAsString());
        session.saveAuthToken(data.get("authtoken").getAsString());
        session.saveWalletBalance(data.get("walletinfo").getAsString());
        session.setIsLogedIn(true);
        session.setCurrentLat(Host.LAT);
        session.setCurrentLng(Host.LNG);
    }

    /** The map with its cabs and a drop picked at Saket, the route stored. */
    static MainActivity mainWithDrop() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> RealmManager.getAllCabs().size() >= 4 && RealmManager.getCabCategory("6") != null);
        main.findViewById(R.id.destination_address_layout).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, android.app.Activity.RESULT_OK,
                PlaceAutocomplete.resultIntent("Saket", "Saket, New Delhi, Delhi 110017", SAKET));
        Host.waitFor(() -> session().getDestinationDistanceMeters() > 0);
        return main;
    }

    /** Presses a tab's booking button; with an empty wallet the "Balance Pending" dialog is confirmed. */
    static Intent book(MainActivity main, int button) {
        while (Host.nextStarted() != null) {
        }
        main.findViewById(button).performClick();
        Dialog pending = ShadowDialog.getLatestDialog();
        if (pending != null && pending.isShowing())
            pending.findViewById(R.id.ok_btn).performClick();
        return Host.nextStarted();
    }

    /** The next activity started, waiting for the backend's answer. */
    static Intent next() {
        Intent[] next = new Intent[1];
        Host.waitFor(() -> (next[0] = Host.nextStarted()) != null);
        return next[0];
    }

    /** The id of the ride booked after the given one, once the backend has it. */
    static String newRide(String before) {
        Host.waitFor(() -> Host.backend.lastRideId() != null && !Host.backend.lastRideId().equals(before));
        return Host.backend.lastRideId();
    }

    /** A push handed to the app's messaging service as the system hands it over. */
    static void push(String type, String rideId, String driverId) {
        JsonObject driver = new JsonObject();
        driver.addProperty("rideid", rideId);
        driver.addProperty("driver_id", driverId);
        driver.addProperty("crn_no", "CRN" + rideId);
        driver.addProperty("first_name", "Ravi Kumar");
        driver.addProperty("v_licence_no", "DL 3S AB 1234");
        driver.addProperty("model", "Honda Activa");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class)
                .putExtra("notification_type", type).putExtra("driver_array", driver.toString());
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    /** Books a bike from the map; the driver takes it (a push of type 3) and RideScheduled opens. */
    static RideScheduled scheduled() {
        MainActivity main = mainWithDrop();
        main.findViewById(R.id.rideNow).performClick();
        Host.waitFor(() -> true);
        String before = Host.backend.lastRideId();
        Robolectric.buildActivity(WaitingScreenRideNow.class, book(main, R.id.confirmBookingBike)).setup();
        push("3", newRide(before), "d101");
        return Robolectric.buildActivity(RideScheduled.class, next()).setup().get();
    }
}
