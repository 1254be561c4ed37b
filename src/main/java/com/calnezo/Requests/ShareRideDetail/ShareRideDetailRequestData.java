/*
 * Holds one ride id string that Gson writes under the "rideid" key; the constructor sets it, and
 * the setter can replace it before the body is serialized.
 */
package com.calnezo.Requests.ShareRideDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body for the co-passenger lookup: the ride id under "rideid".
 */
public class ShareRideDetailRequestData {

    @SerializedName("rideid")
    @Expose
    private String rideid;

    public ShareRideDetailRequestData(String rideid) {
        this.rideid = rideid;
    }

    public String getRideid() {
        return rideid;
    }

    public void setRideid(String rideid) {
        this.rideid = rideid;
    }

}
