/*
 * Stored Realm record of one ride-history entry, built from a RideHistoryResponceData item and
 * saved by RealmManager.addRideHistory with insertOrUpdate. Each public getter and setter goes
 * through a matching realmGet$/realmSet$ method of RideHistoryRealmRealmProxyInterface. Here those
 * methods read and write the plain field, and a RealmObjectProxy subclass can override them so
 * that values come from the database. oid is the primary key, so a later entry with the same oid
 * replaces the stored one.
 */
package com.calnezo.Realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calnezo.Requests.RideHistory.RideHistoryResponceData;

import io.realm.RealmObject;
import io.realm.RideHistoryRealmRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class RideHistoryRealm extends RealmObject implements RideHistoryRealmRealmProxyInterface {

   /**
    * RealmManager.getRideHistoryByCategory queries this field by the string "booking_status", so
    * renaming it breaks that filter.
    */
   private String booking_status;

   private String crn_no;

   private String d_CreatedOn;

   private String destination;

    private String dname;

    private String driver_pic;
    /**
     * insertOrUpdate uses this key to decide between replacing an existing row and inserting a new
     * one.
     */
    @PrimaryKey
    private String oid;

    private String pickup_time;

    private String source;

    @Expose
    @SerializedName("v_category")
    private String vCategory;

    /**
     * Realm needs a public no-argument constructor to create instances. For a plain new object the
     * instanceof test is false and nothing happens; only a RealmObjectProxy instance has its
     * object context injected.
     */
    public RideHistoryRealm(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Used by RealmManager.addRideHistory. The object stays unmanaged until insertOrUpdate copies
     * it into the database. A null argument throws NullPointerException at the first getter call.
     */
    public RideHistoryRealm(RideHistoryResponceData rideHistoryResponceData){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setDname(rideHistoryResponceData.getDname());
        setSource(rideHistoryResponceData.getSource());
        setDestination(rideHistoryResponceData.getDestination());
        setPickup_time(rideHistoryResponceData.getPickupTime());
        setDriver_pic(rideHistoryResponceData.getDriverPic());
        setBooking_status(rideHistoryResponceData.getBookingStatus());
        setCrn_no(rideHistoryResponceData.getCrnNo());
        setD_CreatedOn(rideHistoryResponceData.getdCreatedOn());
        setOid(rideHistoryResponceData.getOid());
        // vCategory is filled from the response's getVehicalId value.
        setvCategory(rideHistoryResponceData.getVehicalId());
    }

    /**
     * Public accessors never touch fields directly; they delegate to realmGet$/realmSet$, so an
     * overriding proxy sees every read and write.
     */
    public String getBooking_status() {
        return realmGet$booking_status();
    }

    public void setBooking_status(String booking_status) {
        realmSet$booking_status(booking_status);
    }

    public String getCrn_no() {
        return realmGet$crn_no();
    }

    public void setCrn_no(String crn_no) {
        realmSet$crn_no(crn_no);
    }

    public String getD_CreatedOn() {
        return realmGet$d_CreatedOn();
    }

    public void setD_CreatedOn(String d_CreatedOn) {
        realmSet$d_CreatedOn(d_CreatedOn);
    }

    public String getDestination() {
        return realmGet$destination();
    }

    public void setDestination(String destination) {
        realmSet$destination(destination);
    }

    public String getDname() {
        return realmGet$dname();
    }

    public void setDname(String dname) {
        realmSet$dname(dname);
    }

    public String getDriver_pic() {
        return realmGet$driver_pic();
    }

    public void setDriver_pic(String driver_pic) {
        realmSet$driver_pic(driver_pic);
    }

    public String getOid() {
        return realmGet$oid();
    }

    public void setOid(String oid) {
        realmSet$oid(oid);
    }

    public String getPickup_time() {
        return realmGet$pickup_time();
    }

    public void setPickup_time(String pickup_time) {
        realmSet$pickup_time(pickup_time);
    }

    public String getSource() {
        return realmGet$source();
    }

    public void setSource(String source) {
        realmSet$source(source);
    }

    public String getvCategory() {
        return realmGet$vCategory();
    }

    public void setvCategory(String vCategory) {
        realmSet$vCategory(vCategory);
    }

    /**
     * These implementations only read or write the Java field, which is all an unmanaged instance
     * uses.
     */
    @Override
    public String realmGet$booking_status() {
        return booking_status;
    }

    @Override
    public void realmSet$booking_status(String booking_status) {
        this.booking_status = booking_status;
    }

    @Override
    public String realmGet$crn_no() {
        return crn_no;
    }

    @Override
    public void realmSet$crn_no(String crn_no) {
        this.crn_no = crn_no;
    }

    @Override
    public String realmGet$d_CreatedOn() {
        return d_CreatedOn;
    }

    @Override
    public void realmSet$d_CreatedOn(String d_CreatedOn) {
        this.d_CreatedOn = d_CreatedOn;
    }

    @Override
    public String realmGet$destination() {
        return destination;
    }

    @Override
    public void realmSet$destination(String destination) {
        this.destination = destination;
    }

    @Override
    public String realmGet$dname() {
        return dname;
    }

    @Override
    public void realmSet$dname(String dname) {
        this.dname = dname;
    }

    @Override
    public String realmGet$driver_pic() {
        return driver_pic;
    }

    @Override
    public void realmSet$driver_pic(String driver_pic) {
        this.driver_pic = driver_pic;
    }

    @Override
    public String realmGet$oid() {
        return oid;
    }

    @Override
    public void realmSet$oid(String oid) {
        this.oid = oid;
    }

    @Override
    public String realmGet$pickup_time() {
        return pickup_time;
    }

    @Override
    public void realmSet$pickup_time(String pickup_time) {
        this.pickup_time = pickup_time;
    }

    @Override
    public String realmGet$source() {
        return source;
    }

    @Override
    public void realmSet$source(String source) {
        this.source = source;
    }

    @Override
    public String realmGet$vCategory() {
        return vCategory;
    }

    @Override
    public void realmSet$vCategory(String vCategory) {
        this.vCategory = vCategory;
    }
}
