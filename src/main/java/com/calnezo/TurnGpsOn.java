/*
 * Shown when the user declines turning on GPS. Tapping the turnOn row opens the system location
 * settings, and when that screen returns, whatever the result, SplashScreen starts again to retry.
 */
package com.calnezo;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

public class TurnGpsOn extends AppCompatActivity {

    private void turnGPSOn() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started for result only to learn when the user comes back; request code 10 and the
        // result code are never read.
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This activity is not finished, so it stays in the back stack behind the new splash
        // screen.
        startActivity(new Intent(this, SplashScreen.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trun_gps_on);
        LinearLayout turnOn = (LinearLayout) findViewById(R.id.turnOn);
        turnOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnGPSOn();
            }
        });
    }
}
