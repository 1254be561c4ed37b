/*
 * Wraps an IsRatingDoneRequestData under a single "fields" key, so Gson writes the body as
 * {"fields": {...}}.
 */
package com.calnezo.Requests.IsRatingDone;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IsRatingDoneRequestFields {
	

	public IsRatingDoneRequestData getFields() {
		return fields;
	}

	public void setFields(IsRatingDoneRequestData fields) {
		this.fields = fields;
	}

	public IsRatingDoneRequestFields(IsRatingDoneRequestData fields) {
		super();
		this.fields = fields;
	}



	/**
	 * Null unless set; the constructor and setter store the reference as given.
	 */
	@SerializedName("fields")
	@Expose
	private IsRatingDoneRequestData fields;

}
