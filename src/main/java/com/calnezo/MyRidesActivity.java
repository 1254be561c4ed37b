/*
 * Shows the customer's ride history as a five-page ViewPager, with a row of five tab layouts and a
 * header giving the current category's name and ride count. onCreate installs an adapter at once,
 * then requests the history from the server. A successful response is stored through RealmManager,
 * and a fresh adapter is then set so the pages are rebuilt. Ride counts are always read from the
 * stored history by category name, never from the response directly. isAlive is set in onCreate
 * and cleared in onDestroy, which keeps a late response from touching the views of a destroyed
 * activity.
 */
package com.calnezo;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calnezo.Adapter.RideHistoryPagerAdapter;
import com.calnezo.Realm.RealmManager;
import com.calnezo.Requests.RideHistory.RideHIstoryRequestFields;
import com.calnezo.Requests.RideHistory.RideHIstoryResponceFields;
import com.calnezo.Requests.RideHistory.RideHistoryRequestData;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MyRidesActivity extends AppCompatActivity {

    private FragmentManager fragmentManager;
    private SessionManager sessionManager;
    private LinearLayout completeLayout, runningLayout, scheduleLayout, cancelLayout, pendingLayout;
    private TextView rideNum, rideTag;
    private ViewPager mViewPager;
    /**
     * Checked together with isFinishing in the callback, because the network call may complete
     * after the activity is gone.
     */
    private boolean isAlive;


    private void getRideHistory() {

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.base).addConverterFactory(GsonConverterFactory.create()).build();
        RequestInterface request = retrofit.create(RequestInterface.class);
        // The request names the "customerridehistory" operation and the logged-in user's id,
        // wrapped in an outer fields object. The auth token travels separately as the first call
        // argument.
        RideHistoryRequestData rideHistoryRequestData = new RideHistoryRequestData("customerridehistory", sessionManager.getUserId());
        RideHIstoryRequestFields rideHIstoryRequestFields = new RideHIstoryRequestFields(rideHistoryRequestData);
        Call<RideHIstoryResponceFields> rideHIstoryResponceFieldsCall = request.rideHistory(sessionManager.getAuthToken(), "api/newcustomersapi/customerridehistory/format/json/", rideHIstoryRequestFields);
        // Retrofit runs the call off the main thread and delivers onResponse on the main thread,
        // so the callback can touch views directly.
        rideHIstoryResponceFieldsCall.enqueue(new Callback<RideHIstoryResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<RideHIstoryResponceFields> call, @NonNull Response<RideHIstoryResponceFields> response) {
                if (response.body() != null) {
                    if (isAlive && (!MyRidesActivity.this.isFinishing())) {

                        // Code 410 shows a session-expired toast, and only 400 leads to storing
                        // data. Any other code, or a failure, leaves the adapter from onCreate in
                        // place.
                        if (response.body().getResponseCode() == 410)
                            Toast.makeText(MyRidesActivity.this, "Session expired", Toast.LENGTH_SHORT).show();
                        else if (response.body().getResponseCode() == 400) {

                            if (response.body() != null) {
                                // The history is stored before the new adapter is created, so the
                                // rebuilt pages are created after the fresh data is saved.
                                RealmManager.addRideHistory(response.body().getDataArray());
                                // The page count of 5 must match the five tab layouts, which
                                // select positions 0 to 4.
                                RideHistoryPagerAdapter adapter = new RideHistoryPagerAdapter(fragmentManager, 5);

                                if (mViewPager != null)
                                    mViewPager.setAdapter(adapter);

                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<RideHIstoryResponceFields> call, @NonNull Throwable t) {

            }
        });

    }


    /**
     * Counts the stored rides of one category. The strings passed by the page listener must match
     * the stored category values exactly: page 2 passes "Schedule", not the "Scheduled" shown in
     * its header.
     */
    private int getRideNum(String category) {
        return RealmManager.getRideHistoryByCategory(category).size();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ride_completed);
        sessionManager = new SessionManager(this);
        fragmentManager = getSupportFragmentManager();

        mViewPager = (ViewPager) findViewById(R.id.completepager);
        rideNum = (TextView) findViewById(R.id.rideNumRideHistory);
        rideTag = (TextView) findViewById(R.id.rideTagRideHistory);

        runningLayout = (LinearLayout) findViewById(R.id.runningLayout);
        scheduleLayout = (LinearLayout) findViewById(R.id.scheduleLayout);
        cancelLayout = (LinearLayout) findViewById(R.id.cancelLayout);
        completeLayout = (LinearLayout) findViewById(R.id.completedLayout);
        pendingLayout = (LinearLayout) findViewById(R.id.pendingLayout);


        // Set immediately so the pager has pages before the history request returns.
        RideHistoryPagerAdapter adapter = new RideHistoryPagerAdapter(fragmentManager, 5);
        mViewPager.setAdapter(adapter);
        isAlive = true;


        // The tabs map to pages as completed 0, running 1, scheduled 2, cancelled 3 and pending 4.
        // The switch in onPageScrolled uses the same numbering.
        completeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewPager.setCurrentItem(0);
            }
        });
        runningLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewPager.setCurrentItem(1);
            }
        });
        scheduleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewPager.setCurrentItem(2);
            }
        });
        cancelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewPager.setCurrentItem(3);
            }
        });
        pendingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewPager.setCurrentItem(4);
            }
        });


        // A limit of 4 with 5 pages keeps every page alive once created, so switching tabs does
        // not recreate fragments.
        mViewPager.setOffscreenPageLimit(4);
        // Called before the page listener is attached. The response is delivered later on the main
        // thread, after onCreate returns, so the listener is already in place by then.
        getRideHistory();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires repeatedly during a swipe, with position being the leftmost
                // visible page, so the header follows the page partly on screen and not only the
                // settled one. For example, dragging from page 2 back toward page 1 switches the
                // header to page 1 as soon as the drag starts.
                switch (position) {
                    case 0:
                        rideTag.setText("Rides Completed");
                        // Each case gives the matching tab one background colour and the other
                        // four another colour, then reloads that category's count from the stored
                        // history.
                        completeLayout.setBackgroundColor(Color.parseColor("#878787"));
                        runningLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        cancelLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        scheduleLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        pendingLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        rideNum.setText(getRideNum("Completed") + "");
                        break;
                    case 1:
                        rideTag.setText("Rides Running");
                        runningLayout.setBackgroundColor(Color.parseColor("#878787"));
                        scheduleLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        cancelLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        completeLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        pendingLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        rideNum.setText(getRideNum("Running") + "");
                        break;
                    case 2:
                        rideTag.setText("Rides Scheduled");
                        scheduleLayout.setBackgroundColor(Color.parseColor("#878787"));
                        runningLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        cancelLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        completeLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        pendingLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        rideNum.setText(getRideNum("Schedule") + "");
                        break;
                    case 3:
                        rideTag.setText("Rides Cancelled");
                        cancelLayout.setBackgroundColor(Color.parseColor("#878787"));
                        runningLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        scheduleLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        completeLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        pendingLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        rideNum.setText(getRideNum("Cancelled") + "");
                        break;
                    case 4:
                        rideTag.setText("Pending Rides");
                        pendingLayout.setBackgroundColor(Color.parseColor("#878787"));
                        runningLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        scheduleLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        completeLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        cancelLayout.setBackgroundColor(Color.parseColor("#2e2e2e"));
                        rideNum.setText(getRideNum("Pending") + "");
                        break;


                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing this makes any response that arrives afterwards skip its UI updates.
        isAlive = false;
    }
}
