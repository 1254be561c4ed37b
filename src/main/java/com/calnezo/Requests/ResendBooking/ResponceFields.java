/*
 * Models a resend-booking reply: response_code, status, a "mesagges" string, and a list of
 * CabResponceData under "data_array". It declares no constructor, so instances come from the
 * default constructor plus setters or from Gson.
 */
package com.calnezo.Requests.ResendBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponceFields {


    public List<CabResponceData> getDataArray() {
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

    public void setDataArray(List<CabResponceData> dataArray) {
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

    @SerializedName("response_code") @Expose private Integer responseCode;

    @SerializedName("status") @Expose private Integer status;

    @SerializedName("mesagges") @Expose private String mesagges;

    /**
     * Starts null, not empty: a reply without "data_array" leaves it null, so callers must check
     * before iterating.
     */
    @SerializedName("data_array") @Expose private List<CabResponceData> dataArray = null;

}
