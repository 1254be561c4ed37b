/*
 * Turns each received broadcast into an internet-availability flag. It asks the platform
 * connectivity service for the active network, then posts an InternetAvailable event on the
 * default EventBus and stores the same flag in SessionManager, so live subscribers and later
 * readers see the same value.
 */
package com.calnezo.NetworkDetector;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import com.calnezo.EventBusModels.InternetAvailable;
import com.calnezo.SessionManager.SessionManager;

import org.greenrobot.eventbus.EventBus;

public class ConnectivityManager extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // getActiveNetworkInfo returns null when there is no default network; null is the only
        // case that reports no internet, and a Wi-Fi or any other active network reports true.
        NetworkInfo activeNetInfo = ((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();

        SessionManager session = new SessionManager(context);
        if (activeNetInfo != null && activeNetInfo.getType() == android.net.ConnectivityManager.TYPE_WIFI) {
            EventBus.getDefault().post(new InternetAvailable(true));
            session.setInternetAvailable(true);
        } else if (activeNetInfo != null) {
            EventBus.getDefault().post(new InternetAvailable(true));
            session.setInternetAvailable(true);
        } else {
            EventBus.getDefault().post(new InternetAvailable(false));
            session.setInternetAvailable(false);
        }
    }
}
