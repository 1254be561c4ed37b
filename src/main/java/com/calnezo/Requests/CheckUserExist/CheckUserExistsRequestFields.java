package com.calnezo.Requests.CheckUserExist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the user-exists check under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class CheckUserExistsRequestFields {

    @SerializedName("fields")
    @Expose
    private CheckUserExistsRequestData fields;

    public CheckUserExistsRequestFields(CheckUserExistsRequestData fields) {
        this.fields = fields;
    }

    public CheckUserExistsRequestData getFields() {
        return fields;
    }

    public void setFields(CheckUserExistsRequestData fields) {
        this.fields = fields;
    }

}
