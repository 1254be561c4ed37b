/*
 * Builds a ride-history query from a mode string and a customer id, sent as "act_mode" and
 * "customer_id".
 */
package com.calnezo.Requests.RideHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RideHistoryRequestData {

    /**
     * Mode comes before customer id; both are plain Strings, and this constructor stores actMode
     * without checking its value.
     */
    public RideHistoryRequestData(String actMode, String customerId) {
        super();
        this.actMode = actMode;
        this.customerId = customerId;
    }

    @SerializedName("act_mode") @Expose private String actMode;
    @SerializedName("customer_id") @Expose private String customerId;

    public String getActMode() {
        return actMode;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setActMode(String actMode) {
        this.actMode = actMode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

}
