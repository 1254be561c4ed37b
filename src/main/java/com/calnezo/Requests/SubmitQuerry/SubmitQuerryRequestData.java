/*
 * Holds a query submission that is sent as JSON with the keys uid and query, both set through the
 * constructor, as in {"uid": "...", "query": "..."}.
 */
package com.calnezo.Requests.SubmitQuerry;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitQuerryRequestData {
	@SerializedName("uid")
	@Expose
	private String uid;
	@SerializedName("query")
	@Expose
	private String query;

	public SubmitQuerryRequestData(String uid, String query){

		this.uid = uid;
		this.query = query;
	}

	public String getQuery() {
		return query;
	}

	public String getUid() {
		return uid;
	}

	public void setQuery(String query) {
		this.query = query;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}
}
