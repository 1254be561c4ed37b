/*
 * Carries one cab's data as private fields that Gson maps to JSON keys of the same names. Each
 * field has one getter and one setter, with no logic, checks or defaults, so any field stays null
 * until it is set or found in the JSON.
 */
package com.calnezo.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CabPojo {
    private String status;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("driverId")
    @Expose
    private String driverId;
    @SerializedName("cityId")
    @Expose
    private String cityId;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * Holds a nested LocationsPojo rather than a flat value, so its JSON key holds an object.
     */
    @SerializedName("location")
    @Expose
    private LocationsPojo location;
    @SerializedName("vehicleNumber")
    @Expose
    private String vehicleNumber;
    @SerializedName("time")
    @Expose
    private String time;
    @SerializedName("driverName")
    @Expose
    private String driverName;

    public String getCategory() {
        return category;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public LocationsPojo getLocation() {
        return location;
    }

    public String getModel() {
        return model;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setLocation(LocationsPojo location) {
        this.location = location;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }
}
