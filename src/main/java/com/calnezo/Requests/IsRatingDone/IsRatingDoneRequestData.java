/*
 * Carries a single customer id string that Gson writes under the "customerid" key; the constructor
 * sets it, and the setter can replace it before the body is serialized.
 */
package com.calnezo.Requests.IsRatingDone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the rating check: the customer id under "customerid".
 */
public class IsRatingDoneRequestData {

    @SerializedName("customerid")
    @Expose
    private String customerid;

    public IsRatingDoneRequestData(String customerid) {
        this.customerid = customerid;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

}
