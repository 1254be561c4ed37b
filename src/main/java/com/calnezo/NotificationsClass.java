/*
 * Shows the notifications from RealmManager in a scrolling list by handing them, with this
 * activity, to NotiAdapter once the layout is set.
 */
package com.calnezo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.calnezo.Adapter.NotiAdapter;
import com.calnezo.Realm.RealmManager;

public class NotificationsClass extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        RecyclerView list = findViewById(R.id.notificationList);
        // The LinearLayoutManager is set before the adapter so rows lay out in a single vertical
        // column.
        list.setLayoutManager(new LinearLayoutManager(this));
        NotiAdapter adapter = new NotiAdapter(RealmManager.getNotifications(), this);
        list.setAdapter(adapter);

    }
}
