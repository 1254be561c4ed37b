/*
 * Robolectric tests for MainActivity, the home map screen, run against the Host harness. Before
 * each test Host is started and a user is signed in, and after each test Host is closed. open()
 * builds the activity, takes its GoogleMap and waits until the pickup address is filled in. The
 * helpers find markers by title, treat untitled markers as cabs, write values into Firebase and
 * call the backend's rating check. Each test acts through view clicks, marker drag listener calls,
 * place picks, seeded database values or main looper idling. It then checks markers, polylines,
 * toasts, dialogs, started intents and the stored SessionManager and RealmManager state.
 */
package com.calnezo;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RatingBar;

import com.calnezo.Realm.RealmManager;
import com.calnezo.SessionManager.SessionManager;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7 to 14: the home map screen (MainActivity). */
@RunWith(RobolectricTestRunner.class)
public class HomeMapTest {
    /**
     * Set by open(), or directly when a test needs the activity only created; every helper that
     * reads views or the map goes through it.
     */
    private MainActivity main;
    /**
     * The map of R.id.mapFragment, taken once in open(); marker and polyline checks read it, so
     * calling them before open() fails.
     */
    private GoogleMap map;

    /**
     * Host.start() runs before Host.signIn(), and the token is replaced only after signing in, so
     * the session keeps the signed-in user with that token.
     */
    @Before
    public void setUp() throws Exception {
        Host.start();
        Host.signIn();
        // Signed in with a token the backend never issued: its calls are refused (anUnissuedTokenIsTold).
        Host.session().saveAuthToken("");
    }

    /**
     * Runs even when a test has already called Host.close() itself, as the configuration test
     * does.
     */
    @After
    public void tearDown() {
        Host.close();
    }

    /** Opens the home screen and waits for the map and the pickup address. */
    private void open() {
        // setup() takes the activity from create through resume; Host.keep gets the controller
        // before get() hands back the activity.
        main = Host.keep(Robolectric.buildActivity(MainActivity.class).setup()).get();
        // Host.map returns the map of the given fragment in this activity.
        map = Host.map(main, R.id.mapFragment);
        // Host.waitFor polls the condition until it holds. A non-empty pickup address is taken as
        // the screen being ready, so every test that calls open() begins after the first address
        // is shown.
        Host.waitFor(() -> text(R.id.source_address_textview).length() > 0);
    }

    private String text(int id) {
        return Host.text(main, id);
    }

    /**
     * Returns the first marker whose title matches, or null when there is none; calling equals on
     * the argument keeps untitled cab markers from throwing.
     */
    private Marker marker(String title) {
        for (Marker m : map.getMarkers()) {
            if (title.equals(m.getTitle())) {
                return m;
            }
        }
        return null;
    }

    /**
     * Cabs are told apart only by having no title, because the pickup and destination markers
     * carry titles. A map with the pickup and five cabs gives a list of five.
     */
    private List<Marker> cabs() {
        List<Marker> cabs = new ArrayList<>();
        for (Marker m : map.getMarkers()) {
            if (m.getTitle() == null) {
                cabs.add(m);
            }
        }
        return cabs;
    }

    /**
     * The same Saket place and Host.SAKET position serve both the pickup and the drop; the layout
     * id picks which one is set.
     */
    private void search(int layout) {
        Host.pickPlace(main, layout, "Saket", "Saket, New Delhi, Delhi 110017", Host.SAKET);
    }

    /**
     * The path may hold slashes, so one child() call reaches nested nodes such as "Pricing/80/5".
     * The write is not awaited here, so callers idle the looper or wait afterwards.
     */
    private static void seed(String path, Object value) {
        FirebaseDatabase.getInstance().getReference().child(path).setValue(value);
    }

    /**
     * Posts the signed-in user id as customerid and returns only the answer's response_code, which
     * is 404 once no ride is left to rate.
     */
    private int checkRating() throws Exception {
        return Host.call("processapi/checkrating", "{\"customerid\":\"" + Host.session().getUserId() + "\"}").get("response_code").getAsInt();
    }

