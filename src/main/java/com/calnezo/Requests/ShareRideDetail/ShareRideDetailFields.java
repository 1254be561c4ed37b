/*
 * Wraps a share-ride-detail request under the single JSON key fields, so Gson writes the inner
 * data as a nested object, as in {"fields": {...}}.
 */
package com.calnezo.Requests.ShareRideDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShareRideDetailFields {
	@SerializedName("fields")
	@Expose
	private ShareRideDetailRequestData fields;

	public ShareRideDetailFields(ShareRideDetailRequestData fields){

		this.fields = fields;
	}

	public ShareRideDetailRequestData getFields() {
		return fields;
	}

	public void setFields(ShareRideDetailRequestData fields) {
		this.fields = fields;
	}
}
