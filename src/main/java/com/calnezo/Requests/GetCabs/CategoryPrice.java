/*
 * Describes one pricing entry that Gson reads from the category_price array of the cab lookup
 * response: a category name and ids, fare and charge values, a type, and a rangefrom and rangeto
 * pair. Every value is stored as the String that was sent, so no numeric conversion or range check
 * happens here. Code that computes a fare must parse each value and handle null or non-numeric
 * text itself. The class has only accessors and the implicit constructor that Gson uses.
 */
package com.calnezo.Requests.GetCabs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryPrice {

    /**
     * Each field maps only to the exact key in its annotation. The cabs, catname and charge keys
     * carry no pc_ prefix, unlike most keys below, and a key that differs on the wire leaves its
     * field null.
     */
    @SerializedName("cabs")
    @Expose
    private String cabs;
    @SerializedName("catname")
    @Expose
    private String catname;
    @SerializedName("charge")
    @Expose
    private String charge;
    @SerializedName("pc_basefare")
    @Expose
    private String pcBasefare;
    @SerializedName("pc_basefirstkm")
    @Expose
    private String pcBasefirstkm;
    @SerializedName("pc_catid")
    @Expose
    private String pcCatid;
    @SerializedName("pc_cityid")
    @Expose
    private String pcCityid;
    @SerializedName("pc_conveniencecharge")
    @Expose
    private String pcConveniencecharge;
    @SerializedName("pc_ridechargepermin")
    @Expose
    private String pcRidechargepermin;
    @SerializedName("pc_type")
    @Expose
    private String pcType;
    /**
     * rangefrom and rangeto are separate strings. Nothing checks that both are present or that the
     * first is not above the second.
     */
    @SerializedName("rangefrom")
    @Expose
    private String rangefrom;
    @SerializedName("rangeto")
    @Expose
    private String rangeto;

    public String getCabs() {
        return cabs;
    }

    public String getCatname() {
        return catname;
    }

    public String getCharge() {
        return charge;
    }

    public String getPcBasefare() {
        return pcBasefare;
    }

    public String getPcBasefirstkm() {
        return pcBasefirstkm;
    }

    public String getPcCatid() {
        return pcCatid;
    }

    public String getPcCityid() {
        return pcCityid;
    }

    public String getPcConveniencecharge() {
        return pcConveniencecharge;
    }

    public String getPcRidechargepermin() {
        return pcRidechargepermin;
    }

    public String getPcType() {
        return pcType;
    }

    public String getRangefrom() {
        return rangefrom;
    }

    public String getRangeto() {
        return rangeto;
    }

    public void setCabs(String cabs) {
        this.cabs = cabs;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setPcBasefare(String pcBasefare) {
        this.pcBasefare = pcBasefare;
    }

    public void setPcBasefirstkm(String pcBasefirstkm) {
        this.pcBasefirstkm = pcBasefirstkm;
    }

    public void setPcCatid(String pcCatid) {
        this.pcCatid = pcCatid;
    }

    public void setPcCityid(String pcCityid) {
        this.pcCityid = pcCityid;
    }

    public void setPcConveniencecharge(String pcConveniencecharge) {
        this.pcConveniencecharge = pcConveniencecharge;
    }

    public void setPcRidechargepermin(String pcRidechargepermin) {
        this.pcRidechargepermin = pcRidechargepermin;
    }

    public void setPcType(String pcType) {
        this.pcType = pcType;
    }

    public void setRangefrom(String rangefrom) {
        this.rangefrom = rangefrom;
    }

    public void setRangeto(String rangeto) {
        this.rangeto = rangeto;
    }
}
