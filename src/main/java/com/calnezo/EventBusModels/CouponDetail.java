package com.calnezo.EventBusModels;

/**
 * The coupon picked in CouponActivity: its code, value, id and the screen ("bike", "easy", ...)
 * that asked for it.
 */
public class CouponDetail {
    String name;
    String value;
    String id;
    String source;

    public CouponDetail(String name, String value, String id, String source) {
        this.name = name;
        this.value = value;
        this.id = id;
        this.source = source;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getId() {
        return id;
    }

    public String getSource() {
        return source;
    }
}
