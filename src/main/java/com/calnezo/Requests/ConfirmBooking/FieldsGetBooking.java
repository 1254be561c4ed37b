package com.calnezo.Requests.ConfirmBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the booking request under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class FieldsGetBooking {

    @SerializedName("fields")
    @Expose
    private RequestBookingRequest fields;

    public FieldsGetBooking(RequestBookingRequest fields) {
        this.fields = fields;
    }

    public RequestBookingRequest getFields() {
        return fields;
    }

    public void setFields(RequestBookingRequest fields) {
        this.fields = fields;
    }

}
