/*
 * Holds one ride's bill as parsed from JSON. It covers the route, the measured cost, time and
 * distance, how the ride was paid, coupon details, net and total amounts, toll and tax, and a
 * name, picture and licence number. Every amount except tolltax arrives as a String, so any
 * arithmetic needs the caller to parse it first. The constructor builds instances in code, while
 * Gson fills the fields itself.
 */
package com.calnezo.Requests.BillDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDetailsResponceData {


    /**
     * Takes twenty-one positional parameters, and all but tolltax are Strings, so passing two of
     * them in the wrong order still compiles and silently stores the wrong values.
     */
    public BillDetailsResponceData(String source, String destination, String actualCost, String actualTime, String actualKms, String payMode, String couponId, String cashPaid, String walletPaid, String oid, String customerId, String couponCode, String rideSummary, String coupondiscount, String net, String total, Integer tolltax, String taxcharge, String first_name, String profile_pic, String v_licence_no) {
        this.source = source;
        this.destination = destination;
        this.actualCost = actualCost;
        this.actualTime = actualTime;
        this.actualKms = actualKms;
        this.payMode = payMode;
        this.couponId = couponId;
        this.cashPaid = cashPaid;
        this.walletPaid = walletPaid;
        this.oid = oid;
        this.customerId = customerId;
        this.couponCode = couponCode;
        this.rideSummary = rideSummary;
        this.coupondiscount = coupondiscount;
        this.net = net;
        this.total = total;
        this.tolltax = tolltax;
        this.taxcharge = taxcharge;
        this.first_name = first_name;
        this.profile_pic = profile_pic;
        this.v_licence_no = v_licence_no;
    }

    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("destination")
    @Expose
    private String destination;
    /**
     * Kept as a String, and Gson's String adapter also accepts a bare JSON number here, so both
     * 250 and "250" read as the text 250.
     */
    @SerializedName("actual_cost")
    @Expose
    private String actualCost;
    @SerializedName("actual_time")
    @Expose
    private String actualTime;
    @SerializedName("actual_kms")
    @Expose
    private String actualKms;
    @SerializedName("pay_mode")
    @Expose
    private String payMode;
    @SerializedName("coupon_id")
    @Expose
    private String couponId;
    /**
     * cash_paid and wallet_paid are stored separately as received, and this class never checks
     * them against total.
     */
    @SerializedName("cash_paid")
    @Expose
    private String cashPaid;
    @SerializedName("wallet_paid")
    @Expose
    private String walletPaid;
    @SerializedName("oid")
    @Expose
    private String oid;
    @SerializedName("customer_id")
    @Expose
    private String customerId;
    @SerializedName("coupon_code")
    @Expose
    private String couponCode;
    @SerializedName("ride_summary")
    @Expose
    private String rideSummary;


    /**
     * This key has no underscore, unlike actual_cost or coupon_code, so the reply must use exactly
     * coupondiscount or the field stays null.
     */
    @SerializedName("coupondiscount")
    @Expose
    private String coupondiscount;


  /**
   * Stored exactly as received, and this class derives neither net nor total from the other
   * amounts.
   */
  @SerializedName("net")
  @Expose
  private String net;

    public String getNet() {
        return net;
    }

    public void setNet(String net) {
        this.net = net;
    }

    @SerializedName("total")
    @Expose
    private String total;
    /**
     * An Integer rather than a String: 15 or "15" parses, but 15.5 makes Gson throw
     * JsonSyntaxException and the whole reply fails to parse. A missing key leaves null.
     */
    @SerializedName("tolltax")
    @Expose
    private Integer tolltax;
    /**
     * taxcharge, first_name, profile_pic and v_licence_no have no annotations. Under Gson's
     * default naming they are matched by field name, and a Gson built with
     * excludeFieldsWithoutExposeAnnotation skips all four.
     */
    private String taxcharge;
    private String first_name;
    private String profile_pic;

    public String getV_licence_no() {
        return v_licence_no;
    }

    public void setV_licence_no(String v_licence_no) {
        this.v_licence_no = v_licence_no;
    }

    /**
     * Declared after its accessors, which has no effect, since Gson finds fields by reflection
     * whatever their order.
     */
    private String v_licence_no;
    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getTaxcharge() {
        return taxcharge;
    }

    public void setTaxcharge(String taxcharge) {
        this.taxcharge = taxcharge;
    }

    public String getActualCost() {
        return actualCost;
    }

    public String getActualKms() {
        return actualKms;
    }

    public String getActualTime() {
        return actualTime;
    }

    public String getCashPaid() {
        return cashPaid;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCoupondiscount() {
        return coupondiscount;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDestination() {
        return destination;
    }

    public String getOid() {
        return oid;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getRideSummary() {
        return rideSummary;
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns the boxed value, which is null when the reply left out tolltax, so check it before
     * unboxing.
     */
    public Integer getTolltax() {
        return tolltax;
    }

    public String getTotal() {
        return total;
    }

    public String getWalletPaid() {
        return walletPaid;
    }

    public void setActualCost(String actualCost) {
        this.actualCost = actualCost;
    }

    public void setActualKms(String actualKms) {
        this.actualKms = actualKms;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    public void setCashPaid(String cashPaid) {
        this.cashPaid = cashPaid;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCoupondiscount(String coupondiscount) {
        this.coupondiscount = coupondiscount;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setRideSummary(String rideSummary) {
        this.rideSummary = rideSummary;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTolltax(Integer tolltax) {
        this.tolltax = tolltax;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setWalletPaid(String walletPaid) {
        this.walletPaid = walletPaid;
    }


}
