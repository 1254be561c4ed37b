/*
 * Wraps a reply as a response code, a status, a message and a nested CheckUserExistsResponceData.
 * Gson assigns the fields by reflection without calling the four-argument constructor, so the
 * constructor only matters when code builds an instance itself.
 */
package com.calnezo.Requests.CheckUserExist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckUserExistsResponceFields {

    /**
     * Both integer fields are boxed, so a missing key yields null rather than 0. Unboxing such a
     * value into an int throws NullPointerException.
     */
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * This field is filled only when the reply's key is spelled exactly mesagges.
     */
    @SerializedName("mesagges")
    @Expose
    private String mesagges;
    /**
     * A single object, not a list. Gson expects a JSON object under data_array and throws when
     * parsing if the reply holds a JSON array there.
     */
    @SerializedName("data_array")
    @Expose
    private CheckUserExistsResponceData dataArray;

    public CheckUserExistsResponceFields(Integer responseCode, Integer status, String mesagges, CheckUserExistsResponceData dataArray) {
        this.responseCode = responseCode;
        this.status = status;
        this.mesagges = mesagges;
        this.dataArray = dataArray;
    }


    /**
     * @return the dataArray
     */
    public CheckUserExistsResponceData getDataArray() {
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
    public void setDataArray(CheckUserExistsResponceData dataArray) {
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
