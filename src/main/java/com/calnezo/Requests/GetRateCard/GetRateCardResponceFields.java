/*
 * Envelope for the rate-card reply: Gson fills a status, a response code, message text and a list
 * of GetRateCardResponceData records from the JSON keys named on each field.
 */
package com.calnezo.Requests.GetRateCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRateCardResponceFields {
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    /**
     * The key string "mesagges" must match the reply's key exactly. Renaming the field is
     * harmless, but changing this string stops the message from being read.
     */
    @SerializedName("mesagges")
    @Expose
    private String mesagges;
    /**
     * Stays null when the reply has no data_array key, so callers must check for null as well as
     * for an empty list.
     */
    @SerializedName("data_array")
    @Expose
    private List<GetRateCardResponceData> dataArray = null;

    public List<GetRateCardResponceData> getDataArray() {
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

    public void setDataArray(List<GetRateCardResponceData> dataArray) {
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
