/*
 * Robolectric tests drive the ride history screen and the trip detail screen against the backend
 * that Host starts. setUp signs in a customer whose history has one ride under each status. The
 * history test waits for the first list to fill, then clicks each of the five tabs in turn. For
 * every tab it draws a second of frames and checks the tag, the count, the first row's drop
 * address and which screen that row starts. row() opens a fresh history screen and hands back the
 * intent its first row starts; the trip detail tests build TripHistory from it.
 */
package com.calnezo;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calnezo.Realm.RealmManager;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static com.calnezo.Host.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 24 and 25: My rides (history by status) and the trip detail. */
@RunWith(RobolectricTestRunner.class)
public class MyRidesTest {

    @Before
    public void setUp() throws Exception {
        // This must run before signing in: it sets Constants.base, which Host.call uses to reach
        // the backend.
        Host.start();
        // This number, not the default customer, is used because the history test expects exactly
        // one ride in each of the five tabs.
        Host.signIn("9833344455");
    }

    /**
     * The view is looked up again on every call, so waitFor conditions see the screen's current
     * view; it can be null before layout, which row() checks for.
     */
    private static RecyclerView list(MyRidesActivity screen, int id) {
        return (RecyclerView) screen.findViewById(id);
    }

    /** What the display does while a page scrolls: a frame drawn every 16 ms for a second. */
    static void frames(Activity screen) {
        // Drawing the decor view into an offscreen bitmap runs layout and draw as a real frame
        // would, so a newly shown list gets laid out before its rows are looked up.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms each move the main looper's clock forward 960 ms, about one second.
        for (int i = 0; i < 60; i++) {
            // idleFor advances the paused looper clock and runs every task due by then, so posted
            // work and animations move on between draws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void historyIsStoredAndEachTabListsItsRidesAndOpensTheirScreen() {
        MyRidesActivity screen = Robolectric.buildActivity(MyRidesActivity.class).setup().get();
        // The completed tab is the one selected when the screen opens, so its list fills first,
        // once the backend's answer has arrived.
        Host.waitFor(() -> list(screen, R.id.rideCompletedList).getAdapter().getItemCount() == 1);
        // The history is also stored in Realm by status; a Pending ride being there shows that
        // every category is stored, not only the one on screen.
        assertEquals(1, RealmManager.getRideHistoryByCategory("Pending").size());
        assertEquals("1", text(screen, R.id.rideNumRideHistory));
        // These five arrays run in parallel by index: the tab, its list, its tag, the first row's
        // drop address and the screen that row opens. Completed and cancelled rides both open
        // TripHistory.
        int[] tabs = {R.id.completedLayout, R.id.runningLayout, R.id.scheduleLayout, R.id.cancelLayout, R.id.pendingLayout};
        int[] lists = {R.id.rideCompletedList, R.id.rideRunningList, R.id.rideScheduledList, R.id.rideCancelledList, R.id.ridePendingList};
        String[] tags = {"Rides Completed", "Rides Running", "Rides Scheduled", "Rides Cancelled", "Pending Rides"};
        String[] drops = {"Connaught Place, New Delhi, Delhi 110001", "Terminal 3, Indira Gandhi International Airport, New Delhi, Delhi 110037",
                "India Gate, Rajpath, New Delhi, Delhi 110001", "Karol Bagh, New Delhi, Delhi 110005", "Agra"};
        Class<?>[] opens = {TripHistory.class, RideRunningScreen.class, RideScheduled.class, TripHistory.class, WaitingScreenIntercity.class};
        for (int i = 0; i < 5; i++) {
            screen.findViewById(tabs[i]).performClick();
            // Without these frames the list just shown has no laid-out rows, and
            // findViewHolderForAdapterPosition below would return null.
            frames(screen);
            assertEquals(tags[i], text(screen, R.id.rideTagRideHistory));
            assertEquals("1", text(screen, R.id.rideNumRideHistory));
            RecyclerView rows = list(screen, lists[i]);
            assertEquals(1, rows.getAdapter().getItemCount());
            View row = rows.findViewHolderForAdapterPosition(0).itemView;
            assertEquals(drops[i], text(row, R.id.dropRideHistory));
            row.performClick();
            // nextStarted takes the intent off the queue of started activities, so each pass of
            // the loop sees only the one its own click started.
            assertEquals(opens[i].getName(), Host.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void anExpiredSessionSaysSoAndListsNothing() {
        // A token the backend rejects is stored before the screen opens, so its first history call
        // fails.
        Host.session().saveAuthToken("stale");
        MyRidesActivity screen = Robolectric.buildActivity(MyRidesActivity.class).setup().get();
        Host.waitFor(() -> "Session expired".equals(ShadowToast.getTextOfLatestToast()));
        // An expired session stores nothing in Realm and leaves the list empty.
        assertEquals(0, RealmManager.getRideHistoryByCategory("Completed").size());
        assertEquals(0, list(screen, R.id.rideCompletedList).getAdapter().getItemCount());
    }

    /** The intent a row of the given tab starts. */
    private static Intent row(int tab, int list) {
        MyRidesActivity screen = Robolectric.buildActivity(MyRidesActivity.class).setup().get();
        // Waits until the backend's rows have reached this tab's list, before the tab is even
        // clicked.
        Host.waitFor(() -> list(screen, list) != null && list(screen, list).getAdapter().getItemCount() > 0);
        screen.findViewById(tab).performClick();
        frames(screen);
        // The first row's click starts the screen whose intent the trip detail tests build
        // TripHistory from.
        list(screen, list).findViewHolderForAdapterPosition(0).itemView.performClick();
        return Host.nextStarted();
    }

    private static void near(double lat, double lng, LatLng point) {
        // A tolerance of 1e-5 degrees absorbs floating-point error in the map points.
        assertEquals(lat, point.latitude, 1e-5);
        assertEquals(lng, point.longitude, 1e-5);
    }

    @Test
    public void tripHistoryShowsTheBillRouteAndMarkersAndQueuesTheBill() {
        TripHistory screen = Robolectric.buildActivity(TripHistory.class, row(R.id.completedLayout, R.id.rideCompletedList)).setup().get();
        // An empty total fare means the ride detail has not yet come back from the backend.
        Host.waitFor(() -> !text(screen, R.id.trip_history_total_fare).isEmpty());
        assertEquals("Sector 18, Noida, Uttar Pradesh 201301", text(screen, R.id.pickupAddress_trip_history));
        assertEquals("Connaught Place, New Delhi, Delhi 110001", text(screen, R.id.dropAddress_trip_history));
        assertEquals("Manoj Gupta", text(screen, R.id.trip_history_driverName));
        assertEquals("Toyota Innova", text(screen, R.id.trip_history_vehicleName));
        assertEquals("370.35", text(screen, R.id.trip_history_driver_total_fare));
        assertEquals("18.35", text(screen, R.id.trip_history_taxes));
        assertEquals("15", text(screen, R.id.trip_history_coupon_discount));
        assertEquals("370.35", text(screen, R.id.trip_history_cash));
        // The map comes only through the getMapAsync callback; the idle below runs that callback,
        // so map[0] is set after it.
        GoogleMap[] map = new GoogleMap[1];
        ((MapFragment) screen.getFragmentManager().findFragmentById(R.id.mapFragmentTripHistory)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, map[0].getPolylines().size());
        List<LatLng> route = map[0].getPolylines().get(0).getPoints();
        // The route runs from the pickup point to the drop point, and the drop point equals Host's
        // LAT and LNG.
        near(28.5707, 77.326, route.get(0));
        near(28.6315, 77.2167, route.get(route.size() - 1));
        // There are exactly two markers: pickup first, then drop.
        assertEquals(2, map[0].getMarkers().size());
        near(28.5707, 77.326, map[0].getMarkers().get(0).getPosition());
        near(28.6315, 77.2167, map[0].getMarkers().get(1).getPosition());

        screen.findViewById(R.id.trip_history_download_pdf).performClick();
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // Tapping download queues exactly one request with the system DownloadManager.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The bill URL is built on Constants.base, so it points at the backend started by Host.
        assertEquals(Uri.parse(Constants.base + "webapp/waybill/4001"), shadowOf(shadowOf(downloads).getRequest(0)).getUri());
    }

    @Test
    public void aRideWithoutBillSaysBillNotAvailable() {
        TripHistory screen = Robolectric.buildActivity(TripHistory.class, row(R.id.cancelLayout, R.id.rideCancelledList)).setup().get();
        // The wait is on the pickup address rather than the fare, because this ride has no bill.
        Host.waitFor(() -> !text(screen, R.id.pickupAddress_trip_history).isEmpty());
        screen.findViewById(R.id.trip_history_download_pdf).performClick();
        assertEquals("Bill not available", ShadowToast.getTextOfLatestToast());
    }
}
