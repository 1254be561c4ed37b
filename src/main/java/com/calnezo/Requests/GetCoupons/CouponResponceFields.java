/*
 * Holds the parsed reply of the coupon query: a message, a response code, a status and a
 * data_array list of ResponseDataArray coupons. Gson matches each field to the JSON key named in
 * its @SerializedName.
 */
package com.calnezo.Requests.GetCoupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponResponceFields {

    @SerializedName("mesagges")
    @Expose
    private String mesagges;
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    /**
     * Boxed, so an absent status key leaves null rather than 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Null, not empty, when the reply has no data_array key.
     */
    @SerializedName("data_array")
    @Expose
    private List<ResponseDataArray> dataArray = null;

    public List<ResponseDataArray> getDataArray() {
        return dataArray;
    }

    public void setDataArray(List<ResponseDataArray> dataArray) {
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
