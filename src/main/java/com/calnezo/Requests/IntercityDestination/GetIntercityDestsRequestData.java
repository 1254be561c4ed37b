/*
 * Carries the origin city for a destination lookup, written by Gson under the key city_from. The
 * constructor does no checking, and under Gson's default settings a null value leaves the key out
 * of the body.
 */
package com.calnezo.Requests.IntercityDestination;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetIntercityDestsRequestData {
    @SerializedName("city_from")
    @Expose
    private String cityFrom;

    public GetIntercityDestsRequestData(String cityFrom) {
        this.cityFrom = cityFrom;
    }

    public String getCityFrom() {
        return cityFrom;
    }

    public void setCityFrom(String cityFrom) {
        this.cityFrom = cityFrom;
    }

}
