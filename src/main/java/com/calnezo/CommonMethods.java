/*
 * Helpers shared by the screens: served-area checks on the polygons in Constants, input checks,
 * marker bitmaps and movement, date formatting, arrival time and fare estimates, and the share and
 * update dialogs.
 */
package com.calnezo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.util.Patterns;
import android.widget.TextView;
import android.widget.Toast;

import com.calnezo.Realm.CabsRealm;
import com.calnezo.Realm.RealmManager;
import com.calnezo.SessionManager.SessionManager;
import com.calnezo.models.CabPricing;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.PolyUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * All members are static; the two polygon lists are shared state, filled by initialize or by the
 * first area check that finds its list null.
 */
public class CommonMethods {

    // Average city speed used for a cab's arrival time.
    private static final double CITY_SPEED_KMPH = 25.0;

    /**
     * Both lists stay null until initialize runs; after that each holds the points of one closed
     * area polygon.
     */
    private static List<LatLng> ncrArea;
    private static List<LatLng> gurgaonArea;

    /**
     * Parses the area polygons once; each pair in Constants is written lng,lat.
     */
    public static void initialize() {
        // Both polygons are parsed together, so after one call neither area check parses again.
        ncrArea = parseArea(Constants.ncrAreaCoordinates);
        gurgaonArea = parseArea(Constants.gurgaonAreaCoordinates);
    }

