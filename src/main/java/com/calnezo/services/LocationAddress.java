/*
 * Looks up an address for a coordinate pair and posts it to the caller's Handler as a message with
 * what 1 and the text under the bundle key "address". One static task is shared across calls, so
 * only one GetGeoCodeAsync runs at a time. A request made while it runs gets the coordinates as
 * text instead.
 */
package com.calnezo.services;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.android.gms.maps.model.LatLng;
import com.calnezo.AsyncTasks.GetGeoCodeAsync;
import com.calnezo.Delegates.GeoCodeDelegate;

public class LocationAddress {

    private static final String TAG = "LocationAddress";
    private static AsyncTask<String, Void, String> geoAsync;

    public static void getAddressFromLocation(final double lat, final double lng, final Context context, final Handler handler) {
        // A null task (first call) or a FINISHED one lets a new lookup start; a PENDING or RUNNING
        // task takes the fallback branch.
        if (geoAsync != null && geoAsync.getStatus() != AsyncTask.Status.FINISHED) {
            // a lookup is still running: answer with the raw coordinates
            Message message = Message.obtain();
            message.setTarget(handler);
            message.what = 1;
            Bundle bundle = new Bundle();
            // For lat 12.5 and lng 77.25, this sends "12.5, 77.25".
            bundle.putString("address", lat + ", " + lng);
            message.setData(bundle);
            message.sendToTarget();
        } else {
            geoAsync = new GetGeoCodeAsync(new LatLng(lat, lng), new GeoCodeDelegate() {
                @Override
                public void processFinish(String latlng, String address) {
                    Message message = Message.obtain();
                    message.setTarget(handler);
                    message.what = 1;
                    Bundle bundle = new Bundle();
                    bundle.putString("address", address);
                    message.setData(bundle);
                    message.sendToTarget();

                }
            }).execute();
        }
    }
}
