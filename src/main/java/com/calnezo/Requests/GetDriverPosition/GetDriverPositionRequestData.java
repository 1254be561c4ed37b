/*
 * Builds the body of a driver position request from a ride id and a customer id, which Gson writes
 * under the keys rideid and customerid.
 */
package com.calnezo.Requests.GetDriverPosition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetDriverPositionRequestData {

    @SerializedName("rideid")
    @Expose
    private String rideid;
    @SerializedName("customerid")
    @Expose
    private String customerid;

    /**
     * The ride id comes first, then the customer id; swapping them still compiles, since both are
     * strings.
     */
    public GetDriverPositionRequestData(String rideid, String customerid) {
        this.rideid = rideid;
        this.customerid = customerid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public String getRideid() {
        return rideid;
    }

    public void setRideid(String rideid) {
        this.rideid = rideid;
    }

}
