/*
 * Event holding a notification's type together with the ride id and driver id it refers to.
 */
package com.calnezo.EventBusModels;

public class Notifications {

    String type, rideId, driverId;

    /**
     * The parameter order is driverId then rideId, which is the reverse of the field order, so
     * callers must pass the driver id second.
     */
    public Notifications(String type, String driverId, String rideId) {
        this.type = type;
        this.rideId = rideId;
        this.driverId = driverId;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getRideId() {
        return rideId;
    }

    public String getType() {
        return type;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
