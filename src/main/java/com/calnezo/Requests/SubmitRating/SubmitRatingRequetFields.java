package com.calnezo.Requests.SubmitRating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the rating under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class SubmitRatingRequetFields {

    @SerializedName("fields")
    @Expose
    private SubmitRatingRequestData fields;

    public SubmitRatingRequetFields(SubmitRatingRequestData fields) {
        this.fields = fields;
    }

    public SubmitRatingRequestData getFields() {
        return fields;
    }

    public void setFields(SubmitRatingRequestData fields) {
        this.fields = fields;
    }

}
