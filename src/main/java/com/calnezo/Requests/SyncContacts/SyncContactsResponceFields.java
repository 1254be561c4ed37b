/*
 * Receives the reply to a contact sync. It has only a message and two Integer codes and no
 * data_array field, so Gson skips any data_array key the JSON carries.
 */
package com.calnezo.Requests.SyncContacts;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyncContactsResponceFields {
	@SerializedName("mesagges")
	@Expose
	private String mesagges;
	/**
	 * Null if response_code is missing, so check it before unboxing.
	 */
	@SerializedName("response_code")
	@Expose
	private Integer responseCode;
	@SerializedName("status")
	@Expose
	private Integer status;

	public String getMesagges() {
		return mesagges;
	}

	public Integer getResponseCode() {
		return responseCode;
	}

	public Integer getStatus() {
		return status;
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
