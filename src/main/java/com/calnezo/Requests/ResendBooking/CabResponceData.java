/*
 * Holds one driver_id and oid pair from a resend-booking reply; both are Strings and stay null
 * when their key is absent.
 */
package com.calnezo.Requests.ResendBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CabResponceData {

    @SerializedName("driver_id")
    @Expose
    private String driverId;
    @SerializedName("oid")
    @Expose
    private String oid;

    public String getDriverId() {
        return driverId;
    }

    public String getOid() {
        return oid;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
