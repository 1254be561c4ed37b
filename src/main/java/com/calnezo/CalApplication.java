package com.calnezo;

import android.app.Application;

import io.realm.Realm;

/**
 * The app's Application: sets up the default Realm before any screen or service reaches
 * RealmManager.
 */
public class CalApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
