/*
 * Holds one city entry from a city lookup reply, mapping the keys a_CityId, n_StateId and
 * t_CityName to string fields. The ids stay text, so callers parse them if they need numbers.
 */
package com.calnezo.Requests.GetCityId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCityIdResponceData {

    @SerializedName("a_CityId")
    @Expose
    private String aCityId;
    @SerializedName("n_StateId")
    @Expose
    private String nStateId;
    @SerializedName("t_CityName")
    @Expose
    private String tCityName;

    /**
     * Getter names keep the lowercase letter after get, as in getaCityId.
     */
    public String getaCityId() {
        return aCityId;
    }

    public void setaCityId(String aCityId) {
        this.aCityId = aCityId;
    }

    public String getnStateId() {
        return nStateId;
    }

    public void setnStateId(String nStateId) {
        this.nStateId = nStateId;
    }

    public String gettCityName() {
        return tCityName;
    }

    public void settCityName(String tCityName) {
        this.tCityName = tCityName;
    }

}
