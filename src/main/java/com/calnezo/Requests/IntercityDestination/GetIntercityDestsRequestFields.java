package com.calnezo.Requests.IntercityDestination;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the destination request under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class GetIntercityDestsRequestFields {

    @SerializedName("fields")
    @Expose
    private GetIntercityDestsRequestData fields;

    public GetIntercityDestsRequestFields(GetIntercityDestsRequestData fields) {
        this.fields = fields;
    }

    public GetIntercityDestsRequestData getFields() {
        return fields;
    }

    public void setFields(GetIntercityDestsRequestData fields) {
        this.fields = fields;
    }

}
