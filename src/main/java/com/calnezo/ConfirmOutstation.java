/*
 * Shows the summary of an outstation cab booking built from intent extras and turns it into a
 * booking request. The rider can change the pickup address through Places autocomplete, choose a
 * payment mode or a coupon in other activities, and view a fare breakup dialog. Those results come
 * back through onActivityResult into the views and couponId. onResume refreshes the wallet balance
 * into the session, and the confirm button compares that stored balance with a quarter of the
 * fare. Enough balance sends the booking and opens the intercity waiting screen with the new ride
 * id; otherwise a dialog sends the rider to the CCAvenue class with the amount to add.
 */
package com.calnezo;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.calnezo.CCAvenue.CCAvenue;
import com.calnezo.Requests.ConfirmIntercityBooking.ConfirmIntercityRequestData;
import com.calnezo.Requests.ConfirmIntercityBooking.ConfirmIntercityRequestFields;
import com.calnezo.Requests.ConfirmIntercityBooking.ConfirmIntercityResponceFields;
import com.calnezo.Requests.WalletBalanceRequest.RequestFieldsWallet;
import com.calnezo.Requests.WalletBalanceRequest.RequestWalletBalance;
import com.calnezo.Requests.WalletBalanceRequest.ResponceWalletBalance;
import com.calnezo.Requests.WalletBalanceRequest.WalletDataArray;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConfirmOutstation extends AppCompatActivity implements View.OnClickListener{

    /**
     * Request code for the pickup autocomplete screen; onActivityResult matches it against
     * requestCode, unlike the payment and coupon branches.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE_PICKUP=14;

    //initialize variables
    private TextView confirmPickUpLocationText,totalEstimatedFare,toCity,paymentMode;
    private TextView cabType,applyCoupon;
    /**
     * Values copied from the launching intent. pickUp_Time must hold a number because it is parsed
     * with Long.parseLong, and trip_Type must be non-null because equals is called on it.
     */
    private String pickUp,trip_Type,travel_Date,estimatedFare,pickUp_Time;
    private Dialog dialog;
    private ImageView cabImage;
    /**
     * categoryType picks the cab icon and is sent with the booking and the coupon request; nod is
     * the number of days as text and is parsed as an int in the fare breakup.
     */
    private String categoryType,driverCharge,perKmCharge,nod;
    //session manager
    private SessionManager sessionManager;
    /**
     * Empty until a coupon comes back from CouponActivity; it is sent unchanged in the booking
     * request, so an empty string goes out when none was chosen.
     */
    private String couponId = "";

    /**
     * Sends the intercity booking. The user id, phone and name come from the session, and the
     * pickup (as changed here), destination and lowercased payment mode from the text currently on
     * screen. The pickup time is parsed as a long and passed to CommonMethods.formatDate with a
     * date-time pattern. City ids, trip type, pickup marker coordinates, category and coupon id
     * are also sent.
     */
    private void confirmBooking(){
        RequestInterface requestInterface = new Retrofit.Builder().baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create()).build().create(RequestInterface.class);

        ConfirmIntercityRequestFields requestFields=new ConfirmIntercityRequestFields(new ConfirmIntercityRequestData
                (sessionManager.getUserId(),confirmPickUpLocationText.getText().toString(),toCity.getText().toString(),estimatedFare,"",CommonMethods.formatDate(Long.parseLong(pickUp_Time),"yyyy-MM-dd HH:mm"),paymentMode.getText().toString().toLowerCase(),couponId,"",
                sessionManager.getUserMob(),sessionManager.getUserName(),pickupCityId,dropCityId,trip_Type,sessionManager.getPickupMarkerLat(),sessionManager.getPickupMarkerLng(),categoryType));

        Call<ConfirmIntercityResponceFields> call=requestInterface.confirmIntercityRequest(sessionManager.getAuthToken(),"api/intercityapi/bookingconfirm/format/json/",requestFields);
        call.enqueue(new Callback<ConfirmIntercityResponceFields>() {
            @Override
            public void onResponse(Call<ConfirmIntercityResponceFields> call, Response<ConfirmIntercityResponceFields> response) {
                Log.d("aaaa",response.toString());
                if(response.body()!=null) {

                    // 410 only shows a toast and 400 is handled as success; other codes and a
                    // missing body do nothing, and a failure below only logs.
                    if(response.body().getResponseCode() == 410){
                        Toast.makeText(ConfirmOutstation.this,"Session expired",Toast.LENGTH_SHORT).show();
                    }else if(response.body().getResponseCode() == 400){
                        String rideid=response.body().getDataArray().getRideid();
                        Intent intent = new Intent(ConfirmOutstation.this,WaitingScreenIntercity.class);
                        // The new ride id is handed to the waiting screen under the key RIDEID.
                        intent.putExtra("RIDEID",rideid);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ConfirmIntercityResponceFields> call, Throwable t) {
                Log.d( "aaaa","error");
            }
        });
    }

    /**
     * Only categories 2, 3, 6 and 7 change the icon; 1, 4, 5 and any other value keep the image
     * from the layout. categoryType must not be null, since a switch on a null String throws
     * NullPointerException.
     */
    private void getCabIcon(String categoryType){
        switch (categoryType){
            case "1":
                break;
            case "2":
                cabImage.setImageResource(R.drawable.hachback_icon);
                break;
            case "3":
                cabImage.setImageResource(R.drawable.sedan_icon);
                break;
            case "4":
                break;
            case "5":
                break;
            case "6":
                cabImage.setImageResource(R.drawable.suv_icon);
                break;
            case "7":
                cabImage.setImageResource(R.drawable.minibus_icon);
                break;
        }
    }

    private void getPickupAddress(){
        try {
            // The IN country filter limits suggestions to places in India.
            AutocompleteFilter typeFilter = new AutocompleteFilter.Builder().setCountry("IN").build();
            Intent intent =
                    new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                            .setFilter(typeFilter)
                            .build(this);
            // The chosen place returns to onActivityResult under this request code and replaces
            // the pickup text shown on screen.
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE_PICKUP);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            // TODO: Handle the error.
        }
    }

    /**
     * Fetches the wallet balance and stores it in the session, where onClickBookingConfirm reads
     * it. Because onResume calls this, the value is fetched again each time the screen comes back
     * into view.
     */
    private void getWalletDetails(){
        RequestInterface requestInterface = new Retrofit.Builder().baseUrl(Constants.base).
                addConverterFactory(GsonConverterFactory.create()).build().create(RequestInterface.class);

        RequestWalletBalance requestWalletBalance=new  RequestWalletBalance(new RequestFieldsWallet(sessionManager.getUserId()));
        Call<ResponceWalletBalance> call = requestInterface.getWalletBalance(sessionManager.getAuthToken(),"api/newwalletapi/getuser_walllet/format/json/",requestWalletBalance);
        call.enqueue(new Callback<ResponceWalletBalance>() {
            @Override
            public void onResponse(@NonNull Call<ResponceWalletBalance> call, @NonNull Response<ResponceWalletBalance> response) {
                Log.d("aaaa",response.toString());
                if(response.body()!=null) {

                    if(response.body().getResponseCode() == 410){
                        Toast.makeText(ConfirmOutstation.this,"Session expired",Toast.LENGTH_SHORT).show();
                    }else if(response.body().getResponseCode() == 400){
                        // A 400 reply without a data array leaves the stored balance as it was.
                        if (response.body().getDataArray()!=null){
                            WalletDataArray walletData = response.body().getDataArray();
                            sessionManager.saveWalletBalance(walletData.getWalletamt());
                        }
                    }
                }else{
                    // A reply with no parsed body, which Retrofit gives for a non-2xx HTTP status,
                    // shows a retry message; a network failure below does nothing.
                    Toast.makeText(ConfirmOutstation.this,"Something went wrong please try again",Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponceWalletBalance> call, Throwable t) {

            }
        });

    }

    /**
     * Opens the coupon list with trip type 1, the cab category and an outstation source; the
     * chosen coupon returns through onActivityResult.
     */
    private void onClickApplyCoupon(){
        Intent intent = new Intent(ConfirmOutstation.this,CouponActivity.class);
        intent.putExtra("tripType","1");
        intent.putExtra("vehicle_type",categoryType);
        intent.putExtra("coupon_source","outstation");
        startActivityForResult(intent,Constants.PICK_COUPONS);
    }

    private void onClickBookingConfirm(){
        // Both values are parsed from strings, so the estimated fare and the stored wallet balance
        // must be numeric text.
        double billFare = Double.parseDouble(estimatedFare);
        double walletAmt = Double.parseDouble(sessionManager.getWalletBalance());
        // The wallet must hold more than a quarter of the fare. With a fare of 2000 the minimum is
        // 500: a balance of 600 books the ride, while a balance of exactly 500 goes to the dialog
        // because the check is strict.
        double minimumPayment = billFare/4;
        if(walletAmt > minimumPayment){
            confirmBooking();
        }else{
            // The amount asked for is the quarter truncated to an int, plus one. A fare of 2002
            // gives 500.5, which is cast to 500, so 501 is requested.
            showUpdateWalletDialog(String.valueOf((int) minimumPayment + 1));
        }
    }

    /**
     * Fills a fare breakup dialog from text already on screen and from intent extras; this local
     * dialog is separate from the dialog field used by showUpdateWalletDialog.
     */
    private void onClickFareBreakup(){
        //show fare breakup root view
        Dialog dialog = new Dialog(ConfirmOutstation.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.farebreakup_popup);

        //instantiate relevant views

        TextView category = (TextView) dialog.findViewById(R.id.categoryFareBreakup);
        TextView totalFare = (TextView) dialog.findViewById(R.id.totalFareFareBrkUp);
        TextView perKmFare = (TextView) dialog.findViewById(R.id.perKmFareBrkUp);
        TextView distance = (TextView) dialog.findViewById(R.id.totalDistance);
        TextView noOfDays = (TextView) dialog.findViewById(R.id.numDays);
        TextView noteCharge = (TextView) dialog.findViewById(R.id.noteCharge);
        TextView afterDate = (TextView) dialog.findViewById(R.id.afterDate);
        category.setText(cabType.getText().toString());
        totalFare.setText(totalEstimatedFare.getText().toString());
        noOfDays.setText(nod);
        afterDate.setText("After - "+travel_Date);

        // Each day counts for 250 km. Three days give a minimum of 750 km, shown as "Minimum
        // 750KMs will be charged for 3 days".
        int minimumKm = Integer.parseInt(nod) * 250;
        noteCharge.setText("Minimum "+minimumKm+"KMs will be charged for "+nod+" days");
        // For trip type 1 this line shows a zero amount; any other type shows the number of days
        // times the driver charge per day.
        if(trip_Type.equals("1")) {
            perKmFare.setText(getString(R.string.rupee_symbol) + "0");
        }else{
            perKmFare.setText(nod+"days x "+getString(R.string.rupee_symbol)+driverCharge);
        }
        // The distance line uses the minimum kilometres rather than the distance extra, for
        // example 750 Km times the per km charge.
        distance.setText(minimumKm+" Km x "+getString(R.string.rupee_symbol)+perKmCharge+" /Km");

        dialog.show();
    }

    /**
     * Opened with request code 8, but onActivityResult handles it only when the result code is 8,
     * so PaymentActivity has to finish with that code.
     */
    private void onClickPaymentMode(){
        Intent intent = new Intent(ConfirmOutstation.this,PaymentActivity.class);
        startActivityForResult(intent,Constants.PAYMENT_CODE);
    }

    /**
     * Shows the wallet update dialog. Its OK button closes the dialog and opens the CCAvenue class
     * with the amount as an extra.
     */
    private void showUpdateWalletDialog(final String amount){
        //instantiate the dialog and set it's layout
        dialog = new Dialog(ConfirmOutstation.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_update_wallet);
        dialog.setCanceledOnTouchOutside(true);
        // Because setCancelable(false) comes after setCanceledOnTouchOutside, neither the back key
        // nor an outside touch closes the dialog; the OK button is the way out.
        dialog.setCancelable(false);

        //on submit button click
        dialog.findViewById(R.id.id_network_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(ConfirmOutstation.this,CCAvenue.class);
                intent.putExtra("amount",amount);
                startActivity(intent);
            }
        });

        dialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the autocomplete branch checks requestCode. The payment and coupon branches test
        // resultCode, so those screens must return 8 and Constants.PICK_COUPONS as their result
        // codes, and data must not be null there.
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE_PICKUP) {
            if (resultCode == RESULT_OK) {
                Place place = PlaceAutocomplete.getPlace(this, data);
                confirmPickUpLocationText.setText(place.getAddress());

            }
            else if (resultCode == PlaceAutocomplete.RESULT_ERROR) {
                // RESULT_ERROR from the autocomplete screen shows a toast; a cancelled pick
                // changes nothing.
                Toast.makeText(this,"No place found please try again",Toast.LENGTH_SHORT).show();
            }
        }else if(resultCode == Constants.PAYMENT_CODE){
            String payment_mode = data.getStringExtra("payment_type");
            paymentMode.setText(payment_mode);
        }else if(resultCode == Constants.PICK_COUPONS){
            // The coupon label turns green and shows the coupon name, and couponId is kept for
            // confirmBooking.
            applyCoupon.setTextColor(Color.parseColor("#5df84d"));
            applyCoupon.setText(data.getStringExtra(Constants.couponNameKey));
            String coupon_value = data.getStringExtra(Constants.couponValueKey);
            couponId = data.getStringExtra("coupon_id");

        }
    }

    @Override
    public void onClick(View v) {
        // Only these five ids act. The other views registered in onCreate, such as the cities,
        // dates, fare and terms icon, reach this method but match no case.
        switch (v.getId()){
            case R.id.paymentModeLinear:
                onClickPaymentMode();
                break;
            case R.id.applyCouponLinear:
                onClickApplyCoupon();
                break;
            case R.id.editPickUpLocation:
                getPickupAddress();
                break;
            case R.id.bookingConfirmation:
                onClickBookingConfirm();
                break;
            case R.id.fareBreakkup:
                onClickFareBreakup();
                break;
        }
    }

    /**
     * variables required from the previous activity
     *
     * 1. pickup city
     * 2. destination city
     * 3. total estimated fare
     * 4. travel date
     * 5. travel time
     * 6. pickup location address
     */
    private String pickupCityId,dropCityId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //this if block for transition animation
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // The shared element enter transition is set only on API 21 and above, where Window
            // provides it, and before the layout is inflated.
            getWindow().setSharedElementEnterTransition
                    (TransitionInflater.from(this).inflateTransition(R.transition.activity_explode));
        }
        setContentView(R.layout.activity_confirm_outstation);

        //instantiate views
        confirmPickUpLocationText= (TextView) findViewById(R.id.confirmPickUpLocationText);
        totalEstimatedFare= (TextView) findViewById(R.id.totalEstimatedFare);
        TextView fromCity= (TextView) findViewById(R.id.fromCity);
        toCity= (TextView) findViewById(R.id.toCity);
        LinearLayout pickupLocation= (LinearLayout) findViewById(R.id.editPickUpLocation);
        TextView tripType= (TextView) findViewById(R.id.tripType);
        TextView travelDate= (TextView) findViewById(R.id.travelDate);
        TextView pickUpTime= (TextView) findViewById(R.id.pickUpTime);
        ImageView termsCondition= (ImageView) findViewById(R.id.termsAndCondition);
        paymentMode= (TextView) findViewById(R.id.paymentMode);
        applyCoupon = (TextView) findViewById(R.id.applyCoupon);
        TextView bookingConfirmation = (TextView) findViewById(R.id.bookingConfirmation);
        LinearLayout fareBreakup = (LinearLayout) findViewById(R.id.fareBreakkup);
        cabImage = (ImageView) findViewById(R.id.cabImage);
        LinearLayout paymentModeLinear = (LinearLayout) findViewById(R.id.paymentModeLinear);
        LinearLayout applyCouponLinear = (LinearLayout) findViewById(R.id.applyCouponLinear);
        cabType = (TextView) findViewById(R.id.cabType);
        TextView distance = (TextView) findViewById(R.id.distanceConfirm);

        //initialize session manager
        sessionManager = new SessionManager(ConfirmOutstation.this);

        //getting intent extras
        Intent intent=getIntent();
        // Extras from the launching screen. Those that are later parsed or switched on
        // (totalestimatedfare, tripType, pickUpTime, category_type, num_of_days) must be present
        // and well formed.
        estimatedFare =intent.getStringExtra("totalestimatedfare");
        String fromCityValue= intent.getStringExtra("fromCity");
        String toCityValue= intent.getStringExtra("toCity");
        pickUp = intent.getStringExtra("pickUpLocationImg");
        trip_Type = intent.getStringExtra("tripType");
        travel_Date = intent.getStringExtra("travelDate");
        pickUp_Time = intent.getStringExtra("pickUpTime");
        String cabTypeValue = intent.getStringExtra("cab_type");
        String distanceValue = intent.getStringExtra("distance");
        perKmCharge = intent.getStringExtra("per_km_charge");

        categoryType = intent.getStringExtra("category_type");
        driverCharge = intent.getStringExtra("driver_per_day_charge");
        nod = intent.getStringExtra("num_of_days");
        pickupCityId = intent.getStringExtra("pickup_city_id");
        dropCityId = intent.getStringExtra("drop_city_id");

        //set relevant fields
        totalEstimatedFare.setText(getString(R.string.rupee_symbol)+estimatedFare);
        fromCity.setText(fromCityValue);
        toCity.setText(toCityValue);
        confirmPickUpLocationText.setText(pickUp);
        distance.setText("Distance: "+distanceValue+" Km");
        // Trip type 2 is shown as a round trip; any other value is shown as one way.
        if(trip_Type.equals("2")){
            tripType.setText("Trip Type: Round Trip");
        }else{
            tripType.setText("Trip Type: One Way");
        }
        travelDate.setText(travel_Date);

        // The pickup time extra is parsed as a long and passed to CommonMethods.formatTime, with
        // no pattern of its own here, unlike in confirmBooking.
        pickUpTime.setText(CommonMethods.formatTime(Long.parseLong(pickUp_Time)));

        cabType.setText(cabTypeValue);
        // Called after cabImage is assigned, because getCabIcon sets its image.
        getCabIcon(categoryType);

        //set on click listeners
        paymentModeLinear.setOnClickListener(this);
        applyCouponLinear.setOnClickListener(this);
        totalEstimatedFare.setOnClickListener(this);
        fromCity.setOnClickListener(this);
        toCity.setOnClickListener(this);
        pickupLocation.setOnClickListener(this);
        tripType.setOnClickListener(this);
        travelDate.setOnClickListener(this);
        pickUpTime.setOnClickListener(this);
        termsCondition.setOnClickListener(this);
        bookingConfirmation.setOnClickListener(this);
        fareBreakup.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on every return to this screen, such as coming back from the
        // CCAvenue class, so the balance checked on confirm is fetched fresh each time.
        getWalletDetails();
    }
}
