/*
 * Wraps the estimate parameters so that Gson writes them as a nested object under the key fields.
 * There is no getter, so the wrapped object is reachable from Java only through the reference
 * passed to the constructor.
 */
package com.calnezo.Requests.IntercityRideRstimate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRideEstimateRequestFields {

    @SerializedName("fields")
    @Expose
    private GetRideEstimateRequestData fields;

    public GetRideEstimateRequestFields(GetRideEstimateRequestData fields) {
        this.fields = fields;
    }

}
