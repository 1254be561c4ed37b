/*
 * Drives the ride-now flow under Robolectric. Each test signs in as the rider Rides.NUMBER, then
 * either opens the map with a drop set or builds WaitingScreenRideNow, CouponActivity or
 * PaymentActivity directly, and checks what the screens show and which intents they start. A
 * booking intent comes from Rides.book or bikeBooking. The waiting screen is then given a driver
 * reply through Rides.push, and Host.awaitStarted returns the activity that reply launched. Timed
 * behaviour is reached by advancing the main looper with idleFor, and two tests move the static
 * Constants.base to a path under it to reach the no-cab screen, restoring it in finally.
 */
package com.calnezo;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.calnezo.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 15, 16, 30 and 31: ride now from the map, booking for a friend, the coupon and payment pickers. */
@RunWith(RobolectricTestRunner.class)
public class RideNowTest {

    /**
     * Runs before each test: Host.start comes first, then signIn, so every test begins signed in
     * as the same rider number.
     */
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn(Rides.NUMBER);
    }

    /**
     * Runs after each test, pass or fail. A booking takes the one bike driver, and the same
     * booking made again is refused (see aRefusedOrUnansweredBookingGoesBackToTheMap), so the
     * driver must be freed before the next test books.
     */
    @After
    public void tearDown() {
        Rides.freeTheDriver();
    }

    /** The booking a bike tab asks for, as BikeFragment builds it. */
    private static Intent bikeBooking() {
        // Mirrors the intent the bike tab produces in the first test: vehicle_type 13, driver_ids
        // d101 and the estimate Rs 109. The empty coupon_id means no coupon. Tests that build the
        // waiting screen with this skip the map entirely.
        return new Intent(RuntimeEnvironment.getApplication(), WaitingScreenRideNow.class).putExtra("coupon_id", "")
                .putExtra("payment_mode", "cash").putExtra("vehicle_type", "13").putExtra("ride_estimate", "Rs 109")
                .putExtra("eta", "29 min").putExtra("driver_ids", "d101");
    }

    /**
     * Follows the whole bike path: the tab names, the estimates, the booking intent, the waiting
     * screen, the driver push that opens RideScheduled, and the accepted-ride notification.
     */
    @Test
    public void rideNowShowsTheFiveCategoriesAndBookingGetsADriver() {
        MainActivity main = Rides.mainWithDrop();
        main.findViewById(R.id.rideNow).performClick();
        Host.waitFor(() -> true);
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        List<String> names = new ArrayList<>();
        // String.valueOf turns each tab's CharSequence label into a String for the list
        // comparison, or "null" for a tab with no text.
        for (int i = 0; i < tabs.getTabCount(); i++)
            names.add(String.valueOf(tabs.getTabAt(i).getText()));
        assertEquals(Arrays.asList("Bike", "Lift", "Easy", "Plus", "Ranger"), names);
        // The two spaces after the colon are part of the expected text. The estimates below are
        // rounded after tax: 104 x 1.05 = 109.2 shows as Rs 109, and 326.5 x 1.05 = 342.825 shows
        // as Rs 343.
        assertEquals("Arriving in:  1 min", text(main, R.id.arrivingTimeBike));
        // 11.939 km and 29 min: 20 + 11 x 5 + 29 x 1 = 104, and 5 % tax
        assertEquals("Rs 109", text(main, R.id.rideEstimateBike));
        // 100 + 11 x 14 + 29 x 2.5 = 326.5, and 5 % tax
        assertEquals("Rs 343", text(main, R.id.rideEstimateRanger));

        // Rides.book taps the given confirm button and returns the intent it started, or null when
        // nothing starts (see aCategoryWithoutCabsIsNotBooked). The intent carries the same
        // estimate the tab showed.
        Intent toWait = Rides.book(main, R.id.confirmBookingBike);
        assertEquals("13", toWait.getStringExtra("vehicle_type"));
        assertEquals("d101", toWait.getStringExtra("driver_ids"));
        assertEquals("Rs 109", toWait.getStringExtra("ride_estimate"));
        // The last ride id is read before the waiting screen is built, so Rides.newRide can pick
        // out the ride this booking creates from any earlier ones.
        String before = Host.backend.lastRideId();
        ActivityController<WaitingScreenRideNow> waiting = Robolectric.buildActivity(WaitingScreenRideNow.class, toWait).setup();
        String ride = Rides.newRide(before);
        // The push names the new ride and driver d101. The waiting screen answers it by starting
        // RideScheduled and finishing itself, as the next asserts check.
        Rides.push("3", ride, "d101");
        Intent toScheduled = Host.awaitStarted();
        assertEquals(RideScheduled.class.getName(), toScheduled.getComponent().getClassName());
        // cab_by_id holds the ride as JSON text, so the check looks for the quoted rideid pair
        // rather than parsing it.
        assertTrue(toScheduled.getStringExtra("cab_by_id").contains("\"rideid\":\"" + ride + "\""));
        assertTrue(waiting.get().isFinishing());
        // Notification id 1 is the accepted-ride notice. Its expanded RemoteViews are inflated
        // against main so the driver name and the CRN-prefixed ride number can be read.
        Notification accepted = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        View details = accepted.bigContentView.apply(main, null);
        assertEquals("Ravi Kumar", text(details, R.id.dName));
        assertEquals("Bin: CRN" + ride, text(details, R.id.bin));

        // The waiting screen goes; nothing brings the person back to the map later.
        waiting.pause().stop().destroy();
        // 65 s is well past the 45 s wait the screen runs, so any timer it left behind would have
        // fired and started something by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        assertNull(Host.nextStarted());
    }

    @Test
    public void theChosenCouponShowsOnItsTabAndThePaymentModeOnTheTabs() throws Exception {
        // A second signIn, with no argument, comes before the map is built. The first assert then
        // expects wallet as the bike tab's payment mode.
        Host.signIn();
        MainActivity main = Rides.mainWithDrop();
        main.findViewById(R.id.rideNow).performClick();
        Host.waitFor(() -> true);
        assertEquals("wallet", text(main, R.id.paymentModeBike));

        // applyFirstCoupon returns the intent sent to the coupon screen. Its coupon_source names
        // the asking tab, which is how the chosen coupon lands on the bike tab only while the Easy
        // tab keeps its default label.
        assertEquals("bike", Host.applyFirstCoupon(main, R.id.applyCouponLinearBike).getStringExtra("coupon_source"));
        assertEquals("BIKE10", text(main, R.id.couponTextBike));
        assertEquals("Apply Coupon", text(main, R.id.applyCouponEasy));

        // paymentLinearLayout1 is the cash row of PaymentActivity. Picking it changes both the
        // bike tab's label and its icon.
        Host.pay(main, R.id.paymentModeBike, R.id.paymentLinearLayout1);
        assertEquals("cash", text(main, R.id.paymentModeBike));
        assertEquals(R.drawable.cash_svg, shadowOf(((android.widget.ImageView) main.findViewById(R.id.paymentIconBike)).getDrawable()).getCreatedFromResId());

        // Coupon id 3 is the same id CouponActivity returns for the bike in
        // couponsOfTheDayForTheCategoryAndThePaymentModes. The booking also keeps cash from the
        // picker.
        Intent toWait = Rides.book(main, R.id.confirmBookingBike);
        assertEquals("3", toWait.getStringExtra("coupon_id"));
        assertEquals("cash", toWait.getStringExtra("payment_mode"));
    }

    /**
     * Opens the book-for-friend dialog from main and types the number and name without submitting,
     * so the caller can submit or pick a contact. It reads the latest dialog shown, so no other
     * dialog may open between the click and the lookup.
     */
    private static Dialog friendDialog(MainActivity main, String number, String name) {
        main.findViewById(R.id.bookForFriend).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.mobileNumberPopUpFriendsNFamily)).setText(number);
        ((EditText) dialog.findViewById(R.id.namePopUpFriendsNFamily)).setText(name);
        return dialog;
    }

    @Test
    public void bookingForAFriendTakesATypedOrPickedContact() {
        MainActivity main = Rides.mainWithDrop();
        // Five digits fail the number check first. With ten digits, a name containing a digit
        // fails the name check instead. In both cases the ride choices stay visible.
        friendDialog(main, "12345", "Neha Singh").findViewById(R.id.submitButtonHopUpFriendsNFamily).performClick();
        assertEquals("Invalid number", ShadowToast.getTextOfLatestToast());
        friendDialog(main, "9812345678", "Neha 2").findViewById(R.id.submitButtonHopUpFriendsNFamily).performClick();
        assertEquals("Invalid name", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rideChoices).getVisibility());

        // Contact 7 is stored with a space in its number. The picked result must come back into
        // the field as ten bare digits.
        Host.Contacts.install("7", "Neha Singh", "98123 45678");
        Dialog dialog = friendDialog(main, "", "");
        dialog.findViewById(R.id.addContactPopUpFriendsNFamily).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result URI ends in the id installed above, and the dialog fills its number field
        // from that contact.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7")));
        assertEquals("9812345678", text(dialog, R.id.mobileNumberPopUpFriendsNFamily));
        dialog.findViewById(R.id.submitButtonHopUpFriendsNFamily).performClick();
        Host.waitFor(() -> true);
        // Once a valid friend is submitted, the ride choices panel is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.rideChoices).getVisibility());

        String before = Host.backend.lastRideId();
        Robolectric.buildActivity(WaitingScreenRideNow.class, Rides.book(main, R.id.confirmBookingBike)).setup();
        Rides.push("3", Rides.newRide(before), "d101");
        String cab = Host.awaitStarted().getStringExtra("cab_by_id");
        // The cab JSON is also the failure message, so a miss prints the whole ride. Both the
        // friend's name and the cleaned number must have travelled with the booking.
        assertTrue(cab, cab.contains("\"shareName\":\"Neha Singh\"") && cab.contains("\"shareNum\":\"9812345678\""));
    }

    @Test
    public void aCategoryWithoutCabsIsNotBooked() {
        // Driver d105's status is written as "0" in Firebase before the map opens. This test
        // relies on that to leave the Ranger tab with no cab.
        FirebaseDatabase.getInstance().getReference().child("Drivers").child("d105").child("status").setValue("0");
        MainActivity main = Rides.mainWithDrop();
        main.findViewById(R.id.rideNow).performClick();
        Host.waitFor(() -> true);
        assertEquals("Not available", text(main, R.id.arrivingTimeRanger));
        // confirmBooking5 is the fifth category's button, Ranger in the tab order asserted
        // earlier. No screen starts, so Rides.book gives null and a toast explains why.
        assertNull(Rides.book(main, R.id.confirmBooking5));
        assertEquals("Not available in this category", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedOrUnansweredBookingGoesBackToTheMap() {
        String before = Host.backend.lastRideId();
        Robolectric.buildActivity(WaitingScreenRideNow.class, bikeBooking()).setup();
        // Creating the ride from the first booking takes d101, so the identical booking that
        // follows has no bike left.
        Rides.newRide(before);

        // The one bike is taken now, so the same booking again is refused.
        Robolectric.buildActivity(WaitingScreenRideNow.class, bikeBooking()).setup();
        Intent next = Host.awaitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Bike ride not available for this destination", ShadowToast.getTextOfLatestToast());

        // Constants.base is static and read by the whole app, so the try/finally puts it back for
        // later tests even when an assert fails.
        String base = Constants.base;
        Constants.base = base + "gone/";
        try {
            // With the base moved, the booking gets no ride: the no-cab image shows and the
            // session's ride id reads "0".
            WaitingScreenRideNow waiting = Robolectric.buildActivity(WaitingScreenRideNow.class, bikeBooking()).setup().get();
            Host.waitFor(() -> waiting.findViewById(R.id.noCabsImage).getVisibility() == View.VISIBLE);
            assertEquals("0", Host.session().getRideId());
            // Fifteen seconds on the no-cab screen is what returns the rider to the map.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        } finally {
            Constants.base = base;
        }
    }

    @Test
    public void leavingTheWaitingScreenStopsItsWait() {
        String before = Host.backend.lastRideId();
        ActivityController<WaitingScreenRideNow> waiting = Robolectric.buildActivity(WaitingScreenRideNow.class, bikeBooking()).setup();
        Rides.newRide(before);
        // Waits until the looper reports a task due in the future, meaning the 45 s wait is
        // running, before the screen is torn down.
        Host.waitFor(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().compareTo(Duration.ZERO) > 0);
        // Gone while the 45 s wait runs: its ticks stop with it, so it can neither look for the driver nor send
        // the person back to the map later.
        waiting.pause().stop().destroy();
        // After destroy, running everything due leaves nothing queued. The shadow looper reports
        // Duration.ZERO as its next task time when its queue is empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void couponsOfTheDayForTheCategoryAndThePaymentModes() {
        // tripType 2 with vehicle_type 13 asks for bike coupons. firstCoupon picks the first one,
        // and the screen's result returns its id together with the coupon_source passed in.
        Intent forBike = new Intent(RuntimeEnvironment.getApplication(), CouponActivity.class)
                .putExtra("tripType", "2").putExtra("vehicle_type", "13").putExtra("coupon_source", "bike");
        Intent picked = shadowOf(Host.firstCoupon(forBike)).getResultIntent();
        assertEquals("3", picked.getStringExtra("coupon_id"));
        assertEquals("bike", picked.getStringExtra("coupon_source"));
        // The same request for vehicle type 2 lists two coupons. Type 14 lists none, so the
        // no-coupon screen shows in place of the list.
        CouponActivity forEasy = Robolectric.buildActivity(CouponActivity.class, new Intent(forBike).putExtra("vehicle_type", "2")).setup().get();
        Host.waitFor(() -> ((RecyclerView) forEasy.findViewById(R.id.couponList)).getAdapter() != null);
        assertEquals(2, ((RecyclerView) forEasy.findViewById(R.id.couponList)).getAdapter().getItemCount());
        CouponActivity none = Robolectric.buildActivity(CouponActivity.class, new Intent(forBike).putExtra("vehicle_type", "14")).setup().get();
        Host.waitFor(() -> none.findViewById(R.id.noCoupon_screen).getVisibility() == View.VISIBLE);

        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        payment.findViewById(R.id.paymentLinearLayout1).performClick();
        assertEquals("Cash", shadowOf(payment).getResultIntent().getStringExtra("payment_type"));
        // With a balance of 250, wallet is returned with result code 8. With 50, the Low Balance
        // dialog shows instead, and its OK button opens MyWallet.
        Host.session().saveWalletBalance("250");
        payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        payment.findViewById(R.id.paymentLinearLayout2).performClick();
        assertEquals(8, shadowOf(payment).getResultCode());
        assertEquals("Wallet", shadowOf(payment).getResultIntent().getStringExtra("payment_type"));
        Host.session().saveWalletBalance("50");
        payment = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        payment.findViewById(R.id.paymentLinearLayout2).performClick();
        Dialog low = ShadowDialog.getLatestDialog();
        assertEquals("Low Balance", text(low, R.id.dialog_title));
        low.findViewById(R.id.ok_btn).performClick();
        assertEquals(MyWallet.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void theCategoryPagesSurviveTheirViewsBeingMadeAgain() {
        MainActivity main = Rides.mainWithDrop();
        main.findViewById(R.id.rideNow).performClick();
        Host.waitFor(() -> true);
        FragmentManager fragments = main.getSupportFragmentManager();
        for (Fragment page : fragments.getFragments())
            if (page.getId() == R.id.pager) {
                fragments.beginTransaction().detach(page).commitNow();
                fragments.beginTransaction().attach(page).commitNow();
            }
        assertEquals("13", Rides.book(main, R.id.confirmBookingBike).getStringExtra("vehicle_type"));
    }

    @Test
    public void aWaitingScreenMadeAnewBooksNoMoreAndReadsTheDriverOfItsRide() {
        String before = Host.backend.lastRideId();
        ActivityController<WaitingScreenRideNow> waiting = Robolectric.buildActivity(WaitingScreenRideNow.class, bikeBooking()).setup();
        String ride = Rides.newRide(before);
        Host.waitFor(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().compareTo(Duration.ZERO) > 0);
        // Turned while it waits: the screen is made anew and waits again for the ride booked.
        waiting.recreate();
        // Forty-five seconds lets the recreated screen's own wait run out. It then opens
        // RideScheduled for the ride already created rather than a new one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(45));
        Intent next = Host.awaitStarted();
        assertEquals(RideScheduled.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("cab_by_id").contains("\"rideid\":\"" + ride + "\""));
    }

    @Test
    public void theNoCabScreenLeftForAnotherAppOpensTheMapOnlyWhenBack() {
        String base = Constants.base;
        Constants.base = base + "gone/";
        try {
            ActivityController<WaitingScreenRideNow> waiting = Robolectric.buildActivity(WaitingScreenRideNow.class, bikeBooking()).setup();
            Host.waitFor(() -> waiting.get().findViewById(R.id.noCabsImage).getVisibility() == View.VISIBLE);
            // While paused and stopped, the screen does not open the map even after 30 s, twice
            // the 15 s it needs when in front.
            waiting.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
            assertNull(Host.nextStarted());
            // Once it is back in front, 15 s is enough for it to open the map.
            waiting.restart().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        } finally {
            Constants.base = base;
        }
    }
}
