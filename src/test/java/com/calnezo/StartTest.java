/*
 * Checks where SplashScreen leads under different location conditions: a fix, no fix in time, no
 * GPS provider, and GPS switched off. It then checks TurnGpsOn and MannualLocation on their own.
 * Each test changes the shadow LocationManager before building the activity, moves the main looper
 * along itself, and reads the next started intent.
 */
package com.calnezo;

import android.content.Intent;
import com.calnezo.SessionManager.SessionManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 3: the start, TurnGpsOn and MannualLocation. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Host.start();
    }

    /**
     * Idles once so the splash can ask for location, gives the fix, then idles again so the work
     * that follows the fix runs. It returns the class name of the activity started next, or null
     * if none was started.
     */
    private String startSplash() {
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Host.giveFix(Host.LAT, Host.LNG);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = Host.nextStarted();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void aFixOpensLoginSignedOutAndMainSignedIn() throws Exception {
        // The same splash leads to Login while signed out and to MainActivity after Host.signIn;
        // the fix's latitude is stored in the session as text.
        assertEquals(Login.class.getName(), startSplash());
        assertEquals(String.valueOf(Host.LAT), Host.session().getCurrentLat());
        Host.signIn();
        assertEquals(MainActivity.class.getName(), startSplash());
    }

    @Test
    public void noFixInTimeOpensMannualLocation() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // Twelve seconds pass on the main looper with no fix at all, so the splash's fallback to
        // MannualLocation has to fire within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(MannualLocation.class.getName(), Host.nextStarted().getComponent().getClassName());
        // A fix that arrives after MannualLocation has opened must not start a second screen.
        Host.giveFix(Host.LAT, Host.LNG);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Host.nextStarted());
    }

    @Test
    public void aDeviceWithoutGpsStillOpensMannualLocationInTime() {
        shadowOf(Host.locationManager()).removeProvider(LocationManager.GPS_PROVIDER);
        Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        Intent next = Host.nextStarted();
        // The null check turns "nothing started" into an assertion failure rather than a
        // NullPointerException.
        assertEquals(MannualLocation.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void gpsOffAsksForSettingsAndARefusalOpensTurnGpsOn() {
        // With the provider disabled, the splash asks for the location settings screen for a
        // result; cancelling that screen leads to TurnGpsOn.
        shadowOf(Host.locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(splash.get()).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(splash.get()).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(TurnGpsOn.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void turnGpsOnOpensSettingsAndComingBackStartsSplash() {
        TurnGpsOn screen = Robolectric.buildActivity(TurnGpsOn.class).setup().get();
        Intent settings = Host.openForResult(screen, R.id.turnOn);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        // Coming back with RESULT_OK restarts the splash, which then looks for a fix again.
        shadowOf(screen).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        assertEquals(SplashScreen.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aPickedPlaceBecomesTheCurrentLocation() {
        shadowOf(Host.locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MannualLocation screen = Robolectric.buildActivity(MannualLocation.class).setup().get();
        Host.pickPlace(screen, R.id.pickLocationButton, "Saket", "Saket, New Delhi", Host.SAKET);
        SessionManager session = new SessionManager(screen);
        // The picked place's coordinates are stored in the session as these strings.
        assertEquals("28.5245", session.getCurrentLat());
        assertEquals("77.2066", session.getCurrentLng());
        assertEquals(Login.class.getName(), Host.nextStarted().getComponent().getClassName());
        // The screen finishes after it opens Login, so back does not return to it.
        assertTrue(screen.isFinishing());
    }
}
