/*
 * Receives the reply to a rating submission. Gson maps data_array onto a nested
 * SubmitRatingResponceData and the other keys onto a message String and two Integers, each left
 * null when its key is missing.
 */
package com.calnezo.Requests.SubmitRating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRatingResponce {
	/**
	 * The blank line between the annotations and the field does not detach them, so both still
	 * apply to dataArray.
	 */
	@SerializedName("data_array")
	@Expose

	private SubmitRatingResponceData dataArray;
	@SerializedName("mesagges")
	@Expose
	private String mesagges;
	@SerializedName("response_code")
	@Expose
	private Integer responseCode;
	@SerializedName("status")
	@Expose
	private Integer status;

	public SubmitRatingResponceData getDataArray() {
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

	public void setDataArray(SubmitRatingResponceData dataArray) {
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
