/*
 * Books a pool ride from values passed as intent extras and waits for a driver. The wait ends on
 * the ride details screen, on the main screen when the booking reply is marked invalid, or on a
 * no-cab panel that returns to the main screen after 15 seconds. onCreate reads the extras, logs a
 * POOL event and calls requestBooking. A valid reply stores rideId and starts the 45-second cdt
 * countdown. Either cdt finishing or a type "3" Notifications event then calls getRideById.
 * isAlive, set in onResume and cleared in onDestroy, decides whether a driver-info reply may open
 * the details screen.
 */
package com.calnezo;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.calnezo.EventBusModels.Notifications;
import com.calnezo.Requests.ConfirmBooking.FieldsGetBooking;
import com.calnezo.Requests.ConfirmBooking.RequestBookingRequest;
import com.calnezo.Requests.ConfirmBooking.ResponceBooking;
import com.calnezo.Requests.GetRideById.FieldsRequestGetCabById;
import com.calnezo.Requests.GetRideById.RequestData;
import com.calnezo.Requests.GetRideById.RequestFieldsGetCabById;
import com.calnezo.Requests.GetRideById.RequestModelGetCabById;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WaitingScreenPool extends AppCompatActivity {
    private SessionManager sessionManager;
    /**
     * Exit countdown started by the no-cab panel; onStop stops it while the screen is out of sight
     * and onStart counts its 15 seconds again. It is nulled when it has opened the main screen.
     */
    private CountDownTimer timercontDown;
    /**
     * Read from intent extras in onCreate and sent unchanged in the booking request. vehicleType
     * fills the cab-id slot and driverIds fills the driver list slot.
     */
    private String seats, driverIds, couponId, paymentMode, vehicleType;
    private LinearLayout noCabsScreen;
    /**
     * "1" unless the "coupon_id" extra is missing, in which case onCreate sets "0".
     */
    private String couponStatus = "1";
    /**
     * Booking-wait countdown; it is non-null from startTimer until showNoRespoceScreen or
     * onMessageEvent cancels and clears it, and onBackPressed reads it.
     */
    private CountDownTimer cdt;
    private DilatingDotsProgressBar mDilatingDotsProgressBar;
    private LinearLayout animationLayout;
    private String rideId;
    /**
     * Starts false, becomes true in onResume and false again in onDestroy.
     */
    private boolean isAlive;
    private String rideEstimate;
    private String eta;


    /**
     * Asks get_ur_driverinfo about rideId. On code 400 it passes the first data entry as JSON in
     * the "cab_by_id" extra to RideScheduled and finishes this screen. A null body, a false
     * isAlive, any other code, and a network failure all show the no-cab panel; 410 with a
     * session-expired toast.
     */
    private void getRideById(String rideId) {
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<RequestFieldsGetCabById> registerUser = requestInterface.requestCabById(sessionManager.getAuthToken(), "api/processapi/get_ur_driverinfo/format/json/", new RequestModelGetCabById(new FieldsRequestGetCabById(rideId)));
        registerUser.enqueue(new Callback<RequestFieldsGetCabById>() {
            @Override
            public void onResponse(@NonNull Call<RequestFieldsGetCabById> call, @NonNull Response<RequestFieldsGetCabById> response) {

                if (response.body() != null && isAlive) {

                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(WaitingScreenPool.this, "Session expired", Toast.LENGTH_SHORT).show();
                        showNoRespoceScreen();
                    } else if (response.body().getResponseCode() == 400) {
                        if (response.body() != null) {
                            // Only the first entry is read, so the data array is expected to hold
                            // at least one entry.
                            RequestData requestData = response.body().getDataArray().get(0);
                            Intent i = new Intent(WaitingScreenPool.this, RideScheduled.class);
                            Gson gson = new Gson();
                            String cabById = gson.toJson(requestData);
                            i.putExtra("cab_by_id", cabById);
                            startActivity(i);
                            finish();
                        } else {
                            showNoRespoceScreen();
                        }
                    } else {
                        showNoRespoceScreen();
                    }

                } else {
                    showNoRespoceScreen();
                }

            }

            @Override
            public void onFailure(@NonNull Call<RequestFieldsGetCabById> call, @NonNull Throwable t) {
                showNoRespoceScreen();
            }
        });
    }


    /**
     * Uses its own OkHttpClient with 600-second connect, read and write timeouts, so a slow server
     * keeps the spinner up to ten minutes per phase before onFailure. The request leaves the
     * single driver slot empty, sends driverIds, "0", seats and airport flag 0.
     */
    private void requestBooking() {

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(600, TimeUnit.SECONDS)
                .readTimeout(600, TimeUnit.SECONDS)
                .writeTimeout(600, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<ResponceBooking> registerUser;

        registerUser = requestInterface.requestBooking(sessionManager.getAuthToken(), "api/poolapi/bookingconfirm/format/json/",
                new FieldsGetBooking(new RequestBookingRequest(sessionManager.getPickupMarkerLat(), sessionManager.getPickupMarkerLng(), vehicleType, sessionManager.getUserId(), sessionManager.getPickupAddress(), sessionManager.getDSestinationAddress(), rideEstimate, eta,
                        paymentMode.toLowerCase(), couponId, couponStatus, "", "", "", sessionManager.getCityId(), sessionManager.getDestLat(), sessionManager.getDestLng(), driverIds, "0", seats, 0)));

        registerUser.enqueue(new Callback<ResponceBooking>() {
            @Override
            public void onResponse(@NonNull Call<ResponceBooking> call, @NonNull Response<ResponceBooking> response) {
                if (response.body() != null) {

                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(WaitingScreenPool.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        if (response.body() != null) {
                            // Only "1" counts as valid. Anything else clears the session ride
                            // state, toasts and opens MainActivity directly, without the no-cab
                            // panel or the exit timer.
                            if (response.body().getDataArray().getIsvalid().equals("1")) {
                                rideId = response.body().getDataArray().getRideid();
                                startTimer();

                            } else {
                                mDilatingDotsProgressBar.hideNow();
                                animationLayout.setVisibility(View.GONE);
                                sessionManager.setRideId("0");
                                sessionManager.setFrndName("");
                                sessionManager.setFrndNumber("");
                                Toast.makeText(WaitingScreenPool.this, "Bike ride not available for this destination", Toast.LENGTH_LONG).show();
                                Intent i = new Intent(WaitingScreenPool.this, MainActivity.class);
                                startActivity(i);
                            }
                        } else {
                            showNoRespoceScreen();
                        }
                    } else {
                        showNoRespoceScreen();
                    }

                } else {
                    showNoRespoceScreen();
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponceBooking> call, @NonNull Throwable t) {
                Log.d("aaaa", "error");
                showNoRespoceScreen();
            }
        });
    }

    /**
     * Cancels and clears cdt so back presses finish the screen, hides the spinner, and resets the
     * session ride id to "0" along with the friend name and number. The user id must be numeric
     * text for Integer.parseInt. It then shows the no-cab layout and starts the exit timer.
     */
    private void showNoRespoceScreen() {
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
        mDilatingDotsProgressBar.hideNow();
        animationLayout.setVisibility(View.GONE);
        sessionManager.setRideId("0");
        sessionManager.setFrndName("");
        sessionManager.setFrndNumber("");
        noCabsScreen.setVisibility(View.VISIBLE);
        AppEventsLogger logger = AppEventsLogger.newLogger(WaitingScreenPool.this);
        Bundle params = new Bundle();
        params.putString("from", "location :" + sessionManager.getPickupAddress() + " lat:" + sessionManager.getPickupMarkerLat() + "lng: " + sessionManager.getPickupMarkerLng());
        logger.logEvent("REGRET_POOL", Integer.parseInt(sessionManager.getUserId()), params);
        startTimerForExit();

    }

    /**
     * Counts down 15 seconds and then opens MainActivity without finishing this screen. Any
     * Throwable while creating or starting the timer is only printed.
     */
    private void startTimerForExit() {
        try {
            timercontDown = new CountDownTimer(15 * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    timercontDown = null;
                    Intent i = new Intent(WaitingScreenPool.this, MainActivity.class);
                    startActivity(i);
                }
            }.start();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * The exit timer is cancelled first, so leaving from the no-cab panel does not relaunch the
     * main screen later. While cdt is running, back only shows a toast.
     */
    @Override
    public void onBackPressed() {
        if (timercontDown != null) {
            timercontDown.cancel();
        }
        if (cdt == null) {
            finish();
        } else {
            Toast.makeText(WaitingScreenPool.this, "Please wait finding your ride", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * sessionManager is created before any session read, and the layouts are found before
     * requestBooking, whose callbacks use them. Integer.parseInt on the user id requires numeric
     * text.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_pool);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        sessionManager = new SessionManager(this);
        mDilatingDotsProgressBar = (DilatingDotsProgressBar) findViewById(R.id.progressPool);
        mDilatingDotsProgressBar.showNow();

        Intent intent = getIntent();
        couponId = intent.getStringExtra("coupon_id");

        paymentMode = intent.getStringExtra("payment_mode");

        vehicleType = intent.getStringExtra("vehicle_type");

        rideEstimate = intent.getStringExtra("ride_estimate");

        eta = intent.getStringExtra("eta");


        driverIds = intent.getStringExtra("driver_ids");

        seats = intent.getStringExtra("seats");


        if (couponId == null) {
            couponStatus = "0";
        }


        noCabsScreen = (LinearLayout) findViewById(R.id.noCabsImagePool);
        animationLayout = (LinearLayout) findViewById(R.id.animationLayoutPool);
        AppEventsLogger logger = AppEventsLogger.newLogger(WaitingScreenPool.this);
        Bundle params = new Bundle();
        params.putString("from", "location :" + sessionManager.getPickupAddress() + " lat:" + sessionManager.getPickupMarkerLat() + "lng: " + sessionManager.getPickupMarkerLng());
        logger.logEvent("POOL", Integer.parseInt(sessionManager.getUserId()), params);

        // A screen made anew, e.g. when turned, books nothing more and waits again for the ride
        // already booked.
        if (savedInstanceState == null) {
            requestBooking();
        } else {
            rideId = savedInstanceState.getString("rideId");
            startTimer();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("rideId", rideId);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timercontDown != null) {
            timercontDown.cancel();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (timercontDown != null) {
            timercontDown.cancel();
            timercontDown.start();
        }
    }

    /**
     * Unregisters from EventBus and clears isAlive, so a driver-info reply that arrives afterward
     * takes the no-cab branch instead of starting RideScheduled.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
        isAlive = false;
    }

    /**
     * Only type "3" is handled: it stops the wait and fetches driver info for the event's ride id.
     * This handler does not check isAlive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Notifications event) {

        if (event.getType().equals("3")) {

            if (cdt != null) {
                cdt.cancel();
                cdt = null;
            }
            getRideById(event.getRideId());
        }

    }

    /**
     * Runs after onCreate, so isAlive is normally true before the asynchronous booking reply and
     * any driver-info reply arrive.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isAlive = true;
    }

    /**
     * 45 s at 1 s ticks, each tick logged; on finish it polls driver info once for rideId. cdt
     * stays non-null afterward, so back stays blocked until a reply clears it or opens
     * RideScheduled.
     */
    public void startTimer() {
        cdt = new CountDownTimer(45 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                Log.d("aaaa", "" + millisUntilFinished);
            }


            public void onFinish() {
                getRideById(rideId);
            }
        };
        cdt.start();
    }

}
