package com.calnezo.Requests.GetCoupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the coupon request under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class GetCoupons {

    @SerializedName("fields")
    @Expose
    private GetCouponRequest fields;

    public GetCoupons(GetCouponRequest fields) {
        this.fields = fields;
    }

    public GetCouponRequest getFields() {
        return fields;
    }

    public void setFields(GetCouponRequest fields) {
        this.fields = fields;
    }

}
