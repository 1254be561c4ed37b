/*
 * Models the login reply envelope: response_code and status as Integers, a message under
 * "mesagges", and one LoginResponceData object under "data_array". It has the same shape as the
 * rating-check envelope, differing only in the payload type.
 */
package com.calnezo.Requests.Login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponceFields {
	

	/**
	 * Fills all four fields at once; because they are boxed, an absent code or status stays null,
	 * and unboxing it to int throws NullPointerException.
	 */
	public LoginResponceFields(Integer responseCode, Integer status, String mesagges,
			LoginResponceData dataArray) {
		super();
		this.responseCode = responseCode;
		this.status = status;
		this.mesagges = mesagges;
		this.dataArray = dataArray;
	}

	public LoginResponceData getDataArray() {
		return dataArray;
	}

	public String getMesagges() {
		return mesagges;
	}

	public Integer getResponseCode() {
		return responseCode;
	}

	public Integer getStatus() {
		return status;
	}

	public void setDataArray(LoginResponceData dataArray) {
		this.dataArray = dataArray;
	}

	public void setMesagges(String mesagges) {
		this.mesagges = mesagges;
	}

	public void setResponseCode(Integer responseCode) {
		this.responseCode = responseCode;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
	
	@SerializedName("response_code") @Expose private Integer responseCode;
	 
	@SerializedName("status") @Expose private Integer status;
	
	@SerializedName("mesagges") @Expose private String mesagges;
	
	@SerializedName("data_array") @Expose private LoginResponceData dataArray;

}
