/*
 * Gson target for one rate-card record, with every value held as a String under the JSON key named
 * in its @SerializedName, whether the value is numeric or not. Gson fills the private fields
 * directly, so the getters and setters only serve callers, and any key missing from the JSON
 * leaves its field null. Nothing here parses, checks or combines the values, so callers that need
 * numbers must parse them and handle null or malformed text themselves.
 */
package com.calnezo.Requests.GetRateCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRateCardResponceData {
    /**
     * Fields prefixed pc_ map keys that carry that prefix. The Java name drops the underscore, so
     * the JSON key, not the field name, is what must match the server.
     */
    @SerializedName("pc_id")
    @Expose
    private String pcId;
    @SerializedName("pc_countryid")
    @Expose
    private String pcCountryid;
    @SerializedName("pc_stateid")
    @Expose
    private String pcStateid;
    @SerializedName("pc_cityid")
    @Expose
    private String pcCityid;
    @SerializedName("pc_catid")
    @Expose
    private String pcCatid;
    @SerializedName("pc_status")
    @Expose
    private String pcStatus;
    /**
     * Fare values are Strings: Gson reads a JSON number here as its text, so 45 arrives as "45".
     * Arithmetic needs an explicit parse such as Double.parseDouble, which throws on null or
     * non-numeric text.
     */
    @SerializedName("pc_basefare")
    @Expose
    private String pcBasefare;
    @SerializedName("pc_basefirstkm")
    @Expose
    private String pcBasefirstkm;
    @SerializedName("pc_ridechargepermin")
    @Expose
    private String pcRidechargepermin;
    @SerializedName("pc_conveniencecharge")
    @Expose
    private String pcConveniencecharge;
    @SerializedName("pc_type")
    @Expose
    private String pcType;
    /**
     * The tax value and tax name come as two independent strings, and nothing here ties a value to
     * a name or validates either one.
     */
    @SerializedName("taxvalue")
    @Expose
    private String taxvalue;
    @SerializedName("taxname")
    @Expose
    private String taxname;
    /**
     * Timestamps are kept as the raw text sent in the JSON, with no date parsing, so their format
     * is whatever the reply holds.
     */
    @SerializedName("pc_modifiedon")
    @Expose
    private String pcModifiedon;
    @SerializedName("pc_createdon")
    @Expose
    private String pcCreatedon;
    @SerializedName("intercitytype")
    @Expose
    private String intercitytype;
    @SerializedName("peakmulticharge")
    @Expose
    private String peakmulticharge;
    /**
     * peakfrom is declared here and peakto at the end of the list. Gson matches by key, not by
     * position, so declaration order does not affect parsing, and no check relates the two values.
     */
    @SerializedName("peakfrom")
    @Expose
    private String peakfrom;
    @SerializedName("charge")
    @Expose
    private String charge;
    @SerializedName("tollcharge")
    @Expose
    private String tollcharge;
    /**
     * rangefrom and rangeto are likewise two separate strings. A record may carry one without the
     * other, which leaves the missing one null.
     */
    @SerializedName("rangefrom")
    @Expose
    private String rangefrom;
    @SerializedName("rangeto")
    @Expose
    private String rangeto;
    @SerializedName("peakto")
    @Expose
    private String peakto;

    /**
     * Accessors are listed alphabetically rather than in field order. Each getter returns its
     * field unchanged and each setter overwrites it with no validation.
     */
    public String getCharge() {
        return charge;
    }

    public String getIntercitytype() {
        return intercitytype;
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

    public String getPcCountryid() {
        return pcCountryid;
    }

    public String getPcCreatedon() {
        return pcCreatedon;
    }

    public String getPcId() {
        return pcId;
    }

    public String getPcModifiedon() {
        return pcModifiedon;
    }

    public String getPcRidechargepermin() {
        return pcRidechargepermin;
    }

    public String getPcStateid() {
        return pcStateid;
    }

    public String getPcStatus() {
        return pcStatus;
    }

    public String getPcType() {
        return pcType;
    }

    public String getPeakfrom() {
        return peakfrom;
    }

    public String getPeakmulticharge() {
        return peakmulticharge;
    }

    public String getPeakto() {
        return peakto;
    }

    public String getRangefrom() {
        return rangefrom;
    }

    public String getRangeto() {
        return rangeto;
    }

    public String getTaxname() {
        return taxname;
    }

    public String getTaxvalue() {
        return taxvalue;
    }

    public String getTollcharge() {
        return tollcharge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setIntercitytype(String intercitytype) {
        this.intercitytype = intercitytype;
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

    public void setPcCountryid(String pcCountryid) {
        this.pcCountryid = pcCountryid;
    }

    public void setPcCreatedon(String pcCreatedon) {
        this.pcCreatedon = pcCreatedon;
    }

    public void setPcId(String pcId) {
        this.pcId = pcId;
    }

    public void setPcModifiedon(String pcModifiedon) {
        this.pcModifiedon = pcModifiedon;
    }

    public void setPcRidechargepermin(String pcRidechargepermin) {
        this.pcRidechargepermin = pcRidechargepermin;
    }

    public void setPcStateid(String pcStateid) {
        this.pcStateid = pcStateid;
    }

    public void setPcStatus(String pcStatus) {
        this.pcStatus = pcStatus;
    }

    public void setPcType(String pcType) {
        this.pcType = pcType;
    }

    public void setPeakfrom(String peakfrom) {
        this.peakfrom = peakfrom;
    }

    public void setPeakmulticharge(String peakmulticharge) {
        this.peakmulticharge = peakmulticharge;
    }

    public void setPeakto(String peakto) {
        this.peakto = peakto;
    }

    public void setRangefrom(String rangefrom) {
        this.rangefrom = rangefrom;
    }

    public void setRangeto(String rangeto) {
        this.rangeto = rangeto;
    }

    public void setTaxname(String taxname) {
        this.taxname = taxname;
    }

    public void setTaxvalue(String taxvalue) {
        this.taxvalue = taxvalue;
    }

    public void setTollcharge(String tollcharge) {
        this.tollcharge = tollcharge;
    }
}
