/*
 * Carries the sign-up details that go out as JSON. Contact number, email, first name, device type
 * and device token have explicit keys, while aadhar and encoded have no annotations. A Gson built
 * to keep only exposed fields leaves those two out, and default Gson writes them under their field
 * names.
 */
package com.calnezo.Requests.SignUp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpRequestData {
	@SerializedName("contactno")
	@Expose
	private String contactno;
	@SerializedName("user_email")
	@Expose
	private String userEmail;
	@SerializedName("fname")
	@Expose
	private String fname;
	@SerializedName("device_type")
	@Expose
	private String deviceType;
	@SerializedName("device_token")
	@Expose
	private String deviceToken;
	private String aadhar;
	private String encoded;

	/**
	 * Parameter order differs from field order: aadhar is the fifth argument and deviceToken the
	 * sixth. Because all seven are Strings, arguments in the wrong order compile and land in the
	 * wrong fields.
	 */
	public SignUpRequestData(String contactno, String userEmail, String fname, String deviceType,
			String aadhar, String deviceToken, String encoded) {
		this.contactno = contactno;
		this.userEmail = userEmail;
		this.fname = fname;
		this.deviceType = deviceType;
		this.deviceToken = deviceToken;
		this.aadhar = aadhar;
		this.encoded = encoded;
	}

	public String getAadhar() {
		return aadhar;
	}

	public String getContactno() {
		return contactno;
	}

	public String getDeviceToken() {
		return deviceToken;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public String getEncoded() {
		return encoded;
	}

	public String getFname() {
		return fname;
	}

	/**
	 * @return The userEmail
	 */
	public String getUserEmail() {
		return userEmail;
	}

	public void setAadhar(String aadhar) {
		this.aadhar = aadhar;
	}

	public void setContactno(String contactno) {
		this.contactno = contactno;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public void setEncoded(String encoded) {
		this.encoded = encoded;
	}

	public void setFname(String fname) {
		this.fname = fname;
	}

	/**
	 * @param userEmail
	 *            The user_email
	 */
	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}
}
