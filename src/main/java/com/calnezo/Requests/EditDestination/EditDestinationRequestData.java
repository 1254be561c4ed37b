/*
 * Holds a request to change a ride's destination: an oid, the new destination text, and the d_lat
 * and d_lng strings. All four are set through the constructor.
 */
package com.calnezo.Requests.EditDestination;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditDestinationRequestData {
    @SerializedName("oid")
    @Expose
    private String oid;
    @SerializedName("destination")
    @Expose
    private String destination;
    private String d_lat;
    private String d_lng;

    /**
     * The parameter order matches the field order. With four String parameters, swapped arguments
     * still compile.
     */
    public EditDestinationRequestData(String oid, String destination, String d_lat, String d_lng) {
        this.oid = oid;
        this.destination = destination;
        this.d_lat = d_lat;
        this.d_lng = d_lng;
    }

    public String getD_lat() {
        return d_lat;
    }

    public String getD_lng() {
        return d_lng;
    }

    public String getDestination() {
        return destination;
    }

    public String getOid() {
        return oid;
    }

    public void setD_lat(String d_lat) {
        this.d_lat = d_lat;
    }

    public void setD_lng(String d_lng) {
        this.d_lng = d_lng;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
