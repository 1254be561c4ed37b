package com.calnezo.Requests.BillDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the bill request under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class BillDetailRequestFields {

    @SerializedName("fields")
    @Expose
    private BillDetailsRequestData fields;

    public BillDetailRequestFields(BillDetailsRequestData fields) {
        this.fields = fields;
    }

    public BillDetailsRequestData getFields() {
        return fields;
    }

    public void setFields(BillDetailsRequestData fields) {
        this.fields = fields;
    }

}
