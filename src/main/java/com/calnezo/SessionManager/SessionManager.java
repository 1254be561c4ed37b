/*
 * Keeps session and ride state as key/value pairs in Android SharedPreferences: the login flag,
 * auth token, user details, pickup and destination coordinates and addresses, ride id, charges and
 * settings. Each setter writes through the single Editor made in the constructor and commits at
 * once, so the value is on disk before the setter returns. Each getter passes a default that is
 * returned while its key is absent. logout removes every key except the FCM token, after which the
 * getters return those defaults.
 */
package com.calnezo.SessionManager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every value lives in the private preference file "com.calnezo". Changing a key string makes
 * values stored under the old key unreachable, and the getter then falls back to its default.
 */
public class SessionManager {

    /**
     * These keys are static while the rest are per-instance finals. Both kinds are plain strings,
     * so the difference has no effect on what is stored.
     */
    private static final String DESTINATIONDURATION = "destinationduration";
    private static final String DESTINATIONDISTANCEMETERS = "destinationdistancemeters";
    private static final String INTERNETAVAILABLE = "internetavailable";
    private static final String GEORADIUS = "georadius";
    private static final String TAXRATE = "TAXRATE";
    private SharedPreferences pref;
    /**
     * One Editor is created once and shared by every setter. Each setter commits right after its
     * put, so no edit is left pending for a later setter to flush.
     */
    private SharedPreferences.Editor editor;
    private final String ISLOGGEDIN = "ISLOGGEDIN";
    private final String USERNAME = "USERNAME";
    private final String USERMOBILENUM = "USERMOBILENUM";
    private final String AUTHTOKEN = "AUTHTOKEN";

    private final String CURRENTLAT = "CURRENTLAT";
    private final String CURRENTLNG = "CURRENTLNG";
    private final String CURRENTADDRESS = "CURRENTADDRESS";
    private final String PICKUPMARKERLAT = "PICKUPMARKERLAT";
    private final String PICKUPMARKERLNG = "PICKUPMARKERLNG";

    private final String DEST_LAT = "DEST_LAT";
    private final String DEST_LNG = "DEST_LNG";
    private final String DESTINATIONADDRESS = "DESTINATIONADDRESS";
    private final String ISVALIDDESTINATION = "ISVALIDDESTINATION";
    private final String ISVALIDPICKUP = "ISVALIDPICKUP";

    private final String CITYID = "CITYID";
    private final String USERID = "USERID";

    private final String RIDEID = "RIDEID";

    private final String ISAIRPORTRIDE = "ISAIRPORTRIDE";
    private final String ISFIRST = "ISFIRST";
    private final String ISTOLL = "ISTOLL";
    private final String TOLL = "TOLL";


    private final String FCMTOKEN = "FCMTOKEN";
    private final String FRNDNUMBER = "FRNDNUMBER";
    private final String FRNDNAME = "FRNDNAME";


    private final String referAmt = "referAmt";

    private final String BANNER_ID = "BANNER_ID";


    private final String CANCELLATION_FEE = "CANCELLATION_FEE";

    private final String INVITE_FRIENDS_TEXT = "INVITE_FRIENDS_TEXT";

    private final String WALLET_BALANCE_NEW = "WALLET_BALANCE_NEW";

    public SessionManager(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. Within the process, every instance opened with the same
        // file name shares one preferences object, so a value committed through one instance is
        // visible through the others.
        pref = context.getSharedPreferences("com.calnezo", 0);
        editor = pref.edit();
    }

    public float getTaxRate() {
        // 5.0 is returned until setTaxRate stores a value, and again after logout.
        return pref.getFloat(TAXRATE, 5.0f);
    }

    public void setTaxRate(float taxRate) {
        editor.putFloat(TAXRATE, taxRate);
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded. Every setter in this class discards that result.
        editor.commit();
    }


    public void setGeoradius(String georadius) {
        editor.putString(GEORADIUS, georadius);
        editor.commit();
    }

    public double getGeoRadius() {
        // The radius is kept as text and parsed on each read. With nothing stored, "2.5" yields
        // 2.5. A stored string that is not a number makes parseDouble throw NumberFormatException
        // here, not in setGeoradius.
        return Double.parseDouble(this.pref.getString(GEORADIUS, "2.5"));
    }



    //destinationduration