    @Test
    public void thePickupStandsAtTheCurrentLocationAndMoves() {
        open();
        assertEquals(new LatLng(Host.LAT, Host.LNG), marker("Pickup Location").getPosition());
        assertEquals("Connaught Place, New Delhi, Delhi 110001", text(R.id.source_address_textview));
        assertEquals("80", Host.session().getCityId());
        // The cabs arrive after the address, so they are waited for separately.
        Host.waitFor(() -> cabs().size() == 5);

        search(R.id.source_address_layout);
        assertEquals(Host.SAKET, marker("Pickup Location").getPosition());
        assertEquals("Saket, New Delhi, Delhi 110017", text(R.id.source_address_textview));
        assertEquals("28.5245", Host.session().getPickupMarkerLat());
        // Checked right after the search: at Saket, no cab markers are left.
        assertEquals(0, cabs().size());

        Marker pickup = marker("Pickup Location");
        // Moving the marker alone notifies nothing; the drag start and drag end calls make the
        // activity read its new position.
        pickup.setPosition(new LatLng(28.6129, 77.2295));
        map.getOnMarkerDragListener().onMarkerDragStart(pickup);
        map.getOnMarkerDragListener().onMarkerDragEnd(pickup);
        // The address and the cabs arrive on their own, so both are awaited together before the
        // session is checked.
        Host.waitFor(() -> text(R.id.source_address_textview).startsWith("India Gate") && cabs().size() == 5);
        assertEquals("28.6129", Host.session().getPickupMarkerLat());
        assertEquals("India Gate, Rajpath, New Delhi, Delhi 110001", Host.session().getPickupAddress());
    }

    @Test
    public void outsideTheServedAreasNoCabsAreAskedFor() {
        open();
        Marker pickup = marker("Pickup Location");
        // Coordinates outside every served area: the drag end is refused with a toast, and the
        // city id keeps its previous value.
        pickup.setPosition(new LatLng(19.076, 72.8777));
        map.getOnMarkerDragListener().onMarkerDragEnd(pickup);
        assertEquals("Currently not serving in this city", ShadowToast.getTextOfLatestToast());
        assertEquals("80", Host.session().getCityId());
    }

    @Test
    public void aSearchedDestinationDrawsTheRouteFromThePickup() {
        open();
        search(R.id.destination_address_layout);
        assertEquals(Host.SAKET, marker("Destination").getPosition());
        assertEquals("Saket, New Delhi, Delhi 110017", text(R.id.destination_address_textview));
        // The route is drawn asynchronously after the destination is picked, so the test waits for
        // exactly one polyline.
        Host.waitFor(() -> map.getPolylines().size() == 1);
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        // Latitudes are compared within 1e-5, so the route only has to start near the pickup and
        // end near Saket.
        assertEquals(Host.LAT, route.get(0).latitude, 1e-5);
        assertEquals(Host.SAKET.latitude, route.get(route.size() - 1).latitude, 1e-5);
        // The directions answer stores the route's figures, the distance matrix the same ones plus a tenth; either may land last.
        assertTrue(Arrays.asList(11939, 11939 + 1193).contains(Host.session().getDestinationDistanceMeters()));
        // The tenth is rounded down, as with the distance: 1791 / 10 is 179.1, which gives 179,
        // just as 11939 / 10 gives 1193.
        assertTrue(Arrays.asList(1791, 1791 + 179).contains(Host.session().getDestinationDurationSeconds()));
        assertEquals("28.5245", Host.session().getDestLat());
    }

