/*
 * Holds the ride id and the stated reason sent when cancelling a ride.
 */
package com.calnezo.Requests.CancelRide;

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
