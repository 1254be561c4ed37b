/*
 * Books an immediate ride and then waits for a driver to take it. onCreate reads the booking
 * options from the launching Intent and the session, logs an analytics event and posts the
 * booking. A valid reply stores the ride id and starts a 45-second wait timer. Either a type "3"
 * notification arriving over EventBus or that timer running out leads to getRideById. getRideById
 * opens RideScheduled with the driver data when the reply code is 400, and every other outcome
 * goes to showNoRespoceScreen, which clears the saved ride and starts a 15-second timer back to
 * MainActivity.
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
import com.calnezo.Requests.ConfirmBooking.CabDetailsResponce;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WaitingScreenRideNow extends AppCompatActivity {

    /**
     * Wait timer for driver acceptance. It is non-null only while a booking is pending and is
     * nulled whenever the wait ends, so onBackPressed reads null as "free to leave".
     */
    private CountDownTimer cdt;
    private String couponId;
    private LinearLayout noCabsScreen;
    private LinearLayout animationLayout;
    private SessionManager sessionManager;
    private String eta;
    private String rideId;
    /**
     * Sent with the booking. It stays "1" when a coupon_id extra was passed and is switched to "0"
     * in onCreate when none was.
     */
    private String couponStatus = "1";
    private String paymentMode;
    private String vehicleType;
    private List<CabDetailsResponce> drivers;
    /**
     * Passed through to the booking request exactly as received in the "driver_ids" extra.
     */
    private String driverIds;
    private String rideEstimate;
    private String mobile;
    private String name;
    private DilatingDotsProgressBar mDilatingDotsProgressBar;
    /**
     * Exit timer started by the no-cabs screen; onBackPressed cancels it so it cannot open
     * MainActivity after the user has already left, and onStop stops it while the screen is out
     * of sight. It is nulled when it has opened MainActivity.
     */
    private CountDownTimer timercontDown;
    /**
     * Set true in onResume and false only in onDestroy, so it stays true while paused. getRideById
     * checks it before opening RideScheduled and shows the no-cabs screen instead when it is
     * false.
     */
    private boolean isAlive;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_ridenow);
        // EventBus throws if the same subscriber registers twice, hence the check before
        // registering.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Intent i = getIntent();
        sessionManager = new SessionManager(this);
        mDilatingDotsProgressBar =(DilatingDotsProgressBar) findViewById(R.id.progress);
        mDilatingDotsProgressBar.showNow();
        couponId = i.getStringExtra("coupon_id");
        paymentMode = i.getStringExtra("payment_mode");
        vehicleType = i.getStringExtra("vehicle_type");
        rideEstimate = i.getStringExtra("ride_estimate");
        eta = i.getStringExtra("eta");
        driverIds = i.getStringExtra("driver_ids");
        // A missing coupon extra only flips the status; couponId itself is still sent as null.
        if(couponId==null){
            couponStatus = "0";
        }
        noCabsScreen = (LinearLayout) findViewById(R.id.noCabsImage);
        animationLayout = (LinearLayout)findViewById(R.id.animationLayout);
        // The friend number and name from the session go into the booking request, and they are
        // cleared from the session if the booking fails.
        mobile = sessionManager.getFrndNumber();
        name = sessionManager.getFrndName();

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle parameters = new Bundle();
        parameters.putString("from","location :"
                + sessionManager.getPickupAddress() + " lat:"
                + sessionManager.getPickupMarkerLat()
                + "lng: " + sessionManager.getPickupMarkerLng());
        // getUserId must hold a decimal integer string, otherwise parseInt throws here before any
        // booking is sent.
        logger.logEvent("RIDE_NOW",Integer.parseInt(sessionManager.getUserId())
                ,parameters);

        // Runs last because the callbacks use the views and fields assigned above. A screen made
        // anew, e.g. when turned, books nothing more and waits again for the ride already booked.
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

    /**
     * The exit timer does not run while the screen is out of sight; onStart counts its 15 seconds
     * again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if(timercontDown!=null) {
            timercontDown.cancel();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if(timercontDown!=null) {
            timercontDown.cancel();
            timercontDown.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if(cdt!=null){
            cdt.cancel();
            cdt = null;
        }
        isAlive = false;


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Notifications event) {
        // Only type "3" events end the wait. The timer is cancelled first so its onFinish cannot
        // call getRideById a second time, and the ride id is taken from the event rather than from
        // the stored rideId.
        if(event.getType().equals("3")) {
            if (cdt != null) {
                cdt.cancel();
                cdt = null;
            }
            getRideById(event.getRideId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isAlive = true;

    }

    private void requestBooking() {

        //Creating an object of our api interface
        RequestInterface api = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(RequestInterface.class);

        // Sent as 1 for airport rides and 0 otherwise.
        int isAirport = 0;
        if(sessionManager.isAirportRide()){
            isAirport = 1;
        }
        // The launching Intent must carry payment_mode, since toLowerCase is called on it
        // directly. The empty string and "0" are fixed values in the request.
        Call<ResponceBooking> call = api.requestBooking(sessionManager.getAuthToken(), "api/firebaseapi/bookingconfirm/format/json/",

                new FieldsGetBooking(
                        new RequestBookingRequest(sessionManager.getPickupMarkerLat(),
                                sessionManager.getPickupMarkerLng(), vehicleType,
                                sessionManager.getUserId(),sessionManager.getPickupAddress(),
                                sessionManager.getDSestinationAddress(), rideEstimate
                                , eta, paymentMode.toLowerCase(), couponId, couponStatus, mobile,
                                name, "", sessionManager.getCityId(), sessionManager.getDestLat()
                                , sessionManager.getDestLng(), driverIds, "0", isAirport)));

        call.enqueue(new Callback<ResponceBooking>() {
            @Override
            public void onResponse(@NonNull Call<ResponceBooking> call, @NonNull Response<ResponceBooking> response) {
                if(response.body()!=null){
                    // A 410 reply only shows a toast: the progress dots keep running and no timer
                    // is started. A 400 reply carries the booking result.
                    if(response.body().getResponseCode()==410){
                        Toast.makeText(WaitingScreenRideNow.this, "Session expired", Toast.LENGTH_SHORT).show();
                    }else if(response.body().getResponseCode()==400) {
                        if(response.body()!=null) {
                            String isValid = response.body().getDataArray().getIsvalid();
                            // isvalid must be present; "1" means the booking was accepted and the
                            // 45-second wait begins.
                            if (isValid.equals("1")) {
                                rideId = response.body().getDataArray().getRideid();
                                startTimer();
                            } else {
                                // Resets the same session state as showNoRespoceScreen, but goes
                                // straight to MainActivity without the no-cabs screen or the exit
                                // timer, and this activity is not finished.
                                mDilatingDotsProgressBar.hideNow();
                                animationLayout.setVisibility(View.GONE);
                                sessionManager.setRideId("0");
                                sessionManager.setFrndName("");
                                sessionManager.setFrndNumber("");
                                Toast.makeText(WaitingScreenRideNow.this, "Bike ride not available for this destination", Toast.LENGTH_LONG).show();
                                Intent i = new Intent(WaitingScreenRideNow.this, MainActivity.class);
                                startActivity(i);
                            }
                        }else{
                            showNoRespoceScreen();
                        }
                    }else{
                        showNoRespoceScreen();
                    }
                }else{
                    showNoRespoceScreen();
                }


            }

            @Override
            public void onFailure(@NonNull Call<ResponceBooking> call, @NonNull Throwable t) {
                // Network or conversion failure is handled like any rejected reply.
                Log.d("aaaa","error");
                showNoRespoceScreen();
            }
        });
    }

    public void startTimer(){

            // After 45000 ms with no type "3" notification, the server is asked for the ride state
            // anyway. The one-second ticks do nothing.
            cdt = new CountDownTimer(45000, 1000) {

                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {

                    getRideById(rideId);
                }
            };
        cdt.start();

    }

    /**
     * Cancelling and nulling cdt first stops a pending wait from firing later and lets
     * onBackPressed finish the activity.
     */
    private void showNoRespoceScreen(){
        if(cdt!=null){
            cdt.cancel();
            cdt = null;
        }
        mDilatingDotsProgressBar.hideNow();
        animationLayout.setVisibility(View.GONE);
        // Resets the saved ride id to "0" and clears the friend details so the next booking starts
        // clean.
        sessionManager.setRideId("0");
        sessionManager.setFrndName("");
        sessionManager.setFrndNumber("");
        noCabsScreen.setVisibility(View.VISIBLE);

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        Bundle parameters = new Bundle();
        parameters.putString("from","location :"
                + sessionManager.getPickupAddress() + " lat:"
                + sessionManager.getPickupMarkerLat()
                + "lng: " + sessionManager.getPickupMarkerLng());
        logger.logEvent("REGRET_RIDE_NOW",Integer.parseInt(sessionManager.getUserId())
                ,parameters);
        // If the user neither presses back nor leaves, MainActivity opens after 15 seconds.
        startTimerForExit();
    }

    /**
     * id comes either from a type "3" notification or from the booking reply when the wait timer
     * runs out.
     */
    private void getRideById(final String id){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface api = retrofit.create(RequestInterface.class);
        Call<RequestFieldsGetCabById> call = api.requestCabById(sessionManager.getAuthToken(),
                "api/processapi/get_ur_driverinfo/format/json/", new RequestModelGetCabById(
                        new FieldsRequestGetCabById(id)));

        call.enqueue(new Callback<RequestFieldsGetCabById>() {
            @Override
            public void onResponse(@NonNull Call<RequestFieldsGetCabById> call, @NonNull Response<RequestFieldsGetCabById> response) {
               if(response.body()!=null) {
                   if(isAlive) {

                   if (response.body().getResponseCode() == 410) {
                       Toast.makeText(WaitingScreenRideNow.this, "Session expired", Toast.LENGTH_SHORT).show();
                       showNoRespoceScreen();
                   } else if (response.body().getResponseCode() == 400) {
                       if(response.body()!=null) {
                           // A 400 reply must contain at least one entry, because only the first
                           // one is used.
                           RequestData data = (response.body().getDataArray().get(0));

                           Intent i = new Intent(WaitingScreenRideNow.this, RideScheduled.class);
                           // The driver data is passed to RideScheduled as a JSON string under
                           // "cab_by_id".
                           i.putExtra("cab_by_id", new Gson().toJson(data));
                           startActivity(i);
                           // Finishing here means back from RideScheduled does not return to this
                           // waiting screen.
                           finish();
                       }else{
                           showNoRespoceScreen();
                       }
                   } else {
                       showNoRespoceScreen();
                   }
               }else{
                   showNoRespoceScreen();
               }
               }else{
                   showNoRespoceScreen();
               }
            }

            @Override
            public void onFailure(@NonNull Call<RequestFieldsGetCabById> call, @NonNull Throwable t) {
                showNoRespoceScreen();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back always cancels the exit timer. It leaves only when no wait is pending; during the
        // 45-second wait cdt is non-null, so a toast is shown and the screen stays.
        if(timercontDown!=null) {
            timercontDown.cancel();
        }
        if(cdt==null) {
            finish();
        }else{
            Toast.makeText(this,"Please wait booking your ride",Toast.LENGTH_SHORT).show();
        }
    }

    private void startTimerForExit(){
        try{

            // Opens MainActivity after 15000 ms without finishing this activity.
            timercontDown = new CountDownTimer(15000, 1000) {

                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    timercontDown = null;
                    Intent i = new Intent(WaitingScreenRideNow.this,MainActivity.class);
                    startActivity(i);
                }
            }.start();
        }catch (Throwable t){
            t.printStackTrace();
        }
    }
}