    @Test
    public void noDestinationBeforeThePickup() {
        // Only create() is run, not the full setup, so no pickup exists yet when the destination
        // is tapped.
        main = Host.keep(Robolectric.buildActivity(MainActivity.class).create()).get();
        main.findViewById(R.id.destination_address_layout).performClick();
        assertEquals("Enter pickup location first", ShadowToast.getTextOfLatestToast());
        // The refusal must also start no place search.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }

    @Test
    public void cabsAroundAppearMoveAndLeave() {
        open();
        Host.waitFor(() -> cabs().size() == 5);
        // Before any move, the cab at 28.628, 77.221 points along a 45 degree course.
        assertEquals(45f, cabAt(28.628, 77.221).getRotation(), 0);
        Map<String, Object> location = new HashMap<>();
        location.put("latitude", 28.629);
        location.put("longitude", 77.222);
        location.put("course", 135);
        // The driver's location node carries the course and geo_fire carries the position. After
        // both are written, the same cab shows at the new spot with the new rotation.
        seed("Drivers/d103/location", location);
        seed("geo_fire/d103/l", Arrays.asList(28.629, 77.222));
        // Advances the main looper clock two seconds so that the database callbacks, and any
        // delayed work they post, run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(135f, cabAt(28.629, 77.222).getRotation(), 0);
        assertNull(cabAt(28.628, 77.221));
        // The count staying at five shows the cab was moved rather than added.
        assertEquals(5, cabs().size());

        // Moving this driver far from the pickup takes its marker off the map: five cabs become
        // four, and none is left at 28.626, 77.218.
        seed("geo_fire/d105/l", Arrays.asList(28.9, 77.5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, cabs().size());
        assertNull(cabAt(28.626, 77.218));
    }

    /**
     * Matches on exact LatLng equality, so the seeded coordinates must be written exactly as
     * asserted. Returns null when no cab is there.
     */
    private Marker cabAt(double lat, double lng) {
        for (Marker m : cabs()) {
            if (m.getPosition().equals(new LatLng(lat, lng))) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void pricesAreStoredPerCategory() {
        Map<String, Object> prime = new HashMap<>();
        prime.put("categoryId", 5);
        prime.put("categoryName", "Easy Prime");
        prime.put("baseFare", 60);
        prime.put("perMinCharge", 1.5);
        // Seeded before open() under city 80, the city id the home screen sets at the default
        // location, so the category arrives together with the stored ones.
        seed("Pricing/80/5", prime);
        open();
        // Pricing reaches Realm asynchronously; category 5 is waited for before reading the
        // others.
        Host.waitFor(() -> RealmManager.getCabCategory("5") != null);
        assertEquals("Easy Prime", RealmManager.getCabCategory("5").getCategoryName());
        // Categories 2 and 1 come from the pricing already in the database, not from this seed.
        assertEquals(50, (int) RealmManager.getCabCategory("2").getBaseFare());
        assertEquals(1.5, RealmManager.getCabCategory("1").getPerMinCharge(), 0);
    }

    @Test
    public void theCategoryTabsFilterTheCabs() {
        open();
        Host.waitFor(() -> cabs().size() == 5);
        search(R.id.destination_address_layout);
        Host.waitFor(() -> map.getPolylines().size() == 1);
        // Ride now is only offered once a route exists; after it, the map shows only the cab of
        // the first category, one out of five.
        main.findViewById(R.id.rideNow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cabs().size());
        assertNotNull(cabAt(28.6328, 77.2197));
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cabs().size());
        assertNotNull(cabAt(28.628, 77.221));
        // Back leaves the category view and all five cabs show again.
        main.onBackPressed();
        assertEquals(5, cabs().size());
    }

    @Test
    public void configurationFillsTheSessionAndShowsTheBanner() {
        open();
        SessionManager session = Host.session();
        assertEquals(5.0, session.getGeoRadius(), 0);
        assertEquals(50, session.getCancellationCharge());
        assertEquals(100, session.getToll());
        assertEquals(5f, session.getTaxRate(), 0);
        assertEquals("50", session.getReferAmt());
        assertEquals("Ride with me! Sign up with my number and get Rs 50 in your wallet.", session.getInviteFriendsText());
        assertEquals(1, session.getBannerId());
        // The banner is shown as the latest dialog and contains the image view.
        Dialog banner = ShadowDialog.getLatestDialog();
        assertTrue(banner.isShowing());
        assertNotNull(banner.findViewById(R.id.imagePopUp));

        // Host is closed in the middle of the test so that a new start of the screen reads the
        // seeded configuration.
        Host.close();
        seed("basic_configuration/version", 5.4);
        seed("basic_configuration/androidBannerId", 2);
        open();
        assertEquals("Update available", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The session object taken before the restart is still read here; its banner id stays 1
        // although 2 was seeded.
        assertEquals(1, session.getBannerId());
    }

    @Test
    public void offlineDrawerEntriesRefuseAndLostNetworkIsSaid() {
        open();
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network, the broadcast makes the activity's connectivity receiver toast
        // the loss.
        shadowOf(cm).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Internet connection lost", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.myRidesLayout).performClick();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        // The offline drawer entry only toasts and starts nothing.
        assertNull(Host.nextStarted());
    }

    @Test
    public void anUnratedRideIsRatedOnOpening() throws Exception {
        // Signs in with another customer, for whom the backend holds a ride that has not been
        // rated.
        Host.signIn("9822233344");
        open();
        // The rating dialog opens after the check's answer, so the test waits for it to be shown.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog rating = ShadowDialog.getLatestDialog();
        assertEquals("Manoj Gupta", Host.text(rating, R.id.driverNameRating));
        assertEquals("DL 2C JK 7890", Host.text(rating, R.id.vehicleNumberRating));
        // Only the ending is compared, since the amount is shown after a prefix.
        assertTrue(Host.text(rating, R.id.amountPaidrating).endsWith(" 189"));
        assertEquals("Karol Bagh, New Delhi, Delhi 110005", Host.text(rating, R.id.source_address_rating));
        assertEquals("India Gate, Rajpath, New Delhi, Delhi 110001", Host.text(rating, R.id.destination_address_rating));
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(4);
        rating.findViewById(R.id.submitRating).performClick();
        Host.waitFor(() -> "Rating submitted successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(rating.isShowing());
        // Rated now: the backend has no ride left to rate, and no second dialog opens.
        assertEquals(404, checkRating());
        // waitFor is used as a fixed delay: the lambda counts its own polls and returns true on
        // the 26th, which gives a second dialog time to appear.
        int[] ticks = {0};
        Host.waitFor(() -> ++ticks[0] > 25);
        assertEquals(1, ratingDialogs());
    }

    /**
     * Counts every dialog shown during the test that holds a submit rating button, so one that was
     * closed still counts.
     */
    private int ratingDialogs() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.submitRating) != null) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void anUnissuedTokenIsTold() {
        open();
        Host.waitFor(() -> "Session expired".equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, the refused call must lead to no rating dialog.
        assertEquals(0, ratingDialogs());
    }

    @Test
    public void theDrawerOpensEachScreenAndLogsOut() {
        open();
        // Each row holds the tapped view id, the expected activity class, and the expected
        // web_view_code extra, which is null for screens that get none.
        Object[][] entries = {
                {R.id.inviteFriendsLayout, InviteFriends.class, null}, {R.id.emergencyContactsLayout, Emergency_contacts.class, null},
                {R.id.rateCardLayout, RateCard.class, null}, {R.id.myRidesLayout, MyRidesActivity.class, null},
                {R.id.myWalletLayout, MyWallet.class, null}, {R.id.policiesLayout, WebViewClass.class, "2"},
                {R.id.offersandFreeRidesLayout, OffersAndFreeRides.class, null}, {R.id.supportLayout, Support.class, null},
                {R.id.aboutUsLayout, WebViewClass.class, "1"}, {R.id.notificationsLayout, NotificationsClass.class, null},
                {R.id.termsAndConditionslayout, WebViewClass.class, "3"}};
        // The menu icon opens the drawer before its entries are tapped.
        main.findViewById(R.id.menuIcon).performClick();
        for (Object[] entry : entries) {
            main.findViewById((Integer) entry[0]).performClick();
            // Each tap must start exactly one activity, since only the next started intent is
            // read.
            Intent started = Host.nextStarted();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
            assertEquals(entry[2], started.getStringExtra("web_view_code"));
        }
        // The categories are checked before logging out so that their removal afterwards means
        // something.
        assertNotNull(RealmManager.getCabCategory("2"));
        main.findViewById(R.id.logOutLayout).performClick();
        assertEquals(Login.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertNull(RealmManager.getCabCategory("2"));
        assertFalse(Host.session().isLoggedIn());
        // Logging out empties the city id and sets the user id back to "0".
        assertEquals("", Host.session().getCityId());
        assertEquals("0", Host.session().getUserId());
        // Back on Login leads out of the app, not to this screen.
        assertTrue(main.isFinishing());
    }

    @Test
    public void backClosesThePanelThenAsksBeforeGoingHome() {
        open();
        search(R.id.destination_address_layout);
        Host.waitFor(() -> map.getPolylines().size() == 1);
        main.findViewById(R.id.rideNow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Ride now hides the ride choices and shows the fragment tagged "home".
        assertEquals(View.GONE, main.findViewById(R.id.rideChoices).getVisibility());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("home").isVisible());

        // The first back only closes that panel and brings back the ride choices and the my
        // location button.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("home").isVisible());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rideChoices).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.myLocBtn).getVisibility());

        // The second back only warns; only the third starts the launcher, an intent with
        // CATEGORY_HOME.
        main.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertNull(Host.nextStarted());
        main.onBackPressed();
        assertTrue(Host.nextStarted().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void closingHopNGoShowsTheRideChoicesAndMyLocation() {
        open();
        Host.waitFor(() -> cabs().size() == 5);
        search(R.id.destination_address_layout);
        Host.waitFor(() -> map.getPolylines().size() == 1);
        // Host.openForResult taps the view and returns the intent it started for a result, so the
        // result can be sent back against it.
        Intent hopNGo = Host.openForResult(main, R.id.hopNGo);
        assertEquals(HopNGo.class.getName(), hopNGo.getComponent().getClassName());
        // Hands back the cab detail JSON as a list would, with result code 6. The panel that shows
        // hides the my location button.
        shadowOf(main).receiveResult(hopNGo, 6, new Intent().putExtra(Constants.HOPNGO_CAB_DETAIL, "{\"id\":\"2\",\"name\":\"Easy\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.myLocBtn).getVisibility());
        // Confirming closes the panel, which brings back the ride choices and the my location
        // button.
        main.findViewById(R.id.confirmBookingHop).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rideChoices).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.myLocBtn).getVisibility());
    }

    @Test
    public void myLocationTakesThePickupBackWithItsAddressAndCabs() {
        open();
        // The pickup is moved to Saket first, so that my location has to bring it back.
        search(R.id.source_address_layout);
        main.findViewById(R.id.myLocBtn).performClick();
        // The address is looked up again (or, while another lookup runs, given as coordinates).
        Host.waitFor(() -> !text(R.id.source_address_textview).startsWith("Saket") && cabs().size() == 5);
        assertEquals(new LatLng(Host.LAT, Host.LNG), marker("Pickup Location").getPosition());
        // The session holds the current location's latitude as a string cut to four decimals,
        // alongside the address shown.
        assertEquals("28.6315", Host.session().getPickupMarkerLat());
        assertEquals(text(R.id.source_address_textview), Host.session().getPickupAddress());
    }
}
