/*
 * Describes one driver entry in the cab lookup response, with Gson filling each annotated field
 * from its key. Distance and duration arrive both as a boxed Integer (distance_value,
 * duration_value) and as text (distance_text, duration_text). Every other value, including d_latt,
 * d_long and the separate distance key, is kept as a String. All fields are reached only through
 * plain getters and setters, with no derived values.
 */
package com.calnezo.Requests.GetCabs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Driver {
    @SerializedName("uid")
    @Expose
    private String uid;
    private String course;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("cab_type")
    @Expose
    private String cabType;
    @SerializedName("destination_addresses")
    @Expose
    private String destinationAddresses;
    @SerializedName("origin_addresses")
    @Expose
    private String originAddresses;
    /**
     * A boxed Integer: Gson leaves it null when the key is missing. It throws JsonSyntaxException
     * when the value is not an integer, for example a decimal such as 12.5.
     */
    @SerializedName("distance_value")
    @Expose
    private Integer distanceValue;
    @SerializedName("distance_text")
    @Expose
    private String distanceText;
    @SerializedName("duration_value")
    @Expose
    private Integer durationValue;
    @SerializedName("duration_text")
    @Expose
    private String durationText;
    @SerializedName("d_latt")
    @Expose
    private String dLatt;
    @SerializedName("d_long")
    @Expose
    private String dLong;
    /**
     * This is a String kept apart from distance_value and distance_text. Nothing keeps the three
     * in step; each holds whatever the response sent.
     */
    @SerializedName("distance")
    @Expose
    private String distance;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("c_capacity")
    @Expose
    private String cCapacity;

    /**
     * Accessors capitalize the first letter of cCapacity, dLatt and dLong, so the JSON value
     * c_capacity is read through getCCapacity and d_latt through getDLatt.
     */
    public String getCCapacity() {
        return cCapacity;
    }

    public String getCabType() {
        return cabType;
    }

    public String getCity() {
        return city;
    }

    public String getCourse() {
        return course;
    }

    public String getDLatt() {
        return dLatt;
    }

    public String getDLong() {
        return dLong;
    }

    public String getDestinationAddresses() {
        return destinationAddresses;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public Integer getDistanceValue() {
        return distanceValue;
    }

    public String getDurationText() {
        return durationText;
    }

    public Integer getDurationValue() {
        return durationValue;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getOriginAddresses() {
        return originAddresses;
    }

    public String getUid() {
        return uid;
    }

    public void setCCapacity(String cCapacity) {
        this.cCapacity = cCapacity;
    }

    public void setCabType(String cabType) {
        this.cabType = cabType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setDLatt(String dLatt) {
        this.dLatt = dLatt;
    }

    public void setDLong(String dLong) {
        this.dLong = dLong;
    }

    public void setDestinationAddresses(String destinationAddresses) {
        this.destinationAddresses = destinationAddresses;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    public void setDistanceValue(Integer distanceValue) {
        this.distanceValue = distanceValue;
    }

    public void setDurationText(String durationText) {
        this.durationText = durationText;
    }

    public void setDurationValue(Integer durationValue) {
        this.durationValue = durationValue;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setOriginAddresses(String originAddresses) {
        this.originAddresses = originAddresses;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
