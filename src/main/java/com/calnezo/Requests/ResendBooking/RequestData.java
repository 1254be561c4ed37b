/*
 * Pairs a ride id with a driver id, which Gson serializes under the keys "rideid" and "driverid".
 */
package com.calnezo.Requests.ResendBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestData {

    /**
     * Takes rideid first, then driverid; both are Strings, so swapping them compiles without
     * complaint.
     */
    public RequestData(String rideid, String driverid) {
        super();
        this.rideid = rideid;
        this.driverid = driverid;
    }

    public String getDriverid() {
        return driverid;
    }

    public String getRideid() {
        return rideid;
    }

    public void setDriverid(String driverid) {
        this.driverid = driverid;
    }

    public void setRideid(String rideid) {
        this.rideid = rideid;
    }

    @SerializedName("rideid") @Expose private String rideid;
    @SerializedName("driverid") @Expose private String driverid;
}
