/*
 * Holds the fare settings of one cab category in one city: a base fare and base distance, a
 * per-minute charge, and two distance ranges that each have a lower bound, an upper bound and a
 * charge. The one constructor copies a PriceCategoryRealm record, and the setters change values
 * afterwards. Nothing here computes a fare; the class only carries the values.
 */
package com.calnezo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calnezo.Realm.PriceCategoryRealm;

public class CabPricing {
    @SerializedName("range2Lower")
    @Expose
    private Integer range2Lower;
    @SerializedName("baseFare")
    @Expose
    private Integer baseFare;
    @SerializedName("range2Charge")
    @Expose
    private Integer range2Charge;
    @SerializedName("range1Charge")
    @Expose
    private Integer range1Charge;
    /**
     * This is the only fractional rate; every other charge and bound is a whole Integer. All of
     * them are boxed, so a missing value stays null, and unboxing it in arithmetic throws
     * NullPointerException.
     */
    @SerializedName("perMinCharge")
    @Expose
    private Double perMinCharge;
    @SerializedName("range2Upper")
    @Expose
    private Integer range2Upper;
    @SerializedName("baseKm")
    @Expose
    private Integer baseKm;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    @SerializedName("range1Upper")
    @Expose
    private Integer range1Upper;
    @SerializedName("range1Lower")
    @Expose
    private Integer range1Lower;

    /**
     * Unlike the ten fields above, these three carry no Gson annotations, so the constructor or
     * the setters fill them rather than named JSON keys. Whether Gson serializes them depends on
     * its configuration.
     */
    private String cityId;
    private Integer categoryId;
    private Integer numberOfSeats;

    /**
     * Copies each of the thirteen values from the realm record by reference. Integer, Double and
     * String are immutable, so later changes to the record leave this object unchanged. A null
     * argument throws NullPointerException at the first getter call.
     */
    public CabPricing(PriceCategoryRealm priceCategoryRealm) {
        this.range1Charge = priceCategoryRealm.getRange1Charge();
        this.range2Lower = priceCategoryRealm.getRange2Lower();
        this.baseFare = priceCategoryRealm.getBaseFare();
        this.range2Charge = priceCategoryRealm.getRange2Charge();
        this.range1Upper = priceCategoryRealm.getRange1Upper();
        this.perMinCharge = priceCategoryRealm.getPerMinCharge();
        this.baseKm = priceCategoryRealm.getBaseKm();
        this.range1Lower = priceCategoryRealm.getRange1Lower();
        this.range2Upper = priceCategoryRealm.getRange2Upper();
        this.categoryName = priceCategoryRealm.getCategoryName();
        this.categoryId = priceCategoryRealm.getCategoryId();
        this.cityId = priceCategoryRealm.getCityId();
        this.numberOfSeats = priceCategoryRealm.getNumberOfSeats();
    }

    public Integer getBaseFare() {
        return baseFare;
    }

    public Integer getBaseKm() {
        return baseKm;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCityId() {
        return cityId;
    }

    public Integer getNumberOfSeats() {
        return numberOfSeats;
    }

    public Double getPerMinCharge() {
        return perMinCharge;
    }

    public Integer getRange1Charge() {
        return range1Charge;
    }

    public Integer getRange1Lower() {
        return range1Lower;
    }

    public Integer getRange1Upper() {
        return range1Upper;
    }

    public Integer getRange2Charge() {
        return range2Charge;
    }

    public Integer getRange2Lower() {
        return range2Lower;
    }

    public Integer getRange2Upper() {
        return range2Upper;
    }

    public void setBaseFare(Integer baseFare) {
        this.baseFare = baseFare;
    }

    public void setBaseKm(Integer baseKm) {
        this.baseKm = baseKm;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setNumberOfSeats(Integer numberOfSeats) {
        this.numberOfSeats = numberOfSeats;
    }

    public void setPerMinCharge(Double perMinCharge) {
        this.perMinCharge = perMinCharge;
    }

    public void setRange1Charge(Integer range1Charge) {
        this.range1Charge = range1Charge;
    }

    public void setRange1Lower(Integer range1Lower) {
        this.range1Lower = range1Lower;
    }

    public void setRange1Upper(Integer range1Upper) {
        this.range1Upper = range1Upper;
    }

    public void setRange2Charge(Integer range2Charge) {
        this.range2Charge = range2Charge;
    }

    public void setRange2Lower(Integer range2Lower) {
        this.range2Lower = range2Lower;
    }

    public void setRange2Upper(Integer range2Upper) {
        this.range2Upper = range2Upper;
    }
}
