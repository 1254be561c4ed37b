package com.calnezo.Requests.RideHistoryDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson binds the ride-detail JSON object to this class. Every field stays null when its key is
 * absent or JSON null, so callers must null-check each getter before use. Amounts, distances,
 * times and coordinates are held as String, so any arithmetic needs parsing first, and parsing can
 * fail on empty or non-numeric text.
 */
public class RideHistoryDetailResponceData {

    @SerializedName("actual_cost")
    @Expose
    private String actualCost;
    @SerializedName("actual_kms")
    @Expose
    private String actualKms;
    @SerializedName("actual_time")
    @Expose
    private String actualTime;
    @SerializedName("alter_driver")
    @Expose
    private String alterDriver;
    /**
     * The one-letter lowercase prefix makes the accessor names getbCancelledBy and
     * setbCancelledBy. Code that looks up accessors by bean naming must use that exact casing.
     */
    @SerializedName("b_cancelled_by")
    @Expose
    private String bCancelledBy;
    /**
     * Gson matches keys case-sensitively. "b_Deleted" keeps its capital D, and a server key
     * spelled "b_deleted" would leave this null.
     */
    @SerializedName("b_Deleted")
    @Expose
    private String bDeleted;
    @SerializedName("base_fare")
    @Expose
    private String baseFare;
    @SerializedName("booking_status")
    @Expose
    private String bookingStatus;
    @SerializedName("c_contacno")
    @Expose
    private String cContacno;
    /**
     * The destination coordinates arrive as text. Double.parseDouble throws on null, and
     * NumberFormatException on blank or malformed values.
     */
    @SerializedName("c_dest_lat")
    @Expose
    private String cDestLat;
    @SerializedName("c_dest_lng")
    @Expose
    private String cDestLng;
    /**
     * The spellings "c_latt" and "c_long" must match the server keys exactly as written.
     */
    @SerializedName("c_latt")
    @Expose
    private String cLatt;
    @SerializedName("c_long")
    @Expose
    private String cLong;
    @SerializedName("cancelled_why")
    @Expose
    private String cancelledWhy;
    @SerializedName("cash_paid")
    @Expose
    private String cashPaid;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("convenience_charge")
    @Expose
    private String convenienceCharge;
    @SerializedName("coupon_discount")
    @Expose
    private String couponDiscount;
    @SerializedName("coupon_id")
    @Expose
    private String couponId;
    @SerializedName("coupon_price")
    @Expose
    private String couponPrice;
    @SerializedName("crn_no")
    @Expose
    private String crnNo;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON value: String, Double for
     * any number (e.g. 5 becomes 5.0), Boolean, a List, a map for an object, or null. Casting
     * without checking the type can throw ClassCastException.
     */
    @SerializedName("d_alter1")
    @Expose
    private Object dAlter1;
    /**
     * Same rule as d_alter1: the runtime type follows the JSON value, so check it with instanceof
     * before casting.
     */
    @SerializedName("d_alter2")
    @Expose
    private Object dAlter2;
    /**
     * This key keeps its capital C, while its sibling d_ModifiedOn below is typed Object, not
     * String.
     */
    @SerializedName("d_CreatedOn")
    @Expose
    private String dCreatedOn;
    /**
     * Typed Object, unlike d_CreatedOn, so a string timestamp, a number or null can each come back
     * here depending on the payload.
     */
    @SerializedName("d_ModifiedOn")
    @Expose
    private Object dModifiedOn;
    /**
     * The runtime type depends on the JSON value. A plain String cast fails if the server sends a
     * number or an object.
     */
    @SerializedName("d_reason1")
    @Expose
    private Object dReason1;
    @SerializedName("d_reason2")
    @Expose
    private Object dReason2;
    @SerializedName("dcontact")
    @Expose
    private String dcontact;
    @SerializedName("demail")
    @Expose
    private String demail;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("diliver_time")
    @Expose
    private String diliverTime;
    @SerializedName("dname")
    @Expose
    private String dname;
    @SerializedName("driver_id")
    @Expose
    private String driverId;
    @SerializedName("driver_pic")
    @Expose
    private String driverPic;
    @SerializedName("driversvehical_id")
    @Expose
    private String driversvehicalId;
    @SerializedName("estimated_cost")
    @Expose
    private String estimatedCost;
    @SerializedName("estimated_time")
    @Expose
    private String estimatedTime;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("fromcityid")
    @Expose
    private String fromcityid;
    /**
     * gross_amount and gross_amt are two separate keys, each bound to its own field. Filling one
     * never fills the other, so read the one the payload actually carries.
     */
    @SerializedName("gross_amount")
    @Expose
    private String grossAmount;
    @SerializedName("gross_amt")
    @Expose
    private String grossAmt;
    @SerializedName("hopngo")
    @Expose
    private String hopngo;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("intercitytype")
    @Expose
    private String intercitytype;
    @SerializedName("isCoupon")
    @Expose
    private String isCoupon;
    /**
     * The n_ fields are Object. A JSON number here becomes a Double, so an integer-looking 2
     * arrives as 2.0.
     */
    @SerializedName("n_AdminType")
    @Expose
    private Object nAdminType;
    @SerializedName("n_CreatedBy")
    @Expose
    private Object nCreatedBy;
    @SerializedName("n_ModifiedBy")
    @Expose
    private Object nModifiedBy;
    /**
     * Held as text, like every other amount; convert it before comparing or summing.
     */
    @SerializedName("net_amt")
    @Expose
    private String netAmt;
    @SerializedName("oid")
    @Expose
    private String oid;
    @SerializedName("pay_mode")
    @Expose
    private String payMode;
    @SerializedName("pay_success")
    @Expose
    private String paySuccess;
    /**
     * The key must match "perminute_charge_accordingly" character for character, or this stays
     * null.
     */
    @SerializedName("perminute_charge_accordingly")
    @Expose
    private String perminuteChargeAccordingly;
    @SerializedName("pickup_time")
    @Expose
    private String pickupTime;
    private String poly;
    @SerializedName("price_city_id")
    @Expose
    private String priceCityId;
    /**
     * The r_ date fields are raw server strings; no date parsing happens here.
     */
    @SerializedName("r_delivereddate")
    @Expose
    private String rDelivereddate;
    @SerializedName("r_pickupdate")
    @Expose
    private String rPickupdate;
    @SerializedName("ride_charge")
    @Expose
    private String rideCharge;
    @SerializedName("ride_id")
    @Expose
    private String rideId;
    @SerializedName("ridetype")
    @Expose
    private String ridetype;
    @SerializedName("source")
    @Expose
    private String source;
    /**
     * The keys are spelled "summery_…"; keep that spelling when matching against the server.
     */
    @SerializedName("summery_created_on")
    @Expose
    private String summeryCreatedOn;
    @SerializedName("summery_modified_on")
    @Expose
    private String summeryModifiedOn;
    @SerializedName("tax_charge")
    @Expose
    private String taxCharge;
    @SerializedName("tempcust_name")
    @Expose
    private String tempcustName;
    @SerializedName("tocityid")
    @Expose
    private String tocityid;
    @SerializedName("tolltax")
    @Expose
    private String tolltax;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    /**
     * The v_ prefix yields accessors like getvCategory, with a lowercase v after "get".
     */
    @SerializedName("v_category")
    @Expose
    private String vCategory;
    @SerializedName("v_exteriorcolor")
    @Expose
    private String vExteriorcolor;
    @SerializedName("v_licence_no")
    @Expose
    private String vLicenceNo;
    @SerializedName("v_vehiclename")
    @Expose
    private String vVehiclename;
    /**
     * "vehical_id" and "driversvehical_id" are distinct keys with distinct fields.
     */
    @SerializedName("vehical_id")
    @Expose
    private String vehicalId;
    @SerializedName("wait_charge")
    @Expose
    private String waitCharge;
    @SerializedName("wallet_paid")
    @Expose
    private String walletPaid;
    @SerializedName("way_bill")
    @Expose
    private String wayBill;

