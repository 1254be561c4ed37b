/*
 * Robolectric tests for the Hop'n'Go flow, from MainActivity through the cab list and the fare
 * panel to WaitingScreenHopNGo, checked against the backend's stored rides. The helpers follow one
 * order: mainActivity waits for the stored cabs, setDrop sets Saket and waits for the route, pick
 * books a plate from the list built by openList and hands its result back through toList, and
 * confirm starts the waiting screen. Bookings are checked through Host.backend.lastRideId() and
 * ride(), and each booking answer is counted in the log. Driver events come in through Host.push,
 * and timed steps are driven by advancing the main looper clock.
 */
package com.calnezo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.calnezo.Realm.RealmManager;
import com.calnezo.SessionManager.SessionManager;
import com.google.android.gms.maps.GoogleMap;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;

import org.junit.After;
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

import static com.calnezo.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: Hop'n'Go, from the list of cabs nearby through its fare panel and the waiting screen. */
@RunWith(RobolectricTestRunner.class)
public class HopNGoTest {

    /**
     * Taken once in setUp; tests change the wallet through it and read the ride id from it.
     */
    private SessionManager session;
    private MainActivity main;
    /**
     * Kept by openList so that pick can deliver the list's result against the same intent
     * MainActivity started.
     */
    private Intent toList;

    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn();
        session = Host.session();
        // An empty wallet: the fare panel offers cash unless a test fills it.
        session.saveWalletBalance("0");
    }

    @After
    public void tearDown() {
        Host.close();
    }

    /** The stored ride as the backend holds it (its history row). */
    private static JsonObject ride(String id) throws Exception {
        return Host.call("newcustomersapi/customerridehistoryRow", "{\"oid\":\"" + id + "\"}").getAsJsonObject("data_array");
    }

    /** MainActivity with the pickup at the current location and the cabs around it stored. */
    private void mainActivity(int cabs) {
        main = Host.keep(Robolectric.buildActivity(MainActivity.class).setup()).get();
        Host.waitFor(() -> RealmManager.getAllCabs().size() == cabs && RealmManager.getCabCategory("2") != null);
    }

    /** Drop set to Saket through the place search. */
    private void setDrop() {
        Host.pickPlace(main, R.id.destination_address_layout, "Saket", "Saket, New Delhi", Host.SAKET);
        GoogleMap map = Host.map(main, R.id.mapFragment);
        // The route drawn: its distance and duration are the ones stored last.
        Host.waitFor(() -> map.getPolylines().size() > 0);
    }

    /**
     * Taps Hop'n'Go on the map, checks that the started intent is for HopNGo, and builds the list
     * from that intent so that its extras arrive.
     */
    private HopNGo openList() {
        main.findViewById(R.id.hopNGo).performClick();
        toList = Host.nextStarted();
        assertEquals(HopNGo.class.getName(), toList.getComponent().getClassName());
        return Robolectric.buildActivity(HopNGo.class, toList).setup().get();
    }

    /** Opens the list, books the row of the given plate and hands the result back to MainActivity. */
    private void pick(String plate) {
        HopNGo list = openList();
        RecyclerView rows = list.findViewById(R.id.hopngoList);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (text(rows.getChildAt(i), R.id.numPlate).equals(plate))
                rows.getChildAt(i).findViewById(R.id.bookBtn).performClick();
        // The booked row must finish the list with result code 6, which pick hands on to
        // MainActivity unchanged.
        assertEquals(6, shadowOf(list).getResultCode());
        shadowOf(main).receiveResult(toList, 6, shadowOf(list).getResultIntent());
        // Idling lets MainActivity handle the result and show the fare panel before any test reads
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WaitingScreenHopNGo waitingScreen() {
        // The waiting screen is built from the intent MainActivity started, so it gets the booking
        // extras given by the panel.
        Intent toWait = Host.nextStarted();
        assertEquals(WaitingScreenHopNGo.class.getName(), toWait.getComponent().getClassName());
        return Host.keep(Robolectric.buildActivity(WaitingScreenHopNGo.class, toWait).setup()).get();
    }

    private WaitingScreenHopNGo confirm() {
        main.findViewById(R.id.confirmBookingHop).performClick();
        return waitingScreen();
    }

    /** The waiting screen has the booking's answer (it logs each answer it gets). */
    private static void awaitBookingAnswer(int answers) {
        Host.waitFor(() -> ShadowLog.getLogsForTag("aaaa").stream().filter(l -> l.msg.startsWith("Response{")).count() == answers);
    }

    /** What the system does with a push: starts the messaging service with the message data. */
    private static void push(String type, String rideId, String driverId) {
        Host.push("notification_type", type, "driver_array",
                "{\"rideid\":\"" + rideId + "\",\"driver_id\":\"" + driverId + "\",\"first_name\":\"Suresh Yadav\"}");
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
        mainActivity(5);
        setDrop();
        HopNGo list = openList();
        RecyclerView rows = list.findViewById(R.id.hopngoList);
        // The four cabs nearby but the bike; the nearest first.
        assertEquals(4, rows.getAdapter().getItemCount());
        View row = rows.getChildAt(0);
        assertEquals("DL 1R CD 5678", text(row, R.id.numPlate));
        assertEquals("1 min", text(row, R.id.distanceHop));
        assertEquals("Bajaj RE ( Lift )", text(row, R.id.carModel));

        pick("DL 1R CD 5678");
        View panel = main.getWindow().getDecorView();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("hopngo").isVisible());
        assertEquals(View.GONE, main.findViewById(R.id.rideChoices).getVisibility());
        // Lift, 11.94 km (11 whole km, over the first range: 8 a km), 29 min at 1.5, 5 % tax: 40 + 88 + 43.5 + 8.575.
        assertEquals("Rs 180.075", text(panel, R.id.rideEstimateHop));
        assertEquals("29 min", text(panel, R.id.etaHop));
        assertEquals("Arriving in: 1 min", text(panel, R.id.arrivingTimeHop));
        assertEquals("Cab Category: Lift", text(panel, R.id.categoryTextHop));
        assertEquals("4 People", text(panel, R.id.numPeople));
        // Cash is offered because setUp left the wallet at 0.
        assertEquals("cash", text(panel, R.id.paymmentModeHop));

        WaitingScreenHopNGo wait = confirm();
        // Confirming hides the panel and brings back the ride choices on the map.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("hopngo").isHidden());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rideChoices).getVisibility());
        awaitBookingAnswer(1);
        // The booking's id is read from the backend's last ride only after the answer has been
        // logged.
        String rideId = Host.backend.lastRideId();
        JsonObject booked = ride(rideId);
        assertEquals("1", booked.get("hopngo").getAsString());
        assertEquals("d102", booked.get("driver_id").getAsString());
        assertEquals("1", booked.get("vehical_id").getAsString());
        assertEquals("Schedule", booked.get("booking_status").getAsString());
        assertEquals("cash", booked.get("pay_mode").getAsString());
        assertEquals("0", booked.get("coupon_status").getAsString());

        // A type "3" push for the booked ride and driver opens RideScheduled with the driver
        // details, stores the ride id and finishes the waiting screen.
        push("3", rideId, "d102");
        Intent next = Host.awaitStarted();
        assertEquals(RideScheduled.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("cab_by_id").contains("\"rideid\":\"" + rideId + "\""));
        assertEquals(rideId, session.getRideId());
        assertTrue(wait.isFinishing());
    }

    @Test
    public void theListNeedsADropAndLeavesOutBikes() {
        // Every driver around but the bike goes off duty, as the driver's app writes it.
        for (String id : new String[]{"d102", "d103", "d104", "d105"})
            FirebaseDatabase.getInstance().getReference().child("Drivers").child(id).child("status").setValue("0");
        // Only the bike stays on duty, so exactly one cab is stored.
        mainActivity(1);
        // Without a drop, Hop'n'Go only toasts and starts nothing.
        main.findViewById(R.id.hopNGo).performClick();
        assertEquals("Enter drop location", ShadowToast.getTextOfLatestToast());
        assertNull(Host.nextStarted());

        setDrop();
        HopNGo list = openList();
        // With only the bike around, the list gets no adapter at all and shows the no-cabs image.
        assertNull(((RecyclerView) list.findViewById(R.id.hopngoList)).getAdapter());
        assertEquals(View.VISIBLE, list.findViewById(R.id.noCabsImageHopActivity).getVisibility());
    }

    @Test
    public void theChosenCouponAndPaymentModeGoWithTheBookingAfterAPendingChargeIsConfirmed() throws Exception {
        // A positive balance makes the panel offer the wallet.
        session.saveWalletBalance("250");
        mainActivity(5);
        setDrop();
        pick("DL 1C EF 9012");
        View panel = main.getWindow().getDecorView();
        assertEquals(R.drawable.cab_easy, shadowOf(((ImageView) panel.findViewById(R.id.cabIcon)).getDrawable()).getCreatedFromResId());
        assertEquals("Cab Category: Easy", text(panel, R.id.categoryTextHop));
        assertEquals("wallet", text(panel, R.id.paymmentModeHop));

        Intent toCoupons = Host.openForResult(main, R.id.applyCouponHop);
        // The coupon screen is told it was opened from the Hop'n'Go panel.
        assertEquals("hopngo", toCoupons.getStringExtra("coupon_source"));
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, toCoupons).setup().get();
        RecyclerView rows = coupons.findViewById(R.id.couponList);
        // Coupons load asynchronously; rows are searched only once the adapter is set.
        Host.waitFor(() -> rows.getAdapter() != null);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (text(rows.getChildAt(i), R.id.couponName).equals("RIDE15"))
                rows.getChildAt(i).findViewById(R.id.applyCouponBtn).performClick();
        // The coupon screen's own result code and intent are passed back unchanged.
        shadowOf(main).receiveResult(toCoupons, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("RIDE15", text(panel, R.id.applyCouponHop));

        // Host.pay opens the payment choice from the mode view and taps the option layout, which
        // switches the mode to cash.
        Host.pay(main, R.id.paymmentModeHop, R.id.paymentLinearLayout1);
        assertEquals("cash", text(panel, R.id.paymmentModeHop));

        // A pending cancellation charge is confirmed first; cancelling books nothing.
        session.saveWalletBalance("-50");
        panel.findViewById(R.id.confirmBookingHop).performClick();
        Dialog pending = ShadowDialog.getLatestDialog();
        assertEquals("Balance Pending", text(pending, R.id.dialog_title));
        assertTrue(text(pending, R.id.message_cancel).contains("-50"));
        pending.findViewById(R.id.cancel_btn).performClick();
        // Cancel on the pending dialog starts no waiting screen, and the next attempt shows the
        // dialog again.
        assertNull(Host.nextStarted());
        panel.findViewById(R.id.confirmBookingHop).performClick();
        // OK goes on with the booking, which starts the waiting screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        waitingScreen();
        awaitBookingAnswer(1);
        JsonObject booked = ride(Host.backend.lastRideId());
        assertEquals("d103", booked.get("driver_id").getAsString());
        assertEquals("2", booked.get("vehical_id").getAsString());
        // The picked coupon is booked by id with coupon status "1", together with the cash mode
        // chosen after it.
        assertEquals("4", booked.get("coupon_id").getAsString());
        assertEquals("1", booked.get("coupon_status").getAsString());
        assertEquals("cash", booked.get("pay_mode").getAsString());
    }

    @Test
    public void withoutAPushTheTimerReadsTheDriverOrEndsOnTheNoCabScreen() throws Exception {
        mainActivity(5);
        setDrop();
        pick("DL 1R CD 5678");
        WaitingScreenHopNGo first = confirm();
        awaitBookingAnswer(1);
        String rideId = Host.backend.lastRideId();
        // While the booking is waiting, back only toasts and the screen stays open.
        first.onBackPressed();
        assertEquals("Please wait booking your ride", ShadowToast.getTextOfLatestToast());
        assertFalse(first.isFinishing());
        // No push is sent: the screen's own timer finds the driver and opens RideScheduled for the
        // same ride.
        Intent next = nextStartedInTime();
        assertEquals(RideScheduled.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("cab_by_id").contains("\"rideid\":\"" + rideId + "\""));

        // The same cab again: its driver has a ride now, so no ride is made and the wait ends without a driver.
        pick("DL 1R CD 5678");
        WaitingScreenHopNGo second = confirm();
        awaitBookingAnswer(2);
        // The last ride id is unchanged, so the refused second booking made no new ride.
        assertEquals(rideId, Host.backend.lastRideId());
        next = nextStartedInTime();
        // The timed check finds no driver: the no-cabs image replaces the animation, the map is
        // opened again and the stored ride id goes back to "0".
        assertEquals(View.VISIBLE, second.findViewById(R.id.noCabsImageHop).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.animationLayoutHop).getVisibility());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", session.getRideId());
    }

    @Test
    public void aPushOfType15CancelsTheBookingAndShowsTheNoCabScreen() throws Exception {
        mainActivity(5);
        setDrop();
        pick("DL 1R CD 5678");
        WaitingScreenHopNGo wait = confirm();
        awaitBookingAnswer(1);
        String rideId = Host.backend.lastRideId();
        // A type "15" push for the booked ride cancels it on the backend.
        push("15", rideId, "d102");
        Host.waitFor(() -> wait.findViewById(R.id.noCabsImageHop).getVisibility() == View.VISIBLE);
        assertEquals("Cancelled", ride(rideId).get("booking_status").getAsString());
        assertEquals(View.GONE, wait.findViewById(R.id.animationLayoutHop).getVisibility());
        // Left open, it opens the map after 15 seconds; back closes it, the wait being over.
        assertEquals(MainActivity.class.getName(), nextStartedInTime().getComponent().getClassName());
        // After the wait has ended, back finishes the screen instead of toasting.
        wait.onBackPressed();
        assertTrue(wait.isFinishing());
    }

    @Test
    public void thePanelMadeAgainWithNoCabOfItsCategoryLeftSaysNotAvailable() {
        mainActivity(5);
        setDrop();
        // The Easy cab is booked, so the panel belongs to its category.
        pick("DL 1C EF 9012");
        // The pickup moves where no cab is: the stored cabs go.
        Host.pickPlace(main, R.id.source_address_layout, "Saket", "Saket, New Delhi", Host.SAKET);
        Host.waitFor(() -> RealmManager.getAllCabs().isEmpty());
        FragmentManager fragments = main.getSupportFragmentManager();
        Fragment panel = fragments.findFragmentByTag("hopngo");
        // Detaching and attaching rebuilds the panel's view, so it reads the now empty stored cabs
        // again.
        fragments.beginTransaction().detach(panel).commitNow();
        fragments.beginTransaction().attach(panel).commitNow();
        assertEquals("Not available", text(main, R.id.arrivingTimeHop));
    }

    @Test
    public void aWaitLeftOpensNothingLaterAndAFailedLookupEndsOnTheNoCabScreen() {
        // The waiting screen is built here directly, with hand-made extras, without MainActivity;
        // before keeps the last ride id from before its booking.
        Intent toWait = new Intent(RuntimeEnvironment.getApplication(), WaitingScreenHopNGo.class).putExtra("eta", "29 min")
                .putExtra("ride_estimate", "Rs 180").putExtra("hopngo_cab_detail", "{\"id\":\"1\",\"driverId\":\"d104\",\"paymenyMode\":\"cash\"}");
        String before = Host.backend.lastRideId();
        ActivityController<WaitingScreenHopNGo> left = Robolectric.buildActivity(WaitingScreenHopNGo.class, toWait).setup();
        awaitBookingAnswer(1);
        // Gone while the 40 s wait runs: its ticks stop with it.
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // After the destroy and an idle, nothing is left scheduled on the main looper, which shows
        // the timer ticks were stopped.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // The driver has that ride now: the same booking is refused, and the lookup at the end of the wait fails.
        WaitingScreenHopNGo wait = Host.keep(Robolectric.buildActivity(WaitingScreenHopNGo.class, toWait).setup()).get();
        awaitBookingAnswer(2);
        // The base address is pointed at port 1 on the loopback so that the lookup at the end of
        // the wait cannot connect.
        String base = Constants.base;
        Constants.base = "http://127.0.0.1:1/";
        try {
            // Forty seconds of looper time run the whole wait, so the failed lookup decides what
            // is shown.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
            Host.waitFor(() -> wait.findViewById(R.id.noCabsImageHop).getVisibility() == View.VISIBLE);
        } finally {
            // In finally, so that the base address is restored and the ride status set to
            // Cancelled even when the wait fails.
            Constants.base = base;
            Host.backend.rideStatus(Rides.newRide(before), "Cancelled");
        }
    }
}
