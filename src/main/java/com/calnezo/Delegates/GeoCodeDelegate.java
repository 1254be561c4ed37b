/*
 * Callback contract that delivers a coordinate string together with an address string.
 */
package com.calnezo.Delegates;

public interface GeoCodeDelegate {

    void processFinish(String latlng, String address);
}