    /**
     * 
     * @return
     *     The actualCost
     */
    public String getActualCost() {
        // Returns the stored String as is: null if the key was absent, otherwise the server text
        // unchanged.
        return actualCost;
    }

    /**
     * 
     * @param actualCost
     *     The actual_cost
     */
    public void setActualCost(String actualCost) {
        // Setting this only changes this object; nothing is recomputed from it.
        this.actualCost = actualCost;
    }

    /**
     * 
     * @return
     *     The actualKms
     */
    public String getActualKms() {
        return actualKms;
    }

    /**
     * 
     * @param actualKms
     *     The actual_kms
     */
    public void setActualKms(String actualKms) {
        this.actualKms = actualKms;
    }

    /**
     * 
     * @return
     *     The actualTime
     */
    public String getActualTime() {
        return actualTime;
    }

    /**
     * 
     * @param actualTime
     *     The actual_time
     */
    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    /**
     * 
     * @return
     *     The alterDriver
     */
    public String getAlterDriver() {
        return alterDriver;
    }

    /**
     * 
     * @param alterDriver
     *     The alter_driver
     */
    public void setAlterDriver(String alterDriver) {
        this.alterDriver = alterDriver;
    }

    /**
     * 
     * @return
     *     The bCancelledBy
     */
    public String getbCancelledBy() {
        return bCancelledBy;
    }

