/*
 * Gson target for one ride record: identifiers, a booking status, a first name, contact, vehicle
 * fields and a profile picture, all stored as Strings. Four fields (booking_status, rating,
 * shareName and shareNum) carry no annotations. Gson maps them by field name unless it is
 * configured to skip fields lacking @Expose, in which case only their setters fill them. Several
 * vehicle fields have two accessor spellings that share one field.
 */
package com.calnezo.Requests.GetRideById;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestData {
    @SerializedName("crn_no")
    @Expose
    private String crnNo;
    @SerializedName("rideid")
    @Expose
    private String rideid;
    private String booking_status;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    /**
     * The lowercase v prefix gives these three fields two accessor forms each: getVCategory and
     * getvCategory both read vCategory, and both setters write it. Callers may use either spelling
     * and see the same value.
     */
    @SerializedName("v_category")
    @Expose
    private String vCategory;
    @SerializedName("v_exteriorcolor")
    @Expose
    private String vExteriorcolor;
    @SerializedName("v_licence_no")
    @Expose
    private String vLicenceNo;
    @SerializedName("modal")
    @Expose
    private String modal;
    @SerializedName("contact")
    @Expose
    private String contact;
    @SerializedName("profile_pic")
    @Expose
    private String profilePic;

    private String rating;
    private String shareName;

    public String getShareName() {
        return shareName;
    }

    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    /**
     * Declared after the accessors that use it. Java lets methods refer to a field declared later
     * in the class, so this position has no effect.
     */
    private String shareNum;

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getBooking_status() {
        return booking_status;
    }

    public String getContact() {
        return contact;
    }

    public String getCrnNo() {
        return crnNo;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getModal() {
        return modal;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getRideid() {
        return rideid;
    }

    public String getVCategory() {
        return vCategory;
    }

    public String getVExteriorcolor() {
        return vExteriorcolor;
    }

    public String getVLicenceNo() {
        return vLicenceNo;
    }

    public String getvCategory() {
        return vCategory;
    }

    public String getvExteriorcolor() {
        return vExteriorcolor;
    }

    public String getvLicenceNo() {
        return vLicenceNo;
    }

    public void setBooking_status(String booking_status) {
        this.booking_status = booking_status;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCrnNo(String crnNo) {
        this.crnNo = crnNo;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setModal(String modal) {
        this.modal = modal;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public void setRideid(String rideid) {
        this.rideid = rideid;
    }

    public void setVCategory(String vCategory) {
        this.vCategory = vCategory;
    }

    public void setVExteriorcolor(String vExteriorcolor) {
        this.vExteriorcolor = vExteriorcolor;
    }

    public void setVLicenceNo(String vLicenceNo) {
        this.vLicenceNo = vLicenceNo;
    }

    public void setvCategory(String vCategory) {
        this.vCategory = vCategory;
    }

    public void setvExteriorcolor(String vExteriorcolor) {
        this.vExteriorcolor = vExteriorcolor;
    }

    public void setvLicenceNo(String vLicenceNo) {
        this.vLicenceNo = vLicenceNo;
    }
}
