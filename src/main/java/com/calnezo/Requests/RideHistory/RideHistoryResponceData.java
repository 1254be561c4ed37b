/*
 * A data holder that Gson fills from one JSON object of a ride-history response, matching each
 * annotated field to the JSON key named in its @SerializedName. Nearly all values are kept as the
 * raw text the server sends, and no field is converted or checked. The class only stores values:
 * each getter returns its field and each setter overwrites it, with no shared logic between them.
 * The two fields without annotations can be filled by the setters, and also from JSON depending on
 * how the Gson instance is configured.
 */
package com.calnezo.Requests.RideHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies the implicit no-argument one, which Gson uses to
 * create the instance before it assigns fields. Any JSON key absent from the response leaves its
 * field null.
 */
public class RideHistoryResponceData {

    @SerializedName("c_latt")
    @Expose
    private String cLatt;
    @SerializedName("c_long")
    @Expose
    private String cLong;
    @SerializedName("c_contacno")
    @Expose
    private String cContacno;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("ridetype")
    @Expose
    private String ridetype;
    @SerializedName("r_delivereddate")
    @Expose
    private String rDelivereddate;
    @SerializedName("c_dest_lat")
    @Expose
    private String cDestLat;
    @SerializedName("c_dest_lng")
    @Expose
    private String cDestLng;
    @SerializedName("d_CreatedOn")
    @Expose
    private String dCreatedOn;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON value: a JSON string becomes a
     * String, a number becomes a Double, an object becomes a map, an array becomes a list, and
     * JSON null stays null.
     */
    @SerializedName("d_ModifiedOn")
    @Expose
    private Object dModifiedOn;
    @SerializedName("n_CreatedBy")
    @Expose
    private Object nCreatedBy;
    @SerializedName("n_ModifiedBy")
    @Expose
    private Object nModifiedBy;
    @SerializedName("n_AdminType")
    @Expose
    private Object nAdminType;
    @SerializedName("b_Deleted")
    @Expose
    private String bDeleted;
    /**
     * Amounts and distances are held as text. Gson's String adapter also accepts a JSON number
     * here, so 120.5 on the wire is stored as "120.5". Callers must parse it themselves, and an
     * empty string or null makes Double.parseDouble throw.
     */
    @SerializedName("actual_cost")
    @Expose
    private String actualCost;
    @SerializedName("actual_kms")
    @Expose
    private String actualKms;
    @SerializedName("estimated_cost")
    @Expose
    private String estimatedCost;
    @SerializedName("actual_time")
    @Expose
    private String actualTime;
    @SerializedName("estimated_time")
    @Expose
    private String estimatedTime;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("gross_amount")
    @Expose
    private String grossAmount;
    @SerializedName("pay_mode")
    @Expose
    private String payMode;
    @SerializedName("pay_success")
    @Expose
    private String paySuccess;
    @SerializedName("cancelled_why")
    @Expose
    private String cancelledWhy;
    @SerializedName("b_cancelled_by")
    @Expose
    private String bCancelledBy;
    /**
     * These four slots are typed Object for the same reason as d_ModifiedOn above. A caller has to
     * check the runtime type with instanceof before casting, because the same key can yield a
     * String in one response and a Double or null in another.
     */
    @SerializedName("d_reason1")
    @Expose
    private Object dReason1;
    @SerializedName("d_alter1")
    @Expose
    private Object dAlter1;
    @SerializedName("d_reason2")
    @Expose
    private Object dReason2;
    @SerializedName("d_alter2")
    @Expose
    private Object dAlter2;
    @SerializedName("v_licence_no")
    @Expose
    private String vLicenceNo;
    /**
     * Dates and times are plain strings with no parsing here. Any ordering or formatting depends
     * entirely on the text the server sends.
     */
    @SerializedName("r_pickupdate")
    @Expose
    private String rPickupdate;
    @SerializedName("driver_id")
    @Expose
    private String driverId;
    @SerializedName("driver_pic")
    @Expose
    private String driverPic;
    @SerializedName("demail")
    @Expose
    private String demail;
    @SerializedName("dname")
    @Expose
    private String dname;
    @SerializedName("dcontact")
    @Expose
    private String dcontact;
    @SerializedName("vehical_id")
    @Expose
    private String vehicalId;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("v_category")
    @Expose
    private String vCategory;
    @SerializedName("hopngo")
    @Expose
    private String hopngo;
    @SerializedName("crn_no")
    @Expose
    private String crnNo;
    @SerializedName("price_city_id")
    @Expose
    private String priceCityId;
    @SerializedName("coupon_discount")
    @Expose
    private String couponDiscount;
    @SerializedName("oid")
    @Expose
    private String oid;
    @SerializedName("tempcust_name")
    @Expose
    private String tempcustName;
    @SerializedName("way_bill")
    @Expose
    private String wayBill;
    @SerializedName("alter_driver")
    @Expose
    private String alterDriver;
    /**
     * Held as a String, not a boolean. If the server sends JSON true, Gson's String adapter stores
     * "true", so comparisons must be textual, for example "true".equals(getIsCoupon()), which is
     * also null-safe.
     */
    @SerializedName("isCoupon")
    @Expose
    private String isCoupon;
    @SerializedName("coupon_id")
    @Expose
    private String couponId;
    @SerializedName("booking_status")
    @Expose
    private String bookingStatus;
    @SerializedName("cash_paid")
    @Expose
    private String cashPaid;
    @SerializedName("wallet_paid")
    @Expose
    private String walletPaid;
    @SerializedName("intercitytype")
    @Expose
    private String intercitytype;
    @SerializedName("fromcityid")
    @Expose
    private String fromcityid;
    @SerializedName("tocityid")
    @Expose
    private String tocityid;
    @SerializedName("driversvehical_id")
    @Expose
    private String driversvehicalId;
    @SerializedName("diliver_time")
    @Expose
    private String diliverTime;
    @SerializedName("pickup_time")
    @Expose
    private String pickupTime;
    /**
     * This is the last field mapped from the JSON. The two fields below carry no annotations.
     */
    @SerializedName("first_name")
    @Expose
    private String firstName;

