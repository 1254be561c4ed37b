/*
 * Holds a ride rating that is sent as JSON under the keys ride_id, rating and desc. All three are
 * Strings, so a rating of 4 must be passed as "4" and is written as a JSON string.
 */
package com.calnezo.Requests.SubmitRating;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitRatingRequestData {
	@SerializedName("ride_id")
	@Expose
	private String rideId;
	@SerializedName("rating")
	@Expose
	private String rating;
	@SerializedName("desc")
	@Expose
	private String desc;

	public SubmitRatingRequestData(String rideId, String rating, String desc) {
		this.rideId = rideId;
		this.rating = rating;
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	public String getRating() {
		return rating;
	}

	public String getRideId() {
		return rideId;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setRating(String rating) {
		this.rating = rating;
	}

	public void setRideId(String rideId) {
		this.rideId = rideId;
	}
}
