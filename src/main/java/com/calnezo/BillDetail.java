/*
 * Shows the fare summary of a finished ride and then collects the rider's rating. onCreate reads
 * the ride id, starts an asynchronous trip summary request and wires the done button. The response
 * fills the bill views and keeps the result in billData. The done button opens the rating dialog
 * only once billData is set; otherwise it repeats the request. Submitting the rating posts it with
 * the same ride id, resets the saved friend details, stores the returned wallet balance and opens
 * MainActivity.
 */
package com.calnezo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.calnezo.Requests.BillDetail.BillDetailRequestFields;
import com.calnezo.Requests.BillDetail.BillDetailsRequestData;
import com.calnezo.Requests.BillDetail.BillDetailsResponceData;
import com.calnezo.Requests.BillDetail.BillDetailsResponceFields;
import com.calnezo.Requests.SubmitRating.SubmitRatingRequestData;
import com.calnezo.Requests.SubmitRating.SubmitRatingRequetFields;
import com.calnezo.Requests.SubmitRating.SubmitRatingResponce;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BillDetail extends AppCompatActivity{

    //global variables
    private ProgressDialog pd;
    /**
     * Null until a trip summary response with code 400 arrives; the done button and the rating
     * dialog both depend on it being set.
     */
    private BillDetailsResponceData billData;
    //text views
    private TextView totalFare;
    private TextView toll;
    private TextView coupon;
    private TextView netPayment;
    private TextView cashPaid;
    private TextView walletPaid;
    private TextView pickupAddress;
    private TextView dropAddress;
    private TextView totalAmt;
    //global variables
    private Dialog dialog;
    /**
     * Ride id taken from the launching intent and sent in both the summary request and the rating
     * request.
     */
    private String rideId;
    //session manager
    private SessionManager sessionManager;


    /**
     * Sends the trip summary request with the user id, ride id and auth token from the session,
     * showing a progress dialog that an outside touch does not close until a response or failure
     * comes back.
     */
    private void getBillDetail() {

        RequestInterface requestInterface = new Retrofit.Builder().baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create()).build().create(RequestInterface.class);

        pd=new ProgressDialog(BillDetail.this);
        pd.setCanceledOnTouchOutside(false);
        pd.setMessage("Loading...");
        pd.show();

        BillDetailRequestFields fields=new BillDetailRequestFields(new BillDetailsRequestData("tripsummry",sessionManager.getUserId(),rideId));

        Call<BillDetailsResponceFields> call=requestInterface.getBillDetail(sessionManager.getAuthToken(),"api/processapi/tripsummry/format/json/",fields);

        call.enqueue(new Callback<BillDetailsResponceFields>() {
            @Override
            public void onResponse(Call<BillDetailsResponceFields> call, Response<BillDetailsResponceFields> response) {
                Log.d("aaaa",response.toString());
                // The progress dialog is closed on every response, even one with no body or an
                // unhandled code, so a reply of any kind unblocks the screen.
                if (pd!=null&&pd.isShowing()) pd.dismiss();
                if(response.body()!=null) {

                    // 410 means the session expired and only a toast is shown; 400 is the code
                    // handled as success; any other code leaves the views untouched.
                    if(response.body().getResponseCode() == 410){
                        Toast.makeText(BillDetail.this,"Session expired",Toast.LENGTH_SHORT).show();
                    }else if(response.body().getResponseCode() == 400){
                        //get data from the json response data array and set respective fields
                        billData = response.body().getDataArray();
                        // The total fare is net plus tax, both parsed from strings: net "100" and
                        // tax "18" give 118.0, which is shown with a trailing .0 because a double
                        // is concatenated.
                        double totalFareValue = Double.parseDouble(billData.getNet()) + Double.parseDouble(billData.getTaxcharge());
                        totalFare.setText(getString(R.string.rupee_symbol) + " " + totalFareValue);
                        toll.setText(getString(R.string.rupee_symbol)+" "+billData.getTolltax());
                        coupon.setText(getString(R.string.rupee_symbol)+" "+billData.getCoupondiscount());
                        netPayment.setText(getString(R.string.rupee_symbol)+" "+billData.getTotal());
                        String cash_paid = billData.getCashPaid();
                        // An empty cash amount is shown as 0 rather than a bare symbol; the wallet
                        // amount below gets the same treatment.
                        if(cash_paid.equals("")){
                            cash_paid = "0";
                        }
                        cashPaid.setText(getString(R.string.rupee_symbol)+" "+cash_paid);
                        String wallet_paid = billData.getWalletPaid();
                        if(wallet_paid.equals("")){
                            wallet_paid = "0";
                        }
                        walletPaid.setText(getString(R.string.rupee_symbol)+" "+wallet_paid);
                        pickupAddress.setText(billData.getSource());
                        dropAddress.setText(billData.getDestination());
                        // The bottom total repeats the same total value shown as net payment.
                        totalAmt.setText(getString(R.string.rupee_symbol)+" "+billData.getTotal());
                    }

                }

            }

            @Override
            public void onFailure(Call<BillDetailsResponceFields> call, Throwable t) {
                if (pd!=null&&pd.isShowing()) pd.dismiss();
            }
        });

    }

    /**
     * Builds the rating dialog from billData, so it must only run after a successful summary
     * response; the done button checks this before calling it.
     */
    private void showRatingDialog(){

        //instantiate the dialog and set it's layout
        dialog = new Dialog(BillDetail.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rating_screen);
        dialog.setCanceledOnTouchOutside(true);
        // Coming after setCanceledOnTouchOutside, this leaves the dialog not cancellable at all,
        // so neither back nor an outside touch closes it and the submit button is the way out.
        dialog.setCancelable(false);

        //assign relevent views
        final EditText editText_comment = (EditText) dialog.findViewById(R.id.comment);
        final RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
        TextView driverName = (TextView) dialog.findViewById(R.id.driverNameRating);
        TextView vehicleNumber = (TextView) dialog.findViewById(R.id.vehicleNumberRating);
        TextView amountPaid = (TextView) dialog.findViewById(R.id.amountPaidrating);
        TextView source_location = (TextView) dialog.findViewById(R.id.source_address_rating);
        TextView destination_location = (TextView) dialog.findViewById(R.id.destination_address_rating);
        driverName.setText(billData.getFirst_name());
        vehicleNumber.setText(billData.getV_licence_no());
        amountPaid.setText(getString(R.string.rupee_symbol)+" "+billData.getTotal());
        source_location.setText(billData.getSource());
        destination_location.setText(billData.getDestination());

        //on submit button click
        dialog.findViewById(R.id.submitRating).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating is read as a float from the RatingBar, so four stars arrive as 4.0.
                submitRating(ratingBar.getRating(),editText_comment.getText().toString());
            }
        });

        dialog.show();

    }

    /**
     * Closes the rating dialog first, then posts the rating with the ride id and comment. On
     * failure only a log line is written, and the user can tap done again to reopen the dialog
     * because billData is still set.
     */
    private void submitRating(float rating_number,String comment_text){

        dialog.dismiss();
        // A float rating becomes text such as "4.0" or "3.5" for the request.
        String driver_rating = String.valueOf(rating_number);

        RequestInterface requestInterface = new Retrofit.Builder().baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create()).build().create(RequestInterface.class);

        SubmitRatingRequetFields fields =new SubmitRatingRequetFields(new SubmitRatingRequestData(rideId, driver_rating,comment_text));

        Call<SubmitRatingResponce>call = requestInterface.submitrating(sessionManager.getAuthToken(),"api/processapi/insertrating/format/json/",fields);
        call.enqueue(new Callback<SubmitRatingResponce>() {
            @Override
            public void onResponse(Call<SubmitRatingResponce> call, Response<SubmitRatingResponce> response) {
                Log.d("aaaa",response.toString());
                if(response.body()!=null) {
                    if(response.body().getResponseCode() == 410){
                        Toast.makeText(BillDetail.this,"Session expired",Toast.LENGTH_SHORT).show();
                    }else if(response.body().getResponseCode() == 400){
                        //clear friend name, number
                        sessionManager.setFrndName("");
                        sessionManager.setFrndNumber("");
                        //save wallet balance
                        sessionManager.saveWalletBalance(response.body().getDataArray().getWalletinfo());

                        // MainActivity is opened only after a 400 reply; a 410 or any other reply
                        // keeps the user on this screen with the dialog already closed.
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                    }
                }
            }
            @Override
            public void onFailure(Call<SubmitRatingResponce> call, Throwable t) {
                Log.d("aaaa","error");
            }
        });

    }

    /**
     * Back does not call super, so the key does not finish this activity; MainActivity is started
     * on top of it instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(BillDetail.this,MainActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_detail);

        //Declare session manager
        sessionManager = new SessionManager(BillDetail.this);

        //get intent extras
        Intent intent = getIntent();
        // Read before getBillDetail, which sends it in the request; the session manager above is
        // needed first for the user id and token.
        rideId = intent.getStringExtra("rideId");

        // Started before the views below are looked up; Retrofit delivers the callback on the main
        // thread, which can only happen after onCreate returns, so the views are assigned by then.
        getBillDetail();

        //instantiate views
        totalFare = (TextView) findViewById(R.id.totalfare);
        toll = (TextView) findViewById(R.id.toll);
        coupon = (TextView) findViewById(R.id.couponDiscount);
        netPayment = (TextView) findViewById(R.id.netPayment);
        cashPaid = (TextView) findViewById(R.id.cashPaid);
        walletPaid = (TextView) findViewById(R.id.walletPaid);
        pickupAddress = (TextView) findViewById(R.id.pickupAddress);
        dropAddress = (TextView) findViewById(R.id.dropAddress);
        totalAmt = (TextView) findViewById(R.id.rideAmtBill);
        Button done = (Button) findViewById(R.id.doneBtn);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the summary has loaded, the button retries the request instead of opening
                // the rating dialog.
                if(billData!=null){
                    showRatingDialog();
                }else{
                    getBillDetail();
                }
            }
        });

    }
}
