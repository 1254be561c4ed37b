/*
 * Wraps a list of CabPricing entries; the list stays null until setPriceList is called.
 */
package com.calnezo.models;

import java.util.ArrayList;

public class CabPricingList {

    ArrayList<CabPricing> priceList;

    public ArrayList<CabPricing> getPriceList() {
        return priceList;
    }

    public void setPriceList(ArrayList<CabPricing> priceList) {
        this.priceList = priceList;
    }
}
