/*
 * Declares realmGet$ and realmSet$ accessor pairs for the fields of a ride history record, and
 * every one of those fields is typed as String.
 */
package io.realm;

public interface RideHistoryRealmRealmProxyInterface {
    public String realmGet$oid();
    public void realmSet$oid(String value);
    /**
     * Timestamps such as d_CreatedOn and pickup_time are held as plain strings, so their format
     * and any parsing are left to callers.
     */
    public String realmGet$d_CreatedOn();
    public void realmSet$d_CreatedOn(String value);
    public String realmGet$pickup_time();
    public void realmSet$pickup_time(String value);
    public String realmGet$booking_status();
    public void realmSet$booking_status(String value);
    public String realmGet$crn_no();
    public void realmSet$crn_no(String value);
    public String realmGet$source();
    public void realmSet$source(String value);
    public String realmGet$destination();
    public void realmSet$destination(String value);
    public String realmGet$vCategory();
    public void realmSet$vCategory(String value);
    public String realmGet$driver_pic();
    public void realmSet$driver_pic(String value);
    public String realmGet$dname();
    public void realmSet$dname(String value);
}
