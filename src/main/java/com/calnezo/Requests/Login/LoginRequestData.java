/*
 * Carries the login inputs (contact number, device type and device token), which Gson writes under
 * the keys "contactno", "device_type" and "device_token".
 */
package com.calnezo.Requests.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginRequestData {

    public String getContactno() {
        return contactno;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }


    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * Argument order is contact, type, token, while the accessors list token before type; the two
     * device strings are both String, so passing them swapped still compiles.
     */
    public LoginRequestData(String contactno, String deviceType, String deviceToken) {
        super();
        this.contactno = contactno;
        this.deviceType = deviceType;
        this.deviceToken = deviceToken;
    }


    @SerializedName("contactno")
    @Expose
    private String contactno;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("device_token")
    @Expose
    private String deviceToken;

}
