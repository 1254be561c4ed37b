/*
 * Holds the data_array payload of the cab lookup response: a list of Driver entries from
 * drivers_data and a list of CategoryPrice entries from category_price. Both lists start as null
 * and stay null when Gson finds no matching key, so callers must check before iterating. An empty
 * JSON array produces an empty list instead.
 */
package com.calnezo.Requests.GetCabs;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataArrayGetCabs {
    @SerializedName("drivers_data")
    @Expose
    private List<Driver> driversData = null;
    @SerializedName("category_price")
    @Expose
    private List<CategoryPrice> categoryPrice = null;

    public List<CategoryPrice> getCategoryPrice() {
        return categoryPrice;
    }

    public List<Driver> getDriversData() {
        return driversData;
    }

    public void setCategoryPrice(List<CategoryPrice> categoryPrice) {
        this.categoryPrice = categoryPrice;
    }

    public void setDriversData(List<Driver> driversData) {
        this.driversData = driversData;
    }
}
