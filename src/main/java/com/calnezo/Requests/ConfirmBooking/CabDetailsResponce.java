/*
 * Holds rideid and isvalid. Only rideid carries @Expose, so a Gson instance that requires @Expose
 * skips isvalid.
 */
package com.calnezo.Requests.ConfirmBooking;

import com.google.gson.annotations.Expose;

public class CabDetailsResponce {


    private String isvalid;

    @Expose
    private String rideid;

    public String getIsvalid() {
        return isvalid;
    }

    public String getRideid() {
        return rideid;
    }

    public void setIsvalid(String isvalid) {
        this.isvalid = isvalid;
    }
}
