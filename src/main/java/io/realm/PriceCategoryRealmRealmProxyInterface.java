/*
 * Declares a realmGet$ and realmSet$ method pair for each field of a price category record,
 * through which that field is read and written. Except for the String fields cityId and
 * categoryName, every field uses a boxed Integer or Double, so null can be stored and returned.
 */
package io.realm;

public interface PriceCategoryRealmRealmProxyInterface {
    public String realmGet$cityId();
    public void realmSet$cityId(String value);
    public Integer realmGet$categoryId();
    public void realmSet$categoryId(Integer value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public Integer realmGet$baseFare();
    public void realmSet$baseFare(Integer value);
    public Integer realmGet$baseKm();
    public void realmSet$baseKm(Integer value);
    /**
     * Each of the two ranges is a lower, upper and charge triple, and nothing here requires the
     * lower bound to stay below the upper one.
     */
    public Integer realmGet$range1Lower();
    public void realmSet$range1Lower(Integer value);
    public Integer realmGet$range1Upper();
    public void realmSet$range1Upper(Integer value);
    public Integer realmGet$range1Charge();
    public void realmSet$range1Charge(Integer value);
    public Integer realmGet$range2Lower();
    public void realmSet$range2Lower(Integer value);
    public Integer realmGet$range2Upper();
    public void realmSet$range2Upper(Integer value);
    public Integer realmGet$range2Charge();
    public void realmSet$range2Charge(Integer value);
    public Double realmGet$perMinCharge();
    public void realmSet$perMinCharge(Double value);
    public Integer realmGet$numberOfSeats();
    public void realmSet$numberOfSeats(Integer value);
}
