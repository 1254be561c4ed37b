/*
 * Maps the reply to cancelling a scheduled ride, reading only a response code, a status and a
 * message. By default Gson ignores any data_array key, since no field here matches it.
 */
package com.calnezo.Requests.CancelScheduledRide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelRideResponceFields {

    /**
     * Boxed so that a missing key reads as null instead of zero.
     */
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("mesagges")
    @Expose
    private String mesagges;

    public String getMesagges() {
        return mesagges;
    }

    public Integer getResponseCode() {
        return responseCode;
    }

    public Integer getStatus() {
        return status;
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