    public void setDestinationDurationSeconds(int destinationDurationSeconds) {
        // Stored as an int. Because the getter returns 0 when unset, an unset value cannot be told
        // apart from a real zero.
        editor.putInt(DESTINATIONDURATION, destinationDurationSeconds);
        editor.commit();
    }

    public int getDestinationDurationSeconds() {
        return this.pref.getInt(DESTINATIONDURATION, 0);
    }


    public boolean showOffer() {
        // Reads the ISFIRST key. It is true on first use and after logout, until
        // setShowOffer(false) is called.
        return pref.getBoolean(ISFIRST, true);
    }

    public void setShowOffer(boolean showoffer) {
        editor.putBoolean(ISFIRST, showoffer);
        editor.commit();
    }

    public String getInviteFriendsText() {
        return pref.getString(INVITE_FRIENDS_TEXT, "");
    }

    public void setInviteFriendsText(String destinationId) {
        editor.putString(INVITE_FRIENDS_TEXT, destinationId);
        editor.commit();
    }

    public int getBannerId() {
        return pref.getInt(BANNER_ID, 0);
    }

    public void setBannerId(int bannerid) {
        editor.putInt(BANNER_ID, bannerid);
        editor.commit();
    }

    public int getCancellationCharge() {
        // Returns 60 when no fee has been saved. The getter and setter names differ, but both use
        // the CANCELLATION_FEE key.
        return pref.getInt(CANCELLATION_FEE, 60);
    }

    public void setCancellationFee(int cancelCharge) {
        editor.putInt(CANCELLATION_FEE, cancelCharge);
        editor.commit();
    }

    public String getReferAmt() {
        return pref.getString(referAmt, "");
    }

    public void setReferAmt(String refer) {
        editor.putString(referAmt, refer);
        editor.commit();
    }

    public String getWalletBalance() {
        // The balance is a string with default "0", so a caller that does arithmetic must parse it
        // first.
        return pref.getString(WALLET_BALANCE_NEW, "0");
    }

    public void saveWalletBalance(String refer) {
        editor.putString(WALLET_BALANCE_NEW, refer);
        editor.commit();
    }

    public String getFrndNumber() {
        return pref.getString(FRNDNUMBER, "");
    }

    public void setFrndNumber(String destinationId) {
        editor.putString(FRNDNUMBER, destinationId);
        editor.commit();
    }

    public String getFrndName() {
        return pref.getString(FRNDNAME, "");
    }

    public void setFrndName(String destinationId) {
        editor.putString(FRNDNAME, destinationId);
        editor.commit();
    }

    public String getFcmToken() {
        return pref.getString(FCMTOKEN, "");
    }

    public void setFcmToken(String fcm) {
        editor.putString(FCMTOKEN, fcm);
        editor.commit();
    }

    public boolean isAirportRide() {
        return pref.getBoolean(ISAIRPORTRIDE, false);
    }

    public void setIsFromAirport(boolean isAirport) {
        editor.putBoolean(ISAIRPORTRIDE, isAirport);
        editor.commit();
    }


    public boolean isTollApplicable() {
        return pref.getBoolean(ISTOLL, false);
    }

    public int getToll() {
        // The amount is kept apart from the ISTOLL flag, so this returns 100, or the last stored
        // value, even while isTollApplicable is false.
        return pref.getInt(TOLL, 100);
    }

    public void setIsTollApplicable(boolean isToll) {
        editor.putBoolean(ISTOLL, isToll);
        editor.commit();
    }

    public void setToll(int toll) {
        editor.putInt(TOLL, toll);
        editor.commit();
    }

    public String getUserId() {
        // When no user id has been saved, this returns "0", which is no user's id but still parses
        // as the int that several callers make of it.
        return pref.getString(USERID, "0");
    }

    public void saveUserId(String userid) {
        editor.putString(USERID, userid);
        editor.commit();
    }

    public String getCityId() {
        return pref.getString(CITYID, "");
    }

    public void setCityId(String cityId) {
        editor.putString(CITYID, cityId);
        editor.commit();
    }

    public boolean isInternetAvailable() {
        return pref.getBoolean(INTERNETAVAILABLE, true);
    }

    public void setInternetAvailable(boolean isAvailable) {
        editor.putBoolean(INTERNETAVAILABLE, isAvailable);
        editor.commit();
    }

    public boolean isValidDestination() {
        return pref.getBoolean(ISVALIDDESTINATION, true);
    }

    public void setIsValidDestination(boolean isvalid) {
        editor.putBoolean(ISVALIDDESTINATION, isvalid);
        editor.commit();
    }