    /**
     * Expects an object whose "coordinates" array holds [lng, lat] pairs; if the JSON is
     * malformed, the trace is printed and the points read so far are returned, possibly none.
     */
    private static List<LatLng> parseArea(String json) {
        List<LatLng> area = new ArrayList<>();
        try {
            JSONArray coordinates = new JSONObject(json).getJSONArray("coordinates");
            for (int i = 0; i < coordinates.length(); i++) {
                JSONArray pair = coordinates.getJSONArray(i);
                // Index 1 is latitude and index 0 is longitude, so a pair [77.1, 28.6] becomes
                // LatLng(28.6, 77.1).
                area.add(new LatLng(pair.getDouble(1), pair.getDouble(0)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return area;
    }

    public static boolean isInNcrArea(LatLng point) {
        if (ncrArea == null) {
            initialize();
        }
        // With geodesic set to false, PolyUtil joins the polygon's edges as rhumb lines rather
        // than great circles; an empty polygon contains no point.
        return PolyUtil.containsLocation(point, ncrArea, false);
    }

    public static boolean isInGurgaonArea(LatLng point) {
        if (gurgaonArea == null) {
            initialize();
        }
        return PolyUtil.containsLocation(point, gurgaonArea, false);
    }

    /**
     * Pickup must be in a served area and differ from the drop; otherwise a message is shown.
     */
    public static boolean validateRoute(Context context, Marker pickup, Marker destination) {
        // The null check comes first, so a missing pickup marker shows the city message before any
        // position is read; the pickup may fall in either area.
        if (pickup == null || !(isInNcrArea(pickup.getPosition()) || isInGurgaonArea(pickup.getPosition()))) {
            Toast.makeText(context, "Currently not serving in this city", Toast.LENGTH_SHORT).show();
            return false;
        }
        // The drop is judged by a flag in the session, not by the destination marker.
        if (!new SessionManager(context).isValidDestination()) {
            Toast.makeText(context, "Enter drop location", Toast.LENGTH_SHORT).show();
            return false;
        }
        // LatLng.equals compares the coordinates exactly, so two points a metre apart count as
        // different.
        if (pickup.getPosition().equals(destination.getPosition())) {
            Toast.makeText(context, "Pickup and drop location can not be same", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    // 10-digit Indian mobile number.
    public static boolean isValidMobileNumber(String number) {
        // String.matches must match the whole string, so "9876543210" passes, while
        // "+919876543210", "09876543210" and numbers starting 0 to 5 fail.
        return number != null && number.matches("[6-9][0-9]{9}");
    }

    public static boolean isValidName(String name) {
        // The trim check rejects input made only of spaces, which the pattern alone would accept;
        // digits and punctuation fail the pattern.
        return name != null && name.trim().length() > 0 && name.matches("[a-zA-Z ]+");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isValidAadhar(String aadhar) {
        // Exactly twelve digits with no spaces.
        return aadhar != null && aadhar.matches("[0-9]{12}");
    }

    public static String formatTime(long millis) {
        // Twelve-hour clock with a marker for the day half, so 14:05 becomes "02:05 PM" in an
        // English locale.
        return formatDate(millis, "hh:mm a");
    }

    public static String formatDate(long millis, String pattern) {
        // A new SimpleDateFormat is made on every call, so no formatter object is shared between
        // callers.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // A BitmapDrawable that already holds a bitmap is returned as is, without drawing.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables such as colours report -1 as their intrinsic size, and createBitmap rejects
        // sizes below 1, so each side is raised to at least one pixel.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Map icon for a cab category id; unknown ids get the lift icon.
     */
    public static Bitmap getCabBitmap(String categoryId, Context context) {
        int icon;
        // A switch on a String calls hashCode, so categoryId must not be null; ids other than "2",
        // "3", "5" and "6" fall through to the default icon.
        switch (categoryId) {
            case "2":
                icon = R.drawable.cab_easy;
                break;
            case "3":
                icon = R.drawable.easyplus_svg;
                break;
            case "5":
                icon = R.drawable.easy_prime_svg;
                break;
            case "6":
                icon = R.drawable.ranger_svg;
                break;
            default:
                icon = R.drawable.lift_svg;
        }
        return drawableToBitmap(ContextCompat.getDrawable(context, icon));
    }

    public static Bitmap getCabMarkerBitmap(String categoryId, Context context) {
        return getCabBitmap(categoryId, context);
    }

    /**
     * Minutes for a cab at lat,lng to reach the pickup point, by great-circle distance at city
     * speed; at least one minute.
     */
    public static int getArrivalTime(String lat, String lng, Context context) {
        SessionManager sessionManager = new SessionManager(context);
        // The cab's coordinates and the pickup coordinates stored in the session are all strings;
        // each must parse as a number, or parseDouble throws.
        double km = distanceKm(Double.parseDouble(lat), Double.parseDouble(lng),
                Double.parseDouble(sessionManager.getPickupMarkerLat()), Double.parseDouble(sessionManager.getPickupMarkerLng()));
        // Minutes are km divided by 25 km/h times 60, rounded: 5 km gives 12 minutes, while 0.1 km
        // gives 0.24, which rounds to 0 and is raised to 1.
        return (int) Math.max(1, Math.round(km / CITY_SPEED_KMPH * 60));
    }

    public static String getEta(CabsRealm cab, Context context) {
        // The ETA is measured from the cab's position to the pickup point.
        return getArrivalTime(cab.getdLatt(), cab.getdLong(), context) + " min";
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Haversine formula with a mean Earth radius of 6371 km; h is the squared half-chord, and
        // atan2 turns it into the central angle.
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /**
     * Toll (or airport charge) to add to a fare when the session says one applies.
     */
    public static double addTollAirportTax(double amount, Context context) {
        SessionManager sessionManager = new SessionManager(context);
        // The charge comes from the session whether the ride is a toll ride or an airport ride;
        // only the charge is returned, so the caller adds it to the fare.
        if (sessionManager.isTollApplicable() || sessionManager.isAirportRide()) {
            return sessionManager.getToll();
        }
        return 0;
    }

    /**
     * Fare estimate for a category from its stored pricing and the route's distance and duration,
     * computed as in HopNGoFragment; writes the fare and the trip time into the two views.
     */
    public static void setRideEstimate(Context context, String categoryId, TextView rideEstimate, TextView etaText) {
        CabPricing cabPricing = RealmManager.getCabCategory(categoryId);
        if (cabPricing == null) {
            return;
        }
        SessionManager sessionManager = new SessionManager(context);
        // Integer division drops the remainder, so 12,500 metres counts as 12 km.
        int km = sessionManager.getDestinationDistanceMeters() / 1000;
        // With 12 km and a base of 4 km, dis is 12 - 4 + 3 = 11; if the range 2 lower bound is 10,
        // the range 2 charge applies.
        int dis = km - cabPricing.getBaseKm() + 3;
        float farePerKm;
        if (dis <= cabPricing.getRange2Lower()) {
            // The chosen per-km charge is multiplied by the whole distance, not just the km beyond
            // the base.
            farePerKm = km * cabPricing.getRange1Charge();
        } else {
            farePerKm = km * cabPricing.getRange2Charge();
        }
        int minutes = sessionManager.getDestinationDurationSeconds() / 60;
        // Minutes also come from integer division, so 1530 seconds becomes 25.
        double fare = cabPricing.getBaseFare() + farePerKm + minutes * cabPricing.getPerMinCharge();
        // Tax is a percentage of the fare: a fare of 200 at a tax rate of 5 gives 210.
        double amt = fare + fare * sessionManager.getTaxRate() / 100.0;
        // The toll or airport charge is added after tax, so it is not taxed.
        amt += addTollAirportTax(amt, context);
        rideEstimate.setText("Rs " + Math.round(amt));
        // This is the trip's duration from the session, not the arrival time of a cab.
        etaText.setText(minutes + " min");
    }

    public static void shareText(String text, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the person pick the app each time, and the text goes out as plain text.
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public static void showUpdateDialog(final Activity activity) {
        // The dialog cannot be cancelled, so back or a tap outside does not close it; it offers
        // only the Update button.
        new AlertDialog.Builder(activity)
                .setTitle("Update available")
                .setMessage("A new version of the app is available. Please update to continue.")
                .setCancelable(false)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String packageName = activity.getPackageName();
                        try {
                            // The store app's market URI is tried first; if no activity handles
                            // it, the web page for the same package opens instead.
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                        } catch (ActivityNotFoundException e) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                        }
                    }
                })
                .show();
    }

    // Places the marker at its new position at once.
    public static void moveMarker(Marker marker, double lat, double lng) {
        // The marker jumps straight to the new position, with no animation.
        marker.setPosition(new LatLng(lat, lng));
    }

    // Slides the marker to its new position over one second.
    public static void animateMarker(final Marker marker, double lat, double lng) {
        final LatLng start = marker.getPosition();
        final LatLng end = new LatLng(lat, lng);
        final long startTime = SystemClock.uptimeMillis();
        final long duration = 1000;
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // t is the elapsed share of the one-second duration, capped at 1; at 500 ms, t is
                // 0.5 and the marker sits midway on a straight line between start and end.
                float t = Math.min(1f, (float) (SystemClock.uptimeMillis() - startTime) / duration);
                marker.setPosition(new LatLng(start.latitude + (end.latitude - start.latitude) * t,
                        start.longitude + (end.longitude - start.longitude) * t));
                if (t < 1f) {
                    // The runnable reposts itself about every 16 ms until t reaches 1, so the last
                    // frame lands exactly on the end point.
                    handler.postDelayed(this, 16);
                }
            }
        });
    }
}
