/*
 * Wraps a ConfirmIntercityRequestData so that Gson serializes the booking details nested under the
 * single JSON key fields.
 */
package com.calnezo.Requests.ConfirmIntercityBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmIntercityRequestFields {

    @SerializedName("fields")
    @Expose
    private ConfirmIntercityRequestData fields;


    /**
     * Stores the data object by reference, so setter calls made on it later still change what gets
     * serialized.
     */
    public ConfirmIntercityRequestFields(ConfirmIntercityRequestData fields) {
        this.fields = fields;
    }

    public ConfirmIntercityRequestData getFields() {
        return fields;
    }

    public void setFields(ConfirmIntercityRequestData fields) {
        this.fields = fields;
    }
}
