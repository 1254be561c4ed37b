/*
 * Receives the payload returned after a destination edit: rideid, devicetype, devicetoken and uid,
 * each read by Gson from the key of the same name.
 */
package com.calnezo.Requests.EditDestination;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditDestinationResponceData {
    @SerializedName("rideid")
    @Expose
    private String rideid;
    @SerializedName("devicetype")
    @Expose
    private String devicetype;
    @SerializedName("devicetoken")
    @Expose
    private String devicetoken;
    @SerializedName("uid")
    @Expose
    private String uid;

    /**
     * The only constructor takes all four values. When parsing, Gson finds no no-argument
     * constructor and instantiates the class without calling this one. Fields missing from the
     * JSON therefore stay null rather than getting any value from here.
     */
    public EditDestinationResponceData(String rideid, String devicetype, String devicetoken, String uid) {
        this.rideid = rideid;
        this.devicetype = devicetype;
        this.devicetoken = devicetoken;
        this.uid = uid;
    }

    public String getDevicetoken() {
        return devicetoken;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public String getRideid() {
        return rideid;
    }

    public String getUid() {
        return uid;
    }

    public void setDevicetoken(String devicetoken) {
        this.devicetoken = devicetoken;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public void setRideid(String rideid) {
        this.rideid = rideid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
