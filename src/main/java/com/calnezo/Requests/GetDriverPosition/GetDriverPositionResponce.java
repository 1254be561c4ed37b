/*
 * Holds the parsed driver position reply: a response code, a status and a message, with data_array
 * mapped to a single GetDriverResponceFields object rather than a list.
 */
package com.calnezo.Requests.GetDriverPosition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDriverPositionResponce {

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
     * Gson expects a JSON object here; if the reply sends an array under data_array, parsing fails
     * with a JsonSyntaxException.
     */
    @SerializedName("data_array")
    @Expose
    private GetDriverResponceFields dataArray;

    /**
     * Gson never calls this constructor when parsing, so fields come from the JSON keys; it only
     * runs when code creates the object directly.
     */
    public GetDriverPositionResponce(Integer responseCode, Integer status, String mesagges, GetDriverResponceFields dataArray) {
        super();
        this.responseCode = responseCode;
        this.status = status;
        this.mesagges = mesagges;
        this.dataArray = dataArray;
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

    public String getMesagges() {
        return mesagges;
    }

    public void setMesagges(String mesagges) {
        this.mesagges = mesagges;
    }

    public GetDriverResponceFields getDataArray() {
        return dataArray;
    }

    public void setDataArray(GetDriverResponceFields dataArray) {
        this.dataArray = dataArray;
    }

}
