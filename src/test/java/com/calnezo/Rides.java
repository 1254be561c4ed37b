package com.calnezo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;

import com.calnezo.Realm.RealmManager;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers of the booking and ride tests. They book as the second sample customer (wallet 0), so the
 * first one's history and rating stay as the data file has them.
 */
class Rides {
    static final String NUMBER = "9811122233";

    /** The map with its cabs and a drop picked at Saket, the route stored. */
    static MainActivity mainWithDrop() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Host.waitFor(() -> RealmManager.getAllCabs().size() >= 4 && RealmManager.getCabCategory("6") != null);
        Host.pickPlace(main, R.id.destination_address_layout, "Saket", "Saket, New Delhi, Delhi 110017", Host.SAKET);
        // The distance matrix stores the trip first and the route last; the route ends the "Building path" dialog.
        Host.waitFor(() -> Host.session().getDestinationDistanceMeters() > 0
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        return main;
    }

    /** Presses a tab's booking button; with an empty wallet the "Balance Pending" dialog is confirmed. */
    static Intent book(MainActivity main, int button) {
        Host.forgetStarted();
        main.findViewById(button).performClick();
        Dialog pending = ShadowDialog.getLatestDialog();
        // The latest dialog may be the offer banner, shown when a positive balance books at once.
        android.view.View ok = pending != null && pending.isShowing() ? pending.findViewById(R.id.ok_btn) : null;
        if (ok != null)
            ok.performClick();
        return Host.nextStarted();
    }

    /** The id of the ride booked after the given one, once the backend has it. */
    static String newRide(String before) {
        Host.waitFor(() -> Host.backend.lastRideId() != null && !Host.backend.lastRideId().equals(before));
        return Host.backend.lastRideId();
    }

    /** A push about the ride from its driver, Ravi Kumar on a bike. */
    static void push(String type, String rideId, String driverId) {
        JsonObject driver = new JsonObject();
        driver.addProperty("rideid", rideId);
        driver.addProperty("driver_id", driverId);
        driver.addProperty("crn_no", "CRN" + rideId);
        driver.addProperty("first_name", "Ravi Kumar");
        driver.addProperty("v_licence_no", "DL 3S AB 1234");
        driver.addProperty("model", "Honda Activa");
        Host.push("notification_type", type, "driver_array", driver.toString());
    }

    /** Books a bike from the map; the driver takes it (a push of type 3) and RideScheduled opens. */
    static RideScheduled scheduled() {
        MainActivity main = mainWithDrop();
        main.findViewById(R.id.rideNow).performClick();
        Host.waitFor(() -> true);
        String before = Host.backend.lastRideId();
        Robolectric.buildActivity(WaitingScreenRideNow.class, book(main, R.id.confirmBookingBike)).setup();
        push("3", newRide(before), "d101");
        return Robolectric.buildActivity(RideScheduled.class, Host.awaitStarted()).setup().get();
    }

    /** Frees the driver of the last ride booked, whatever a test left it at. */
    static void freeTheDriver() {
        if (Host.backend.lastRideId() != null)
            Host.backend.rideStatus(Host.backend.lastRideId(), "Cancelled");
    }
}
