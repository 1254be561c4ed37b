/*
 * Carries a HopNGo search request. Gson writes the four constructor values under the keys
 * act_mode, keyword, latt and long. All four are strings, so the caller converts coordinates to
 * text before building the request.
 */
package com.calnezo.Requests.HopNGo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestModelHopnGo {

    @SerializedName("act_mode")
    @Expose
    private String actMode;
    @SerializedName("keyword")
    @Expose
    private String keyword;
    @SerializedName("latt")
    @Expose
    private String latt;
    @SerializedName("long")
    @Expose
    private String _long;

    public RequestModelHopnGo(String actMode, String keyword, String latt, String _long) {
        this.actMode = actMode;
        this.keyword = keyword;
        this.latt = latt;
        this._long = _long;
    }

    public String getActMode() {
        return actMode;
    }

    public void setActMode(String actMode) {
        this.actMode = actMode;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLatt() {
        return latt;
    }

    public void setLatt(String latt) {
        this.latt = latt;
    }

    public String getLong() {
        return _long;
    }

    public void setLong(String _long) {
        this._long = _long;
    }
}
