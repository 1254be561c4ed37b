/*
 * Builds a cab lookup request. act_mode, latt and long are sent under their annotated keys, and
 * cityid is an unannotated field. All four values are set in the constructor. cityid has a getter
 * but no setter, so changing it means building a new instance.
 */
package com.calnezo.Requests.GetCabs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCabsRequestModel {

    @SerializedName("act_mode")
    @Expose
    private String actMode;
    @SerializedName("latt")
    @Expose
    private String latt;
    /**
     * Since long is a Java keyword, the value sits in _long and maps to the JSON key long; its
     * accessors here are named getLong and setLong.
     */
    @SerializedName("long")
    @Expose
    private String _long;

    private String cityid;

    public GetCabsRequestModel(String actMode, String latt, String _long, String cityid) {
        this.actMode = actMode;
        this.latt = latt;
        this._long = _long;
        this.cityid = cityid;
    }

    public String getActMode() {
        return actMode;
    }

    public String getCityid() {
        return cityid;
    }

    public String getLatt() {
        return latt;
    }

    public String getLong() {
        return _long;
    }

    public void setActMode(String actMode) {
        this.actMode = actMode;
    }

    public void setLatt(String latt) {
        this.latt = latt;
    }

    public void setLong(String _long) {
        this._long = _long;
    }
}
