/*
 * Shows the coupons the server returns for a trip and hands the one the user taps back to the
 * screen that opened it. onCreate reads the trip type, vehicle category and source from the
 * launching Intent and starts an asynchronous request. The response callback keeps only coupons
 * tagged "today" that match the category, then either fills the RecyclerView through CouponAdapter
 * or shows an empty-state image. A tap arrives through the AdapterToMain callback addCoupon, which
 * packs the coupon into a result Intent and closes the screen.
 */
package com.calnezo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.calnezo.Adapter.CouponAdapter;
import com.calnezo.Delegates.AdapterToMain;
import com.calnezo.Requests.GetCoupons.CouponResponceFields;
import com.calnezo.Requests.GetCoupons.GetCouponRequest;
import com.calnezo.Requests.GetCoupons.GetCoupons;
import com.calnezo.Requests.GetCoupons.ResponseDataArray;
import com.calnezo.Requests.HopNGo.CabDetailHopNGo;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static com.calnezo.Constants.COUPON_ID;
import static com.calnezo.Constants.COUPON_SOURCE;
import static com.calnezo.Constants.PICK_COUPONS;
import static com.calnezo.Constants.TRIPTYPE;
import static com.calnezo.Constants.VEHICLE_TYPE;
import static com.calnezo.Constants.couponNameKey;
import static com.calnezo.Constants.couponValueKey;

public class CouponActivity extends AppCompatActivity implements AdapterToMain {
    private RecyclerView couponList;
    private Context ctx;
    private SessionManager sessionManager;
    private CouponAdapter adapter;
    private ImageView noCouponScreen;
    /**
     * The full, unfiltered list from the last 400 response; only the filtered copy is given to the
     * adapter.
     */
    private ArrayList<ResponseDataArray> couponsList;
    /**
     * Copied from the launching Intent in onCreate so addCoupon can return it unchanged.
     */
    private String couponSource;
    /**
     * Parsed from the VEHICLE_TYPE extra; it decides which cat_type values pass the filter in
     * getCoupons.
     */
    private int categoryId;

    /**
     * Required by the shared AdapterToMain interface; on this screen a ride selection has no
     * effect.
     */
    @Override
    public void rideDetail(CabDetailHopNGo cabDetailHopNGo) {

    }

    /**
     * Returns the coupon's name, value and id plus the original source, with PICK_COUPONS as the
     * result code. finish closes the screen so the caller receives the result.
     */
    @Override
    public void addCoupon(ResponseDataArray responseDataArray) {
        Intent in = new Intent();
        in.putExtra(couponNameKey, responseDataArray.getCouponName());
        in.putExtra(couponValueKey, responseDataArray.getCouponValue());
        in.putExtra(COUPON_ID, responseDataArray.getCouponId());
        in.putExtra(COUPON_SOURCE, couponSource);
        setResult(PICK_COUPONS, in);
        finish();
    }

    private void showNoCouponsScreen() {
        noCouponScreen.setVisibility(View.VISIBLE);
    }

    public void getCoupons(String tripType) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create()).build();

        // The body carries the literal "sharecopon" besides the user id, city id and trip type.
        // User, city and token are read from SessionManager at call time, so they reflect whatever
        // session is stored then.
        GetCoupons coupons = new GetCoupons(new GetCouponRequest("sharecopon", sessionManager.getUserId(), sessionManager.getCityId(), tripType));
        RequestInterface reqIn = retrofit.create(RequestInterface.class);
        Call<CouponResponceFields> call2 = reqIn.getCoupons(sessionManager.getAuthToken(), "api/newloginapi/sharecopon/format/json/", coupons);
        // enqueue runs the call off the main thread, and on Android Retrofit delivers onResponse
        // and onFailure on the main thread, so the callback may touch views directly.
        call2.enqueue(new Callback<CouponResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<CouponResponceFields> call, @NonNull Response<CouponResponceFields> response) {

                if (response.body() != null) {
                    // These codes come from the response body, not from the HTTP status. 410 only
                    // shows a toast and leaves the screen blank; 400 is the path that shows
                    // coupons.
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(CouponActivity.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        // A 400 response with a null or empty array shows the empty-state image.
                        if (response.body().getDataArray() != null && response.body().getDataArray().size() > 0) {

                            couponsList = (ArrayList<ResponseDataArray>) response.body().getDataArray();
                            ArrayList<ResponseDataArray> couponToShow = new ArrayList<>();


                            // Example: with categoryId 13, a "today" coupon of cat_type 0 is
                            // dropped and one of cat_type 13 is kept. With categoryId 5, both
                            // cat_type 0 and cat_type 5 are kept and cat_type 13 is dropped.
                            // getTag must not be null, or equals throws.
                            if (categoryId == 13) {
                                for (ResponseDataArray coupons : couponsList) {
                                    if (coupons.getTag().equals("today") && coupons.getCat_type() == categoryId) {
                                        couponToShow.add(coupons);
                                    }
                                }
                            } else if (categoryId == 14) {
                                for (ResponseDataArray coupons : couponsList) {
                                    if (coupons.getTag().equals("today") && coupons.getCat_type() == categoryId) {
                                        couponToShow.add(coupons);
                                    }
                                }
                            } else {
                                for (ResponseDataArray coupons : couponsList) {
                                    if (coupons.getTag().equals("today") && (coupons.getCat_type() == 0 || coupons.getCat_type() == categoryId)) {
                                        couponToShow.add(coupons);
                                    }
                                }
                            }

                            // Filtering can leave nothing even when the server sent coupons; that
                            // case also shows the empty-state image.
                            if (couponToShow.size() > 0) {
                                adapter = new CouponAdapter(couponToShow, ctx);
                                couponList.setAdapter(adapter);
                            } else {
                                showNoCouponsScreen();
                            }

                        } else {
                            showNoCouponsScreen();
                        }
                    } else {
                        //Invalid Details
                        showNoCouponsScreen();
                    }
                } else {
                    showNoCouponsScreen();
                }
            }

            // Network and parsing failures show the empty-state image, as an invalid reply does.
            @Override
            public void onFailure(@NonNull Call<CouponResponceFields> call, Throwable t) {
                showNoCouponsScreen();
            }
        });

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupan_activity);
        sessionManager = new SessionManager(this);
        ctx = this;
        Intent in = getIntent();
        String tripType = in.getStringExtra(TRIPTYPE);
        couponSource = in.getStringExtra(COUPON_SOURCE);
        // If the extra is missing or not a digit string, parseInt throws and the activity fails
        // while starting.
        categoryId = Integer.parseInt(in.getStringExtra(VEHICLE_TYPE));
        // The request starts before the views below are looked up. This works only because the
        // callback is posted to the main thread and cannot run until onCreate returns.
        getCoupons(tripType);
        couponList = (RecyclerView) findViewById(R.id.couponList);
        couponList.setLayoutManager(new LinearLayoutManager(ctx));
        noCouponScreen = (ImageView) findViewById(R.id.noCoupon_screen);
    }
}
