/*
 * Holds the driver and booking details nested in a driver position reply. Driver id, customer id,
 * oid, booking status, the driver's current status, dLatt and dLong are annotated for Gson. The
 * profile picture, contact, pay mode, vehicle name and licence, course, category id, coupon id and
 * ride type are plain fields that use their own names as keys.
 */
package com.calnezo.Requests.GetDriverPosition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDriverResponceFields {

    @SerializedName("driver_id")
    @Expose
    private String driverId;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    private String profile_pic;
    @SerializedName("oid")
    @Expose
    private String oid;
    @SerializedName("booking_status")
    @Expose
    private String bookingStatus;
    @SerializedName("d_current_status")
    @Expose
    private String dCurrentStatus;
    /**
     * dLatt and dLong are strings, so any numeric use needs parsing, and a null check when the
     * keys are absent.
     */
    @SerializedName("d_latt")
    @Expose
    private String dLatt;
    @SerializedName("d_long")
    @Expose
    private String dLong;
    private String contact;
    private String pay_mode;

    private String v_vehiclename;//model
    private String v_licence_no;
    private String course;
    /**
     * A primitive int, so an absent value reads 0, which cannot be told apart from a real category
     * 0.
     */
    private int cat_id;
    private String coupon_id;

    private String ridetype;

    public String getBookingStatus() {
        return bookingStatus;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * getModal and setModal read and write v_vehiclename, the same field as getV_vehiclename and
     * setV_vehiclename, so a change through either pair shows in both.
     */
    public String getModal() {
        return v_vehiclename;
    }

    public void setModal(String modal) {
        this.v_vehiclename = modal;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getPay_mode() {
        return pay_mode;
    }

    public void setPay_mode(String pay_mode) {
        this.pay_mode = pay_mode;
    }

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getRidetype() {
        return ridetype;
    }

    public void setRidetype(String ridetype) {
        this.ridetype = ridetype;
    }

    public String getV_licence_no() {
        return v_licence_no;
    }

    public void setV_licence_no(String v_licence_no) {
        this.v_licence_no = v_licence_no;
    }

    public String getV_vehiclename() {
        return v_vehiclename;
    }

    public void setV_vehiclename(String v_vehiclename) {
        this.v_vehiclename = v_vehiclename;
    }

    /**
     * Getter names keep the lowercase d after get, matching the field names dCurrentStatus, dLatt
     * and dLong.
     */
    public String getdCurrentStatus() {
        return dCurrentStatus;
    }

    public void setdCurrentStatus(String dCurrentStatus) {
        this.dCurrentStatus = dCurrentStatus;
    }

    public String getdLatt() {
        return dLatt;
    }

    public void setdLatt(String dLatt) {
        this.dLatt = dLatt;
    }

    public String getdLong() {
        return dLong;
    }

    public void setdLong(String dLong) {
        this.dLong = dLong;
    }

}
