/*
 * Maps the server's reply to an add-coupon request into a numeric response code, a status, a
 * message text and one nested object read from data_array. That key is read as a single object,
 * not a list.
 */
package com.calnezo.Requests.AddCouponAfterScheduled;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddCouponLaterResponceFields {


    public AddCouponLaterResponceFields(Integer responseCode, Integer status, String mesagges, AddCouponLaterResponceData dataArray) {
        this.responseCode = responseCode;
        this.status = status;
        this.mesagges = mesagges;
        this.dataArray = dataArray;
    }

    /**
     * These are boxed Integers, so when a key is absent they stay null and unboxing them without a
     * check throws.
     */
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * The key is matched exactly as spelled, mesagges, so a reply that spells it any other way
     * leaves this field null.
     */
    @SerializedName("mesagges")
    @Expose
    private String mesagges;
    /**
     * Gson expects a JSON object here, and an array under data_array makes it throw instead of
     * leaving null.
     */
    @SerializedName("data_array")
    @Expose
    private AddCouponLaterResponceData dataArray;

    public AddCouponLaterResponceData getDataArray() {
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

    public void setDataArray(AddCouponLaterResponceData dataArray) {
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
