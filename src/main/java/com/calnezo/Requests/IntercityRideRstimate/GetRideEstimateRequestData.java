/*
 * Holds the parameters of an intercity ride estimate: two cities, a trip value and a day count,
 * all as strings. It is nested inside GetRideEstimateRequestFields, which places it under the key
 * fields. The caller converts numbers to text before construction.
 */
package com.calnezo.Requests.IntercityRideRstimate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRideEstimateRequestData {

    @SerializedName("city_from")
    @Expose
    private String cityFrom;
    @SerializedName("city_to")
    @Expose
    private String cityTo;
    @SerializedName("trip")
    @Expose
    private String trip;
    private final String numdays;

    public GetRideEstimateRequestData(String cityFrom, String cityTo, String trip, String numdays) {
        this.cityFrom = cityFrom;
        this.cityTo = cityTo;
        this.trip = trip;
        this.numdays = numdays;
    }

    public String getCityFrom() {
        return cityFrom;
    }

    public void setCityFrom(String cityFrom) {
        this.cityFrom = cityFrom;
    }

    public String getCityTo() {
        return cityTo;
    }

    public void setCityTo(String cityTo) {
        this.cityTo = cityTo;
    }

    public String getTrip() {
        return trip;
    }

    public void setTrip(String trip) {
        this.trip = trip;
    }

    public String getNumdays() {
        return numdays;
    }
}
