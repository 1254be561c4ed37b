/*
 * Lets a user price an intercity cab trip and start booking it. It loads pickup cities, then the
 * destinations for the chosen city, then a four-category price list for that pair, and passes the
 * chosen category to ConfirmOutstation. The three network calls chain through shared fields: the
 * city response sets pickupCityid and calls getDestinationCities, whose response sets dropCityId
 * and calls getRideEstimate, which fills estimateList and the fare fields. Trip type, pickup and
 * return times and the day count are also fields, and changing any of them requests the estimate
 * again so the shown fares follow the current choices.
 */
package com.calnezo;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.app.AppCompatActivity;
import android.transition.Explode;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.calnezo.Requests.IntercityCities.GetCitiesRequest;
import com.calnezo.Requests.IntercityCities.GetCitiesResponceData;
import com.calnezo.Requests.IntercityCities.GetCitiesResponceFields;
import com.calnezo.Requests.IntercityDestination.GetIntercityDestsRequestData;
import com.calnezo.Requests.IntercityDestination.GetIntercityDestsRequestFields;
import com.calnezo.Requests.IntercityDestination.GetIntercityDestsResponceData;
import com.calnezo.Requests.IntercityDestination.GetIntercityDestsResponceFields;
import com.calnezo.Requests.IntercityRideRstimate.GetRideEstimateRequestData;
import com.calnezo.Requests.IntercityRideRstimate.GetRideEstimateRequestFields;
import com.calnezo.Requests.IntercityRideRstimate.GetRideEstimateResponceData;
import com.calnezo.Requests.IntercityRideRstimate.GetRideEstimateResponceFields;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Also serves as the date-set callback for both date pickers and as the shared click listener for
 * the booking screen's views.
 */
public class OutStation extends AppCompatActivity implements DatePickerDialog.OnDateSetListener, View.OnClickListener {

    /**
     * Request code passed to startActivityForResult for the place picker and matched again in
     * onActivityResult.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE_PICKUP = 2;

    /**
     * One dialog is shared by all three requests, so whichever response arrives first dismisses it
     * even if another call is still pending.
     */
    private ProgressDialog pd;

    private Context ctx;

    private Spinner niceSpinner, niceSpinner2;

    private TextView tripTypeText, round_trip_outstation, one_way_trip_outstation, date_time_outstation, dateTimeReturnTrip, fareSuv, fareSedan, fareHachBack, fareAnyother, est_outstation, pickupLocationText;

    private LinearLayout roundTripLinear, round_trip_outstation_layout, one_way_trip_outstation_layout;

    private ArrayList<String> dataset, dataset2;

    private SessionManager sessionManager;

    /**
     * isReturn holds "1" for one-way and "2" for round trip; it is sent unchanged in the estimate
     * request and as the tripType extra.
     */
    private String cityName, dropCityId, dropCityName, startDate, endDate, startTime, returnTime, isReturn, pickupCityid;

    private List<GetCitiesResponceData> citiesList;

    private List<GetIntercityDestsResponceData> destinationList;

    /**
     * Comes from the selected destination's is_oneway value: "2" disables one-way, any other value
     * allows it.
     */
    private boolean isOneWay;

    /**
     * Read by position: 0 hatchback, 1 sedan, 2 SUV, 3 any other. The distance is taken from entry
     * 0.
     */
    private List<GetRideEstimateResponceData> estimateList;

