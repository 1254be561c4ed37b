/*
 * Envelope for the ride lookup reply, mapping a status, a response code, the "mesagges" text and a
 * list of RequestData records from the JSON keys named on each field. Its layout matches the
 * rate-card envelope except for the element type.
 */
package com.calnezo.Requests.GetRideById;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestFieldsGetCabById {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    @SerializedName("mesagges")
    @Expose
    private String mesagges;
    /**
     * Null when data_array is absent from the reply, while an empty JSON array gives an empty
     * list, so callers need both checks.
     */
    @SerializedName("data_array")
    @Expose
    private List<RequestData> dataArray = null;

    public List<RequestData> getDataArray() {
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

    public void setDataArray(List<RequestData> dataArray) {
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
