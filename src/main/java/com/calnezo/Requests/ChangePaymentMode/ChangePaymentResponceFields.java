/*
 * Maps a JSON reply onto a response code, a status, a message and one nested
 * ChangePaymentResponceData object. Gson fills these fields by reflection from the keys named in
 * each @SerializedName; it does not go through this class's constructor or setters.
 */
package com.calnezo.Requests.ChangePaymentMode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePaymentResponceFields {

    /**
     * The type is the boxed Integer rather than int. A reply that lacks this key leaves the field
     * null, and unboxing that null throws NullPointerException.
     */
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Key matching is exact, so this field is filled only when the reply spells the key as
     * mesagges.
     */
    @SerializedName("mesagges")
    @Expose
    private String mesagges;
    /**
     * Although the key is data_array, the field holds a single object. Gson therefore expects a
     * JSON object under this key and fails to parse the reply if it finds a JSON array there.
     */
    @SerializedName("data_array")
    @Expose
    private ChangePaymentResponceData dataArray;

    public ChangePaymentResponceFields(Integer responseCode, Integer status, String mesagges, ChangePaymentResponceData dataArray) {
        this.responseCode = responseCode;
        this.status = status;
        this.mesagges = mesagges;
        this.dataArray = dataArray;
    }


    /**
     * @return the dataArray
     */
    public ChangePaymentResponceData getDataArray() {
        return dataArray;
    }

    /**
     * @return The mesagges
     */
    public String getMesagges() {
        return mesagges;
    }

    /**
     * @return The responseCode
     */
    public Integer getResponseCode() {
        return responseCode;
    }

    /**
     * @return The status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * @param dataArray the dataArray to set
     */
    public void setDataArray(ChangePaymentResponceData dataArray) {
        this.dataArray = dataArray;
    }

    /**
     * @param mesagges The mesagges
     */
    public void setMesagges(String mesagges) {
        this.mesagges = mesagges;
    }

    /**
     * @param responseCode The response_code
     */
    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * @param status The status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

}
