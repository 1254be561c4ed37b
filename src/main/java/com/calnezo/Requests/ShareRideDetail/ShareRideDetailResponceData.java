/*
 * Receives the share-ride-detail reply. Gson parses data_array as a nested
 * ShareRideDetailResponceFields object and the other keys as a message String and two Integers. No
 * constructor is declared, so every field starts null until Gson or a setter fills it.
 */
package com.calnezo.Requests.ShareRideDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareRideDetailResponceData {
	@SerializedName("data_array")
	@Expose
	private ShareRideDetailResponceFields dataArray;
	@SerializedName("mesagges")
	@Expose
	private String mesagges;
	@SerializedName("response_code")
	@Expose
	private Integer responseCode;
	/**
	 * status and response_code are boxed Integers that stay null when the key is absent, so
	 * unboxing either one to an int throws a NullPointerException.
	 */
	@SerializedName("status")
	@Expose
	private Integer status;

	public ShareRideDetailResponceFields getDataArray() {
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

	public void setDataArray(ShareRideDetailResponceFields dataArray) {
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
}
