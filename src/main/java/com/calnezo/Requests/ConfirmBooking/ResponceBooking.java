package com.calnezo.Requests.ConfirmBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Booking response envelope. "mesagges" matches the server spelling; the payload under
 * "data_array" is one CabDetailsResponce object, not a list.
 */
public class ResponceBooking {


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
     * With no constructor, Gson creates the object through the implicit no-argument one and leaves
     * any missing key null.
     */
    @SerializedName("data_array")
    @Expose
    private CabDetailsResponce dataArray;

    /**
     * @return the dataArray
     */
    public CabDetailsResponce getDataArray() {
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
    public void setDataArray(CabDetailsResponce dataArray) {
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
