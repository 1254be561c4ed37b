/*
 * Gson fills these four strings from the reply by the JSON names on each field. No constructor is
 * declared, so the default one is used, and any key missing from the reply leaves its field null.
 */
package com.calnezo.Requests.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login and sign-up payload: the user id, the auth token, the first name and the wallet balance.
 */
public class LoginResponceData {

    @SerializedName("uid")
    @Expose
    private String uid;
    @SerializedName("authtoken")
    @Expose
    private String authtoken;
    /**
     * The JSON key is first_name while the Java field is firstName, so only the annotation links
     * them.
     */
    @SerializedName("first_name")
    @Expose
    private String firstName;
    /**
     * Kept as a String; Gson also reads a JSON number here as its text.
     */
    @SerializedName("walletinfo")
    @Expose
    private String walletinfo;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAuthtoken() {
        return authtoken;
    }

    public void setAuthtoken(String authtoken) {
        this.authtoken = authtoken;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getWalletinfo() {
        return walletinfo;
    }

    public void setWalletinfo(String walletinfo) {
        this.walletinfo = walletinfo;
    }

}
