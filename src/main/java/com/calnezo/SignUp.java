/*
 * Collects a name, an optional email and an optional aadhar number for a mobile number passed in
 * by the launching screen, and posts them as a registration request. onCreate wires the views and
 * the button handler, which calls signUp only when every filled field passes its CommonMethods
 * check. signUp shows a blocking progress dialog and sends the request asynchronously. On the
 * success code it writes the returned user id and auth token, plus local profile values, into
 * SessionManager and opens MainActivity. The progress dialog is the state shared between signUp
 * and both callbacks, which each dismiss it.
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
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.SignUpEvent;
import com.facebook.appevents.AppEventsLogger;
import com.calnezo.Requests.Login.LoginResponceFields;
import com.calnezo.Requests.SignUp.SignUpRequestData;
import com.calnezo.Requests.SignUp.SignUpRequestFields;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SignUp extends AppCompatActivity {

    private EditText name;
    private EditText emaiId;
    /**
     * Not editable on this screen; it comes from the "mob_num" intent extra in onCreate and is
     * null when that extra is absent.
     */
    private String mobNum;
    private EditText adharNumber;
    /**
     * Recreated on every signUp call and closed by both callbacks; it cannot be cancelled, so only
     * those callbacks free the screen.
     */
    ProgressDialog progressDialog;
    private SessionManager sessionManager;

    private void signUp() {


        // A new Retrofit instance is built for each attempt; the Gson converter turns the JSON
        // reply into LoginResponceFields.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Verifying details...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        RequestInterface requestInterface = retrofit.create(RequestInterface.class);
        // Only the email is trimmed, while the name and the aadhar number are sent as typed,
        // together with the stored FCM token and the "Android" platform label.
        Call<LoginResponceFields> registerRequest = requestInterface.signUp("api/newloginapi/customer_registration_new/format/json/", new SignUpRequestFields(new SignUpRequestData(mobNum, emaiId.getText().toString().trim(), name.getText().toString(), "Android", adharNumber.getText().toString(),sessionManager.getFcmToken(),"SIGNUP_SECRET_PLACEHOLDER")));

        // enqueue runs the call off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so they can touch views and show toasts directly.
        registerRequest.enqueue(new Callback<LoginResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponceFields> call, @NonNull Response<LoginResponceFields> response) {
                if (response.body() != null) {
                    // Only code 400 stores a session; 410 and every other code just show a toast
                    // and leave the user on this screen to try again.
                    if (response.body().getResponseCode() == 410) {
                        Toast.makeText(SignUp.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (response.body().getResponseCode() == 400) {
                        if (response.body() != null) {
                            // The user id must be saved first because the event call below reads
                            // it back through getUserId and parses it as an int; a non-numeric id
                            // throws NumberFormatException there, after the session is already
                            // marked logged in.
                            sessionManager.saveUserId(response.body().getDataArray().getUid());
                            sessionManager.saveAuthToken(response.body().getDataArray().getAuthtoken());
                            sessionManager.setIsLogedIn(true);
                            sessionManager.saveUserNAme(name.getText().toString());
                            sessionManager.saveUserNumber(mobNum);
                            // A new account starts with a locally stored wallet balance of "0".
                            sessionManager.saveWalletBalance("0");
                            Answers.getInstance().logSignUp(new SignUpEvent().putMethod(mobNum).putSuccess(true));

                            AppEventsLogger facebookEventListener = AppEventsLogger.newLogger(SignUp.this);
                            Bundle params = new Bundle();
                            params.putString("from", "number :" + mobNum);
                            facebookEventListener.logEvent("SIGN_UP", Integer.parseInt(sessionManager.getUserId()), params);


                            // This activity is not finished, so pressing back from MainActivity
                            // returns here.
                            Intent open_login = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(open_login);


                        }

                    } else {
                        Toast.makeText(SignUp.this, "Some error occured please try again", Toast.LENGTH_SHORT).show();
                    }
                }

                // Runs for every response, including a null body from an HTTP error, so the dialog
                // closes on each path.
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponceFields> call, @NonNull Throwable t) {
                // On a network or conversion failure the dialog closes, a message is shown and the
                // form stays as filled.
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                Toast.makeText(SignUp.this, "Some error occured please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup);

        name = (EditText) findViewById(R.id.name);
        emaiId = (EditText) findViewById(R.id.emailId);
        TextView mobileNumber = (TextView) findViewById(R.id.mobileNumber);
        Button sigin_up_button = (Button) findViewById(R.id.signUpButton);
        adharNumber = (EditText) findViewById(R.id.adharNumber);
        Intent intent = getIntent();
        sessionManager = new SessionManager(this);

        mobNum = intent.getStringExtra("mob_num");
        mobileNumber.setText(mobNum);

        sigin_up_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order name, email, aadhar, and the first failing check shows
                // its toast and stops. A blank email and a blank aadhar are both accepted, so a
                // valid name with both left empty goes straight to signUp.
                if (CommonMethods.isValidName(name.getText().toString())) {
                    if (emaiId.getText().toString().trim().equals("")) {
                        if (adharNumber.getText().toString().equals("")) {
                            signUp();
                        } else if (CommonMethods.isValidAadhar(adharNumber.getText().toString())) {
                            signUp();
                        } else {
                            Toast.makeText(SignUp.this, "Enter valid aadhar number", Toast.LENGTH_SHORT).show();
                        }

                    } else if (CommonMethods.isValidEmail(emaiId.getText().toString().trim())) {
                        if (adharNumber.getText().toString().equals("")) {
                            signUp();
                        } else if (CommonMethods.isValidAadhar(adharNumber.getText().toString())) {
                            signUp();
                        } else {
                            Toast.makeText(SignUp.this, "Enter valid aadhar number", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SignUp.this, "Enter valid email id", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(SignUp.this, "Enter valid name", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
