/*
 * Holds the ride id and the cancellation reason for a scheduled ride, both written under explicit
 * JSON keys. CancelRideRequestFields nests it under the key fields.
 */
package com.calnezo.Requests.CancelScheduledRide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelRideRequestData {


    public CancelRideRequestData(String rideid, String cancelledwhy) {
        this.rideid = rideid;
        this.cancelledwhy = cancelledwhy;
    }

    @SerializedName("rideid")
    @Expose
    private String rideid;
    @SerializedName("cancelledwhy")
    @Expose
    private String cancelledwhy;

    public String getCancelledwhy() {
        return cancelledwhy;
    }

    public void setCancelledwhy(String cancelledwhy) {
        this.cancelledwhy = cancelledwhy;
    }

    public String getRideid() {
        return rideid;
    }

    public void setRideid(String rideid) {
        this.rideid = rideid;
    }

}
