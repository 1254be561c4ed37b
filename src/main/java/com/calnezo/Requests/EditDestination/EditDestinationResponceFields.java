/*
 * Maps the envelope of the destination-edit response using the same keys as the other response
 * wrappers in this document: response_code, status, mesagges and data_array. The constructor lets
 * code build an instance directly, while Gson fills the same fields when parsing a response.
 */
package com.calnezo.Requests.EditDestination;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditDestinationResponceFields {
    /**
     * Both Integer fields are null when their key is missing. Compare them with equals, or check
     * for null, before unboxing.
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
    /**
     * Typed as one EditDestinationResponceData object rather than a list, so the JSON value under
     * data_array must be an object.
     */
    @SerializedName("data_array")
    @Expose
    private EditDestinationResponceData dataArray;

    public EditDestinationResponceFields(Integer responseCode, Integer status, String mesagges, EditDestinationResponceData dataArray) {
        this.responseCode = responseCode;
        this.status = status;
        this.mesagges = mesagges;
        this.dataArray = dataArray;
    }

    public EditDestinationResponceData getDataArray() {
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

    public void setDataArray(EditDestinationResponceData dataArray) {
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
