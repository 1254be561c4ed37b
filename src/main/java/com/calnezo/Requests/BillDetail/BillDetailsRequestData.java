/*
 * Carries the three values sent to ask for a ride's bill, an act_mode value, a customer id and a
 * ride id, each serialized under its annotated key.
 */
package com.calnezo.Requests.BillDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDetailsRequestData {


    /**
     * All three arguments are Strings taken by position, so swapping customerid and rideid still
     * compiles but sends the wrong ids.
     */
    public BillDetailsRequestData(String actMode, String customerid, String rideid) {
        this.actMode = actMode;
        this.customerid = customerid;
        this.rideid = rideid;
    }

    /**
     * With Gson's default settings a null field is left out, so a null act_mode is simply absent
     * from the JSON.
     */
    @SerializedName("act_mode")
    @Expose
    private String actMode;
    @SerializedName("customerid")
    @Expose
    private String customerid;
    @SerializedName("rideid")
    @Expose
    private String rideid;

    public String getActMode() {
        return actMode;
    }

    public String getCustomerid() {
        return customerid;
    }

    public String getRideid() {
        return rideid;
    }

    public void setActMode(String actMode) {
        this.actMode = actMode;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public void setRideid(String rideid) {
        this.rideid = rideid;
    }


}
