/*
 * Holds the four string parameters sent for a rate-card lookup. Gson serializes each one under the
 * snake_case key in its @SerializedName, and @Expose keeps every field in the output even when
 * Gson is built to exclude unannotated fields.
 */
package com.calnezo.Requests.GetRateCard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetRateCardRequestData {
    @SerializedName("vehicle_type_id")
    @Expose
    private String vehicleTypeId;
    @SerializedName("ride_type")
    @Expose
    private String rideType;
    @SerializedName("cityid")
    @Expose
    private String cityid;
    @SerializedName("act_mode")
    @Expose
    private String actMode;

    /**
     * The parameters arrive in a different order from the fields, with actMode first and rideType
     * last. All four are Strings, so swapping two arguments still compiles and silently sends the
     * wrong values.
     */
    public GetRateCardRequestData(String actMode, String cityid, String vehicleTypeId, String rideType) {
        this.vehicleTypeId = vehicleTypeId;
        this.cityid = cityid;
        this.actMode = actMode;
        this.rideType = rideType;
    }

    public String getActMode() {
        return actMode;
    }

    public String getCityid() {
        return cityid;
    }

    public String getRideType() {
        return rideType;
    }

    public String getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setActMode(String actMode) {
        this.actMode = actMode;
    }

    public void setCityid(String cityid) {
        this.cityid = cityid;
    }

    public void setRideType(String rideType) {
        this.rideType = rideType;
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }
}