    /**
     * pickerTarget tells onDateSet which date is being edited: 1 for travel and 2 for return. The
     * fares are prices truncated to whole numbers.
     */
    private int estDis, fareHachBk, fareSdn, fareSv, fareAnyOtr, pickerTarget = 0;
    /**
     * Times are epoch milliseconds. days is the whole number of days between pickup and return,
     * and one is added to it wherever it is sent.
     */
    private long startUnix = 0, returnUnix = 0, days = 0;
    ViewGroup transitionRoot;
    Calendar calendar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Shared element exit transition for the next screen
            Transition explode = TransitionInflater.from(this).inflateTransition(R.transition.activity_explode);
            getWindow().setSharedElementExitTransition(explode);
        }
        // Starts as round trip, so the first estimate asks for round-trip prices and booking needs
        // a return date until one-way is chosen.
        isReturn = "2";
        setContentView(R.layout.activity_outstation);

        LinearLayout toCityLayout = (LinearLayout) findViewById(R.id.to_city_Outstation_layout);
        roundTripLinear = (LinearLayout) findViewById(R.id.roundTripLinear);
        LinearLayout pickupLocationLayout = (LinearLayout) findViewById(R.id.pickup_location_outstation_layout);
        round_trip_outstation_layout = (LinearLayout) findViewById(R.id.round_trip_outstation_layout);
        transitionRoot = (ViewGroup) findViewById(R.id.view_group);
        round_trip_outstation = (TextView) findViewById(R.id.round_trip_outstation);
        one_way_trip_outstation_layout = (LinearLayout) findViewById(R.id.one_way_trip_outstation_layout);
        one_way_trip_outstation = (TextView) findViewById(R.id.one_way_trip_outstation);
        date_time_outstation = (TextView) findViewById(R.id.date_time_outstation);
        LinearLayout cabTypeLayout = (LinearLayout) findViewById(R.id.cab_type_outstation_layout);
        ImageView imgCabType = (ImageView) findViewById(R.id.img_cab_type_outstation);
        TextView txtCabType = (TextView) findViewById(R.id.txt_cab_type_outstation);
        dateTimeReturnTrip = (TextView) findViewById(R.id.dateTimeReturnTrip);
        tripTypeText = (TextView) findViewById(R.id.tripTypeText);
        ImageView hachBackIcon = (ImageView) findViewById(R.id.hachBackIcon);
        RelativeLayout anyOtherNext = (RelativeLayout) findViewById(R.id.anyOtherNext);
        RelativeLayout hachBackNext = (RelativeLayout) findViewById(R.id.hachBackNext);
        RelativeLayout sedanNext = (RelativeLayout) findViewById(R.id.sedanNext);
        RelativeLayout suvNext = (RelativeLayout) findViewById(R.id.suvNext);
        fareHachBack = (TextView) findViewById(R.id.fareHachback);
        fareSedan = (TextView) findViewById(R.id.fareSedan);
        fareSuv = (TextView) findViewById(R.id.fareSuv);
        fareAnyother = (TextView) findViewById(R.id.fareAnyother);
        LinearLayout estOutstationLayout = (LinearLayout) findViewById(R.id.est_outstation_layout);
        est_outstation = (TextView) findViewById(R.id.est_outstation);
        pickupLocationText = (TextView) findViewById(R.id.pickupLocationText);
        LinearLayout editPickup = (LinearLayout) findViewById(R.id.editPickup);
        RelativeLayout dateRelative = (RelativeLayout) findViewById(R.id.returnDateRelative);
        RelativeLayout timeRelative = (RelativeLayout) findViewById(R.id.travelTimeRelative);


        //Class initialization
        sessionManager = new SessionManager(OutStation.this);
        // Empty lists, so the spinner listeners and loops can index them before the first
        // responses replace them.
        citiesList = new ArrayList<>();
        destinationList = new ArrayList<>();
        pd = new ProgressDialog(OutStation.this);
        calendar = Calendar.getInstance();
        ctx = this;

        //Method calls
        getCityList();

        //Init drop down
        niceSpinner = (Spinner) findViewById(R.id.nice_spinner);

        // The getCityList call above is asynchronous, and its callback runs on the main thread
        // after onCreate returns, so these spinners and datasets exist by the time the callback
        // uses them.
        dataset = new ArrayList<>();

        niceSpinner2 = (Spinner) findViewById(R.id.nice_spinner2);

        dataset2 = new ArrayList<>();


        niceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The pickup city id is stored even when the activity is finishing; only the
                // follow-up destination request is skipped then.
                pickupCityid = citiesList.get(position).getaCityId();
                if(!isFinishing()){
                    getDestinationCities(citiesList.get(position).getaCityId());
                    cityName = citiesList.get(position).gettCityName();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        niceSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The drop city must be stored before getRideEstimate, because the estimate
                // request reads dropCityId when it is built.
                dropCityId = destinationList.get(position).getCityTo();
                dropCityName = destinationList.get(position).gettCityName();
                priceDestination(destinationList.get(position));
                // isOneWay is set after the request is queued, which still works because the
                // request does not read it.
                isOneWay = !destinationList.get(position).getIs_oneway().equals("2");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //click listeners

        toCityLayout.setOnClickListener(this);
        pickupLocationLayout.setOnClickListener(this);
        round_trip_outstation_layout.setOnClickListener(this);
        one_way_trip_outstation_layout.setOnClickListener(this);
        cabTypeLayout.setOnClickListener(this);
        imgCabType.setOnClickListener(this);
        txtCabType.setOnClickListener(this);
        estOutstationLayout.setOnClickListener(this);
        est_outstation.setOnClickListener(this);
        editPickup.setOnClickListener(this);
        dateRelative.setOnClickListener(this);
        timeRelative.setOnClickListener(this);
        anyOtherNext.setOnClickListener(this);
        hachBackNext.setOnClickListener(this);
        sedanNext.setOnClickListener(this);
        suvNext.setOnClickListener(this);
        hachBackIcon.setOnClickListener(this);

        //Set data
        pickupLocationText.setText(sessionManager.getPickupAddress());
        // startUnix starts 7200000 ms (two hours) ahead, the same margin onDateSet enforces, so the
        // pickup-date check in proceedBooking passes without opening the picker; the displayed
        // label and startDate show that same time, which is the one booked.
        startUnix = System.currentTimeMillis() + 7200000;
        startDate = CommonMethods.formatDate(startUnix, "yyyy/MM/dd");
        date_time_outstation.setText(CommonMethods.formatDate(startUnix, "yyyy/MM/dd HH:mm"));
    }

    /**
     * Fetches the pickup city list, fills the first spinner and selects its first entry, which
     * then starts the destination request.
     */
    private void getCityList() {
        pd.setMessage("Getting cities...");
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        // A new Retrofit instance is built on every call. The auth token from SessionManager goes
        // in as the first argument, and the endpoint path is passed per request.
        Retrofit retrofitInstance = new Retrofit.Builder().baseUrl(Constants.base).addConverterFactory(GsonConverterFactory.create()).build();
        RequestInterface requestInterface = retrofitInstance.create(RequestInterface.class);
        GetCitiesRequest getCitiesRequest = new GetCitiesRequest("");
        Call<GetCitiesResponceFields> call = requestInterface.getIntercityCities(sessionManager.getAuthToken(), "api/intercityapi/citylist/format/json/", getCitiesRequest);
        call.enqueue(new retrofit2.Callback<GetCitiesResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<GetCitiesResponceFields> call, @NonNull Response<GetCitiesResponceFields> response) {
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
                if (response.body() != null) {
                    // 410 only shows a toast and 400 is the only code treated as data. A null body
                    // or any other code just dismisses the dialog with no message.
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(OutStation.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        citiesList = response.body().getDataArray();
                        dataset.clear();
                        for (GetCitiesResponceData getCitiesResponceData : citiesList) {
                            dataset.add(getCitiesResponceData.gettCityName());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(ctx, R.layout.spinner_item, dataset);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        niceSpinner.setAdapter(adapter);
                        // The first city is applied in code, not through the spinner listener, so
                        // this callback itself must set pickupCityid and cityName and start the
                        // destination request.
                        niceSpinner.setSelection(0);
                        pickupCityid = citiesList.get(0).getaCityId();
                        if(!isFinishing()){
                            getDestinationCities(citiesList.get(0).getaCityId());
                            cityName = citiesList.get(0).gettCityName();
                        }
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<GetCitiesResponceFields> call, @NonNull Throwable throwable) {
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Fetches destinations reachable from cityId, fills the second spinner and defaults to its
     * first entry, which immediately requests a price estimate.
     */
    private void getDestinationCities(String cityId) {
        pd.setMessage("Getting destination cities...");
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        Retrofit retrofitInstance = new Retrofit.Builder().baseUrl(Constants.base).addConverterFactory(GsonConverterFactory.create()).build();
        RequestInterface requestInterface = retrofitInstance.create(RequestInterface.class);
        GetIntercityDestsRequestFields getIntercityDestsRequestFields = new GetIntercityDestsRequestFields(new GetIntercityDestsRequestData(cityId));
        Call<GetIntercityDestsResponceFields> call = requestInterface.getIntercityDestination(sessionManager.getAuthToken(), "api/intercityapi/citylistfrom/format/json/", getIntercityDestsRequestFields);
        call.enqueue(new retrofit2.Callback<GetIntercityDestsResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<GetIntercityDestsResponceFields> call, @NonNull Response<GetIntercityDestsResponceFields> response) {
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(OutStation.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        // The adapter list is cleared before refilling, so switching pickup city
                        // replaces the old destinations instead of adding to them.
                        dataset2.clear();
                        destinationList = response.body().getDataArray();
                        for (GetIntercityDestsResponceData getCitiesResponceData : destinationList) {
                            dataset2.add(getCitiesResponceData.gettCityName());
                        }
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(ctx, R.layout.spinner_item, dataset2);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        niceSpinner2.setAdapter(adapter);
                        // The first destination becomes the drop city, so an estimate is always
                        // requested for some pair right after a pickup city loads.
                        dropCityId = destinationList.get(0).getCityTo();
                        dropCityName = destinationList.get(0).gettCityName();
                        priceDestination(destinationList.get(0));
                        isOneWay = !destinationList.get(0).getIs_oneway().equals("2");

                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<GetIntercityDestsResponceFields> call, @NonNull Throwable t) {
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }
        });
    }


    /**
     * isReturn is set before getRideEstimate so the new request already asks for one-way prices.
     * The return-date row is hidden because one-way needs no return time.
     */
    private void onClickOneWay() {
        isReturn = "1";
        getRideEstimate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // The explode animation is applied only from API 21, where android.transition exists.
            // Older devices just switch the views instantly.
            Explode explode = new Explode();
            explode.setDuration(1000);

            // beginDelayedTransition records the current layout, so the visibility change that
            // follows is animated over the set duration.
            TransitionManager.beginDelayedTransition(transitionRoot, explode);
        }
        roundTripLinear.setVisibility(View.GONE);
        one_way_trip_outstation_layout.setBackgroundResource(R.drawable.round_trip_background_round);
        round_trip_outstation_layout.setBackgroundResource(R.drawable.one_way_trip_background_round);
        round_trip_outstation.setTextColor(Color.parseColor("#ffffff"));
        one_way_trip_outstation.setTextColor(Color.parseColor("#000000"));
        tripTypeText.setText("One Way");
    }


    /**
     * pickerTarget is set to 2 before the picker opens, so onDateSet treats the chosen date as the
     * return date.
     */
    private void onClickReturnDate() {

        pickerTarget = 2;

        DatePickerDialog dialog = new DatePickerDialog(ctx, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum date is set to a moment just before now, so earlier days cannot be chosen
        // while today can.
        long now = System.currentTimeMillis() - 10000;
        dialog.getDatePicker().setMinDate(now);
        dialog.show();
    }

    private void onClickTravelDate() {
        // pickerTarget 1 makes onDateSet treat the result as the travel date and apply the
        // two-hour and seven-day limits.
        pickerTarget = 1;

        DatePickerDialog dialog = new DatePickerDialog(ctx, this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        long now = System.currentTimeMillis() - 10000;
        dialog.getDatePicker().setMinDate(now);
        dialog.show();
    }

    /**
     * Restores round-trip mode, shows the return-date row and swaps the button colours back before
     * requesting round-trip prices.
     */
    private void onClickRoundTrip() {
        isReturn = "2";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Explode explode = new Explode();
            explode.setDuration(1000);

            TransitionManager.beginDelayedTransition(transitionRoot, explode);
        }
        roundTripLinear.setVisibility(View.VISIBLE);
        round_trip_outstation.setTextColor(Color.parseColor("#000000"));
        one_way_trip_outstation.setTextColor(Color.parseColor("#ffffff"));
        round_trip_outstation_layout.setBackgroundResource(R.drawable.round_trip_background_round);
        one_way_trip_outstation_layout.setBackgroundResource(R.drawable.one_way_trip_background_round);
        tripTypeText.setText("Round Trip");
        getRideEstimate();
    }

    private void onClickSedan() {

        proceedBooking("SEDAN");

    }

    private void onClickSuv() {

        proceedBooking("SUV");
    }

    private void onClickHachBack(View view) {
        proceedBooking("HATCHBACK");
    }

    private void onClickAnyOther() {
        proceedBooking("ANY OTHER");
    }

    /**
     * Checks are applied in order and only the first failure shows a toast: an estimate has
     * loaded, a pickup address was chosen, a pickup time exists, and, for round trips, a return
     * time exists.
     */
    private void proceedBooking(String type) {
        // get(2) needs at least three estimate entries, which is also what proceed reads for SUV.
        if (estimateList != null && estimateList.get(2) != null) {
            // The literal "Pickup Location" is treated as the placeholder meaning no address has
            // been picked.
            if (!pickupLocationText.getText().toString().equals("Pickup Location")) {
                if (startUnix != 0) {
                    if (isReturn.equals("2")) {
                        if (returnUnix != 0) {
                            proceed(type);

                        } else {
                            Toast.makeText(ctx, "Enter return date", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        proceed(type);
                    }
                } else {
                    Toast.makeText(ctx, "Enter pickup date", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(ctx, "Select pickup address", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(ctx, "Select a destination first", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Each category maps to a fixed estimate index and a category_type code, and that category's
     * icon becomes the shared element for the screen transition.
     */
    private void proceed(String type) {
        View view = null;
        Intent intent = new Intent(OutStation.this, ConfirmOutstation.class);
        switch (type) {
            case "SUV": {
                view = findViewById(R.id.iconSuv);
                intent.putExtra("totalestimatedfare", String.valueOf(fareSv));
                intent.putExtra("category_type", "6");
                intent.putExtra("driver_per_day_charge", estimateList.get(2).getDA());
                intent.putExtra("per_km_charge", estimateList.get(2).getCharge());
                break;
            }
            case "SEDAN": {
                view = findViewById(R.id.iconSedan);
                intent.putExtra("totalestimatedfare", String.valueOf(fareSdn));
                intent.putExtra("category_type", "3");
                intent.putExtra("driver_per_day_charge", estimateList.get(1).getDA());
                intent.putExtra("per_km_charge", estimateList.get(1).getCharge());
                break;
            }
            case "HATCHBACK": {
                view = findViewById(R.id.hachBackIcon);
                intent.putExtra("totalestimatedfare", String.valueOf(fareHachBk));
                intent.putExtra("category_type", "2");
                intent.putExtra("driver_per_day_charge", estimateList.get(0).getDA());
                intent.putExtra("per_km_charge", estimateList.get(0).getCharge());
                break;
            }
            case "ANY OTHER": {
                view = findViewById(R.id.hachBackIcon);
                intent.putExtra("totalestimatedfare", String.valueOf(fareAnyOtr));
                intent.putExtra("category_type", "7");
                intent.putExtra("driver_per_day_charge", estimateList.get(3).getDA());
                intent.putExtra("per_km_charge", estimateList.get(3).getCharge());
                break;
            }
            default:
                break;
        }
        // Every type passed from proceedBooking matches a case, so view is set before it is used
        // here.
        assert view != null;
        // The transition name given to the chosen icon is passed as the shared-element name to
        // makeSceneTransitionAnimation.
        view.setTransitionName("selectedbutton");
        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(OutStation.this, view, view.getTransitionName());
        intent.putExtra("distance", String.valueOf(estDis));
        intent.putExtra("fromCity", cityName);
        intent.putExtra("pickup_city_id", pickupCityid);
        intent.putExtra("drop_city_id", dropCityId);
        intent.putExtra("toCity", dropCityName);
        intent.putExtra("pickUpLocationImg", pickupLocationText.getText().toString());
        intent.putExtra("tripType", isReturn);
        intent.putExtra("travelDate", startDate);
        // The pickup time is sent as epoch milliseconds in string form, while travelDate is the
        // year/month/day string.
        intent.putExtra("pickUpTime", String.valueOf(startUnix));
        intent.putExtra("cab_type", type);
        // The day count is sent with one added, matching the estimate request; for example, days 0
        // is sent as "1".
        intent.putExtra("num_of_days", String.valueOf(days + 1));

        startActivity(intent, options.toBundle());
    }


    @Override
    public void onClick(View v) {
        // Views not listed here do nothing when clicked. The one-way button is gated by isOneWay,
        // so a destination marked "2" keeps the trip in round-trip mode.
        switch (v.getId()) {

            case R.id.one_way_trip_outstation_layout: {
                if (isOneWay) {
                    onClickOneWay();
                } else {
                    Toast.makeText(ctx, "One way trip is not available to this city", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.returnDateRelative: {
                onClickReturnDate();
                break;
            }
            case R.id.travelTimeRelative: {

                onClickTravelDate();
                break;
            }
            case R.id.round_trip_outstation_layout: {
                onClickRoundTrip();
                break;
            }

            case R.id.sedanNext: {
                onClickSedan();
                break;
            }
            case R.id.suvNext: {
                onClickSuv();
                break;
            }
            case R.id.hachBackNext: {
                onClickHachBack(v);
                break;
            }
            case R.id.anyOtherNext: {
                onClickAnyOther();
                break;
            }
            case R.id.editPickup: {
                getPickupAddress();
                break;
            }
        }
    }

    /**
     * Asks for the prices to the chosen destination. A destination without one-way trips turns a
     * one-way trip round, which asks for the prices itself.
     */
    private void priceDestination(GetIntercityDestsResponceData destination) {
        if (isReturn.equals("1") && destination.getIs_oneway().equals("2")) {
            onClickRoundTrip();
        } else {
            getRideEstimate();
        }
    }

    /**
     * Requests prices for the current pickup city, drop city, trip type and day count. The values
     * are read from the fields when the request is built, so a change made while a request is in
     * flight needs another call.
     */
    private void getRideEstimate() {
        pd.setMessage("Getting details...");
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        Retrofit retrofitInstance = new Retrofit.Builder().baseUrl(Constants.base).addConverterFactory(GsonConverterFactory.create()).build();
        RequestInterface requestInterface = retrofitInstance.create(RequestInterface.class);
        GetRideEstimateRequestFields getRideEstimateRequestFields = new GetRideEstimateRequestFields(new GetRideEstimateRequestData(pickupCityid, dropCityId, isReturn, String.valueOf(days + 1)));
        Call<GetRideEstimateResponceFields> call = requestInterface.getIntercityRideEstimate(sessionManager.getAuthToken(), "api/intercityapi/getpricelist/format/json/", getRideEstimateRequestFields);
        call.enqueue(new retrofit2.Callback<GetRideEstimateResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<GetRideEstimateResponceFields> call, @NonNull Response<GetRideEstimateResponceFields> response) {
                Log.d("aaaa", response.toString());
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
                if (response.body() != null) {
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(OutStation.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        // The four categories are read by fixed position. Prices arrive as
                        // strings, are parsed as doubles and then truncated, so "1499.75" is shown
                        // and sent as 1499.
                        estimateList = response.body().getDataArray();
                        double dId = estimateList.get(0).getDistance();
                        double p1 = Double.parseDouble(estimateList.get(0).getEstimatedprice());
                        double p2 = Double.parseDouble(estimateList.get(1).getEstimatedprice());
                        double p3 = Double.parseDouble(estimateList.get(2).getEstimatedprice());
                        double p4 = Double.parseDouble(estimateList.get(3).getEstimatedprice());

                        // The distance is also truncated, so 312.9 appears as 312.
                        estDis = (int) dId;

                        fareHachBk = (int) p1;
                        fareSdn = (int) p2;
                        fareSv = (int) p3;
                        fareAnyOtr = (int) p4;

                        est_outstation.setText(String.valueOf(estDis));

                        // Each fare is shown after the rupee symbol string resource and a space.
                        fareHachBack.setText(getString(R.string.rupee_symbol) + " " + fareHachBk);
                        fareSedan.setText(getString(R.string.rupee_symbol) + " " + fareSdn);
                        fareSuv.setText(getString(R.string.rupee_symbol) + " " + fareSv);
                        fareAnyother.setText(getString(R.string.rupee_symbol) + " " + fareAnyOtr);


                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<GetRideEstimateResponceFields> call, @NonNull Throwable t) {
                Log.d("aaaa", "error");
                if (pd != null) {
                    if (pd.isShowing()) {
                        pd.dismiss();
                    }
                }
            }
        });

    }

    /**
     * The platform passes year, zero-based month and day of month in that order, so month + 1
     * gives the calendar month. The day and month are not zero-padded, but
     * the numeric fields in convertDate's pattern still parse them.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

        if (pickerTarget == 1) {
            final String travelDate = year + "/" + (month + 1) + "/" + dayOfMonth;
            // The time picker opens at the current hour and minute in 12-hour mode, and its result
            // completes the date chosen here.
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            new TimePickerDialog(OutStation.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                    // Only the minutes are padded: hour 9 and minute 5 give "9:05", which matches
                    // the HH:mm pattern when parsed.
                    String time = ((minute < 10) ? "0" + minute : String.valueOf(minute));
                    startTime = hour + ":" + time;
                    long chosen = convertDate(travelDate + " " + startTime);
                    // The pickup must be at least 7000000 ms ahead, slightly under two hours, and
                    // no more than 604800000 ms (seven days). For example, a time three hours
                    // ahead is about 10800000 ms and passes both checks. Only a time that passes
                    // is kept, so the booked time is always the one shown.
                    if ((chosen - System.currentTimeMillis()) >= 7000000) {
                        if (chosen - System.currentTimeMillis() > 604800000) {
                            date_time_outstation.setText("");
                            startUnix = 0;
                            Toast.makeText(OutStation.this, "Travel date cannot be greater than 7 days", Toast.LENGTH_LONG).show();
                        } else {
                            startDate = travelDate;
                            startUnix = chosen;
                            // A return set earlier is kept only while it is still six hours after
                            // the new pickup, and then the day count follows. One-way trips and
                            // round trips with a return ask for prices again here; other round
                            // trips do once the return time is set, because they depend on the
                            // day count.
                            if (returnUnix - startUnix < 21600000) {
                                dateTimeReturnTrip.setText("");
                                returnUnix = 0;
                            } else {
                                days = TimeUnit.DAYS.convert((returnUnix - startUnix), TimeUnit.MILLISECONDS);
                            }
                            if(isReturn.equals("1") || returnUnix != 0){
                                getRideEstimate();
                            }
                            date_time_outstation.setText(startDate + " " + startTime);
                        }
                    } else {
                        Toast.makeText(ctx, "Booking must be 2 hr prior to travel", Toast.LENGTH_LONG).show();
                    }
                }
            }, hour, minute, false).show();

        } else {

            endDate = year + "/" + (month + 1) + "/" + dayOfMonth;
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            new TimePickerDialog(OutStation.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                    String time = ((minute < 10) ? "0" + minute : String.valueOf(minute));
                    returnTime = hour + ":" + time;
                    returnUnix = convertDate(endDate + " " + returnTime);
                    // The return must be at least 21600000 ms (six hours) after the pickup. For
                    // example, a pickup at 10:00 with a return at 14:00 the same day is only four
                    // hours apart and is rejected.
                    if (returnUnix - startUnix < 21600000) {
                        dateTimeReturnTrip.setText("");
                        returnUnix = 0;
                        Toast.makeText(OutStation.this, "Return time must be greater than 6 hours", Toast.LENGTH_SHORT).show();
                    } else {
                        // TimeUnit truncates to whole days: a 30-hour gap gives days 1, which is
                        // sent as 2 in the estimate and the booking.
                        days = TimeUnit.DAYS.convert((returnUnix - startUnix), TimeUnit.MILLISECONDS);
                        dateTimeReturnTrip.setText(endDate + " " + returnTime);
                        getRideEstimate();
                    }
                }
            }, hour, minute, false).show();
        }
    }

    /**
     * Parses "yyyy/MM/dd HH:mm" in the device's default time zone and returns epoch milliseconds
     * rounded down to a whole second.
     */
    private long convertDate(String startDate) {
        DateFormat f = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        Date d = null;
        try {
            d = f.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.parseLong(Long.toString((d.getTime() / 1000))) * 1000;
    }

    /**
     * Opens the full-screen place autocomplete limited to India. The chosen place comes back
     * through onActivityResult under PLACE_AUTOCOMPLETE_REQUEST_CODE_PICKUP.
     */
    private void getPickupAddress() {
        try {
            AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                    .setCountry("IN")
                    .build();

            Intent intent =
                    new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                            .setFilter(typeFilter)
                            .build(OutStation.this);
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_PICKUP);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            // Play services unavailable; nothing to do
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick matches neither branch, so the previous pickup address stays in place.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_PICKUP) {
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);
                pickupLocationText.setText(place.getAddress());
            } else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                Toast.makeText(this, "No place found please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
