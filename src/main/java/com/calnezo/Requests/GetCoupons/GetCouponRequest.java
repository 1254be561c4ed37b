/*
 * Carries the coupon query parameters. act_mode and u_id are annotated for Gson, while ridetype
 * and city_id are plain fields set through the constructor.
 */
package com.calnezo.Requests.GetCoupons;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCouponRequest {

    @SerializedName("act_mode")
    @Expose
    private String actMode;
    @SerializedName("u_id")
    @Expose
    private String uId;

    /*Addition data*/

    private String ridetype;
    private String city_id;


    /*initialization*/

    public GetCouponRequest(String act_mode, String user_id,String city_id,String ridetype) {
        this.actMode = act_mode;
        this.uId = user_id;
        this.city_id = city_id;
        this.ridetype = ridetype;
    }

    public String getActMode() {
        return actMode;
    }

    public void setActMode(String actMode) {
        this.actMode = actMode;
    }

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    /*Getter and Setter*/

    public String getTripType()
    {
        return ridetype;
    }

    public void setTripType(String ridetype)
    {
        this.ridetype = ridetype;
    }


    public String getCity_id()
    {
        return city_id;
    }

    public void setCity_id(String city_id)
    {
        this.city_id = city_id;
    }


    /**
     * Reads and writes the same uId field as getuId and setuId.
     */
    public String getUId()
    {
        return uId;
    }

    public void setUId(String uId)
    {
        this.uId = uId;
    }
}
