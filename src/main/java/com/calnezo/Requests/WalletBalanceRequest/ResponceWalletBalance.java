/*
 * Receives the wallet balance reply. Gson reads data_array as a nested WalletDataArray holding the
 * figures, plus a message String and two Integer codes. Every field starts null and stays null for
 * any key the JSON omits.
 */
package com.calnezo.Requests.WalletBalanceRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponceWalletBalance {
	@SerializedName("data_array")
	@Expose
	private WalletDataArray dataArray;
	@SerializedName("mesagges")
	@Expose
	private String mesagges;
	@SerializedName("response_code")
	@Expose
	private Integer responseCode;
	/**
	 * Boxed Integer, so unboxing a missing status throws a NullPointerException.
	 */
	@SerializedName("status")
	@Expose
	private Integer status;

	public WalletDataArray getDataArray() {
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

	public void setDataArray(WalletDataArray dataArray) {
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