    /**
     * 
     * @param bCancelledBy
     *     The b_cancelled_by
     */
    public void setbCancelledBy(String bCancelledBy) {
        this.bCancelledBy = bCancelledBy;
    }

    /**
     * 
     * @return
     *     The bDeleted
     */
    public String getbDeleted() {
        return bDeleted;
    }

    /**
     * 
     * @param bDeleted
     *     The b_Deleted
     */
    public void setbDeleted(String bDeleted) {
        this.bDeleted = bDeleted;
    }

    /**
     * 
     * @return
     *     The baseFare
     */
    public String getBaseFare() {
        return baseFare;
    }

    /**
     * 
     * @param baseFare
     *     The base_fare
     */
    public void setBaseFare(String baseFare) {
        this.baseFare = baseFare;
    }

    /**
     * 
     * @return
     *     The bookingStatus
     */
    public String getBookingStatus() {
        return bookingStatus;
    }

    /**
     * 
     * @param bookingStatus
     *     The booking_status
     */
    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    /**
     * 
     * @return
     *     The cContacno
     */
    public String getcContacno() {
        return cContacno;
    }

    /**
     * 
     * @param cContacno
     *     The c_contacno
     */
    public void setcContacno(String cContacno) {
        this.cContacno = cContacno;
    }

    /**
     * 
     * @return
     *     The cDestLat
     */
    public String getcDestLat() {
        return cDestLat;
    }

    /**
     * 
     * @param cDestLat
     *     The c_dest_lat
     */
    public void setcDestLat(String cDestLat) {
        this.cDestLat = cDestLat;
    }

    /**
     * 
     * @return
     *     The cDestLng
     */
    public String getcDestLng() {
        return cDestLng;
    }

    /**
     * 
     * @param cDestLng
     *     The c_dest_lng
     */
    public void setcDestLng(String cDestLng) {
        this.cDestLng = cDestLng;
    }

    /**
     * 
     * @return
     *     The cLatt
     */
    public String getcLatt() {
        return cLatt;
    }

    /**
     * 
     * @param cLatt
     *     The c_latt
     */
    public void setcLatt(String cLatt) {
        this.cLatt = cLatt;
    }

    /**
     * 
     * @return
     *     The cLong
     */
    public String getcLong() {
        return cLong;
    }

    /**
     * 
     * @param cLong
     *     The c_long
     */
    public void setcLong(String cLong) {
        this.cLong = cLong;
    }

    /**
     * 
     * @return
     *     The cancelledWhy
     */
    public String getCancelledWhy() {
        return cancelledWhy;
    }

    /**
     * 
     * @param cancelledWhy
     *     The cancelled_why
     */
    public void setCancelledWhy(String cancelledWhy) {
        this.cancelledWhy = cancelledWhy;
    }

    /**
     * 
     * @return
     *     The cashPaid
     */
    public String getCashPaid() {
        return cashPaid;
    }

    /**
     * 
     * @param cashPaid
     *     The cash_paid
     */
    public void setCashPaid(String cashPaid) {
        this.cashPaid = cashPaid;
    }

    /**
     * 
     * @return
     *     The contact
     */
    public String getContact() {
        return contact;
    }

    /**
     * 
     * @param contact
     *     The contact
     */
    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * 
     * @return
     *     The convenienceCharge
     */
    public String getConvenienceCharge() {
        return convenienceCharge;
    }

    /**
     * 
     * @param convenienceCharge
     *     The convenience_charge
     */
    public void setConvenienceCharge(String convenienceCharge) {
        this.convenienceCharge = convenienceCharge;
    }

