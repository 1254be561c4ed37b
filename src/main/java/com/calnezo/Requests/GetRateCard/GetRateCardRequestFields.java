package com.calnezo.Requests.GetRateCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the rate card request under a top-level "fields" key, giving a body shaped {"fields": {...}}.
 */
public class GetRateCardRequestFields {

    @SerializedName("fields")
    @Expose
    private GetRateCardRequestData fields;

    public GetRateCardRequestFields(GetRateCardRequestData fields) {
        this.fields = fields;
    }

    public GetRateCardRequestData getFields() {
        return fields;
    }

    public void setFields(GetRateCardRequestData fields) {
        this.fields = fields;
    }

}
