/*
 * Shows the user's wallet. It fetches the promo amount, the main wallet amount and the usage rules
 * from the server, caches the main amount in the session, and fills the text views with both
 * amounts and their sum. Three preset views fill the amount field with fixed values, and the
 * add-money button passes the entered amount to the payment activity. All clicks go through this
 * class's onClick, dispatched by view id.
 */
package com.calnezo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.calnezo.CCAvenue.CCAvenue;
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

public class MyWallet extends AppCompatActivity implements View.OnClickListener {

    private TextView xooCashPromo, walletBalance, totalBalance, usageRuleDesc;
    private EditText enterAmount;
    /**
     * Holds the last successful response data. It is set only when code 400 arrives with a
     * non-null data array.
     */
    private WalletDataArray dataArray;
    private SessionManager sessionManager;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mywallet);
        sessionManager = new SessionManager(this);
        xooCashPromo = (TextView) findViewById(R.id.xooCashPromo);
        walletBalance = (TextView) findViewById(R.id.walletBalance);
        totalBalance = (TextView) findViewById(R.id.totalBalance);
        enterAmount = (EditText) findViewById(R.id.enterAmount);
        TextView amount1 = (TextView) findViewById(R.id.inputAmount1);
        TextView amount2 = (TextView) findViewById(R.id.inputAmount2);
        TextView amount3 = (TextView) findViewById(R.id.inputAmount3);
        usageRuleDesc = (TextView) findViewById(R.id.usageRuleDesc);
        Button addMoney = (Button) findViewById(R.id.addMoneyButton);


        getWalletDetails();
        addMoney.setOnClickListener(this);
        amount1.setOnClickListener(this);
        amount2.setOnClickListener(this);
        amount3.setOnClickListener(this);

    }

    private void getWalletDetails(){

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        RequestInterface request = retrofit.create(RequestInterface.class);
        // The body is the user id wrapped twice. The auth token is the call's first argument and
        // the relative path its second.
        RequestWalletBalance requestFieldsWallet = new RequestWalletBalance(new RequestFieldsWallet(sessionManager.getUserId()));
        Call<ResponceWalletBalance> call = request.getWalletBalance(sessionManager.getAuthToken(), "api/newwalletapi/getuser_walllet/format/json/", requestFieldsWallet);
        call.enqueue(new Callback<ResponceWalletBalance>() {
            @Override
            public void onResponse(@NonNull Call<ResponceWalletBalance> call, @NonNull Response<ResponceWalletBalance> response) {
                Log.d("aaaa", response.toString());
                if (response.body() != null) {

                    // Code 410 shows a session-expired toast, 400 with data updates the screen,
                    // and any other code does nothing. A null body shows the generic error toast
                    // instead.
                    if (response.body().getResponseCode() == 410)
                        Toast.makeText(MyWallet.this, "Session expired", Toast.LENGTH_SHORT).show();
                    else if (response.body().getResponseCode() == 400) {
                        if (response.body().getDataArray() != null) {
                            dataArray = response.body().getDataArray();
                            // The saved balance is the main wallet amount only and excludes the
                            // promo amount.
                            sessionManager.saveWalletBalance(dataArray.getWalletamt());
                            setDetails(dataArray);
                        }
                    }

                } else
                    Toast.makeText(MyWallet.this, "Something went wrong please try again", Toast.LENGTH_LONG).show();


            }

            @Override
            public void onFailure(@NonNull Call<ResponceWalletBalance> call, Throwable t) {
                Toast.makeText(MyWallet.this, "Something went wrong please try again", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setDetails(WalletDataArray dataArray) {
        // Both amounts arrive as strings and must parse as numbers, or parseDouble throws inside
        // the callback. For example, promo "50" and wallet "120.5" give 170.5.
        double total = Double.parseDouble(dataArray.getPromowallet()) + Double.parseDouble(dataArray.getWalletamt());
        xooCashPromo.setText(dataArray.getPromowallet());
        walletBalance.setText(dataArray.getWalletamt());
        // Concatenating a double always prints a decimal part, so "100" plus "0" shows as "100.0",
        // while the two source fields show their raw strings.
        totalBalance.setText(total + "");
        usageRuleDesc.setText(dataArray.getRules());
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.inputAmount1:
                enterAmount.setText("250");
                break;
            case R.id.inputAmount2:
                enterAmount.setText("500");
                break;
            case R.id.inputAmount3:
                enterAmount.setText("1000");
                break;
            case R.id.addMoneyButton:
                // After trimming, only an empty field is rejected. The text, whether typed or
                // filled by a preset, is passed on as a string with no numeric check.
                String amount = enterAmount.getText().toString().trim();
                if (!amount.equals("")) {
                    Intent intent = new Intent(this, CCAvenue.class);
                    intent.putExtra("amount", amount);
                    startActivity(intent);
                } else
                    Toast.makeText(this,"Please enter valid amount",Toast.LENGTH_SHORT).show();

                break;
        }
    }
}
