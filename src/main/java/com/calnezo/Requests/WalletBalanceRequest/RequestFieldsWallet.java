package com.calnezo.Requests.WalletBalanceRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the wallet balance request: the customer id under "customer_id".
 */
public class RequestFieldsWallet {

    @SerializedName("customer_id")
    @Expose
    private String customerId;

    public RequestFieldsWallet(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

}
