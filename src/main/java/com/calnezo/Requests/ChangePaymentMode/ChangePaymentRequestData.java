/*
 * Holds the oid and paymode values that Gson writes under the JSON keys "oid" and "paymode". The
 * constructor sets both, and the setters can replace either one.
 */
package com.calnezo.Requests.ChangePaymentMode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePaymentRequestData {

    @SerializedName("oid")
    @Expose
    private String oid;
    @SerializedName("paymode")
    @Expose
    private String paymode;

    /**
     * No value is checked here. A null argument stays null, and Gson's default settings then leave
     * that key out of the JSON.
     */
    public ChangePaymentRequestData(String oid, String paymode) {
        this.oid = oid;
        this.paymode = paymode;
    }

    /**
     * @return The oid
     */
    public String getOid() {
        return oid;
    }

    /**
     * @return The paymode
     */
    public String getPaymode() {
        return paymode;
    }

    /**
     * @param oid The oid
     */
    public void setOid(String oid) {
        this.oid = oid;
    }

    /**
     * @param paymode The paymode
     */
    public void setPaymode(String paymode) {
        this.paymode = paymode;
    }

}
