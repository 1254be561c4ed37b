/*
 * Wraps the bill reply. Gson reads response_code, status and mesagges into the top-level fields,
 * and the object under data_array into one BillDetailsResponceData. That object is null when the
 * key is absent or JSON null.
 */
package com.calnezo.Requests.BillDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDetailsResponceFields {


    public BillDetailsResponceFields(Integer responseCode, Integer status, String mesagges, BillDetailsResponceData dataArray) {
        this.responseCode = responseCode;
        this.status = status;
        this.mesagges = mesagges;
        this.dataArray = dataArray;
    }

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
     * A JSON object is expected. An array under data_array makes Gson throw JsonSyntaxException
     * rather than leave this null.
     */
    @SerializedName("data_array")
    @Expose
    private BillDetailsResponceData dataArray;

    public BillDetailsResponceData getDataArray() {
        return dataArray;
    }

    public String getMesagges() {
        return mesagges;
    }

    /**
     * response_code and status are kept as separate numbers, and this class interprets neither, so
     * callers decide which one signals success.
     */
    public Integer getResponseCode() {
        return responseCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setDataArray(BillDetailsResponceData dataArray) {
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
