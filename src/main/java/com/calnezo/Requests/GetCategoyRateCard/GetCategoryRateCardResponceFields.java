/*
 * Holds the parsed JSON reply of a category rate card call with Gson. It carries a message, a
 * response code, a status and a data_array list of GetCategoryRateCardResponceData entries, each
 * tied to its JSON key by @SerializedName.
 */
package com.calnezo.Requests.GetCategoyRateCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCategoryRateCardResponceFields {

    /**
     * Gson matches this exact spelling, so renaming the key leaves the field null unless the JSON
     * changes too.
     */
    @SerializedName("mesagges")
    @Expose
    private String mesagges;
    @SerializedName("response_code")
    @Expose
    private Integer responseCode;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("data_array")
    @Expose
    private List<GetCategoryRateCardResponceData> dataArray = null;

    public List<GetCategoryRateCardResponceData> getDataArray() {
        return dataArray;
    }

    public void setDataArray(List<GetCategoryRateCardResponceData> dataArray) {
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
