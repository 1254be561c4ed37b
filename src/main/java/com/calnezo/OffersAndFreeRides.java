/*
 * Fetches share coupons for the saved user and city, keeps only those tagged "all" and lists them
 * through OffersAdapter. The adapter reports back through AdapterToMain: choosing a coupon opens
 * WebViewClass with code "4", while ride details are ignored here.
 */
package com.calnezo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import com.calnezo.Adapter.OffersAdapter;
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

public class OffersAndFreeRides extends AppCompatActivity implements AdapterToMain {

    private RecyclerView couponList;
    /**
     * Full list from the last successful response, before the tag filter is applied.
     */
    private ArrayList<ResponseDataArray> couponsList;
    private OffersAdapter adapter;
    private Context ctx;
    private SessionManager sessionManager;

    /**
     * Empty body; this screen takes no action on ride details.
     */
    @Override
    public void rideDetail(CabDetailHopNGo cabDetailHopNGo) {

    }

    /**
     * The chosen coupon is not passed on; the web view is opened only with the code "4".
     */
    @Override
    public void addCoupon(ResponseDataArray coupon) {
        Intent intent = new Intent(this, WebViewClass.class);
        intent.putExtra("web_view_code", "4");
        startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers_rides);
        sessionManager = new SessionManager(this);
        ctx = this;
        // The request is enqueued before the list view is looked up; the callback that uses
        // couponList runs later on the main thread, after onCreate has finished.
        getCoupons();
        couponList = findViewById(R.id.offers);
        couponList.setLayoutManager(new LinearLayoutManager(ctx));
    }
    public void getCoupons() {
        Retrofit builder = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface retrofitInterface = builder.create(RequestInterface.class);
        // Sends the saved auth token and the endpoint path along with a body of the action name
        // "sharecopon", the user id, the city id and an empty last value.
        Call<CouponResponceFields> responce = retrofitInterface.getCoupons(sessionManager.getAuthToken(), "api/newloginapi/sharecopon/format/json/",
                new GetCoupons(new GetCouponRequest("sharecopon", sessionManager.getUserId(),
                        sessionManager.getCityId(), "")));

        responce.enqueue(new Callback<CouponResponceFields>() {
            @Override
            public void onResponse(Call<CouponResponceFields> call, Response<CouponResponceFields> responce) {
                if (responce.body() != null) {
                    if (responce.body().getResponseCode() == 410) {
                        Toast.makeText(OffersAndFreeRides.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (responce.body().getResponseCode() == 400) {
                        // A null or empty list leaves the RecyclerView without an adapter and
                        // shows no message.
                        if (responce.body().getDataArray() != null && responce.body().getDataArray().size() > 0) {
                            couponsList = (ArrayList<ResponseDataArray>) responce.body().getDataArray();
                            ArrayList<ResponseDataArray> tempArray = new ArrayList<>();
                            for (ResponseDataArray dataArray : couponsList) {
                                // Only an exact, case-sensitive "all" tag passes; coupons tagged
                                // "all", "ride" and "all" yield two rows.
                                if (dataArray.getTag().equals("all")) {
                                    tempArray.add(dataArray);
                                }
                            }
                            adapter = new OffersAdapter(tempArray, ctx);
                            couponList.setAdapter(adapter);
                        }
                    }
                } else {
                    Toast.makeText(OffersAndFreeRides.this, "Something went wrong, Please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CouponResponceFields> call, Throwable t) {
                Log.d("aaaa", "error");
                Toast.makeText(OffersAndFreeRides.this, "Something went wrong, Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
