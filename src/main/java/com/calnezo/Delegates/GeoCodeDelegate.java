package com.calnezo.Delegates;

public interface GeoCodeDelegate {

    void processFinish(String refLat, String refLng);
}