    private String shareName;
    private String shareNum;

    /**
     * Every getter returns the stored reference unchanged. It gives null whenever the key was
     * missing or explicitly null in the JSON, so callers that display or parse these values need a
     * null check.
     */
    public String getActualCost() {
        return actualCost;
    }

    public String getActualKms() {
        return actualKms;
    }

    public String getActualTime() {
        return actualTime;
    }

    public String getAlterDriver() {
        return alterDriver;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getCancelledWhy() {
        return cancelledWhy;
    }

    public String getCashPaid() {
        return cashPaid;
    }

    public String getContact() {
        return contact;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCrnNo() {
        return crnNo;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDcontact() {
        return dcontact;
    }

    public String getDemail() {
        return demail;
    }

    public String getDestination() {
        return destination;
    }

    public String getDiliverTime() {
        return diliverTime;
    }

    public String getDname() {
        return dname;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverPic() {
        return driverPic;
    }

    public String getDriversvehicalId() {
        return driversvehicalId;
    }

    public String getEstimatedCost() {
        return estimatedCost;
    }

    public String getEstimatedTime() {
        return estimatedTime;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFromcityid() {
        return fromcityid;
    }

    public String getGrossAmount() {
        return grossAmount;
    }

    public String getHopngo() {
        return hopngo;
    }

    public String getIntercitytype() {
        return intercitytype;
    }

    public String getIsCoupon() {
        return isCoupon;
    }

    public String getOid() {
        return oid;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getPaySuccess() {
        return paySuccess;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public String getPriceCityId() {
        return priceCityId;
    }

    public String getRidetype() {
        return ridetype;
    }

    public String getShareName() {
        return shareName;
    }

    public String getShareNum() {
        return shareNum;
    }

    public String getSource() {
        return source;
    }

    public String getTempcustName() {
        return tempcustName;
    }

    public String getTocityid() {
        return tocityid;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getVehicalId() {
        return vehicalId;
    }

    public String getWalletPaid() {
        return walletPaid;
    }

    public String getWayBill() {
        return wayBill;
    }

    /**
     * These accessor names keep the single lowercase prefix letter right after "get", so they are
     * getbCancelledBy rather than getBCancelledBy. A caller that looks up accessors by a
     * capitalized name will not find them.
     */
    public String getbCancelledBy() {
        return bCancelledBy;
    }

    public String getbDeleted() {
        return bDeleted;
    }

    public String getcContacno() {
        return cContacno;
    }

    public String getcDestLat() {
        return cDestLat;
    }

    public String getcDestLng() {
        return cDestLng;
    }

    public String getcLatt() {
        return cLatt;
    }

    public String getcLong() {
        return cLong;
    }

    /**
     * The Object getters hand back whatever type Gson produced for the key. For example, a JSON
     * value of 3 arrives as the Double 3.0, not an Integer, so casting straight to Integer throws
     * ClassCastException.
     */
    public Object getdAlter1() {
        return dAlter1;
    }

    public Object getdAlter2() {
        return dAlter2;
    }

    public String getdCreatedOn() {
        return dCreatedOn;
    }

    public Object getdModifiedOn() {
        return dModifiedOn;
    }

    public Object getdReason1() {
        return dReason1;
    }

    public Object getdReason2() {
        return dReason2;
    }

    public Object getnAdminType() {
        return nAdminType;
    }

    public Object getnCreatedBy() {
        return nCreatedBy;
    }

    public Object getnModifiedBy() {
        return nModifiedBy;
    }

    public String getrDelivereddate() {
        return rDelivereddate;
    }

    public String getrPickupdate() {
        return rPickupdate;
    }

    public String getvCategory() {
        return vCategory;
    }

    public String getvLicenceNo() {
        return vLicenceNo;
    }

    /**
     * Setters assign without validation or conversion, so null, empty or non-numeric text is
     * stored as given. A value set here replaces anything Gson deserialized into the same field.
     */
    public void setActualCost(String actualCost) {
        this.actualCost = actualCost;
    }

    public void setActualKms(String actualKms) {
        this.actualKms = actualKms;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public void setAlterDriver(String alterDriver) {
        this.alterDriver = alterDriver;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setCancelledWhy(String cancelledWhy) {
        this.cancelledWhy = cancelledWhy;
    }

    public void setCashPaid(String cashPaid) {
        this.cashPaid = cashPaid;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCrnNo(String crnNo) {
        this.crnNo = crnNo;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDcontact(String dcontact) {
        this.dcontact = dcontact;
    }

    public void setDemail(String demail) {
        this.demail = demail;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDiliverTime(String diliverTime) {
        this.diliverTime = diliverTime;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverPic(String driverPic) {
        this.driverPic = driverPic;
    }

    public void setDriversvehicalId(String driversvehicalId) {
        this.driversvehicalId = driversvehicalId;
    }

    public void setEstimatedCost(String estimatedCost) {
        this.estimatedCost = estimatedCost;
    }

    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFromcityid(String fromcityid) {
        this.fromcityid = fromcityid;
    }

    public void setGrossAmount(String grossAmount) {
        this.grossAmount = grossAmount;
    }

    public void setHopngo(String hopngo) {
        this.hopngo = hopngo;
    }

    public void setIntercitytype(String intercitytype) {
        this.intercitytype = intercitytype;
    }

    public void setIsCoupon(String isCoupon) {
        this.isCoupon = isCoupon;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPaySuccess(String paySuccess) {
        this.paySuccess = paySuccess;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setPriceCityId(String priceCityId) {
        this.priceCityId = priceCityId;
    }

    public void setRidetype(String ridetype) {
        this.ridetype = ridetype;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTempcustName(String tempcustName) {
        this.tempcustName = tempcustName;
    }

    public void setTocityid(String tocityid) {
        this.tocityid = tocityid;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setVehicalId(String vehicalId) {
        this.vehicalId = vehicalId;
    }

    public void setWalletPaid(String walletPaid) {
        this.walletPaid = walletPaid;
    }

    public void setWayBill(String wayBill) {
        this.wayBill = wayBill;
    }

    /**
     * Setter names keep the same lowercase prefix after "set" as the matching getters.
     */
    public void setbCancelledBy(String bCancelledBy) {
        this.bCancelledBy = bCancelledBy;
    }

    public void setbDeleted(String bDeleted) {
        this.bDeleted = bDeleted;
    }

    public void setcContacno(String cContacno) {
        this.cContacno = cContacno;
    }

    public void setcDestLat(String cDestLat) {
        this.cDestLat = cDestLat;
    }

    public void setcDestLng(String cDestLng) {
        this.cDestLng = cDestLng;
    }

    public void setcLatt(String cLatt) {
        this.cLatt = cLatt;
    }

    public void setcLong(String cLong) {
        this.cLong = cLong;
    }

    /**
     * Accepts any object. If this instance is later serialized with Gson, the value is written
     * using its runtime type, so a map set here becomes a JSON object under the "d_alter1" key.
     */
    public void setdAlter1(Object dAlter1) {
        this.dAlter1 = dAlter1;
    }

    public void setdAlter2(Object dAlter2) {
        this.dAlter2 = dAlter2;
    }

    public void setdCreatedOn(String dCreatedOn) {
        this.dCreatedOn = dCreatedOn;
    }

    public void setdModifiedOn(Object dModifiedOn) {
        this.dModifiedOn = dModifiedOn;
    }

    public void setdReason1(Object dReason1) {
        this.dReason1 = dReason1;
    }

    public void setdReason2(Object dReason2) {
        this.dReason2 = dReason2;
    }

    public void setnAdminType(Object nAdminType) {
        this.nAdminType = nAdminType;
    }

    public void setnCreatedBy(Object nCreatedBy) {
        this.nCreatedBy = nCreatedBy;
    }

    public void setnModifiedBy(Object nModifiedBy) {
        this.nModifiedBy = nModifiedBy;
    }

    public void setrDelivereddate(String rDelivereddate) {
        this.rDelivereddate = rDelivereddate;
    }

    public void setrPickupdate(String rPickupdate) {
        this.rPickupdate = rPickupdate;
    }

    public void setvCategory(String vCategory) {
        this.vCategory = vCategory;
    }

    /**
     * Like every setter in the class, this one only overwrites the field. Nothing checks the other
     * fields for consistency, so callers must keep related values, such as cost and distance,
     * consistent themselves.
     */
    public void setvLicenceNo(String vLicenceNo) {
        this.vLicenceNo = vLicenceNo;
    }
}
