package com.calnezo.Requests.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the login data under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class LoginRequestFields {

    @SerializedName("fields")
    @Expose
    private LoginRequestData fields;

    public LoginRequestFields(LoginRequestData fields) {
        this.fields = fields;
    }

    public LoginRequestData getFields() {
        return fields;
    }

    public void setFields(LoginRequestData fields) {
        this.fields = fields;
    }

}
