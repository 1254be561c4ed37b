/*
 * Shows the activity_ride_detail layout and nothing more: it loads no data, keeps no state and
 * registers no listeners.
 */
package com.calnezo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

public class RideDetails extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_detail);
    }
}
