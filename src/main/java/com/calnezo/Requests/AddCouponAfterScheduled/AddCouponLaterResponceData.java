package com.calnezo.Requests.AddCouponAfterScheduled;

/**
 * The "data_array" object of the add-coupon-later reply; the app reads nothing from it.
 */
public class AddCouponLaterResponceData {
}
