/*
 * Follows a booked ride through RideScheduled, RideRunningScreen and BillDetail. It also covers
 * the pushes that move between these screens and the Firebase listener that posts driver positions
 * on the EventBus. Rides.scheduled opens the scheduled screen for a new booking, and
 * Host.backend.lastRideId names that ride. Host.backend.rideStatus changes the ride's state on the
 * backend, which the screens' polls pick up as the main looper is advanced. Map checks go through
 * markerAt on the GoogleMap that Host.map returns, and share checks read the chooser's text
 * through shared.
 */
package com.calnezo;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.calnezo.FireBase.FirebaseManager;
import com.calnezo.Realm.CabsRealm;
import com.calnezo.Realm.RealmManager;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static com.calnezo.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 18 to 21: the booked ride, the running ride, the bill and the pushes that move them on. */
@RunWith(RobolectricTestRunner.class)
public class RideTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(Rides.NUMBER);
        // CALL_PHONE is granted for every test because the call-driver and SOS taps are expected
        // to start tel: intents.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    @After
    public void tearDown() {
        Rides.freeTheDriver();
    }

    /**
     * Compares marker positions with LatLng.equals, so only a marker at exactly these coordinates
     * counts. A map with no markers gives false.
     */
    private static boolean markerAt(GoogleMap map, double lat, double lng) {
        for (Marker marker : map.getMarkers())
            if (marker.getPosition().equals(new LatLng(lat, lng)))
                return true;
        return false;
    }

    /** The text a share sends, from the chooser the screen opened. */
    private static String shared() {
        // The chooser wraps the real share in EXTRA_INTENT, and this reads that intent's
        // EXTRA_TEXT. It takes whatever Host.nextStarted gives next, so earlier starts must be
        // cleared first with Host.forgetStarted.
        return Host.nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void theBookedRideShowsItsDriverFollowsHimAndTurnsRunning() throws Exception {
        RideScheduled scheduled = Rides.scheduled();
        String ride = Host.backend.lastRideId();
        assertEquals("Ravi Kumar", text(scheduled, R.id.driverName));
        assertEquals("9810000101", text(scheduled, R.id.driverNum));
        assertEquals("Honda Activa", text(scheduled, R.id.carModelConfirm));
        assertEquals("DL 3S AB 1234", text(scheduled, R.id.carNum));
        assertEquals("BIN : CRN" + ride, text(scheduled, R.id.binNum));
        ImageView photo = scheduled.findViewById(R.id.driverImage);
        // The photo arrives later than the screen. Seeing a RoundedBitmapDrawable in the view
        // shows it was loaded and rounded.
        Host.waitFor(() -> photo.getDrawable() instanceof RoundedBitmapDrawable);
        assertEquals(View.VISIBLE, scheduled.findViewById(R.id.more).getVisibility());
        assertEquals(View.GONE, scheduled.findViewById(R.id.shareDetail).getVisibility());

        // The first poll (after 5 s) follows the driver's position in Firebase.
        GoogleMap map = Host.map(scheduled, R.id.mapFragmentConfirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Host.waitFor(() -> markerAt(map, 28.6328, 77.2197));
        Map<String, Object> moved = new HashMap<>();
        moved.put("latitude", 28.6300);
        moved.put("longitude", 77.2180);
        moved.put("course", 120);
        FirebaseDatabase.getInstance().getReference().child("Drivers").child("d101").child("location").setValue(moved);
        // The new spot must appear and the old one must vanish, so the driver's marker is moved
        // rather than a second one added.
        Host.waitFor(() -> markerAt(map, 28.6300, 77.2180) && !markerAt(map, 28.6328, 77.2197));

        // Clears earlier starts so the next two reads see the call intent and then the chooser.
        Host.forgetStarted();
        scheduled.findViewById(R.id.callDriver).performClick();
        Intent call = Host.nextStarted();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9810000101", call.getDataString());
        scheduled.findViewById(R.id.shareRide).performClick();
        // The regex keeps the last space-preceded token starting with http at the end of the text.
        // That is the tracking link, which is fetched and must name the ride.
        String link = shared().replaceAll("^.* (http\\S+)\\s*$", "$1");
        try (InputStream page = new URL(link).openStream()) {
            assertTrue(link, new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Ride CRN" + ride));
        }

        Host.backend.rideStatus(ride, "Running");
        // Once the backend reports Running, 25 s of looper time covers the next poll, which opens
        // RideRunningScreen with the ride id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        Intent running = Host.awaitStarted();
        assertEquals(RideRunningScreen.class.getName(), running.getComponent().getClassName());
        assertEquals(ride, running.getStringExtra("rideId"));
    }

    @Test
    public void aPoolRideShowsItsCoPassenger() {
        // The pricing load fills Realm, and the test waits for category 2 to appear before the
        // screen reads it.
        FirebaseManager.getInstance().getPrizing("80");
        Host.waitFor(() -> RealmManager.getCabCategory("2") != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RideScheduled.class)
                .putExtra("cab_by_id", "{\"rideid\":\"4990\",\"v_category\":\"2\",\"first_name\":\"Deepak Chauhan\"}");
        // For category 2 the screen is expected to show the co-passenger panel and hide the more
        // button.
        RideScheduled scheduled = Robolectric.buildActivity(RideScheduled.class, intent).setup().get();
        Host.waitFor(() -> scheduled.findViewById(R.id.shareDetail).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, scheduled.findViewById(R.id.more).getVisibility());
        scheduled.findViewById(R.id.shareDetail).performClick();
        assertEquals("Neha Singh", text(scheduled, R.id.shareName));
        assertEquals(View.VISIBLE, scheduled.findViewById(R.id.shareDetailLinear).getVisibility());
    }

    @Test
    public void cancellingTheBookedRideTellsTheFeeAndReturnsToTheMap() throws Exception {
        RideScheduled scheduled = Rides.scheduled();
        String ride = Host.backend.lastRideId();
        scheduled.findViewById(R.id.cancelRide).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Half the bike's base fare of 20
        assertTrue(text(confirm, R.id.message_cancel).startsWith("Ride cancellation will levi " + scheduled.getString(R.string.rupee_symbol) + "10 "));
        // Confirming returns to the map. The backend's mydriverloc call then reports the ride as
        // Cancelled.
        confirm.findViewById(R.id.ok_btn).performClick();
        assertEquals(MainActivity.class.getName(), Host.awaitStarted().getComponent().getClassName());
        assertEquals("Ride cancelled successfully", ShadowToast.getTextOfLatestToast());
        JsonElement state = Host.call("processapi/mydriverloc", "{\"rideid\":\"" + ride + "\",\"customerid\":\"102\"}").get("data_array");
        assertEquals("Cancelled", state.getAsJsonObject().get("booking_status").getAsString());
    }

    @Test
    public void theRunningRideChangesDestinationCouponAndPaymentThenBills() throws Exception {
        Rides.scheduled();
        String ride = Host.backend.lastRideId();
        Host.backend.rideStatus(ride, "Running");
        // With the status already Running, this push opens the running screen.
        Rides.push("5", ride, "d101");
        Intent toRunning = Host.awaitStarted();
        assertEquals(RideRunningScreen.class.getName(), toRunning.getComponent().getClassName());
        RideRunningScreen running = Robolectric.buildActivity(RideRunningScreen.class, toRunning).setup().get();
        GoogleMap map = Host.map(running, R.id.mapFragmentRunning);
        Host.waitFor(() -> markerAt(map, 28.6328, 77.2197));

        Host.pickPlace(running, R.id.destination_address_running, "India Gate", "India Gate, Rajpath, New Delhi, Delhi 110001",
                new LatLng(28.6129, 77.2295));
        Host.waitFor(() -> "Destination changed successfully".equals(ShadowToast.getTextOfLatestToast()));

        // The coupon screen is asked for vehicle type 13, the category of the booked bike ride.
        assertEquals("13", Host.applyFirstCoupon(running, R.id.applyCouponRunning).getStringExtra("vehicle_type"));
        Host.waitFor(() -> "Coupon applied successfully".equals(ShadowToast.getTextOfLatestToast()));

        Host.pay(running, R.id.paymentModeRunning, R.id.paymentLinearLayout1);
        // The running screen uses its own cash_icon drawable, not the cash_svg of the ride-now
        // tabs.
        assertEquals(R.drawable.cash_icon, shadowOf(((ImageView) running.findViewById(R.id.paymentTypeIcon)).getDrawable()).getCreatedFromResId());
        Host.waitFor(() -> "Payment mode changed successfully".equals(ShadowToast.getTextOfLatestToast()));

        Host.forgetStarted();
        running.findViewById(R.id.sosImage).performClick();
        assertEquals("tel:100", Host.nextStarted().getDataString());
        running.findViewById(R.id.shareRideRunning).performClick();
        assertTrue(shared().contains(Constants.base + "webapp/webapp/mapdraw/"));

        // The driver ends the ride; the next poll (every 15 s) opens the bill.
        Host.backend.rideStatus(ride, "Completed");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent toBill = Host.awaitStarted();
        assertEquals(BillDetail.class.getName(), toBill.getComponent().getClassName());
        assertTrue(running.isFinishing());

        // Connaught Place to India Gate, 2.42 km in 6 min: 20 + 6 x 1 + 2.42 x 6 = 40, tax 2, BIKE10 takes 10, cash
        BillDetail bill = Robolectric.buildActivity(BillDetail.class, toBill).setup().get();
        String rs = bill.getString(R.string.rupee_symbol) + " ";
        // 20 + 6 + 14.52 = 40.52, which shows as 40. The tax of 2 brings the total to 42.0, and
        // the 10 coupon leaves 32, all of it cash because the mode was changed to cash.
        Host.waitFor(() -> text(bill, R.id.netPayment).equals(rs + "32"));
        assertEquals(rs + "42.0", text(bill, R.id.totalfare));
        assertEquals(rs + "0", text(bill, R.id.toll));
        assertEquals(rs + "10", text(bill, R.id.couponDiscount));
        assertEquals(rs + "32", text(bill, R.id.cashPaid));
        assertEquals(rs + "0", text(bill, R.id.walletPaid));
        assertEquals("India Gate, Rajpath, New Delhi, Delhi 110001", text(bill, R.id.dropAddress));

        // Storing 99 first makes the later check of "0" meaningful: it shows the balance was
        // rewritten once the rating was submitted.
        Host.session().saveWalletBalance("99");
        bill.findViewById(R.id.doneBtn).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) rating.findViewById(R.id.comment)).setText("Quick and polite");
        rating.findViewById(R.id.submitRating).performClick();
        assertEquals(MainActivity.class.getName(), Host.awaitStarted().getComponent().getClassName());
        assertEquals("0", Host.session().getWalletBalance());
        // Only the history row whose oid matches this ride is checked. A rating of 4 comes back as
        // the text "4.0".
        for (JsonElement row : Host.call("newcustomersapi/customerridehistory", "{\"act_mode\":\"history\",\"customer_id\":\"102\"}").getAsJsonArray("data_array"))
            if (row.getAsJsonObject().get("oid").getAsString().equals(ride)) {
                assertEquals("4.0", row.getAsJsonObject().get("rating").getAsString());
                assertEquals("Quick and polite", row.getAsJsonObject().get("rating_desc").getAsString());
            }
    }

    @Test
    public void pushesMoveTheRideScreensOn() {
        Rides.scheduled();
        String ride = Host.backend.lastRideId();
        // The same ride is pushed with 31, then 5, then 6, opening BookingCancelled,
        // RideRunningScreen and BillDetail in turn.
        Rides.push("31", ride, "d101");
        Intent toCancelled = Host.awaitStarted();
        assertEquals(BookingCancelled.class.getName(), toCancelled.getComponent().getClassName());
        BookingCancelled cancelled = Robolectric.buildActivity(BookingCancelled.class, toCancelled).setup().get();
        cancelled.findViewById(R.id.backToMapButton).performClick();
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());

        Rides.push("5", ride, "d101");
        Intent toRunning = Host.awaitStarted();
        assertEquals(RideRunningScreen.class.getName(), toRunning.getComponent().getClassName());
        // Push 6 arrives with the running screen built from the previous intent, and the bill it
        // opens carries the ride id.
        Robolectric.buildActivity(RideRunningScreen.class, toRunning).setup();
        Rides.push("6", ride, "d101");
        Intent toBill = Host.awaitStarted();
        assertEquals(BillDetail.class.getName(), toBill.getComponent().getClassName());
        assertEquals(ride, toBill.getStringExtra("rideId"));
    }

    @Test
    public void aPushWithoutATypeIsLeftAlone() {
        // A push with only a message field and no type posts no notification.
        Host.push("message", "Hello");
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(notifications).size());
    }

    /** Counts the cab positions posted on the event bus. */
    public static class Positions {
        /**
         * Package-private so the test can reset it to 0 after the first reads.
         */
        int count;

        @Subscribe
        public void on(CabsRealm cab) {
            count++;
        }
    }

    @Test
    public void aDriverFollowedAgainPostsEachMoveOnce() {
        Positions positions = new Positions();
        EventBus.getDefault().register(positions);
        // Following the same driver twice must not double the listener: one move should post once,
        // not once per call.
        FirebaseManager.getInstance().getCabPosition("d101");
        FirebaseManager.getInstance().getCabPosition("d101");
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets the initial reads post, and the reset then leaves only the move to be
        // counted.
        positions.count = 0;
        Map<String, Object> moved = new HashMap<>();
        moved.put("latitude", 28.6300);
        moved.put("longitude", 77.2180);
        moved.put("course", 120);
        FirebaseDatabase.getInstance().getReference().child("Drivers").child("d101").child("location").setValue(moved);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, positions.count);
    }
}
