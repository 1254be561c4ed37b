package com.calnezo.Requests.ShareRideDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "data_array" object of the co-passenger reply; only the name is read.
 */
public class ShareRideDetailResponceFields {

    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
