/*
 * Callback contract for receiving a coupon entry or a ride's cab details.
 */
package com.calnezo.Delegates;

import com.calnezo.Requests.GetCoupons.ResponseDataArray;
import com.calnezo.Requests.HopNGo.CabDetailHopNGo;

public interface AdapterToMain {

    void addCoupon(ResponseDataArray array);

    void rideDetail(CabDetailHopNGo request);
}
