package com.calnezo.Requests.GetDriverPosition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the driver position request under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class GetDriverRequestFields {

    @SerializedName("fields")
    @Expose
    private GetDriverPositionRequestData fields;

    public GetDriverRequestFields(GetDriverPositionRequestData fields) {
        this.fields = fields;
    }

    public GetDriverPositionRequestData getFields() {
        return fields;
    }

    public void setFields(GetDriverPositionRequestData fields) {
        this.fields = fields;
    }

}