    public boolean isLoggedIn() {
        return pref.getBoolean(ISLOGGEDIN, false);
    }

    public void setIsLogedIn(boolean isLogedIn) {
        editor.putBoolean(ISLOGGEDIN, isLogedIn);
        editor.commit();
    }

    public String getAuthToken() {
        return pref.getString(AUTHTOKEN, "");
    }

    public void saveAuthToken(String authToken) {
        editor.putString(AUTHTOKEN, authToken);
        editor.commit();
    }

    public void saveUserNumber(String userNum) {
        editor.putString(USERMOBILENUM, userNum);
        editor.commit();
    }

    public String getUserMob() {
        return pref.getString(USERMOBILENUM, "");
    }

    public String getUserName() {
        return pref.getString(USERNAME, "");
    }

    public void saveUserNAme(String userNum) {
        editor.putString(USERNAME, userNum);
        editor.commit();
    }

    public String getCurrentLat() {
        return pref.getString(CURRENTLAT, "0");
    }

    public void setCurrentLat(double lat) {
        // Coordinates are stored as the text from String.valueOf(double); for example, 12.9716
        // becomes "12.9716", and the getters return that text. The "0" default parses to 0.0,
        // which is a real coordinate, so the value alone cannot mark a position as unset.
        editor.putString(CURRENTLAT, String.valueOf(lat));
        editor.commit();
    }

    public String getCurrentLng() {
        return pref.getString(CURRENTLNG, "0");
    }

    public void setCurrentLng(double lng) {
        editor.putString(CURRENTLNG, String.valueOf(lng));
        editor.commit();
    }

    public String getPickupAddress() {
        return pref.getString(CURRENTADDRESS, "");
    }

    public void setPickupAddress(String address) {
        editor.putString(CURRENTADDRESS, address);
        editor.commit();
    }

    public String getPickupMarkerLat() {
        return pref.getString(PICKUPMARKERLAT, "0");
    }

    public void setPickupMarkerLat(double lat) {
        editor.putString(PICKUPMARKERLAT, String.valueOf(lat));
        editor.commit();


    }

    public String getPickupMarkerLng() {
        return pref.getString(PICKUPMARKERLNG, "0");
    }

    public void setPickupMarkerLng(double lng) {
        editor.putString(PICKUPMARKERLNG, String.valueOf(lng));
        editor.commit();
    }


    //Destination

    public String getDestLng() {
        return pref.getString(DEST_LNG, "0");
    }

    public void setDestLng(double destLng) {
        editor.putString(DEST_LNG, String.valueOf(destLng));
        editor.commit();
    }

    public String getDestLat() {
        return pref.getString(DEST_LAT, "0");
    }

    public void setDestLat(double destLat) {
        editor.putString(DEST_LAT, String.valueOf(destLat));
        editor.commit();
    }

    public String getDSestinationAddress() {
        return pref.getString(DESTINATIONADDRESS, "");
    }

    public void setDestinationAddress(String destinationAddress) {
        editor.putString(DESTINATIONADDRESS, destinationAddress);
        editor.commit();
    }

    public boolean isValidPickup() {
        // Returns true unless the ISVALIDPICKUP key holds false, which includes the state right
        // after logout.
        return pref.getBoolean(ISVALIDPICKUP, true);
    }

    // Clears the session but keeps the FCM token
    public void logout() {
        // The token must be read before clear, because clear followed by commit removes it along
        // with every other key.
        String token=getFcmToken();
        editor.clear();
        editor.commit();

        // Writes the saved token back with a second commit, so after logout FCMTOKEN is the only
        // key left in the file.
        setFcmToken(token);
    }

    public String getRideId() {
        // Returns "0" when no ride id is stored, the same default as getUserId, so after logout
        // both read "0".
        return pref.getString(RIDEID, "0");
    }

    public void setRideId(String rideId) {
        editor.putString(RIDEID, rideId);
        editor.commit();
    }

    /**
     * Stored as an int alongside the duration. The getter returns 0 when unset, and it also
     * returns 0 after logout.
     */
    public void setDestinationDistanceMeters(int destinationDistanceMeters) {
        editor.putInt(DESTINATIONDISTANCEMETERS, destinationDistanceMeters);
        editor.commit();
    }

    public int getDestinationDistanceMeters() {
        return this.pref.getInt(DESTINATIONDISTANCEMETERS, 0);
    }
}
