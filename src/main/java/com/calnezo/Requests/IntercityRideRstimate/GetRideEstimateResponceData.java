/*
 * Holds one fare option from an intercity estimate reply, filled by Gson from fifteen annotated
 * JSON keys. Every value except distance arrives as a string, so any arithmetic on prices, charges
 * or ranges must first parse them. A key missing from the reply leaves its field null. The extra
 * field DA carries no annotations and is normally filled through setDA, or by a JSON key named DA
 * when Gson uses default naming and is not limited to @Expose fields.
 */
package com.calnezo.Requests.IntercityRideRstimate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRideEstimateResponceData {

    /**
     * additionkms and additionkmscharge are strings, so combining them, for example multiplying a
     * count of extra kilometres by a per-kilometre charge, needs both parsed to numbers first. A
     * non-numeric value then throws NumberFormatException at that point rather than during
     * parsing.
     */
    @SerializedName("additionkms")
    @Expose
    private String additionkms;
    @SerializedName("additionkmscharge")
    @Expose
    private String additionkmscharge;
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("charge")
    @Expose
    private String charge;
    /**
     * This is the only numeric field. Gson accepts either a JSON number or a numeric string here,
     * so both 12.5 and "12.5" give 12.5. A non-numeric string makes parsing of the whole reply
     * fail.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    @SerializedName("estimatedprice")
    @Expose
    private String estimatedprice;
    /**
     * The key estinmatedtime is matched letter for letter, so a reply that spells it another way
     * leaves this field null.
     */
    @SerializedName("estinmatedtime")
    @Expose
    private String estinmatedtime;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("pc_basefare")
    @Expose
    private String pcBasefare;
    @SerializedName("pc_basefirstkm")
    @Expose
    private String pcBasefirstkm;
    /**
     * pc_catid, pc_cityid and pc_id are kept as strings, so comparing them with ids from other
     * replies is a string comparison.
     */
    @SerializedName("pc_catid")
    @Expose
    private String pcCatid;
    @SerializedName("pc_cityid")
    @Expose
    private String pcCityid;
    @SerializedName("pc_id")
    @Expose
    private String pcId;
    /**
     * rangefrom and rangeto are strings, so comparing them as text orders "10" before "9". Parse
     * both before checking whether a distance falls between them.
     */
    @SerializedName("rangefrom")
    @Expose
    private String rangefrom;
    @SerializedName("rangeto")
    @Expose
    private String rangeto;
    private String DA;

    public String getAdditionkms() {
        return additionkms;
    }

    public void setAdditionkms(String additionkms) {
        this.additionkms = additionkms;
    }

    public String getAdditionkmscharge() {
        return additionkmscharge;
    }

    public void setAdditionkmscharge(String additionkmscharge) {
        this.additionkmscharge = additionkmscharge;
    }

    public String getCapacity() {
        return capacity;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getEstimatedprice() {
        return estimatedprice;
    }

    public void setEstimatedprice(String estimatedprice) {
        this.estimatedprice = estimatedprice;
    }

    public String getEstinmatedtime() {
        return estinmatedtime;
    }

    public void setEstinmatedtime(String estinmatedtime) {
        this.estinmatedtime = estinmatedtime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPcBasefare() {
        return pcBasefare;
    }

    public void setPcBasefare(String pcBasefare) {
        this.pcBasefare = pcBasefare;
    }

    public String getPcBasefirstkm() {
        return pcBasefirstkm;
    }

    public void setPcBasefirstkm(String pcBasefirstkm) {
        this.pcBasefirstkm = pcBasefirstkm;
    }

    public String getPcCatid() {
        return pcCatid;
    }

    public void setPcCatid(String pcCatid) {
        this.pcCatid = pcCatid;
    }

    public String getPcCityid() {
        return pcCityid;
    }

    public void setPcCityid(String pcCityid) {
        this.pcCityid = pcCityid;
    }

    public String getPcId() {
        return pcId;
    }

    public void setPcId(String pcId) {
        this.pcId = pcId;
    }

    public String getRangefrom() {
        return rangefrom;
    }

    public void setRangefrom(String rangefrom) {
        this.rangefrom = rangefrom;
    }

    public String getRangeto() {
        return rangeto;
    }

    public void setRangeto(String rangeto) {
        this.rangeto = rangeto;
    }

    public String getDA() {
        return DA;
    }

    public void setDA(String DA) {
        this.DA = DA;
    }
}
