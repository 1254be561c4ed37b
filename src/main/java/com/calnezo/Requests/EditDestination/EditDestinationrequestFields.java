package com.calnezo.Requests.EditDestination;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the new destination under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class EditDestinationrequestFields {

    @SerializedName("fields")
    @Expose
    private EditDestinationRequestData fields;

    public EditDestinationrequestFields(EditDestinationRequestData fields) {
        this.fields = fields;
    }

    public EditDestinationRequestData getFields() {
        return fields;
    }

    public void setFields(EditDestinationRequestData fields) {
        this.fields = fields;
    }

}
