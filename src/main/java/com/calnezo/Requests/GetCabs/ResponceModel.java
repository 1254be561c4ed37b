/*
 * Maps the top-level cab lookup response: response_code and status as nullable Integers, a message
 * under the key mesagges, and data_array parsed as one DataArrayGetCabs holding the driver and
 * price lists. Reaching a driver or a price goes through getDataArray and then getDriversData or
 * getCategoryPrice. Each step needs a null check, since any level can be absent.
 */
package com.calnezo.Requests.GetCabs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponceModel {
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
     * data_array must be a JSON object here. An array value fails to parse because the target type
     * is a single object.
     */
    @SerializedName("data_array")
    @Expose
    private DataArrayGetCabs dataArray;

    public DataArrayGetCabs getDataArray() {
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

    public void setDataArray(DataArrayGetCabs dataArray) {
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
