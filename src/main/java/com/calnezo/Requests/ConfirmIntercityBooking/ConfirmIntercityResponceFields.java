/*
 * Maps the envelope of the booking confirmation response: numeric response_code and status, a text
 * message under the key mesagges, and the payload under data_array. The class declares no
 * constructor, so Gson uses the implicit no-argument one and sets the fields reflectively.
 */
package com.calnezo.Requests.ConfirmIntercityBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmIntercityResponceFields {
    /**
     * A boxed Integer, so a missing key leaves null. Unboxing it to int without a check throws
     * NullPointerException.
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
     * The type is a single ConfirmIntercityResponceData object, despite the key name. Gson
     * therefore expects a JSON object here and fails to parse a JSON array.
     */
    @SerializedName("data_array")
    @Expose
    private ConfirmIntercityResponceData dataArray;

    public ConfirmIntercityResponceData getDataArray() {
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

    public void setDataArray(ConfirmIntercityResponceData dataArray) {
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
