/*
 * Holds the wallet figures from a balance reply: walletamt, promowallet and rules, each read by
 * Gson as a String. A caller that needs a number must parse the amounts itself.
 */
package com.calnezo.Requests.WalletBalanceRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletDataArray {
	/**
	 * Kept as text, and Gson also accepts a JSON number under this key and stores it in string
	 * form.
	 */
	@SerializedName("walletamt")
	@Expose
	private String walletamt;
	@SerializedName("promowallet")
	@Expose
	private String promowallet;

	@SerializedName("rules")
	@Expose
	private String rules;

	public String getPromowallet() {
		return promowallet;
	}

	public String getRules() {
		return rules;
	}

	public String getWalletamt() {
		return walletamt;
	}

	public void setPromowallet(String promowallet) {
		this.promowallet = promowallet;
	}

	public void setRules(String rules) {
		this.rules = rules;
	}

	public void setWalletamt(String walletamt) {
		this.walletamt = walletamt;
	}
}
