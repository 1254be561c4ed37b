package com.calnezo.Requests.CheckUserExist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the user-exists check: the mobile number that the code is sent to, under "contactno".
 */
public class CheckUserExistsRequestData {

    @SerializedName("contactno")
    @Expose
    private String contactno;

    public CheckUserExistsRequestData(String contactno) {
        this.contactno = contactno;
    }

    public String getContactno() {
        return contactno;
    }

    public void setContactno(String contactno) {
        this.contactno = contactno;
    }

}
