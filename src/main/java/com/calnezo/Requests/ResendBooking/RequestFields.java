/*
 * Wraps a RequestData under "fields"; for example, new RequestFields(new RequestData("12", "7"))
 * serializes with Gson to {"fields":{"rideid":"12","driverid":"7"}}.
 */
package com.calnezo.Requests.ResendBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestFields {
	

	public RequestData getFields() {
		return fields;
	}

	public void setFields(RequestData fields) {
		this.fields = fields;
	}

	public RequestFields(RequestData fields) {
		super();
		this.fields = fields;
	}



	@SerializedName("fields")
	@Expose
	private RequestData fields;

}