    /**
     * 
     * @return
     *     The couponDiscount
     */
    public String getCouponDiscount() {
        return couponDiscount;
    }

    /**
     * 
     * @param couponDiscount
     *     The coupon_discount
     */
    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    /**
     * 
     * @return
     *     The couponId
     */
    public String getCouponId() {
        return couponId;
    }

    /**
     * 
     * @param couponId
     *     The coupon_id
     */
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    /**
     * 
     * @return
     *     The couponPrice
     */
    public String getCouponPrice() {
        return couponPrice;
    }

    /**
     * 
     * @param couponPrice
     *     The coupon_price
     */
    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    /**
     * 
     * @return
     *     The crnNo
     */
    public String getCrnNo() {
        return crnNo;
    }

    /**
     * 
     * @param crnNo
     *     The crn_no
     */
    public void setCrnNo(String crnNo) {
        this.crnNo = crnNo;
    }

    /**
     * 
     * @return
     *     The customerId
     */
    public String getCustomerId() {
        return customerId;
    }

    /**
     * 
     * @param customerId
     *     The customer_id
     */
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * 
     * @return
     *     The dAlter1
     */
    public Object getdAlter1() {
        // May return any of Gson's runtime types or null; check with instanceof before use.
        return dAlter1;
    }

    /**
     * 
     * @param dAlter1
     *     The d_alter1
     */
    public void setdAlter1(Object dAlter1) {
        this.dAlter1 = dAlter1;
    }

    /**
     * 
     * @return
     *     The dAlter2
     */
    public Object getdAlter2() {
        return dAlter2;
    }

    /**
     * 
     * @param dAlter2
     *     The d_alter2
     */
    public void setdAlter2(Object dAlter2) {
        this.dAlter2 = dAlter2;
    }

    /**
     * 
     * @return
     *     The dCreatedOn
     */
    public String getdCreatedOn() {
        return dCreatedOn;
    }

    /**
     * 
     * @param dCreatedOn
     *     The d_CreatedOn
     */
    public void setdCreatedOn(String dCreatedOn) {
        this.dCreatedOn = dCreatedOn;
    }

    /**
     * 
     * @return
     *     The dModifiedOn
     */
    public Object getdModifiedOn() {
        // Unlike getdCreatedOn this returns Object, so the caller must convert it to text itself.
        return dModifiedOn;
    }

    /**
     * 
     * @param dModifiedOn
     *     The d_ModifiedOn
     */
    public void setdModifiedOn(Object dModifiedOn) {
        this.dModifiedOn = dModifiedOn;
    }

    /**
     * 
     * @return
     *     The dReason1
     */
    public Object getdReason1() {
        return dReason1;
    }

    /**
     * 
     * @param dReason1
     *     The d_reason1
     */
    public void setdReason1(Object dReason1) {
        this.dReason1 = dReason1;
    }

    /**
     * 
     * @return
     *     The dReason2
     */
    public Object getdReason2() {
        return dReason2;
    }

    /**
     * 
     * @param dReason2
     *     The d_reason2
     */
    public void setdReason2(Object dReason2) {
        this.dReason2 = dReason2;
    }

    /**
     * 
     * @return
     *     The dcontact
     */
    public String getDcontact() {
        return dcontact;
    }

    /**
     * 
     * @param dcontact
     *     The dcontact
     */
    public void setDcontact(String dcontact) {
        this.dcontact = dcontact;
    }

    /**
     * 
     * @return
     *     The demail
     */
    public String getDemail() {
        return demail;
    }

    /**
     * 
     * @param demail
     *     The demail
     */
    public void setDemail(String demail) {
        this.demail = demail;
    }

    /**
     * 
     * @return
     *     The destination
     */
    public String getDestination() {
        return destination;
    }

    /**
     * 
     * @param destination
     *     The destination
     */
    public void setDestination(String destination) {
        this.destination = destination;
    }

    /**
     * 
     * @return
     *     The diliverTime
     */
    public String getDiliverTime() {
        return diliverTime;
    }

    /**
     * 
     * @param diliverTime
     *     The diliver_time
     */
    public void setDiliverTime(String diliverTime) {
        this.diliverTime = diliverTime;
    }

    /**
     * 
     * @return
     *     The dname
     */
    public String getDname() {
        return dname;
    }

