/*
 * Sign-in screen: a valid mobile number asks the server for a one-time code and opens OTP with the
 * code, whether the number has an account, and the number.
 */
package com.calnezo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.calnezo.Requests.CheckUserExist.CheckUserExistsRequestData;
import com.calnezo.Requests.CheckUserExist.CheckUserExistsRequestFields;
import com.calnezo.Requests.CheckUserExist.CheckUserExistsResponceData;
import com.calnezo.Requests.CheckUserExist.CheckUserExistsResponceFields;
import com.calnezo.RetroFit.RequestInterface;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Login extends AppCompatActivity implements View.OnClickListener {

    private EditText mobileNumber;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mobileNumber = (EditText) findViewById(R.id.loginMobileNumber);
        Button loginButton = (Button) findViewById(R.id.loginButton);
        loginButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The input is trimmed before it is checked, so spaces around the number are accepted.
        String number = mobileNumber.getText().toString().trim();
        if (CommonMethods.isValidMobileNumber(number)) {
            sendOtp(number);
        } else {
            Toast.makeText(this, "Enter valid mobile number", Toast.LENGTH_SHORT).show();
        }
    }

    private void sendOtp(final String number) {
        // The dialog cannot be cancelled, so the screen waits until one of the two callbacks
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Sending OTP...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // A new Retrofit client is built for each request, using the base URL from Constants and
        // Gson for the JSON bodies.
        Retrofit builder = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface retrofitInterface = builder.create(RequestInterface.class);
        // The body is the number wrapped in request data and then in fields, and the endpoint path
        // is passed with the call.
        Call<CheckUserExistsResponceFields> response = retrofitInterface.isUserExist("api/newloginapi/check_customerotp/format/json/",
                new CheckUserExistsRequestFields(new CheckUserExistsRequestData(number)));
        response.enqueue(new Callback<CheckUserExistsResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<CheckUserExistsResponceFields> call, @NonNull Response<CheckUserExistsResponceFields> responce) {
                // The dialog is dismissed before the reply is examined, so it never stays open,
                // whatever the reply.
                progressDialog.dismiss();
                // Code 400 in the body counts as success; a missing body or any other code shows
                // the error message.
                if (responce.body() != null && responce.body().getResponseCode() == 400) {
                    CheckUserExistsResponceData data = responce.body().getDataArray();
                    Intent intent = new Intent(Login.this, OTP.class);
                    // The extras are read by their key strings, so any screen that reads them must
                    // use these exact keys, "is_user_exista" included.
                    intent.putExtra("otp", data.getOtp());
                    intent.putExtra("is_user_exista", data.getStatus());
                    intent.putExtra("mob_num", number);
                    startActivity(intent);
                } else {
                    Toast.makeText(Login.this, "Some error occured please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckUserExistsResponceFields> call, @NonNull Throwable t) {
                progressDialog.dismiss();
                // Network and conversion failures both land here.
                Toast.makeText(Login.this, "Something went wrong, Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
