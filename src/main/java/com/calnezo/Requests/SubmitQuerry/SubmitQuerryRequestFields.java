package com.calnezo.Requests.SubmitQuerry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the support query under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class SubmitQuerryRequestFields {

    @SerializedName("fields")
    @Expose
    private SubmitQuerryRequestData fields;

    public SubmitQuerryRequestFields(SubmitQuerryRequestData fields) {
        this.fields = fields;
    }

    public SubmitQuerryRequestData getFields() {
        return fields;
    }

    public void setFields(SubmitQuerryRequestData fields) {
        this.fields = fields;
    }

}