    /**
     * 
     * @param dname
     *     The dname
     */
    public void setDname(String dname) {
        this.dname = dname;
    }

    /**
     * 
     * @return
     *     The driverId
     */
    public String getDriverId() {
        return driverId;
    }

    /**
     * 
     * @param driverId
     *     The driver_id
     */
    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    /**
     * 
     * @return
     *     The driverPic
     */
    public String getDriverPic() {
        return driverPic;
    }

    /**
     * 
     * @param driverPic
     *     The driver_pic
     */
    public void setDriverPic(String driverPic) {
        this.driverPic = driverPic;
    }

    /**
     * 
     * @return
     *     The driversvehicalId
     */
    public String getDriversvehicalId() {
        return driversvehicalId;
    }

    /**
     * 
     * @param driversvehicalId
     *     The driversvehical_id
     */
    public void setDriversvehicalId(String driversvehicalId) {
        this.driversvehicalId = driversvehicalId;
    }

    /**
     * 
     * @return
     *     The estimatedCost
     */
    public String getEstimatedCost() {
        return estimatedCost;
    }

    /**
     * 
     * @param estimatedCost
     *     The estimated_cost
     */
    public void setEstimatedCost(String estimatedCost) {
        this.estimatedCost = estimatedCost;
    }

    /**
     * 
     * @return
     *     The estimatedTime
     */
    public String getEstimatedTime() {
        return estimatedTime;
    }

    /**
     * 
     * @param estimatedTime
     *     The estimated_time
     */
    public void setEstimatedTime(String estimatedTime) {
        this.estimatedTime = estimatedTime;
    }

    /**
     * 
     * @return
     *     The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * 
     * @param firstName
     *     The first_name
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * 
     * @return
     *     The fromcityid
     */
    public String getFromcityid() {
        return fromcityid;
    }

    /**
     * 
     * @param fromcityid
     *     The fromcityid
     */
    public void setFromcityid(String fromcityid) {
        this.fromcityid = fromcityid;
    }

    /**
     * 
     * @return
     *     The grossAmount
     */
    public String getGrossAmount() {
        return grossAmount;
    }

    /**
     * 
     * @param grossAmount
     *     The gross_amount
     */
    public void setGrossAmount(String grossAmount) {
        this.grossAmount = grossAmount;
    }

    /**
     * 
     * @return
     *     The grossAmt
     */
    public String getGrossAmt() {
        return grossAmt;
    }

    /**
     * 
     * @param grossAmt
     *     The gross_amt
     */
    public void setGrossAmt(String grossAmt) {
        this.grossAmt = grossAmt;
    }

    /**
     * 
     * @return
     *     The hopngo
     */
    public String getHopngo() {
        return hopngo;
    }

