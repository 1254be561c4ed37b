/*
 * Holds the body of an intercity booking confirmation as a Gson-mapped object. Each annotated
 * field is written under the JSON key in its @SerializedName, and every value, including cost,
 * time and coordinates, is kept as a String with no parsing or checking. It is filled through the
 * all-argument constructor and can be wrapped in ConfirmIntercityRequestFields, which nests it
 * under a "fields" key. The setters change single values afterwards without validation, so null or
 * empty strings pass straight through to serialization.
 */
package com.calnezo.Requests.ConfirmIntercityBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmIntercityRequestData {
    private String vehical_id;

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
     * Cost and time are kept as the caller gives them. No number or duration format is enforced,
     * so code that needs arithmetic must parse them and handle non-numeric text.
     */
    @SerializedName("estimated_cost")
    @Expose
    private String estimatedCost;

    @SerializedName("estimated_time")
    @Expose
    private String estimatedTime;
    @SerializedName("pickup_time")
    @Expose
    private String pickupTime;
    @SerializedName("paymode")
    @Expose
    private String paymode;
    @SerializedName("coupon_id")
    @Expose
    private String couponId;
    /**
     * couponId and couponStatus are independent strings; nothing here ties one to the other, so
     * keeping the pair consistent is up to the caller.
     */
    @SerializedName("coupon_status")
    @Expose
    private String couponStatus;
    @SerializedName("mobile_no")
    @Expose
    private String mobileNo;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("fromcityid")
    @Expose
    private String fromcityid;
    @SerializedName("tocityid")
    @Expose
    private String tocityid;
    @SerializedName("intercitytype")
    @Expose
    private String intercitytype;
    @SerializedName("latt")
    @Expose
    private String latt;
    @SerializedName("long")
    @Expose
    private String _long;

    /**
     * Assigns all seventeen arguments straight to fields. The parameter order differs from the
     * declaration order: vehical_id is declared first but passed last. Because every parameter is
     * a String, swapping two arguments still compiles and silently sends values under the wrong
     * keys.
     */
    public ConfirmIntercityRequestData(String customerId, String source, String destination, String estimatedCost, String estimatedTime, String pickupTime, String paymode, String couponId, String couponStatus, String mobileNo, String name, String fromcityid, String tocityid, String intercitytype, String latt, String _long, String vehical_id) {
        this.customerId = customerId;
        this.source = source;
        this.destination = destination;
        this.estimatedCost = estimatedCost;
        this.estimatedTime = estimatedTime;
        this.pickupTime = pickupTime;
        this.paymode = paymode;
        this.couponId = couponId;
        this.couponStatus = couponStatus;
        this.mobileNo = mobileNo;
        this.name = name;
        this.fromcityid = fromcityid;
        this.tocityid = tocityid;
        this.intercitytype = intercitytype;
        this.latt = latt;
        this._long = _long;
        this.vehical_id = vehical_id;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDestination() {
        return destination;
    }

    public String getEstimatedCost() {
        return estimatedCost;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getFromcityid() {
        return fromcityid;
    }

    public String getIntercitytype() {
        return intercitytype;
    }

    public String getLatt() {
        return latt;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getPaymode() {
        return paymode;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public String getSource() {
        return source;
    }

    public String getTocityid() {
        return tocityid;
    }

    /**
     * Accessor names copy the field names, underscores included, so callers use getVehical_id and
     * setVehical_id rather than camelCase forms.
     */
    public String getVehical_id() {
        return vehical_id;
    }

    public String get_long() {
        return _long;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setEstimatedCost(String estimatedCost) {
        this.estimatedCost = estimatedCost;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setFromcityid(String fromcityid) {
        this.fromcityid = fromcityid;
    }

    public void setIntercitytype(String intercitytype) {
        this.intercitytype = intercitytype;
    }

    public void setLatt(String latt) {
        this.latt = latt;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTocityid(String tocityid) {
        this.tocityid = tocityid;
    }

    public void setVehical_id(String vehical_id) {
        this.vehical_id = vehical_id;
    }

    public void set_long(String _long) {
        this._long = _long;
    }
}
