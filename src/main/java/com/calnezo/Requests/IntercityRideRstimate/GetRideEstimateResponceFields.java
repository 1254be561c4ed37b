/*
 * Receives the estimate reply. data_array becomes a list of GetRideEstimateResponceData fare
 * options, next to the message text, response code and status, each matched by exact key spelling.
 */
package com.calnezo.Requests.IntercityRideRstimate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRideEstimateResponceFields {

    /**
     * Starts null and stays null when data_array is absent, so a missing list must be checked
     * before picking a fare option from it.
     */
    @SerializedName("data_array")
    @Expose
    private List<GetRideEstimateResponceData> dataArray = null;
    @SerializedName("mesagges")
    @Expose
    private String mesagges;
    /**
     * Integer rather than int, so an absent response_code or status reads as null and throws when
     * unboxed.
     */
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<GetRideEstimateResponceData> getDataArray() {
        return dataArray;
    }

    public void setDataArray(List<GetRideEstimateResponceData> dataArray) {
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
