package com.calnezo.Requests.RideHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the ride id under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class RideHistoryDetailRequestField {

    @SerializedName("fields")
    @Expose
    private RideHistoryDetailRequestData fields;

    public RideHistoryDetailRequestField(RideHistoryDetailRequestData fields) {
        this.fields = fields;
    }

    public RideHistoryDetailRequestData getFields() {
        return fields;
    }

    public void setFields(RideHistoryDetailRequestData fields) {
        this.fields = fields;
    }

}
