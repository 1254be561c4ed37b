/*
 * Defines a Realm-stored fare table for one cab category. It holds a base fare, a base distance, a
 * per-minute charge, and two ranges that each have a lower bound, an upper bound and a charge. It
 * is filled either by Gson through the annotated keys or by copying a CabPricing. The rest of the
 * class is getters and setters over those fields, and no method computes a fare or checks the
 * values.
 */
package com.calnezo.Realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calnezo.models.CabPricing;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class PriceCategoryRealm extends RealmObject  {

    /**
     * baseFare, like the other Integer fields, must arrive as a whole number; Gson rejects a JSON
     * value such as 12.5 for it.
     */
    @SerializedName("baseFare")
    @Expose
    private Integer baseFare;
    @SerializedName("baseKm")
    @Expose
    private Integer baseKm;
    @PrimaryKey
    private Integer categoryId;
    @SerializedName("categoryName")
    @Expose
    private String categoryName;
    /**
     * cityId and numberOfSeats carry no Gson annotations; only the CabPricing constructor or their
     * setters fill them.
     */
    private String cityId;
    private Integer numberOfSeats;
    /**
     * perMinCharge is the only Double, so a fractional rate is kept exactly, while every other
     * amount is a whole-number Integer.
     */
    @SerializedName("perMinCharge")
    @Expose
    private Double perMinCharge;
    /**
     * Nothing relates the range bounds to each other; a range1Lower above range1Upper is stored as
     * given.
     */
    @SerializedName("range1Charge")
    @Expose
    private Integer range1Charge;
    @SerializedName("range1Lower")
    @Expose
    private Integer range1Lower;
    @SerializedName("range1Upper")
    @Expose
    private Integer range1Upper;
    @SerializedName("range2Charge")
    @Expose
    private Integer range2Charge;
    @SerializedName("range2Lower")
    @Expose
    private Integer range2Lower;
    @SerializedName("range2Upper")
    @Expose
    private Integer range2Upper;


    /**
     * No args constructor for use in serialization
     *
     */
    public PriceCategoryRealm() {
    }

    /**
     * Copies the pricing values of the given category.
     *
     * @param pricing
     */
    public PriceCategoryRealm(CabPricing pricing) {
        // Copies all thirteen fields one for one from pricing, which must be non-null; the order
        // of the calls has no effect because each setter writes only its own field.
        setRange1Charge(pricing.getRange1Charge());
        setRange2Lower(pricing.getRange2Lower());
        setBaseFare(pricing.getBaseFare());
        setRange2Charge(pricing.getRange2Charge());
        setRange1Upper(pricing.getRange1Upper());
        setPerMinCharge(pricing.getPerMinCharge());
        setBaseKm(pricing.getBaseKm());
        setRange1Lower(pricing.getRange1Lower());
        setRange2Upper(pricing.getRange2Upper());
        setCategoryName(pricing.getCategoryName());
        // A null category id from pricing becomes a null primary key, which Realm permits for only
        // one row of this type.
        setCategoryId(pricing.getCategoryId());
        setCityId(pricing.getCityId());
        setNumberOfSeats(pricing.getNumberOfSeats());
    }

    /**
     *
     * @return
     * The baseFare
     */
    public Integer getBaseFare() {
        // Getters return boxed values that may be null, for example when a JSON key was missing,
        // so unboxing into int or double throws NullPointerException.
        return baseFare;
    }

    /**
     *
     * @param baseFare
     * The baseFare
     */
    public void setBaseFare(Integer baseFare) {
        this.baseFare = baseFare;
    }

    /**
     *
     * @return
     * The baseKm
     */
    public Integer getBaseKm() {
        return baseKm;
    }

    /**
     *
     * @param baseKm
     * The baseKm
     */
    public void setBaseKm(Integer baseKm) {
        this.baseKm = baseKm;
    }

    /**
     *
     * @return
     * The categoryId
     */
    public Integer getCategoryId() {
        return categoryId;
    }

    /**
     *
     * @param categoryId
     * The categoryId
     */
    public void setCategoryId(Integer categoryId) {
        // Realm does not allow a managed object's primary key to be changed, so setCategoryId is
        // usable only before the object is stored.
        this.categoryId = categoryId;
    }

    /**
     *
     * @return
     * The categoryName
     */
    public String getCategoryName() {
        return categoryName;
    }

    /**
     *
     * @param categoryName
     * The categoryName
     */
    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     *
     * @return
     * The cityId
     */
    public String getCityId() {
        return cityId;
    }

    /**
     *
     * @param cityId
     * The cityId
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     *
     * @return
     * The numberOfSeats
     */
    public Integer getNumberOfSeats() {
        return numberOfSeats;
    }

    /**
     *
     * @param numberOfSeats
     * The numberOfSeats
     */
    public void setNumberOfSeats(Integer numberOfSeats) {
        this.numberOfSeats = numberOfSeats;
    }

    /**
     *
     * @return
     * The perMinCharge
     */
    public Double getPerMinCharge() {
        return perMinCharge;
    }

    /**
     *
     * @param perMinCharge
     * The perMinCharge
     */
    public void setPerMinCharge(Double perMinCharge) {
        this.perMinCharge = perMinCharge;
    }

    /**
     *
     * @return
     * The range1Charge
     */
    public Integer getRange1Charge() {
        return range1Charge;
    }

    /**
     *
     * @param range1Charge
     * The range1Charge
     */
    public void setRange1Charge(Integer range1Charge) {
        this.range1Charge = range1Charge;
    }

    /**
     *
     * @return
     * The range1Lower
     */
    public Integer getRange1Lower() {
        return range1Lower;
    }

    /**
     *
     * @param range1Lower
     * The range1Lower
     */
    public void setRange1Lower(Integer range1Lower) {
        this.range1Lower = range1Lower;
    }

    /**
     *
     * @return
     * The range1Upper
     */
    public Integer getRange1Upper() {
        return range1Upper;
    }

    /**
     *
     * @param range1Upper
     * The range1Upper
     */
    public void setRange1Upper(Integer range1Upper) {
        this.range1Upper = range1Upper;
    }

    /**
     *
     * @return
     * The range2Charge
     */
    public Integer getRange2Charge() {
        return range2Charge;
    }

    /**
     *
     * @param range2Charge
     * The range2Charge
     */
    public void setRange2Charge(Integer range2Charge) {
        this.range2Charge = range2Charge;
    }

    /**
     *
     * @return
     * The range2Lower
     */
    public Integer getRange2Lower() {
        return range2Lower;
    }

    /**
     *
     * @param range2Lower
     * The range2Lower
     */
    public void setRange2Lower(Integer range2Lower) {
        this.range2Lower = range2Lower;
    }

    /**
     *
     * @return
     * The range2Upper
     */
    public Integer getRange2Upper() {
        // range2Upper is returned as stored; no default fills it when it is absent.
        return range2Upper;
    }

    /**
     *
     * @param range2Upper
     * The range2Upper
     */
    public void setRange2Upper(Integer range2Upper) {
        this.range2Upper = range2Upper;
    }



}
