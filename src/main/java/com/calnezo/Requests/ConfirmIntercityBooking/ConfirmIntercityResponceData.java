/*
 * Receives the payload of a booking confirmation response. Gson fills the single rideid field from
 * the key rideid and leaves it null when that key is absent.
 */
package com.calnezo.Requests.ConfirmIntercityBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfirmIntercityResponceData {
    @SerializedName("rideid")
    @Expose
    private String rideid;

    public String getRideid() {
        return rideid;
    }

    public void setRideid(String rideid) {
        this.rideid = rideid;
    }
}
