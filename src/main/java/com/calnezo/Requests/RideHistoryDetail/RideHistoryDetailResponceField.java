/*
 * Holds the ride-detail reply that Gson maps from JSON: one ride record under "data_array" plus
 * message, response code and status, each read and written through plain getters and setters.
 */
package com.calnezo.Requests.RideHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RideHistoryDetailResponceField {

    /**
     * Despite the key name, this binds to a single RideHistoryDetailResponceData object, so Gson
     * expects a JSON object here.
     */
    @SerializedName("data_array")
    @Expose
    private RideHistoryDetailResponceData dataArray;
    /**
     * The field can be renamed freely, but the annotation string must keep this exact key spelling
     * to bind.
     */
    @SerializedName("mesagges")
    @Expose
    private String mesagges;
    /**
     * Boxed Integer, so an absent key leaves null; unboxing it without a check throws.
     */
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    @SerializedName("status")
    @Expose
    private Integer status;

    /**
     * 
     * @return
     *     The dataArray
     */
    public RideHistoryDetailResponceData getDataArray() {
        return dataArray;
    }

    /**
     * 
     * @param dataArray
     *     The data_array
     */
    public void setDataArray(RideHistoryDetailResponceData dataArray) {
        this.dataArray = dataArray;
    }

    /**
     * 
     * @return
     *     The mesagges
     */
    public String getMesagges() {
        return mesagges;
    }

    /**
     * 
     * @param mesagges
     *     The mesagges
     */
    public void setMesagges(String mesagges) {
        this.mesagges = mesagges;
    }

    /**
     * 
     * @return
     *     The responseCode
     */
    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * 
     * @param responseCode
     *     The response_code
     */
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * 
     * @return
     *     The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

}
