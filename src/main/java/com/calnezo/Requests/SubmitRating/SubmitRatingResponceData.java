/*
 * Holds the single walletinfo value from a rating reply's data_array object, which Gson reads as a
 * String.
 */
package com.calnezo.Requests.SubmitRating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRatingResponceData {
	@SerializedName("walletinfo")
	@Expose
	private String walletinfo;

	public String getWalletinfo() {
		return walletinfo;
	}

	public void setWalletinfo(String walletinfo) {
		this.walletinfo = walletinfo;
	}
}
