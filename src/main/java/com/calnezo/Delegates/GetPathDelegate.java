/*
 * Callback contract that receives a list of map coordinates forming a path.
 */
package com.calnezo.Delegates;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public interface GetPathDelegate {
    void processFinish(List<LatLng> path);
}
