/*
 * Collects a booking request for Gson to serialize: position, vehicle, customer, route, cost and
 * time estimates, payment and coupon details. The two constructors differ only in whether noofseat
 * is set. Annotated fields are written under their @SerializedName keys. The five unannotated
 * fields are written under their Java field names, unless the Gson instance excludes fields
 * lacking @Expose, in which case they are dropped. Every value except isAirportRide is a String,
 * and the accessors only read or replace single fields.
 */
package com.calnezo.Requests.ConfirmBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestBookingRequest {


    /**
     * Kept as a String, so a value such as 12.97 is written as the JSON string "12.97", not as a
     * number. The same holds for _long and the destination coordinates.
     */
    @SerializedName("latt")
    @Expose
    private String latt;

    /**
     * Returns driver_id, which both constructors set from their driver_id argument and
     * setDriver_id can replace.
     */
    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    @SerializedName("long")
    @Expose
    private String _long;
    @SerializedName("vehical_id")
    @Expose
    private String vehicalId;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("destination")
    @Expose
    private String destination;
    /**
     * The cost and time estimates are strings too, so any formatting or units inside them pass
     * through Gson unchanged.
     */
    @SerializedName("estimated_cost")
    @Expose
    private String estimatedCost;
    @SerializedName("estimated_time")
    @Expose
    private String estimatedTime;
    @SerializedName("paymode")
    @Expose
    private String paymode;
    @SerializedName("coupon_id")
    @Expose
    private String couponId;
    @SerializedName("coupon_status")
    @Expose
    private String couponStatus;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("cabnumber")
    @Expose
    private String cabnumber;
    @SerializedName("cityid")
    @Expose
    private String cityid;
    /**
     * Only the second constructor sets this field; the first leaves it null. Since Gson omits
     * nulls by default, the noofseat key is then missing from the output.
     */
    @SerializedName("noofseat")
    @Expose
    private String noofseat;
    private String c_dest_lat;
    private String c_dest_lng;
    private String hopngo;
    private String driver_id;
    /**
     * A primitive int defaults to 0 and can never be null. It is therefore always written as a
     * JSON number whenever unannotated fields are included.
     */
    private int isAirportRide;

    /**
     * Takes twenty arguments in a fixed order: latt through cityid in field order, then
     * c_dest_lat, c_dest_lng, driver_id, hopngo and isAirportRide. Because nearly all of them are
     * Strings, swapping two still compiles and sends the values under the wrong keys.
     */
    public RequestBookingRequest(String latt, String _long, String vehicalId, String customerId, String source, String destination, String estimatedCost, String estimatedTime, String paymode, String couponId, String couponStatus, String mobileNo, String name, String cabnumber, String cityid, String c_dest_lat, String c_dest_lng, String driver_id, String hopngo, int isAirportRide) {
        this.latt = latt;
        this._long = _long;
        this.vehicalId = vehicalId;
        this.customerId = customerId;
        this.source = source;
        this.destination = destination;
        this.estimatedCost = estimatedCost;
        this.estimatedTime = estimatedTime;
        this.paymode = paymode;
        this.couponId = couponId;
        this.couponStatus = couponStatus;
        this.mobileNo = mobileNo;
        this.name = name;
        this.cabnumber = cabnumber;
        this.cityid = cityid;
        this.c_dest_lat = c_dest_lat;
        this.c_dest_lng = c_dest_lng;
        this.driver_id = driver_id;
        this.hopngo = hopngo;
        this.isAirportRide = isAirportRide;
    }

    /**
     * Same as the constructor above, but with noofseat inserted between hopngo and isAirportRide.
     * For example, passing "3" there makes the JSON carry "noofseat":"3", while the other
     * constructor sends no seat count.
     */
    public RequestBookingRequest(String latt, String _long, String vehicalId, String customerId, String source, String destination, String estimatedCost, String estimatedTime, String paymode, String couponId, String couponStatus, String mobileNo, String name, String cabnumber, String cityid, String c_dest_lat, String c_dest_lng, String driver_id, String hopngo,String noofseat, int isAirportRide) {
        this.latt = latt;
        this._long = _long;
        this.vehicalId = vehicalId;
        this.customerId = customerId;
        this.source = source;
        this.destination = destination;
        this.estimatedCost = estimatedCost;
        this.estimatedTime = estimatedTime;
        this.paymode = paymode;
        this.couponId = couponId;
        this.couponStatus = couponStatus;
        this.mobileNo = mobileNo;
        this.name = name;
        this.cabnumber = cabnumber;
        this.cityid = cityid;
        this.c_dest_lat = c_dest_lat;
        this.c_dest_lng = c_dest_lng;
        this.driver_id = driver_id;
        this.hopngo = hopngo;
        this.noofseat = noofseat;
        this.isAirportRide = isAirportRide;
    }

    public String getC_dest_lat() {
        return c_dest_lat;
    }

    public String getC_dest_lng() {
        return c_dest_lng;
    }

    /**
     * @return The cabnumber
     */
    public String getCabnumber() {
        return cabnumber;
    }

    /**
     * @return The cityid
     */
    public String getCityid() {
        return cityid;
    }

    /**
     * @return The couponId
     */
    public String getCouponId() {
        return couponId;
    }

    /**
     * @return The couponStatus
     */
    public String getCouponStatus() {
        return couponStatus;
    }

    /**
     * @return The customerId
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * @return The destination
     */
    public String getDestination() {
        return destination;
    }

    /**
     * @return The estimatedCost
     */
    public String getEstimatedCost() {
        return estimatedCost;
    }

    /**
     * @return The estimatedTime
     */
    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getHopngo() {
        return hopngo;
    }

    public int getIsAirportRide() {
        return isAirportRide;
    }

    /**
     * @return The latt
     */
    public String getLatt() {
        return latt;
    }

    /**
     * @return The _long
     */
    public String getLong() {
        // getLong and get_long both return _long, and setLong and set_long both assign it. Gson
        // reads the field directly, so having two accessor pairs does not change the JSON.
        return _long;
    }

    /**
     * @return The mobileNo
     */
    public String getMobileNo() {
        return mobileNo;
    }

    /**
     * @return The name
     */
    public String getName() {
        return name;
    }

    public String getNoofseat() {
        return noofseat;
    }

    /**
     * @return The paymode
     */
    public String getPaymode() {
        return paymode;
    }

    /**
     * @return The source
     */
    public String getSource() {
        return source;
    }

    /**
     * @return The vehicalId
     */
    public String getVehicalId() {
        return vehicalId;
    }

    /**
     * @return The _long
     */
    public String get_long() {
        return _long;
    }

    /**
     * Neither destination setter checks its value. A null here means that, under Gson's defaults,
     * the c_dest_lat key is left out.
     */
    public void setC_dest_lat(String c_dest_lat) {
        this.c_dest_lat = c_dest_lat;
    }

    public void setC_dest_lng(String c_dest_lng) {
        this.c_dest_lng = c_dest_lng;
    }

    /**
     * @param cabnumber The cabnumber
     */
    public void setCabnumber(String cabnumber) {
        this.cabnumber = cabnumber;
    }

    /**
     * @param cityid The cityid
     */
    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    /**
     * @param couponId The couponId
     */
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * @param couponStatus The couponStatus
     */
    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    /**
     * @param customerId The customerId
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * @param destination The destination
     */
    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * @param estimatedCost The estimatedCost
     */
    public void setEstimatedCost(String estimatedCost) {
        this.estimatedCost = estimatedCost;
    }

    /**
     * @param estimatedTime The estimatedTime
     */
    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setHopngo(String hopngo) {
        this.hopngo = hopngo;
    }

    public void setIsAirportRide(int isAirportRide) {
        this.isAirportRide = isAirportRide;
    }

    /**
     * @param latt The latt
     */
    public void setLatt(String latt) {
        this.latt = latt;
    }

    /**
     * @param _long The long
     */
    public void setLong(String _long) {
        this._long = _long;
    }

    /**
     * @param mobileNo The mobile_no
     */
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * @param name The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Lets an instance built with the twenty-argument constructor gain a seat count before
     * serialization, so the noofseat key then appears.
     */
    public void setNoofseat(String noofseat) {
        this.noofseat = noofseat;
    }

    /**
     * @param paymode The paymode
     */
    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    /**
     * @param source The source
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * @param vehicalId The vehical_id
     */
    public void setVehicalId(String vehicalId) {
        this.vehicalId = vehicalId;
    }

    /**
     * @param _long The long
     */
    public void set_long(String _long) {
        this._long = _long;
    }

}
