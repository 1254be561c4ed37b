package com.calnezo.Requests.RideHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the ride history request under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class RideHIstoryRequestFields {

    @SerializedName("fields")
    @Expose
    private RideHistoryRequestData fields;

    public RideHIstoryRequestFields(RideHistoryRequestData fields) {
        this.fields = fields;
    }

    public RideHistoryRequestData getFields() {
        return fields;
    }

    public void setFields(RideHistoryRequestData fields) {
        this.fields = fields;
    }

}
