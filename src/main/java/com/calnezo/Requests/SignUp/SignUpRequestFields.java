package com.calnezo.Requests.SignUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the sign-up data under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class SignUpRequestFields {

    @SerializedName("fields")
    @Expose
    private SignUpRequestData fields;

    public SignUpRequestFields(SignUpRequestData fields) {
        this.fields = fields;
    }

    public SignUpRequestData getFields() {
        return fields;
    }

    public void setFields(SignUpRequestData fields) {
        this.fields = fields;
    }

}
