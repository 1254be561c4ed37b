/*
 * Receives the reply to a query submission. Gson reads data_array as a nested
 * SubmitQuerryResponceData object and the other three keys as a message String and two Integers.
 * With no declared constructor, Gson or the setters fill the fields.
 */
package com.calnezo.Requests.SubmitQuerry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitQuerryResponceFields {
	@SerializedName("data_array")
	@Expose
	private SubmitQuerryResponceData dataArray;
	@SerializedName("mesagges")
	@Expose
	private String mesagges;
	/**
	 * Null when response_code is missing, so check for null or compare with equals before unboxing
	 * it.
	 */
	@SerializedName("response_code")
	@Expose
	private Integer responseCode;
	@SerializedName("status")
	@Expose
	private Integer status;

	public SubmitQuerryResponceData getDataArray() {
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

	public void setDataArray(SubmitQuerryResponceData dataArray) {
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
