/*
 * Defines a Realm-stored cab record whose annotated fields map to snake_case JSON keys through
 * Gson, such as distance_value to distanceValue. An instance is built either empty, for Realm and
 * Gson, or from a CabPojo. The CabPojo path fills only the driver, location and vehicle fields,
 * and leaves the distance, duration, city and capacity fields null. The rest of the class is
 * getters and setters over the same fields.
 */
package com.calnezo.Realm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calnezo.models.CabPojo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CabsRealm extends RealmObject {

    /**
     * uid is the Realm primary key, so Realm keeps it unique across stored cabs; the CabPojo
     * constructor fills it with the driver id.
     */
    @PrimaryKey
    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("origin_addresses")
    @Expose
    private String originAddresses;
    @SerializedName("destination_addresses")
    @Expose
    private String destinationAddresses;
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("distance_text")
    @Expose
    private String distanceText;
    /**
     * distanceValue and durationValue are boxed Integers that stay null when absent, so unboxing
     * them into int throws NullPointerException.
     */
    @SerializedName("distance_value")
    @Expose
    private Integer distanceValue;
    @SerializedName("duration_text")
    @Expose
    private String durationText;
    @SerializedName("duration_value")
    @Expose
    private Integer durationValue;
    /**
     * Coordinates are kept as text, not numbers, so callers must parse dLatt and dLong back before
     * using them as a position.
     */
    @SerializedName("d_latt")
    @Expose
    private String dLatt;
    @SerializedName("d_long")
    @Expose
    private String dLong;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("cab_type")
    @Expose
    private String cabType;
    @SerializedName("c_capacity")
    @Expose
    private String cCapacity;
    private String course;

    /**
     * Public no-argument constructor that Realm needs to create managed instances; it leaves every
     * field null.
     */
    public CabsRealm()
    {

    }

    /**
     * Copies a live cab reading into storable form; pojo and its getLocation() must be non-null,
     * since the location is read three times without a check.
     */
    public CabsRealm(CabPojo pojo)
    {
        setCabType(pojo.getCategory());
        setFirstName(pojo.getDriverName());
        // String.valueOf renders each location reading as text, so a latitude of 12.5 is stored as
        // "12.5".
        setdLatt(String.valueOf(pojo.getLocation().getLatitude()));
        setdLong(String.valueOf(pojo.getLocation().getLongitude()));
        setUid(pojo.getDriverId());
        setCourse(String.valueOf(pojo.getLocation().getCourse()));
        // The vehicle number goes into originAddresses and the model into destinationAddresses, so
        // those getters return vehicle data for cabs built here.
        setOriginAddresses(pojo.getVehicleNumber());
        setDestinationAddresses(pojo.getModel());
    }

    /**
     *
     * @return
     * The city
     */
    public String getCity() {
        return city;
    }

    /**
     *
     * @param city
     * The city
     */
    public void setCity(String city) {
        this.city = city;
    }


    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    /**
     *
     * @return
     * The originAddresses
     */
    public String getOriginAddresses() {
        return originAddresses;
    }

    /**
     *
     * @param originAddresses
     * The origin_addresses
     */
    public void setOriginAddresses(String originAddresses) {
        this.originAddresses = originAddresses;
    }

    /**
     *
     * @return
     * The destinationAddresses
     */
    public String getDestinationAddresses() {
        return destinationAddresses;
    }

    /**
     *
     * @param destinationAddresses
     * The destination_addresses
     */
    public void setDestinationAddresses(String destinationAddresses) {
        this.destinationAddresses = destinationAddresses;
    }

    /**
     *
     * @return
     * The distance
     */
    public String getDistance() {
        return distance;
    }

    /**
     *
     * @param distance
     * The distance
     */
    public void setDistance(String distance) {
        this.distance = distance;
    }

    /**
     *
     * @return
     * The distanceText
     */
    public String getDistanceText() {
        return distanceText;
    }

    /**
     *
     * @param distanceText
     * The distance_text
     */
    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    /**
     *
     * @return
     * The distanceValue
     */
    public Integer getDistanceValue() {
        return distanceValue;
    }

    /**
     *
     * @param distanceValue
     * The distance_value
     */
    public void setDistanceValue(Integer distanceValue) {
        this.distanceValue = distanceValue;
    }

    /**
     *
     * @return
     * The durationText
     */
    public String getDurationText() {
        return durationText;
    }

    /**
     *
     * @param durationText
     * The duration_text
     */
    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    /**
     *
     * @return
     * The durationValue
     */
    public Integer getDurationValue() {
        return durationValue;
    }

    /**
     *
     * @param durationValue
     * The duration_value
     */
    public void setDurationValue(Integer durationValue) {
        this.durationValue = durationValue;
    }

    /**
     *
     * @return
     * The dLatt
     */
    public String getdLatt() {
        return dLatt;
    }

    /**
     *
     * @param dLatt
     * The d_latt
     */
    public void setdLatt(String dLatt) {
        this.dLatt = dLatt;
    }

    /**
     *
     * @return
     * The dLong
     */
    public String getdLong() {
        return dLong;
    }

    /**
     *
     * @param dLong
     * The d_long
     */
    public void setdLong(String dLong) {
        this.dLong = dLong;
    }

    /**
     *
     * @return
     * The firstName
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     *
     * @param firstName
     * The first_name
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     *
     * @return
     * The cabType
     */
    public String getCabType() {
        return cabType;
    }

    /**
     *
     * @param cabType
     * The cab_type
     */
    public void setCabType(String cabType) {
        this.cabType = cabType;
    }

    /**
     *
     * @return
     * The cCapacity
     */
    public String getcCapacity() {
        // cCapacity is text, not a number, and stays null for cabs built from a CabPojo.
        return cCapacity;
    }

    /**
     *
     * @param cCapacity
     * The c_capacity
     */
    public void setcCapacity(String cCapacity) {
        this.cCapacity = cCapacity;
    }


    /**
     * Realm does not allow a managed object's primary key to be changed, so call setUid only
     * before the object is stored.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
