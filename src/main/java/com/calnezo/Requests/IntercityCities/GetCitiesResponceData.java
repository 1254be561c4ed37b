/*
 * Holds one city from the intercity city list, parsed by Gson from the keys a_CityId and
 * t_CityName. Each value stays null when its key is absent.
 */
package com.calnezo.Requests.IntercityCities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCitiesResponceData {

    /**
     * The id is kept as the string that was sent, so comparing it with numeric ids needs a
     * conversion first.
     */
    @SerializedName("a_CityId")
    @Expose
    private String aCityId;
    @SerializedName("t_CityName")
    @Expose
    private String tCityName;

    public String getaCityId() {
        return aCityId;
    }

    public void setaCityId(String aCityId) {
        this.aCityId = aCityId;
    }

    public String gettCityName() {
        return tCityName;
    }

    public void settCityName(String tCityName) {
        this.tCityName = tCityName;
    }

}
