package com.calnezo.Requests.AddCouponAfterScheduled;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the add-coupon-later data under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class AddCouponLaterRequestFields {

    @SerializedName("fields")
    @Expose
    private AddCouponLaterRequestData fields;

    public AddCouponLaterRequestFields(AddCouponLaterRequestData fields) {
        this.fields = fields;
    }

    public AddCouponLaterRequestData getFields() {
        return fields;
    }

    public void setFields(AddCouponLaterRequestData fields) {
        this.fields = fields;
    }

}
