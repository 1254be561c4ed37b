/*
 * Maps the reply to a ride cancellation into a response code, a status, a message and a list of
 * CancelRideFields entries read from data_array.
 */
package com.calnezo.Requests.CancelRide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CancelRideResponce {

    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("mesagges")
    @Expose
    private String mesagges;
    /**
     * Stays null when data_array is absent or JSON null, while an empty JSON array gives an empty
     * list, so check for null before iterating.
     */
    @SerializedName("data_array")
    @Expose
    private List<CancelRideFields> dataArray = null;

    public List<CancelRideFields> getDataArray() {
        return dataArray;
    }

    public String getMesagges() {
        return mesagges;
    }

    /**
     * Boxed like status, so it reads as null rather than zero when response_code is missing.
     */
    public Integer getResponseCode() {
        return responseCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setDataArray(List<CancelRideFields> dataArray) {
        this.dataArray = dataArray;
    }

    public void setMesagges(String mesagges) {
        this.mesagges = mesagges;
    }

    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
