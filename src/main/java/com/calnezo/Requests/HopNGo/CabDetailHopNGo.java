/*
 * Holds one cab entry for the HopNGo exchange, built in one of two ways. Gson can fill the
 * annotated fields from a JSON object keyed by the @SerializedName names. Alternatively, the
 * constructor copies values from a CabsRealm record. Payment mode, coupon and driver id sit in
 * unannotated fields and are set through setters after creation. Some fields have two accessor
 * pairs spelled with different capitalisation, and both pairs read and write the same field.
 */
package com.calnezo.Requests.HopNGo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calnezo.Realm.CabsRealm;

public class CabDetailHopNGo {
    @SerializedName("cabid")
    @Expose
    private String cabid;
    @SerializedName("caticon")
    @Expose
    private String caticon;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("d_current_status")
    @Expose
    private String dCurrentStatus;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("v_licence_no")
    @Expose
    private String vLicenceNo;
    @SerializedName("v_noofseat")
    @Expose
    private String vNoofSeat;
    @SerializedName("v_vehiclename")
    @Expose
    private String vVehiclename;

    /**
     * Copies five getters of the CabsRealm record into six fields and leaves caticon, city,
     * dCurrentStatus, vNoofSeat, paymenyMode and couponId null. A null argument throws
     * NullPointerException on the first getter call. When Gson parses a reply into this class, it
     * finds no no-argument constructor and creates instances without running this one.
     */
    public CabDetailHopNGo(CabsRealm cabsRealm) {
        vLicenceNo = cabsRealm.getOriginAddresses();
        cabid = cabsRealm.getUid();
        name = cabsRealm.getFirstName();
        id = cabsRealm.getCabType();
        vVehiclename = cabsRealm.getDestinationAddresses();
        // cabid and driverId both come from getUid, so after construction the two hold the same
        // value until a setter changes one of them.
        driverId = cabsRealm.getUid();
        // The duration value goes through String.valueOf, so distance holds its text form rather
        // than a number.
        distance = String.valueOf(cabsRealm.getDurationValue());
    }

    private String paymenyMode, couponId,driverId;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getCabid() {
        return cabid;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getPaymenyMode() {
        return paymenyMode;
    }

    public void setPaymenyMode(String paymenyMode) {
        this.paymenyMode = paymenyMode;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setCabid(String cabid) {
        this.cabid = cabid;
    }

    public String getCaticon() {
        return caticon;
    }

    public void setCaticon(String caticon) {
        this.caticon = caticon;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDCurrentStatus() {
        return dCurrentStatus;
    }

    public void setDCurrentStatus(String dCurrentStatus) {
        this.dCurrentStatus = dCurrentStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVLicenceNo() {
        return vLicenceNo;
    }

    public void setVLicenceNo(String vLicenceNo) {
        this.vLicenceNo = vLicenceNo;
    }

    public String getVVehiclename() {
        return vVehiclename;
    }

    public void setVVehiclename(String vVehiclename) {
        this.vVehiclename = vVehiclename;
    }
/**
 * This lower-case accessor pair works on the same field as getDCurrentStatus and
 * setDCurrentStatus. The same holds for the vLicenceNo and vVehiclename pairs below, so a value
 * set through either spelling is seen through the other.
 */
public String getdCurrentStatus() {
        return dCurrentStatus;
    }

    public void setdCurrentStatus(String dCurrentStatus) {
        this.dCurrentStatus = dCurrentStatus;
    }

    public String getvLicenceNo() {
        return vLicenceNo;
    }

    public void setvLicenceNo(String vLicenceNo) {
        this.vLicenceNo = vLicenceNo;
    }

    public String getvNoofSeat() {
        return vNoofSeat;
    }

    public void setvNoofSeat(String vNoofSeat) {
        this.vNoofSeat = vNoofSeat;
    }

    public String getvVehiclename() {
        return vVehiclename;
    }

    public void setvVehiclename(String vVehiclename) {
        this.vVehiclename = vVehiclename;
    }

}
