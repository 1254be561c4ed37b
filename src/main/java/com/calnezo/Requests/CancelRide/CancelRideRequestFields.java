package com.calnezo.Requests.CancelRide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the cancel data under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class CancelRideRequestFields {

    @SerializedName("fields")
    @Expose
    private CancelRideRequestData fields;

    public CancelRideRequestFields(CancelRideRequestData fields) {
        this.fields = fields;
    }

    public CancelRideRequestData getFields() {
        return fields;
    }

    public void setFields(CancelRideRequestData fields) {
        this.fields = fields;
    }

}
