/*
 * Shown when a booked ride is cancelled; the button (or back) leads to the map.
 */
package com.calnezo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Screen with a single button; the button and the back key both lead to the map screen.
 */
public class BookingCancelled extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_cancelled);
        Button backToMap = (Button) findViewById(R.id.backToMapButton);
        backToMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMap();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling, which would only finish this screen, so back also
        // leads to the map.
        openMap();
    }

    private void openMap() {
        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing keeps this screen out of the back stack.
        finish();
    }
}
