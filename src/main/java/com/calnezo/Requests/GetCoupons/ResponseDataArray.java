/*
 * Holds one coupon entry from the coupon reply's data_array: its id, code, name, type and value, a
 * description, validity bounds, status, timestamps, reuse settings and owner id. Gson fills each
 * annotated field from the JSON key in its @SerializedName, and almost all values stay as strings
 * for callers to parse.
 */
package com.calnezo.Requests.GetCoupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDataArray {
    private int cat_type;
    @SerializedName("coupon_id")
    @Expose
    private String couponId;
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;
    @SerializedName("coupon_name")
    @Expose
    private String couponName;
    @SerializedName("coupon_type")
    @Expose
    private String couponType;
    /**
     * Kept as a string, so any arithmetic on the coupon value needs parsing first, and a
     * non-numeric value only fails at that point.
     */
    @SerializedName("coupon_value")
    @Expose
    private String couponValue;
    @SerializedName("c_desc")
    @Expose
    private String desc;
    /**
     * validFrom and validTo hold the dates exactly as sent. No parsing or range check happens
     * here, so comparing them is left to callers.
     */
    @SerializedName("valid_from")
    @Expose
    private String validFrom;
    @SerializedName("valid_to")
    @Expose
    private String validTo;
    @SerializedName("coupon_status")
    @Expose
    private String couponStatus;
    @SerializedName("coupon_createdon")
    @Expose
    private String couponCreatedon;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON: null stays null, a string
     * becomes String, a number becomes Double and an object becomes a map. Callers must check the
     * type before casting.
     */
    @SerializedName("coupon_modifiedon")
    @Expose
    private Object couponModifiedon;
    @SerializedName("cnt")
    @Expose
    private String cnt;
    @SerializedName("tag")
    @Expose
    private String tag;
    /**
     * isReusable, multipleLimit and reusableLimit arrive as strings; turning them into a flag or
     * counts is left to whoever reads this object.
     */
    @SerializedName("is_reusable")
    @Expose
    private String isReusable;
    @SerializedName("multiple_limit")
    @Expose
    private String multipleLimit;
    @SerializedName("reusable_limit")
    @Expose
    private String reusableLimit;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public int getCat_type() {
        return cat_type;
    }

    public void setCat_type(int cat_type) {
        this.cat_type = cat_type;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public void setValidFrom(String validFrom) {
        this.validFrom = validFrom;
    }

    public String getValidTo() {
        return validTo;
    }

    public void setValidTo(String validTo) {
        this.validTo = validTo;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getCouponCreatedon() {
        return couponCreatedon;
    }

    public void setCouponCreatedon(String couponCreatedon) {
        this.couponCreatedon = couponCreatedon;
    }

    public Object getCouponModifiedon() {
        return couponModifiedon;
    }

    public void setCouponModifiedon(Object couponModifiedon) {
        this.couponModifiedon = couponModifiedon;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getIsReusable() {
        return isReusable;
    }

    public void setIsReusable(String isReusable) {
        this.isReusable = isReusable;
    }

    public String getMultipleLimit() {
        return multipleLimit;
    }

    public void setMultipleLimit(String multipleLimit) {
        this.multipleLimit = multipleLimit;
    }

    public String getReusableLimit() {
        return reusableLimit;
    }

    public void setReusableLimit(String reusableLimit) {
        this.reusableLimit = reusableLimit;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
