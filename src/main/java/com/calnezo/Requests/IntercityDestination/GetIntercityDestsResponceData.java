/*
 * Holds one reachable destination, parsed by Gson from the keys city_to and t_CityName. Each value
 * stays null when its key is missing.
 */
package com.calnezo.Requests.IntercityDestination;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetIntercityDestsResponceData {
    @SerializedName("city_to")
    @Expose
    private String cityTo;
    @SerializedName("t_CityName")
    @Expose
    private String tCityName;
    private String is_oneway;

    public String getIs_oneway() {
        return is_oneway;
    }

    public void setIs_oneway(String is_oneway) {
        this.is_oneway = is_oneway;
    }

    public String getCityTo() {
        return cityTo;
    }

    public void setCityTo(String cityTo) {
        this.cityTo = cityTo;
    }

    public String gettCityName() {
        return tCityName;
    }

    public void settCityName(String tCityName) {
        this.tCityName = tCityName;
    }

}