    /**
     * 
     * @param hopngo
     *     The hopngo
     */
    public void setHopngo(String hopngo) {
        this.hopngo = hopngo;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The intercitytype
     */
    public String getIntercitytype() {
        return intercitytype;
    }

    /**
     * 
     * @param intercitytype
     *     The intercitytype
     */
    public void setIntercitytype(String intercitytype) {
        this.intercitytype = intercitytype;
    }

    /**
     * 
     * @return
     *     The isCoupon
     */
    public String getIsCoupon() {
        return isCoupon;
    }

    /**
     * 
     * @param isCoupon
     *     The isCoupon
     */
    public void setIsCoupon(String isCoupon) {
        this.isCoupon = isCoupon;
    }

    /**
     * 
     * @return
     *     The nAdminType
     */
    public Object getnAdminType() {
        return nAdminType;
    }

    /**
     * 
     * @param nAdminType
     *     The n_AdminType
     */
    public void setnAdminType(Object nAdminType) {
        this.nAdminType = nAdminType;
    }

    /**
     * 
     * @return
     *     The nCreatedBy
     */
    public Object getnCreatedBy() {
        return nCreatedBy;
    }

    /**
     * 
     * @param nCreatedBy
     *     The n_CreatedBy
     */
    public void setnCreatedBy(Object nCreatedBy) {
        this.nCreatedBy = nCreatedBy;
    }

    /**
     * 
     * @return
     *     The nModifiedBy
     */
    public Object getnModifiedBy() {
        return nModifiedBy;
    }

    /**
     * 
     * @param nModifiedBy
     *     The n_ModifiedBy
     */
    public void setnModifiedBy(Object nModifiedBy) {
        this.nModifiedBy = nModifiedBy;
    }

    /**
     * 
     * @return
     *     The netAmt
     */
    public String getNetAmt() {
        return netAmt;
    }

    /**
     * 
     * @param netAmt
     *     The net_amt
     */
    public void setNetAmt(String netAmt) {
        this.netAmt = netAmt;
    }

    /**
     * 
     * @return
     *     The oid
     */
    public String getOid() {
        return oid;
    }

    /**
     * 
     * @param oid
     *     The oid
     */
    public void setOid(String oid) {
        this.oid = oid;
    }

    /**
     * 
     * @return
     *     The payMode
     */
    public String getPayMode() {
        return payMode;
    }

    /**
     * 
     * @param payMode
     *     The pay_mode
     */
    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    /**
     * 
     * @return
     *     The paySuccess
     */
    public String getPaySuccess() {
        return paySuccess;
    }

    /**
     * 
     * @param paySuccess
     *     The pay_success
     */
    public void setPaySuccess(String paySuccess) {
        this.paySuccess = paySuccess;
    }

    /**
     * 
     * @return
     *     The perminuteChargeAccordingly
     */
    public String getPerminuteChargeAccordingly() {
        return perminuteChargeAccordingly;
    }

    /**
     * 
     * @param perminuteChargeAccordingly
     *     The perminute_charge_accordingly
     */
    public void setPerminuteChargeAccordingly(String perminuteChargeAccordingly) {
        this.perminuteChargeAccordingly = perminuteChargeAccordingly;
    }

    /**
     * 
     * @return
     *     The pickupTime
     */
    public String getPickupTime() {
        return pickupTime;
    }

    /**
     * 
     * @param pickupTime
     *     The pickup_time
     */
    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    /**
     * 
     * @return
     *     The poly
     */
    public String getPoly() {
        // Non-null only when the Gson instance in use binds fields that lack @Expose; see the
        // field declaration.
        return poly;
    }

    /**
     * 
     * @param poly
     *     The poly
     */
    public void setPoly(String poly) {
        this.poly = poly;
    }

    /**
     * 
     * @return
     *     The priceCityId
     */
    public String getPriceCityId() {
        return priceCityId;
    }

    /**
     * 
     * @param priceCityId
     *     The price_city_id
     */
    public void setPriceCityId(String priceCityId) {
        this.priceCityId = priceCityId;
    }

    /**
     * 
     * @return
     *     The rDelivereddate
     */
    public String getrDelivereddate() {
        return rDelivereddate;
    }

    /**
     * 
     * @param rDelivereddate
     *     The r_delivereddate
     */
    public void setrDelivereddate(String rDelivereddate) {
        this.rDelivereddate = rDelivereddate;
    }

    /**
     * 
     * @return
     *     The rPickupdate
     */
    public String getrPickupdate() {
        return rPickupdate;
    }

    /**
     * 
     * @param rPickupdate
     *     The r_pickupdate
     */
    public void setrPickupdate(String rPickupdate) {
        this.rPickupdate = rPickupdate;
    }

    /**
     * 
     * @return
     *     The rideCharge
     */
    public String getRideCharge() {
        return rideCharge;
    }

    /**
     * 
     * @param rideCharge
     *     The ride_charge
     */
    public void setRideCharge(String rideCharge) {
        this.rideCharge = rideCharge;
    }

    /**
     * 
     * @return
     *     The rideId
     */
    public String getRideId() {
        return rideId;
    }

    /**
     * 
     * @param rideId
     *     The ride_id
     */
    public void setRideId(String rideId) {
        this.rideId = rideId;
    }

    /**
     * 
     * @return
     *     The ridetype
     */
    public String getRidetype() {
        return ridetype;
    }

    /**
     * 
     * @param ridetype
     *     The ridetype
     */
    public void setRidetype(String ridetype) {
        this.ridetype = ridetype;
    }

    /**
     * 
     * @return
     *     The source
     */
    public String getSource() {
        return source;
    }

    /**
     * 
     * @param source
     *     The source
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * 
     * @return
     *     The summeryCreatedOn
     */
    public String getSummeryCreatedOn() {
        return summeryCreatedOn;
    }

    /**
     * 
     * @param summeryCreatedOn
     *     The summery_created_on
     */
    public void setSummeryCreatedOn(String summeryCreatedOn) {
        this.summeryCreatedOn = summeryCreatedOn;
    }

    /**
     * 
     * @return
     *     The summeryModifiedOn
     */
    public String getSummeryModifiedOn() {
        return summeryModifiedOn;
    }

    /**
     * 
     * @param summeryModifiedOn
     *     The summery_modified_on
     */
    public void setSummeryModifiedOn(String summeryModifiedOn) {
        this.summeryModifiedOn = summeryModifiedOn;
    }

    /**
     * 
     * @return
     *     The taxCharge
     */
    public String getTaxCharge() {
        return taxCharge;
    }

    /**
     * 
     * @param taxCharge
     *     The tax_charge
     */
    public void setTaxCharge(String taxCharge) {
        this.taxCharge = taxCharge;
    }

    /**
     * 
     * @return
     *     The tempcustName
     */
    public String getTempcustName() {
        return tempcustName;
    }

    /**
     * 
     * @param tempcustName
     *     The tempcust_name
     */
    public void setTempcustName(String tempcustName) {
        this.tempcustName = tempcustName;
    }

    /**
     * 
     * @return
     *     The tocityid
     */
    public String getTocityid() {
        return tocityid;
    }

    /**
     * 
     * @param tocityid
     *     The tocityid
     */
    public void setTocityid(String tocityid) {
        this.tocityid = tocityid;
    }

    /**
     * 
     * @return
     *     The tolltax
     */
    public String getTolltax() {
        return tolltax;
    }

    /**
     * 
     * @param tolltax
     *     The tolltax
     */
    public void setTolltax(String tolltax) {
        this.tolltax = tolltax;
    }

    /**
     * 
     * @return
     *     The userEmail
     */
    public String getUserEmail() {
        return userEmail;
    }

    /**
     * 
     * @param userEmail
     *     The user_email
     */
    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    /**
     * 
     * @return
     *     The vCategory
     */
    public String getvCategory() {
        return vCategory;
    }

    /**
     * 
     * @param vCategory
     *     The v_category
     */
    public void setvCategory(String vCategory) {
        this.vCategory = vCategory;
    }

    /**
     * 
     * @return
     *     The vExteriorcolor
     */
    public String getvExteriorcolor() {
        return vExteriorcolor;
    }

    /**
     * 
     * @param vExteriorcolor
     *     The v_exteriorcolor
     */
    public void setvExteriorcolor(String vExteriorcolor) {
        this.vExteriorcolor = vExteriorcolor;
    }

    /**
     * 
     * @return
     *     The vLicenceNo
     */
    public String getvLicenceNo() {
        return vLicenceNo;
    }

    /**
     * 
     * @param vLicenceNo
     *     The v_licence_no
     */
    public void setvLicenceNo(String vLicenceNo) {
        this.vLicenceNo = vLicenceNo;
    }

    /**
     * 
     * @return
     *     The vVehiclename
     */
    public String getvVehiclename() {
        return vVehiclename;
    }

    /**
     * 
     * @param vVehiclename
     *     The v_vehiclename
     */
    public void setvVehiclename(String vVehiclename) {
        this.vVehiclename = vVehiclename;
    }

    /**
     * 
     * @return
     *     The vehicalId
     */
    public String getVehicalId() {
        return vehicalId;
    }

    /**
     * 
     * @param vehicalId
     *     The vehical_id
     */
    public void setVehicalId(String vehicalId) {
        this.vehicalId = vehicalId;
    }

    /**
     * 
     * @return
     *     The waitCharge
     */
    public String getWaitCharge() {
        return waitCharge;
    }

    /**
     * 
     * @param waitCharge
     *     The wait_charge
     */
    public void setWaitCharge(String waitCharge) {
        this.waitCharge = waitCharge;
    }

    /**
     * 
     * @return
     *     The walletPaid
     */
    public String getWalletPaid() {
        return walletPaid;
    }

    /**
     * 
     * @param walletPaid
     *     The wallet_paid
     */
    public void setWalletPaid(String walletPaid) {
        this.walletPaid = walletPaid;
    }

    /**
     * 
     * @return
     *     The wayBill
     */
    public String getWayBill() {
        return wayBill;
    }

    /**
     * 
     * @param wayBill
     *     The way_bill
     */
    public void setWayBill(String wayBill) {
        this.wayBill = wayBill;
    }

}
