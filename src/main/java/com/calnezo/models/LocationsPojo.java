/*
 * Plain bean of three doubles for a driver's position. Every field is a primitive, so a missing
 * key leaves 0.0 rather than null. The serialized names match the field names, so Gson and
 * getter/setter mappers read the same keys.
 */
package com.calnezo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "location" of a driver entry in the Firebase tree: position and heading in degrees.
 */
public class LocationsPojo {
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("course")
    @Expose
    private double course;

    public double getCourse() {
        return course;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setCourse(double course) {
        this.course = course;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
