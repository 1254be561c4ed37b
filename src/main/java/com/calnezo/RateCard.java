/*
 * Shows a fare table for a chosen city and cab category. onCreate binds the views, then starts two
 * independent asynchronous requests that fill the cities and categories fields and their spinners.
 * Each spinner listener records its position in cityPos or catPos. Once both lists have arrived, a
 * selection calls getRateCard, which sends the selected city id and category id and writes the
 * base fare, the two distance-range charges and the per-minute charge into the text views. Every
 * request carries the session's auth token, and Retrofit delivers the callbacks on the main
 * thread, so they may touch views directly.
 */
package com.calnezo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.calnezo.Requests.GetCategoyRateCard.GetCategoryRateCardRequestFields;
import com.calnezo.Requests.GetCategoyRateCard.GetCategoryRateCardResponceData;
import com.calnezo.Requests.GetCategoyRateCard.GetCategoryRateCardResponceFields;
import com.calnezo.Requests.GetCityId.GetCityIdRequestFields;
import com.calnezo.Requests.GetCityId.GetCityIdResponceData;
import com.calnezo.Requests.GetCityId.GetCityIdResponceFields;
import com.calnezo.Requests.GetRateCard.GetRateCardRequestData;
import com.calnezo.Requests.GetRateCard.GetRateCardRequestFields;
import com.calnezo.Requests.GetRateCard.GetRateCardResponceData;
import com.calnezo.Requests.GetRateCard.GetRateCardResponceFields;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RateCard extends AppCompatActivity{

    private SessionManager sessionManager;
    private TextView textViewBaseFare;
    private TextView firstRangeCharge;
    private TextView secRangeCharge;
    private TextView perMinCharge;
    private TextView category;
    private TextView city;
    private TextView firstRange;
    private TextView secRange;

    private Spinner citySpinner ;
    private Spinner categorySpinner ;
    /**
     * Both lists stay null until their request succeeds. The spinner listeners treat "both
     * non-null" as the signal that a rate card may be requested. Spinner positions index these
     * lists directly, because each adapter is built from them in the same order.
     */
    private List<GetCategoryRateCardResponceData> categories;
    private List<GetCityIdResponceData> cities;

    /**
     * The latest positions of the two spinners. getRateCard reads both, so changing one spinner
     * sends a request that also uses the other spinner's last position. They start at 0, which
     * matches a spinner's default selection.
     */
    private int cityPos = 0;
    private int catPos = 0;
    /**
     * The latest rate-card request; a newer selection cancels it so an older reply cannot
     * overwrite the fares of the current selection.
     */
    private Call<GetRateCardResponceFields> rateCardCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rate_card);

        // Must exist before getCities and getCategory run, because both read the auth token from
        // it.
        sessionManager = new SessionManager(this);

        textViewBaseFare = (TextView) findViewById(R.id.textViewBaseFare);
        firstRangeCharge = (TextView) findViewById(R.id.firstRangeCharge);
        secRangeCharge = (TextView) findViewById(R.id.secRangeCharge);
        perMinCharge = (TextView) findViewById(R.id.perMinCharge);
        citySpinner = (Spinner) findViewById(R.id.rate_card_city_sp);
        categorySpinner = (Spinner) findViewById(R.id.rate_card_city_sp2);
        category = (TextView)findViewById(R.id.textViewCategory);
        city = (TextView)findViewById(R.id.cityTextView);
        firstRange = (TextView)findViewById(R.id.firstRange);
        secRange = (TextView)findViewById(R.id.secondRange);

        // The two requests run concurrently and may complete in either order. A selection event
        // that arrives while either list is still null is skipped by the listeners' null check.
        getCities();
        getCategory();

        citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is stored before the readiness check, so a choice made early is
                // still used by a later request.
                cityPos = position;
                if (categories != null && cities != null) {
                    getRateCard();
                    // The label changes at once, but the fare values appear only when the
                    // asynchronous rate-card response arrives.
                    city.setText(cities.get(position).gettCityName());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same as the city listener: the position is kept even if the lists are not ready
                // yet.
                catPos = position;
                if (categories != null && cities != null) {
                    getRateCard();
                    category.setText(categories.get(position).getName());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Builds its own Retrofit client on each call and posts an empty request body to the category
     * endpoint. Only a 400 response code fills categories and the spinner.
     */
    private void getCategory(){
        GetCategoryRateCardRequestFields getCategoryRateCardRequestFields =
                new GetCategoryRateCardRequestFields();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface request = retrofit.create(RequestInterface.class);
        Call<GetCategoryRateCardResponceFields> call = request.getCategoryRateCard(
                sessionManager.getAuthToken(), "api/processapi/getcabcat/format/json/", getCategoryRateCardRequestFields);

        call.enqueue(new retrofit2.Callback<GetCategoryRateCardResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<GetCategoryRateCardResponceFields> responseCall, @NonNull Response<GetCategoryRateCardResponceFields> response) {
                if (response.body() != null) {
                    // 410: session expired, 400: success
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(RateCard.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400){
                        // Display names, in the same order as categories, so that spinner position
                        // n refers to categories.get(n).
                        List<String> list = new ArrayList<>();
                        categories = response.body().getDataArray();
                        for (GetCategoryRateCardResponceData item : categories) {
                            list.add(item.getName());
                        }
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(RateCard.this, android.R.layout.simple_spinner_item, list);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // Sets the label to the first category, matching the spinner's initial
                        // position 0, before any selection event arrives.
                        category.setText(categories.get(0).getName());
                        categorySpinner.setAdapter(dataAdapter);
                    }
                }
            }

            // A failure says the price list is not available; categories stays null and no rate card
            // is requested.
            @Override
            public void onFailure(@NonNull Call<GetCategoryRateCardResponceFields> responseCall, @NonNull Throwable t) {
                Toast.makeText(RateCard.this, "Price list not available ", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same flow as getCategory, for the city list. It posts an empty request body, and only a 400
     * response code fills cities and the city spinner.
     */
    private void getCities(){
        GetCityIdRequestFields getCityIdRequestFields
                = new GetCityIdRequestFields();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface request = retrofit.create(RequestInterface.class);
        Call<GetCityIdResponceFields> call = request.getCities(
                sessionManager.getAuthToken(), "api/processapi/getallcity/format/json/", getCityIdRequestFields);

        call.enqueue(new retrofit2.Callback<GetCityIdResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<GetCityIdResponceFields> responseCall, @NonNull Response<GetCityIdResponceFields> response) {
                Log.d("aaaa", response.toString());
                if (response.body() != null) {
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(RateCard.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400){
                        List<String> list = new ArrayList<>();
                        // Once this is set and categories is also set, spinner selections start to
                        // trigger getRateCard.
                        cities = response.body().getDataArray();
                        for (GetCityIdResponceData item : cities) {
                            list.add(item.gettCityName());
                        }
                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(RateCard.this, android.R.layout.simple_spinner_item, list);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // As for the category spinner, the label is set to the first city, matching
                        // the spinner's initial position 0, in case its selection event is skipped.
                        city.setText(cities.get(0).gettCityName());
                        citySpinner.setAdapter(dataAdapter);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetCityIdResponceFields> responseCall, @NonNull Throwable t) {
                Log.d("aaaa", "error");
                Toast.makeText(RateCard.this, "Price list not available ", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Precondition: cities and categories are non-null and cityPos and catPos are within their
     * sizes. The listeners check the first part before calling. The request carries the selected
     * city's id and category's id as strings.
     */
    private void getRateCard(){
        GetRateCardRequestData getRateCardRequestData = new GetRateCardRequestData(
                "ratelist",
                String.valueOf(cities.get(cityPos).getaCityId()),
                String.valueOf(categories.get(catPos).getId()),
                "2");
        GetRateCardRequestFields getRateCardRequestFields
                = new GetRateCardRequestFields(getRateCardRequestData);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface request = retrofit.create(RequestInterface.class);
        Call<GetRateCardResponceFields> call = request.getRateCard(
                sessionManager.getAuthToken(), "api/processapi/ratelist/format/json/", getRateCardRequestFields);
        if (rateCardCall != null) rateCardCall.cancel();
        rateCardCall = call;

        call.enqueue(new retrofit2.Callback<GetRateCardResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<GetRateCardResponceFields> responseCall, @NonNull Response<GetRateCardResponceFields> response) {
                if (response.body() != null) {
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(RateCard.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400){
                        // Only the first entry of the data array is shown.
                        GetRateCardResponceData info = response.body().getDataArray().get(0);
                        // Ranges and charges arrive as comma-separated lists
                        String[] rangeFrom = info.getRangefrom().split(",");
                        String[] rangeTo = info.getRangeto().split(",");
                        String[] charge = info.getCharge().split(",");

                        // If either list has only one element, its value stays 0. With both at one
                        // element, the labels read "0-0 Km".
                        int dis1 = 0;
                        int dis2 = 0;

                        // Index 1 of rangefrom is where the second range starts, which is also the
                        // upper bound of the first range shown in firstRange.
                        if (rangeFrom.length > 1) dis1 = Integer.parseInt(rangeFrom[1]);
                        if (rangeTo.length > 1) dis2 = Integer.parseInt(rangeTo[1]);

                        int ch1 = Integer.parseInt(charge[0]);

                        // secRangeCharge shows the second charge, or is cleared when there is none.
                        if (charge.length > 1) {
                            int ch2 = Integer.parseInt(charge[1]);
                            secRangeCharge.setText("" + ch2);
                        } else {
                            secRangeCharge.setText("");
                        }

                        // The base fare and per-minute charge are shown exactly as the server sent
                        // them, with no parsing.
                        textViewBaseFare.setText(info.getPcBasefare());
                        firstRangeCharge.setText("" + ch1);
                        perMinCharge.setText(info.getPcRidechargepermin());

                        firstRange.setText("0-"+dis1+" Km");
                        secRange.setText(dis1+"-"+dis2+" Km");
                    } else {
                        showNoPriceList();
                    }
                } else {
                    showNoPriceList();
                }
            }

            // A network failure clears the fares as an unusable reply does; a request cancelled by a
            // newer selection is ignored.
            @Override
            public void onFailure(@NonNull Call<GetRateCardResponceFields> responseCall, @NonNull Throwable t) {
                if (!responseCall.isCanceled()) {
                    showNoPriceList();
                }
            }
        });
    }

    /** Says the price list is not available and clears the fares. */
    private void showNoPriceList() {
        Toast.makeText(RateCard.this, "Price list not available ", Toast.LENGTH_SHORT).show();
        textViewBaseFare.setText("");
        firstRangeCharge.setText("");
        secRangeCharge.setText("");
        perMinCharge.setText("");
    }
}
