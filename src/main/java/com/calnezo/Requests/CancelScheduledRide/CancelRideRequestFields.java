/*
 * Nests a CancelRideRequestData under the JSON key fields. The field stays null until setFields
 * runs, and default Gson then omits the key.
 */
package com.calnezo.Requests.CancelScheduledRide;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelRideRequestFields {

    public CancelRideRequestData getFields() {
        return fields;
    }

    public void setFields(CancelRideRequestData fields) {

        this.fields = fields;
    }

    @SerializedName("fields")
    @Expose
    private CancelRideRequestData fields;


}
