package com.calnezo.Requests.GetRideById;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the ride id under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class RequestModelGetCabById {

    @SerializedName("fields")
    @Expose
    private FieldsRequestGetCabById fields;

    public RequestModelGetCabById(FieldsRequestGetCabById fields) {
        this.fields = fields;
    }

    public FieldsRequestGetCabById getFields() {
        return fields;
    }

    public void setFields(FieldsRequestGetCabById fields) {
        this.fields = fields;
    }

}
