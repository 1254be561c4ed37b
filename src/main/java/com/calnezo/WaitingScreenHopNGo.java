/*
 * Books one Hop-n-Go cab, described by a JSON extra, and waits for a driver. It then either opens
 * the ride details screen or shows a no-cab panel that returns to the main screen after 15
 * seconds. onCreate decodes the cab, logs an analytics event and calls requestBooking. A code-400
 * booking reply stores rideId and starts the 40-second cdt countdown. Whichever comes first, cdt
 * finishing or an EventBus Notifications message, stops the wait and calls getRideById or
 * cancelRide. Whether cdt is null is the shared state onBackPressed reads to decide if leaving is
 * allowed.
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
import com.calnezo.Requests.CancelRide.CancelRideRequestData;
import com.calnezo.Requests.CancelRide.CancelRideRequestFields;
import com.calnezo.Requests.CancelRide.CancelRideResponce;
import com.calnezo.Requests.ConfirmBooking.FieldsGetBooking;
import com.calnezo.Requests.ConfirmBooking.RequestBookingRequest;
import com.calnezo.Requests.ConfirmBooking.ResponceBooking;
import com.calnezo.Requests.GetRideById.FieldsRequestGetCabById;
import com.calnezo.Requests.GetRideById.RequestData;
import com.calnezo.Requests.GetRideById.RequestFieldsGetCabById;
import com.calnezo.Requests.GetRideById.RequestModelGetCabById;
import com.calnezo.Requests.HopNGo.CabDetailHopNGo;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WaitingScreenHopNGo extends AppCompatActivity {
    private SessionManager sessionManager;
    /**
     * Exit countdown started by startExitTimer; it is kept in a field so onDestroy can cancel it
     * before it opens the main screen, and onStop can stop it while the screen is out of sight. It
     * is nulled when it has opened the main screen.
     */
    private CountDownTimer timercontDown;
    private LinearLayout noCabsImageHop;
    /**
     * Sent with the booking request; "1" by default, and onCreate changes it to "0" when the cab
     * carries no coupon id.
     */
    private String couponStatus = "1";
    /**
     * Booking-wait countdown; it is non-null from startTimer until showNoRespoceScreen or
     * onMessageEvent cancels and clears it.
     */
    private CountDownTimer cdt;
    /**
     * Filled from the booking reply; used by the cdt finish and by getRideById when the
     * driver-info body is null.
     */
    private String rideId;
    /**
     * Set true in onCreate; onMessageEvent ignores every event while it is false.
     */
    private boolean isAlive;
    /**
     * Taken from the "ride_estimate" and "eta" extras and passed unchanged into the booking
     * request.
     */
    private String rideEstimate;
    private String eta;
    private DilatingDotsProgressBar mDilatingDotsProgressBar;
    private LinearLayout animationLayout;

    /**
     * Posts a burn_ride request for ride_id with an empty second field. Every response with a body
     * other than 410 ends on the no-cab panel, as does a null body. Code 410 only shows a toast
     * and leaves the spinner running. A network failure changes nothing on screen.
     */
    private void cancelRide(String ride_id) {
        // A new Retrofit instance with a Gson converter is built on every call; the API path is
        // passed per request as an argument.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<CancelRideResponce> cancelBooking = requestInterface.cancelRide(sessionManager.getAuthToken(), "api/processapi/burn_ride/format/json/", new CancelRideRequestFields(new CancelRideRequestData(ride_id, "")));
        cancelBooking.enqueue(new Callback<CancelRideResponce>() {
            @Override
            public void onResponse(@NonNull Call<CancelRideResponce> call, @NonNull Response<CancelRideResponce> response) {

                if (response.body() != null) {

                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(WaitingScreenHopNGo.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        if (response.body() != null) {
                            showNoRespoceScreen();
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
            public void onFailure(@NonNull Call<CancelRideResponce> call, @NonNull Throwable t) {

            }
        });
    }


    /**
     * Asks get_ur_driverinfo about rideId. On code 400 it stores the first entry's ride id in the
     * session, serializes that entry to JSON as the "cab_by_id" extra for RideScheduled, and
     * finishes this screen so back does not return here. Other codes and a network failure show
     * the no-cab panel, and 410 shows only a toast.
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

                if (response.body() != null) {

                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(WaitingScreenHopNGo.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        if (response.body() != null) {
                            // Only the first entry of the data array is used; this line expects
                            // the array to hold at least one entry.
                            RequestData requestData = response.body().getDataArray().get(0);
                            sessionManager.setRideId(requestData.getRideid());
                            Intent i = new Intent(WaitingScreenHopNGo.this, RideScheduled.class);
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
                    // no driver details: cancel the ride booked by this screen
                    cancelRide(WaitingScreenHopNGo.this.rideId);
                }

            }


            @Override
            public void onFailure(@NonNull Call<RequestFieldsGetCabById> call, @NonNull Throwable t) {
                showNoRespoceScreen();
            }
        });
    }


    /**
     * The parameter is the decoded cab. It posts bookingconfirm with pickup and destination from
     * the session, the cab id, the driver id in two slots, a lower-cased payment mode, coupon
     * data, "1" and the airport flag. Code 400 stores rideId and starts cdt. A null body or a
     * failure shows the no-cab panel. Code 410 only toasts, and any other code leaves the spinner
     * showing.
     */
    private void requestBooking(CabDetailHopNGo cab) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        Call<ResponceBooking> registerUser;

        // The session's boolean airport flag is sent as the integer 1 or 0.
        int airportRide = 0;
        if (sessionManager.isAirportRide()) {
            airportRide = 1;
        }
        registerUser = requestInterface.requestBooking(sessionManager.getAuthToken(), "api/firebaseapi/bookingconfirm/format/json/",
                new FieldsGetBooking(new RequestBookingRequest(sessionManager.getPickupMarkerLat(), sessionManager.getPickupMarkerLng(), cab.getId(), sessionManager.getUserId(), sessionManager.getPickupAddress(), sessionManager.getDSestinationAddress(), rideEstimate, eta,
                        cab.getPaymenyMode().toLowerCase(), cab.getCouponId(), couponStatus, "", "", cab.getDriverId(), sessionManager.getCityId(), sessionManager.getDestLat(), sessionManager.getDestLng(), cab.getDriverId(), "1", airportRide)));

        registerUser.enqueue(new Callback<ResponceBooking>() {
            @Override
            public void onResponse(@NonNull Call<ResponceBooking> call, @NonNull Response<ResponceBooking> response) {
                Log.d("aaaa", response.toString());

                if (response.body() != null) {

                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(WaitingScreenHopNGo.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {

                        rideId = response.body().getDataArray().getRideid();
                        startTimer();
                    }

                } else {
                    showNoRespoceScreen();
                }

            }

            @Override
            public void onFailure(@NonNull Call<ResponceBooking> call, @NonNull Throwable t) {
                Log.d("aaaa", "error 11");
                showNoRespoceScreen();
            }
        });
    }

    /**
     * Cancels and clears cdt so that back presses finish the screen again. It resets the session
     * ride id to "0" and clears the friend name and number, then swaps the spinner for the no-cab
     * layout. Integer.parseInt requires the stored user id to be numeric text. The exit timer
     * starts last.
     */
    private void showNoRespoceScreen() {


        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
        sessionManager.setRideId("0");
        sessionManager.setFrndName("");
        sessionManager.setFrndNumber("");
        mDilatingDotsProgressBar.hideNow();
        animationLayout.setVisibility(View.GONE);
        noCabsImageHop.setVisibility(View.VISIBLE);

        AppEventsLogger logger = AppEventsLogger.newLogger(WaitingScreenHopNGo.this);
        Bundle params = new Bundle();
        params.putString("from", "location :" + sessionManager.getPickupAddress() + " lat:" + sessionManager.getPickupMarkerLat() + "lng: " + sessionManager.getPickupMarkerLng());
        logger.logEvent("REGRET_HOP_N_GO", Integer.parseInt(sessionManager.getUserId()), params);
        startExitTimer();
    }


    /**
     * Counts down 15 seconds, ticking each second with no effect, then opens MainActivity without
     * finishing this one. A countdown already running is cancelled first. Any Throwable raised
     * while creating or starting the timer is only printed.
     */
    private void startExitTimer() {

        if (timercontDown != null) {
            timercontDown.cancel();
        }
        try {
            timercontDown = new CountDownTimer(15 * 1000, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    timercontDown = null;
                    Intent i = new Intent(WaitingScreenHopNGo.this, MainActivity.class);
                    startActivity(i);
                }
            }.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }


    @Override
    public void onBackPressed() {


        // A null cdt covers the time before the booking reply, after the no-cab panel and after a
        // notification, so back closes the screen then. While the booking wait counts down, back
        // only shows a toast.
        if (cdt == null) {
            finish();
        } else {
            Toast.makeText(WaitingScreenHopNGo.this, "Please wait booking your ride", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Views must be looked up and sessionManager created before requestBooking runs, because its
     * callbacks and helpers use both. The isRegistered check keeps a second EventBus register call
     * from being made.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting);
        isAlive = true;
        noCabsImageHop = (LinearLayout) findViewById(R.id.noCabsImageHop);
        mDilatingDotsProgressBar = (DilatingDotsProgressBar) findViewById(R.id.progressHop);
        animationLayout = (LinearLayout) findViewById(R.id.animationLayoutHop);
        mDilatingDotsProgressBar.showNow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        Intent intent = getIntent();
        sessionManager = new SessionManager(this);

        String cabString = intent.getStringExtra("hopngo_cab_detail");
        rideEstimate = intent.getStringExtra("ride_estimate");
        eta = intent.getStringExtra("eta");
        Gson gson = new Gson();
        // Gson returns null for a null string, so the "hopngo_cab_detail" extra must be present or
        // the next line throws.
        CabDetailHopNGo cabDetailHopNGo = gson.fromJson(cabString, CabDetailHopNGo.class);

        if (cabDetailHopNGo.getCouponId() == null) {
            couponStatus = "0";
        }
        AppEventsLogger logger = AppEventsLogger.newLogger(WaitingScreenHopNGo.this);
        Bundle params = new Bundle();
        params.putString("from", "location :" + sessionManager.getPickupAddress() + " lat:" + sessionManager.getPickupMarkerLat() + "lng: " + sessionManager.getPickupMarkerLng());
        logger.logEvent("HOP_N_GO", params);

        // A screen made anew, e.g. when turned, books nothing more and waits again for the ride
        // already booked.
        if (savedInstanceState == null) {
            requestBooking(cabDetailHopNGo);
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
     * The exit countdown does not run while the screen is out of sight; onStart counts its 15
     * seconds again.
     */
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
     * Cancelling the exit timer stops it from opening the main screen after this screen is gone.
     * Unregistering stops further notifications from reaching it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (timercontDown != null) {
            timercontDown.cancel();
        }
        if (cdt != null) {
            cdt.cancel();
            cdt = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread. Type "3" stops the wait and fetches driver info for the
     * event's ride id. Type "15" stops the wait and cancels the event's ride, which ends on the
     * no-cab panel. All other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Notifications event) {
        if (isAlive) {
            if (event.getType().equals("3")) {


                if (cdt != null) {
                    cdt.cancel();
                    cdt = null;
                }
                getRideById(event.getRideId());
            } else if (event.getType().equals("15")) {

                if (cdt != null) {
                    cdt.cancel();
                    cdt = null;
                }
                cancelRide(event.getRideId());
            }
        }

    }

    /**
     * 40 s at 1 s ticks, each tick logged. On finish it polls driver info once for rideId. cdt
     * stays non-null after finishing, so back stays blocked until a reply reaches
     * showNoRespoceScreen or opens RideScheduled.
     */
    public void startTimer() {
        cdt = new CountDownTimer(40 * 1000, 1000) {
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
