package com.calnezo.EventBusModels;

/**
 * Posted when a driver leaves the search radius, so the map drops that driver's marker.
 */
public class RemoveMarker {
    String driverId;

    public RemoveMarker(String driverId) {
        this.driverId = driverId;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
