package com.calnezo.Requests.GetCabs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the nearby-cabs request under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class GetCabsFields {

    @SerializedName("fields")
    @Expose
    private GetCabsRequestModel fields;

    public GetCabsFields(GetCabsRequestModel fields) {
        this.fields = fields;
    }

    public GetCabsRequestModel getFields() {
        return fields;
    }

    public void setFields(GetCabsRequestModel fields) {
        this.fields = fields;
    }

}
