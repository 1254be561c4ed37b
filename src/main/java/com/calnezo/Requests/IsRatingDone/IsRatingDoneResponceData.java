/*
 * Holds the trip and person details returned for a rating check, with each field mapped by Gson to
 * a snake_case JSON key such as "actual_cost" or "v_licence_no". Every value is kept as a String,
 * so a cost arrives as text and callers convert it themselves.
 */
package com.calnezo.Requests.IsRatingDone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsRatingDoneResponceData {

    /**
     * Kept as text, so callers must parse it before any arithmetic.
     */
    @SerializedName("actual_cost")
    @Expose
    private String actualCost;
    @SerializedName("source")
    @Expose
    private String source;
    @SerializedName("destination")
    @Expose
    private String destination;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;
    @SerializedName("v_licence_no")
    @Expose
    private String vLicenceNo;
    
    private String oid;

    /**
     * Sets every mapped field except oid, which stays null until setOid is called.
     */
    public IsRatingDoneResponceData(String actualCost, String source, String destination, String firstName, String contact, String profilePic, String vLicenceNo) {
        this.actualCost = actualCost;
        this.source = source;
        this.destination = destination;
        this.firstName = firstName;
        this.contact = contact;
        this.profilePic = profilePic;
        this.vLicenceNo = vLicenceNo;
    }

    public String getActualCost() {
        return actualCost;
    }

    public String getContact() {
        return contact;
    }

    public String getDestination() {
        return destination;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getOid() {
        return oid;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getSource() {
        return source;
    }

    /**
     * The getter and setter keep the lowercase v after get/set, matching the field name rather
     * than the usual bean form.
     */
    public String getvLicenceNo() {
        return vLicenceNo;
    }

    public void setActualCost(String actualCost) {
        this.actualCost = actualCost;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setvLicenceNo(String vLicenceNo) {
        this.vLicenceNo = vLicenceNo;
    }

}
