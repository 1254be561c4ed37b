/*
 * Holds the reply to a referral send, mapping the JSON keys data_array, mesagges, response_code
 * and status onto fields that Gson reads or writes through the annotations. The constructor sets
 * all four at once, and the setters replace them one at a time.
 */
package com.calnezo.Requests.SendRefferal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendReferalResponceFields {
	/**
	 * data_array is typed as a String, so Gson accepts only a JSON string, a number or null under
	 * this key; an object or array here makes parsing fail.
	 */
	@SerializedName("data_array")
	@Expose
	private String dataArray;
	@SerializedName("mesagges")
	@Expose
	private String mesagges;
	@SerializedName("response_code")
	@Expose
	private Integer responseCode;
	@SerializedName("status")
	@Expose
	private Integer status;

	/**
	 * Arguments arrive as responseCode, status, mesagges, dataArray. Swapping the two Integers or
	 * the two Strings still compiles but stores each value in the wrong field.
	 */
	public SendReferalResponceFields(Integer responseCode,Integer status,String mesagges,String dataArray){

		this.responseCode = responseCode;
		this.status = status;
		this.mesagges = mesagges;
		this.dataArray = dataArray;

	}

	public String getDataArray() {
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

	public void setDataArray(String dataArray) {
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
