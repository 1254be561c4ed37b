/*
 * Models a ride-history reply: response_code, status, a "mesagges" string, and a list of
 * RideHistoryResponceData records under "data_array".
 */
package com.calnezo.Requests.RideHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RideHIstoryResponceFields {

    /**
     * Sets only the code, status and message; dataArray stays null until setDataArray is called,
     * so a reply built here has no list to iterate.
     */
    public RideHIstoryResponceFields(Integer responseCode, Integer status, String mesagges) {
        super();
        this.responseCode = responseCode;
        this.status = status;
        this.mesagges = mesagges;

    }

    public List<RideHistoryResponceData> getDataArray() {
        return dataArray;
    }

    public String getMesagges() {
        return mesagges;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setDataArray(List<RideHistoryResponceData> dataArray) {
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
     * Null rather than an empty list when the key is missing or never set; a reply holding three
     * rides gives a list of size three, one element per JSON entry.
     */
    @SerializedName("data_array")
    @Expose
    private List<RideHistoryResponceData> dataArray = null;

}
