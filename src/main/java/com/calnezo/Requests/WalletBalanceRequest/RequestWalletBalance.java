/*
 * Wraps the wallet balance request under the JSON key fields, so Gson writes {"fields": {...}}
 * with RequestFieldsWallet as the inner object.
 */
package com.calnezo.Requests.WalletBalanceRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestWalletBalance {
	@SerializedName("fields")
	@Expose
	private RequestFieldsWallet fields;

	public RequestWalletBalance(RequestFieldsWallet fields) {
		this.fields = fields;
	}

	public RequestFieldsWallet getFields() {
		return fields;
	}

	public void setFields(RequestFieldsWallet fields) {
		this.fields = fields;
	}
}
