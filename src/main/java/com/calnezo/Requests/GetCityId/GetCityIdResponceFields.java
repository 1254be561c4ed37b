/*
 * Holds the parsed reply of a city id lookup: a message, a response code and a status, plus a
 * data_array list of GetCityIdResponceData entries that Gson fills from the JSON.
 */
package com.calnezo.Requests.GetCityId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCityIdResponceFields {

    @SerializedName("mesagges")
    @Expose
    private String mesagges;
    /**
     * Boxed Integer, so a missing key reads as null, and unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Left null when the reply carries no data_array.
     */
    @SerializedName("data_array")
    @Expose
    private List<GetCityIdResponceData> dataArray = null;

    public List<GetCityIdResponceData> getDataArray() {
        return dataArray;
    }

    public void setDataArray(List<GetCityIdResponceData> dataArray) {
        this.dataArray = dataArray;
    }

    public String getMesagges() {
        return mesagges;
    }

    public void setMesagges(String mesagges) {
        this.mesagges = mesagges;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
