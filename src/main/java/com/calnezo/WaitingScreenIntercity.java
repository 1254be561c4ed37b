/*
 * Shows a fixed confirmation text for an intercity booking and opens the main screen after 5
 * seconds; a back press cancels that timer and opens the main screen at once.
 */
package com.calnezo;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class WaitingScreenIntercity extends AppCompatActivity {
    private CountDownTimer timercontDown;

    /**
     * The 5-second countdown does nothing on ticks and, on finish, starts MainActivity without
     * finishing this activity.
     */
    private void timeShow() {

        try {
            timercontDown = new CountDownTimer(5 * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    Intent i = new Intent(WaitingScreenIntercity.this, MainActivity.class);
                    startActivity(i);
                }
            }.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * super finishes the activity. Cancelling the timer keeps MainActivity from being started a
     * second time; timercontDown is always set by onCreate before back can be pressed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        timercontDown.cancel();
        startActivity(new Intent(WaitingScreenIntercity.this, MainActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_intercity);

        getIntent();
        TextView text = (TextView) findViewById(R.id.bookingConfirmText);
        text.setText("Your booking is confirmed with us." + " Ride details will be shared 1 hour before pickup time.");


        timeShow();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown of a screen that goes before its 5 seconds end, e.g. when turned.
        timercontDown.cancel();
    }
}
