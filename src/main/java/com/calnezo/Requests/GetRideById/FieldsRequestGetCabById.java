/*
 * Holds one ride id string that Gson writes under the "rideid" key; RequestModelGetCabById nests
 * it under "fields", so the body sent is {"fields":{"rideid":...}}.
 */
package com.calnezo.Requests.GetRideById;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body for get_ur_driverinfo: the ride id under "rideid".
 */
public class FieldsRequestGetCabById {

    @SerializedName("rideid")
    @Expose
    private String rideid;

    public FieldsRequestGetCabById(String rideid) {
        this.rideid = rideid;
    }

    public String getRideid() {
        return rideid;
    }

    public void setRideid(String rideid) {
        this.rideid = rideid;
    }

}
