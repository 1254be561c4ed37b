/*
 * Holds the Status string and otp value that Gson reads from the object nested under data_array in
 * CheckUserExistsResponceFields.
 */
package com.calnezo.Requests.CheckUserExist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckUserExistsResponceData {

    /**
     * The key is capitalised, unlike the outer "status" key. Gson's key matching is
     * case-sensitive, so a lowercase key in the reply leaves this field null.
     */
    @SerializedName("Status")
    @Expose
    private String status;
    @SerializedName("otp")
    @Expose
    private String otp;

    public CheckUserExistsResponceData(String status, String otp) {
        this.status = status;
        this.otp = otp;
    }

    /**
     * @return The otp
     */
    public String getOtp() {
        return otp;
    }

    /**
     * @return The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param otp The otp
     */
    public void setOtp(String otp) {
        this.otp = otp;
    }

    /**
     * @param status The Status
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
