package com.calnezo.Requests.ChangePaymentMode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the payment mode change under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class ChangePAymentRequestFields {

    @SerializedName("fields")
    @Expose
    private ChangePaymentRequestData fields;

    public ChangePAymentRequestFields(ChangePaymentRequestData fields) {
        this.fields = fields;
    }

    public ChangePaymentRequestData getFields() {
        return fields;
    }

    public void setFields(ChangePaymentRequestData fields) {
        this.fields = fields;
    }

}
