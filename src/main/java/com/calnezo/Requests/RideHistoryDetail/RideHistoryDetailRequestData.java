package com.calnezo.Requests.RideHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body for one ride of the history: its id under "oid".
 */
public class RideHistoryDetailRequestData {

    @SerializedName("oid")
    @Expose
    private String oid;

    public RideHistoryDetailRequestData(String oid) {
        this.oid = oid;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

}
