/*
 * Holds the configuration that FirebaseManager.getConfig reads from the "basic_configuration"
 * node, turns into this class with Gson, and posts on EventBus. Gson matches JSON keys to field
 * names, and @SerializedName fixes the key explicitly. @Expose has an effect only when Gson is
 * built to exclude unannotated fields, and the plain new Gson() used here is not built that way. A
 * key that is missing leaves the primitive fields at 0 and the Integer or String fields at null.
 */
package com.calnezo.EventBusModels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Config {

    /**
     * Filled only from a JSON key spelled exactly cancellation_charge.
     */
    private int cancellation_charge;
    @Expose
    @SerializedName("androidBannerId")
    private int androidBannerId;
    private String invite_friend_text;
    /**
     * Boxed, so a missing toll key yields null, which throws if a caller unboxes it to int.
     */
    @Expose
    private Integer toll;
    @Expose
    @SerializedName("radius")
    private Integer radius;
    @Expose
    @SerializedName("androidBannerUrl")
    private String androidBannerUrl;
    private double version;
    private float taxRate;
    private String referAmt;

    public int getAndroidBannerId() {
        return androidBannerId;
    }

    public String getAndroidBannerUrl() {
        return androidBannerUrl;
    }

    /**
     * This getter reads the same field as getAndroidBannerId, and setBannerId writes it, so both
     * names stay in step.
     */
    public int getBannerId() {
        return androidBannerId;
    }

    public int getCancellation_charge() {
        return cancellation_charge;
    }

    public String getInvite_friend_text() {
        return invite_friend_text;
    }

    public Integer getRadius() {
        return radius;
    }

    public String getReferAmt() {
        return referAmt;
    }

    public float getTaxRate() {
        return taxRate;
    }

    public Integer getToll() {
        return toll;
    }

    public double getVersion() {
        return version;
    }

    public void setAndroidBannerId(int androidBannerId) {
        this.androidBannerId = androidBannerId;
    }

    public void setAndroidBannerUrl(String androidBannerUrl) {
        this.androidBannerUrl = androidBannerUrl;
    }

    public void setBannerId(int androidBannerId) {
        this.androidBannerId = androidBannerId;
    }

    public void setCancellation_charge(int cancellation_charge) {
        this.cancellation_charge = cancellation_charge;
    }

    public void setInvite_friend_text(String invite_friend_text) {
        this.invite_friend_text = invite_friend_text;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public void setReferAmt(String referAmt) {
        this.referAmt = referAmt;
    }

    public void setTaxRate(float taxRate) {
        this.taxRate = taxRate;
    }

    public void setToll(Integer toll) {
        this.toll = toll;
    }

    public void setVersion(double version) {
        this.version = version;
    }
}
