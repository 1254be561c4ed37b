/*
 * Holds the two values sent to attach a coupon to a booking, an oid and a coupon id, which Gson
 * writes under the keys oid and coupon_id.
 */
package com.calnezo.Requests.AddCouponAfterScheduled;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCouponLaterRequestData {


    public AddCouponLaterRequestData(String oid, String couponId) {
        this.oid = oid;
        this.couponId = couponId;
    }

    @SerializedName("oid")
    @Expose
    private String oid;
    /**
     * The JSON key is coupon_id rather than the field name, so changing the annotation changes the
     * request sent.
     */
    @SerializedName("coupon_id")
    @Expose
    private String couponId;

    public String getCouponId() {
        return couponId;
    }

    public String getOid() {
        return oid;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
