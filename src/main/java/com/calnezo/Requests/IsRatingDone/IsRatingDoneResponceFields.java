/*
 * Models the envelope of a rating-check reply: numeric response_code and status, a message under
 * the key "mesagges", and a single IsRatingDoneResponceData object under "data_array". Accessors
 * read and replace each part, and the constructor fills all four at once.
 */
package com.calnezo.Requests.IsRatingDone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsRatingDoneResponceFields {
	

	/**
	 * Any argument may be null; the Integer fields let a missing code or status stay null instead
	 * of becoming 0.
	 */
	public IsRatingDoneResponceFields(Integer responseCode, Integer status, String mesagges, IsRatingDoneResponceData dataArray) {
		super();
		this.responseCode = responseCode;
		this.status = status;
		this.mesagges = mesagges;
		this.dataArray = dataArray;
	}

	public IsRatingDoneResponceData getDataArray() {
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

	public void setDataArray(IsRatingDoneResponceData dataArray) {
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
	
	@SerializedName("data_array") @Expose private IsRatingDoneResponceData dataArray;

}
