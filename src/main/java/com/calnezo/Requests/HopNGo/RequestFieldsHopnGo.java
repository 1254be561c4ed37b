package com.calnezo.Requests.HopNGo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the HopNGo search under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class RequestFieldsHopnGo {

    @SerializedName("fields")
    @Expose
    private RequestModelHopnGo fields;

    public RequestFieldsHopnGo(RequestModelHopnGo fields) {
        this.fields = fields;
    }

    public RequestModelHopnGo getFields() {
        return fields;
    }

    public void setFields(RequestModelHopnGo fields) {
        this.fields = fields;
    }

}
