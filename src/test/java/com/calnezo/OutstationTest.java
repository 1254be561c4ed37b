/*
 * Robolectric tests drive OutStation (cities, trip type, travel and return times, fare for each
 * cab) and ConfirmOutstation (summary, fare breakup, payment, coupon, booking) against the backend
 * Host starts. Each helper does one action, then waits for the distance or fare text it expects
 * and calls settle(). That way the next step starts only once no app request is still running.
 * pick() works the date dialog and then the time dialog, and book() clicks a cab's Next and
 * returns the intent it started, or null when the screen refuses. A booking ends on
 * WaitingScreenIntercity, which starts MainActivity five seconds later.
 */
package com.calnezo;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.calnezo.CCAvenue.CCAvenue;
import com.calnezo.SessionManager.SessionManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;

import static com.calnezo.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 22 and 23: OutStation and ConfirmOutstation against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OutstationTest {

    /**
     * The place search hands back this address; it is then checked on both screens, in the intent
     * and in the stored ride.
     */
    private static final String CYBER_CITY = "DLF Cyber City, Gurugram, Haryana 122002";

    @Before
    public void setUp() throws Exception {
        Host.start();
        // The default customer has a wallet balance of 250, which the confirm tests wait for.
        Host.signIn();
    }

    /**
     * OutStation asks again for what it already has (each spinner also reports its first entry), so a
     * step waits until no call of the app is in flight: OkHttp names its thread after the URL while it
     * runs a call.
     */
    private static void settle() {
        // The counter sits in an array so the lambda can change it. Each poll resets it to 0 if an
        // OkHttp thread is found and adds 1 otherwise, and waitFor stops at 3. For example, polls
        // that see busy, idle, idle, idle give 0, 1, 2, 3: three quiet polls in a row, about 20 ms
        // apart.
        int[] quiet = {0};
        Host.waitFor(() -> (Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"))
                ? (quiet[0] = 0) : ++quiet[0]) >= 3);
    }

    private static OutStation open(Intent intent) {
        // Tests pass a null intent to open the screen with its defaults.
        OutStation out = Robolectric.buildActivity(OutStation.class, intent).setup().get();
        // The "any other" fare filled in means the first fares have arrived; settle then lets the
        // repeat requests finish.
        Host.waitFor(() -> !text(out, R.id.fareAnyother).isEmpty());
        settle();
        return out;
    }

    private static void choose(OutStation out, int spinner, int position, String distance) {
        ((Spinner) out.findViewById(spinner)).setSelection(position);
        Host.waitFor(() -> text(out, R.id.est_outstation).equals(distance));
        settle();
    }

    private static void click(Activity screen, int id, int fare, String shown) {
        screen.findViewById(id).performClick();
        // OutStation shows fares as the rupee sign, a space and the amount, for example "₹ 288".
        Host.waitFor(() -> text(screen, fare).equals("\u20B9 " + shown));
        settle();
    }

    /** The time shown on the travel row, as a calendar. */
    private static Calendar shown(OutStation out) throws Exception {
        Calendar at = Calendar.getInstance();
        // Parsing replaces every field of the calendar, so its seconds and milliseconds are zero.
        // Parsing reads numbers of any width between the separators, so the unpadded "yyyy/M/d
        // H:mm" text shown after a pick is read too.
        at.setTime(new SimpleDateFormat("yyyy/MM/dd HH:mm").parse(text(out, R.id.date_time_outstation)));
        return at;
    }

    private static Calendar plus(Calendar from, int field, int amount) {
        // The clone keeps the calendar passed in unchanged, so a test can derive several times
        // from one shown time.
        Calendar at = (Calendar) from.clone();
        at.add(field, amount);
        return at;
    }

    /** Opens the row's date picker and picks the date, then the time, as a person does. */
    private static void pick(OutStation out, int row, Calendar at) {
        out.findViewById(row).performClick();
        // The row opens the date dialog first. The time dialog only appears after the date's OK
        // and an idle, so the order of these steps matters.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Both sides use Calendar's zero-based month, so no conversion is needed.
        date.updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent book(OutStation out, int row) {
        out.findViewById(row).performClick();
        // Returns null when the screen refuses to book; each test that gets null checks the toast
        // saying why.
        return Host.nextStarted();
    }

    private static String minute(String millis, String pattern) {
        // Formatting goes through the app's own CommonMethods.formatDate, so the times compared
        // here are formatted exactly as the app formats them.
        return CommonMethods.formatDate(Long.parseLong(millis), pattern);
    }

    private static void pickPlace(Activity screen, int row) {
        Host.pickPlace(screen, row, "Cyber City", CYBER_CITY, new LatLng(28.4950, 77.0895));
    }

    /** Gurgaon to Delhi, one way: the one fare a quarter of which the sample wallet (250) covers. */
    private static OutStation gurgaonToDelhi(Intent intent) {
        // The origin is chosen before the destination because changing the origin replaces the
        // destination list, from 3 entries to 2 in the first test.
        OutStation out = open(intent);
        choose(out, R.id.nice_spinner, 1, "240");
        choose(out, R.id.nice_spinner2, 1, "32");
        return out;
    }

    @Test
    public void poolOpensOutStationWhereFaresLoadAndACabOpensConfirm() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pool button in MainActivity is what starts OutStation.
        main.findViewById(R.id.pool).performClick();
        Intent toOutStation = Host.nextStarted();
        assertEquals(OutStation.class.getName(), toOutStation.getComponent().getClassName());

        OutStation out = open(toOutStation);
        Spinner from = out.findViewById(R.id.nice_spinner), to = out.findViewById(R.id.nice_spinner2);
        // By default the origin is Delhi (of 2 cities) and the destination Agra (of 3), 233 km
        // apart.
        assertEquals(2, from.getCount());
        assertEquals("Delhi", from.getSelectedItem());
        assertEquals(3, to.getCount());
        assertEquals("Agra", to.getSelectedItem());
        assertEquals("233", text(out, R.id.est_outstation));
        assertEquals("\u20B9 4444", text(out, R.id.fareHachback));
        assertEquals("\u20B9 5376", text(out, R.id.fareSedan));
        assertEquals("\u20B9 6824", text(out, R.id.fareSuv));
        assertEquals("\u20B9 9720", text(out, R.id.fareAnyother));

        choose(out, R.id.nice_spinner, 1, "240");
        assertEquals(2, to.getCount());
        choose(out, R.id.nice_spinner2, 1, "32");
        assertEquals("\u20B9 2500", text(out, R.id.fareHachback));
        pickPlace(out, R.id.editPickup);
        assertEquals(CYBER_CITY, text(out, R.id.pickupLocationText));
        // Choosing one way reprices the hatchback from 2500 to 288.
        click(out, R.id.one_way_trip_outstation_layout, R.id.fareHachback, "288");

        Intent confirm = book(out, R.id.hachBackNext);
        assertEquals(ConfirmOutstation.class.getName(), confirm.getComponent().getClassName());
        // The extras carry the shown fare and distance, the city ids, the picked pickup address
        // and the trip type. The tests show "1" for one way and "2" for a round trip.
        assertEquals("288", confirm.getStringExtra("totalestimatedfare"));
        assertEquals("2", confirm.getStringExtra("category_type"));
        assertEquals("250", confirm.getStringExtra("driver_per_day_charge"));
        assertEquals("9", confirm.getStringExtra("per_km_charge"));
        assertEquals("32", confirm.getStringExtra("distance"));
        assertEquals("Gurgaon", confirm.getStringExtra("fromCity"));
        assertEquals("Delhi", confirm.getStringExtra("toCity"));
        assertEquals("71", confirm.getStringExtra("pickup_city_id"));
        assertEquals("80", confirm.getStringExtra("drop_city_id"));
        assertEquals(CYBER_CITY, confirm.getStringExtra("pickUpLocationImg"));
        assertEquals("1", confirm.getStringExtra("tripType"));
        assertEquals("HATCHBACK", confirm.getStringExtra("cab_type"));
        assertEquals("1", confirm.getStringExtra("num_of_days"));
        // pickUpTime is sent as milliseconds; formatted back, it matches the travel row to the
        // minute.
        assertEquals(text(out, R.id.date_time_outstation), minute(confirm.getStringExtra("pickUpTime"), "yyyy/MM/dd HH:mm"));
    }

    @Test
    public void theTravelTimeShownIsTheOneBookedAndMustBeTwoHoursToSevenDaysAhead() throws Exception {
        OutStation out = open(null);
        click(out, R.id.one_way_trip_outstation_layout, R.id.fareSedan, "2563");
        String first = text(out, R.id.date_time_outstation);
        Calendar shown = shown(out);
        assertEquals(first, minute(book(out, R.id.sedanNext).getStringExtra("pickUpTime"), "yyyy/MM/dd HH:mm"));

        // A time one hour before the shown one is refused, and the earlier time stays both on
        // screen and in the booking.
        pick(out, R.id.travelTimeRelative, plus(shown, Calendar.HOUR_OF_DAY, -1));
        assertEquals("Booking must be 2 hr prior to travel", ShadowToast.getTextOfLatestToast());
        assertEquals(first, text(out, R.id.date_time_outstation));
        assertEquals(first, minute(book(out, R.id.sedanNext).getStringExtra("pickUpTime"), "yyyy/MM/dd HH:mm"));

        // A time seven days later is refused too, but this time the row is cleared, so booking is
        // refused until a date is entered.
        pick(out, R.id.travelTimeRelative, plus(shown, Calendar.DAY_OF_MONTH, 7));
        assertEquals("Travel date cannot be greater than 7 days", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(out, R.id.date_time_outstation));
        assertNull(book(out, R.id.sedanNext));
        assertEquals("Enter pickup date", ShadowToast.getTextOfLatestToast());

        Calendar tomorrow = plus(shown, Calendar.DAY_OF_MONTH, 1);
        pick(out, R.id.travelTimeRelative, tomorrow);
        settle();
        Intent confirm = book(out, R.id.sedanNext);
        // The extra equals the picked time to the millisecond only because shown() dropped the
        // seconds and milliseconds.
        assertEquals(String.valueOf(tomorrow.getTimeInMillis()), confirm.getStringExtra("pickUpTime"));
        assertEquals(new SimpleDateFormat("yyyy/M/d").format(tomorrow.getTime()), confirm.getStringExtra("travelDate"));
        // After a pick, the row shows the unpadded travelDate followed by the hour without a
        // leading zero.
        assertEquals(confirm.getStringExtra("travelDate") + " " + new SimpleDateFormat("H:mm").format(tomorrow.getTime()),
                text(out, R.id.date_time_outstation));
    }

    @Test
    public void oneWayFollowsTheDestinationAndARoundTripNeedsAReturnSixHoursLater() throws Exception {
        OutStation out = open(null);
        View returnRow = out.findViewById(R.id.roundTripLinear);
        // Before one way is chosen, the screen treats the trip as round and asks for a return
        // date.
        assertNull(book(out, R.id.suvNext));
        assertEquals("Enter return date", ShadowToast.getTextOfLatestToast());

        // Index 2, 245 km away, offers no one-way trip, so clicking one way keeps the trip round
        // and leaves the return row visible.
        choose(out, R.id.nice_spinner2, 2, "245");
        out.findViewById(R.id.one_way_trip_outstation_layout).performClick();
        assertEquals("One way trip is not available to this city", ShadowToast.getTextOfLatestToast());
        assertEquals("Round Trip", text(out, R.id.tripTypeText));
        assertEquals(View.VISIBLE, returnRow.getVisibility());

        // Going back to Agra (233 km) allows one way again: the SUV fare is 3262, and 6824 for a
        // round trip.
        choose(out, R.id.nice_spinner2, 0, "233");
        click(out, R.id.one_way_trip_outstation_layout, R.id.fareSuv, "3262");
        assertEquals("One Way", text(out, R.id.tripTypeText));
        assertEquals(View.GONE, returnRow.getVisibility());
        click(out, R.id.round_trip_outstation_layout, R.id.fareSuv, "6824");
        assertEquals("Round Trip", text(out, R.id.tripTypeText));
        assertEquals(View.VISIBLE, returnRow.getVisibility());

        Calendar start = shown(out);
        // A return only 4 hours after the travel time is refused and cleared, so booking again
        // asks for a return date.
        pick(out, R.id.returnDateRelative, plus(start, Calendar.HOUR_OF_DAY, 4));
        assertEquals("Return time must be greater than 6 hours", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(out, R.id.dateTimeReturnTrip));
        assertNull(book(out, R.id.suvNext));
        assertEquals("Enter return date", ShadowToast.getTextOfLatestToast());

        // 30 hours later: one whole day, so two days are priced (500 km at 14, two days at 300) and booked.
        pick(out, R.id.returnDateRelative, plus(start, Calendar.HOUR_OF_DAY, 30));
        Host.waitFor(() -> text(out, R.id.fareSuv).equals("\u20B9 7600"));
        settle();
        Intent confirm = book(out, R.id.suvNext);
        assertEquals("2", confirm.getStringExtra("tripType"));
        assertEquals("2", confirm.getStringExtra("num_of_days"));
        assertEquals("7600", confirm.getStringExtra("totalestimatedfare"));
        // category_type is "6" for an SUV, where the hatchback earlier sent "2".
        assertEquals("6", confirm.getStringExtra("category_type"));
    }

    @Test
    public void confirmShowsTheTripAndBooksItWithEnoughWallet() throws Exception {
        OutStation out = gurgaonToDelhi(null);
        click(out, R.id.one_way_trip_outstation_layout, R.id.fareHachback, "288");
        Intent toConfirm = book(out, R.id.hachBackNext);
        ConfirmOutstation confirm = Robolectric.buildActivity(ConfirmOutstation.class, toConfirm).setup().get();
        // A second SessionManager on the confirm screen's context reads the same stored session
        // the screen uses.
        SessionManager session = new SessionManager(confirm);
        // The booking's wallet check relies on this balance, so the test waits until it reads 250.
        Host.waitFor(() -> session.getWalletBalance().equals("250"));
        String pickUpTime = toConfirm.getStringExtra("pickUpTime");
        assertEquals("Gurgaon", text(confirm, R.id.fromCity));
        assertEquals("Delhi", text(confirm, R.id.toCity));
        assertEquals("Trip Type: One Way", text(confirm, R.id.tripType));
        assertEquals(toConfirm.getStringExtra("travelDate"), text(confirm, R.id.travelDate));
        // Confirm shows the pickup time in 12-hour form.
        assertEquals(minute(pickUpTime, "hh:mm a"), text(confirm, R.id.pickUpTime));
        assertEquals("HATCHBACK", text(confirm, R.id.cabType));
        assertEquals("Distance: 32 Km", text(confirm, R.id.distanceConfirm));
        // Confirm puts no space after the rupee sign, unlike OutStation.
        assertEquals("\u20B9288", text(confirm, R.id.totalEstimatedFare));

        confirm.findViewById(R.id.fareBreakkup).performClick();
        Dialog breakup = ShadowDialog.getLatestDialog();
        assertEquals("1", text(breakup, R.id.numDays));
        // The 32 km trip is billed at the 250 km daily minimum, at the per_km_charge of 9 that
        // OutStation passed along.
        assertEquals("Minimum 250KMs will be charged for 1 days", text(breakup, R.id.noteCharge));
        assertEquals("\u20B90", text(breakup, R.id.perKmFareBrkUp));
        assertEquals("250 Km x \u20B99 /Km", text(breakup, R.id.totalDistance));
        breakup.dismiss();

        // In the payment modes, the second option is the wallet.
        Host.pay(confirm, R.id.paymentModeLinear, R.id.paymentLinearLayout2);
        assertEquals("Wallet", text(confirm, R.id.paymentMode));

        // The coupon list is opened with the trip type, vehicle type and source. Its first coupon,
        // EASY20, is stored on the ride as coupon_id 2.
        Intent toCoupons = Host.applyFirstCoupon(confirm, R.id.applyCouponLinear);
        assertEquals("1", toCoupons.getStringExtra("tripType"));
        assertEquals("2", toCoupons.getStringExtra("vehicle_type"));
        assertEquals("outstation", toCoupons.getStringExtra("coupon_source"));
        assertEquals("EASY20", text(confirm, R.id.applyCoupon));

        // The pickup point can also be changed on the confirm screen; the stored ride's source
        // follows this change.
        pickPlace(confirm, R.id.editPickUpLocation);
        assertEquals(CYBER_CITY, text(confirm, R.id.confirmPickUpLocationText));

        confirm.findViewById(R.id.bookingConfirmation).performClick();
        // awaitStarted waits for the booking's answer to come back from the backend.
        Intent next = Host.awaitStarted();
        assertEquals(WaitingScreenIntercity.class.getName(), next.getComponent().getClassName());
        String rideId = next.getStringExtra("RIDEID");
        // The ride in the extra is the one the backend created last; it is read back to check
        // every stored field.
        assertEquals(Host.backend.lastRideId(), rideId);
        JsonObject ride = Host.call("newcustomersapi/customerridehistoryRow", "{\"oid\":\"" + rideId + "\"}").getAsJsonObject("data_array");
        assertEquals("Pending", ride.get("booking_status").getAsString());
        assertEquals(CYBER_CITY, ride.get("source").getAsString());
        assertEquals("Delhi", ride.get("destination").getAsString());
        assertEquals("288", ride.get("estimated_cost").getAsString());
        assertEquals(minute(pickUpTime, "yyyy-MM-dd HH:mm"), ride.get("pickup_time").getAsString());
        assertEquals("wallet", ride.get("pay_mode").getAsString());
        assertEquals("2", ride.get("coupon_id").getAsString());
        assertEquals("1", ride.get("intercitytype").getAsString());
        assertEquals("71", ride.get("fromcityid").getAsString());
        assertEquals("80", ride.get("tocityid").getAsString());
        assertEquals("2", ride.get("vehical_id").getAsString());

        WaitingScreenIntercity waiting = Robolectric.buildActivity(WaitingScreenIntercity.class, next).setup().get();
        assertEquals("Your booking is confirmed with us. Ride details will be shared 1 hour before pickup time.",
                text(waiting, R.id.bookingConfirmText));
        // Nothing starts at once; the waiting screen moves on only after five seconds of looper
        // time.
        assertNull(Host.nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void tooLittleWalletOffersATopUpOfAQuarterOfTheFare() throws Exception {
        OutStation out = open(null);
        // The default Delhi to Agra hatchback fare, 2097, needs more than the wallet of 250
        // covers.
        click(out, R.id.one_way_trip_outstation_layout, R.id.fareHachback, "2097");
        ConfirmOutstation confirm = Robolectric.buildActivity(ConfirmOutstation.class, book(out, R.id.hachBackNext)).setup().get();
        SessionManager session = new SessionManager(confirm);
        Host.waitFor(() -> session.getWalletBalance().equals("250"));
        // The last ride id is noted before booking, so the test can show later that no ride was
        // created.
        String lastRide = Host.backend.lastRideId();

        confirm.findViewById(R.id.bookingConfirmation).performClick();
        // The dialog's OK leads to the CCAvenue top-up instead of booking.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_network_ok).performClick();
        Intent topUp = Host.nextStarted();
        assertEquals(CCAvenue.class.getName(), topUp.getComponent().getClassName());
        // A quarter of 2097 is 524.25: 525 is asked for.
        assertEquals("525", topUp.getStringExtra("amount"));
        settle();
        // After settling, there is still no new ride and no other screen has started.
        assertEquals(lastRide, Host.backend.lastRideId());
        assertNull(Host.nextStarted());
    }

    @Test
    public void aDestinationWithoutOneWayTurnsAOneWayTripRound() {
        OutStation out = open(null);
        click(out, R.id.one_way_trip_outstation_layout, R.id.fareSuv, "3262");
        // Switching to a destination without one way after choosing one way turns the trip round.
        choose(out, R.id.nice_spinner2, 2, "245");
        assertEquals("Round Trip", text(out, R.id.tripTypeText));
        assertEquals(View.VISIBLE, out.findViewById(R.id.roundTripLinear).getVisibility());
        assertNull(book(out, R.id.suvNext));
        assertEquals("Enter return date", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewTravelTimeCountsTheDaysToTheReturnAgain() throws Exception {
        OutStation out = open(null);
        Calendar start = shown(out);
        // The return is picked first, 30 hours after the travel time, so two days are priced.
        pick(out, R.id.returnDateRelative, plus(start, Calendar.HOUR_OF_DAY, 30));
        Host.waitFor(() -> text(out, R.id.fareSuv).equals("\u20B9 7600"));
        settle();
        // 10 hours before the return now: one day is priced and booked.
        pick(out, R.id.travelTimeRelative, plus(start, Calendar.HOUR_OF_DAY, 20));
        Host.waitFor(() -> text(out, R.id.fareSuv).equals("\u20B9 6824"));
        settle();
        // One day is also what the booking sends.
        assertEquals("1", book(out, R.id.suvNext).getStringExtra("num_of_days"));

        // 4 hours before the return: it no longer holds.
        pick(out, R.id.travelTimeRelative, plus(start, Calendar.HOUR_OF_DAY, 26));
        // The return is cleared because it is no longer more than six hours after the new travel
        // time.
        assertEquals("", text(out, R.id.dateTimeReturnTrip));
        assertNull(book(out, R.id.suvNext));
        assertEquals("Enter return date", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theConfirmationTurnedOnItsSideOpensTheMapOnce() {
        ActivityController<WaitingScreenIntercity> waiting = Robolectric.buildActivity(WaitingScreenIntercity.class).setup();
        // Turned, the screen is made anew; the first one's five seconds end with it.
        waiting.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Only the second screen's timer fires, so MainActivity is started once and nothing
        // follows it.
        assertEquals(MainActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertNull(Host.nextStarted());
    }
}
