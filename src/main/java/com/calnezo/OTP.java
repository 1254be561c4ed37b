/*
 * Checks a one-time code, typed across four text fields or read from an incoming SMS, against the
 * expected code taken from the launching intent. On a match it either logs the user in, when the
 * "is_user_exista" extra is "1", or opens SignUp with the mobile number. A login answered with
 * response code 400 stores the user id, auth token, name, number and wallet info in SessionManager
 * and opens MainActivity. Resending asks the server again, replaces the expected code and restarts
 * the 59-second countdown on the resend label. The SMS receiver and the timer start in onCreate
 * and are released in onDestroy.
 */
package com.calnezo;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsMessage;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.calnezo.Requests.CheckUserExist.CheckUserExistsRequestData;
import com.calnezo.Requests.CheckUserExist.CheckUserExistsRequestFields;
import com.calnezo.Requests.CheckUserExist.CheckUserExistsResponceData;
import com.calnezo.Requests.CheckUserExist.CheckUserExistsResponceFields;
import com.calnezo.Requests.Login.LoginRequestData;
import com.calnezo.Requests.Login.LoginRequestFields;
import com.calnezo.Requests.Login.LoginResponceFields;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class OTP extends AppCompatActivity implements View.OnClickListener {
    private EditText otp1Edt;
    private EditText otp2Edt;
    private EditText otp3Edt;
    private EditText otp4Edt;
    private String otp1;
    private String otp2;
    private String otp3;
    private String otp4;
    /**
     * Expected code, first from the "otp" extra and then replaced by each successful resend; both
     * the verify button and the SMS receiver compare against it.
     */
    private String otp;
    /**
     * Flag from the launching intent; only the exact string "1" sends a match to login, and any
     * other value goes to SignUp.
     */
    private String isUserExists;
    private String mobNum;
    /**
     * Created on the first click in onClick and kept in a field so the login callbacks can dismiss
     * it after the request returns.
     */
    ProgressDialog progressDialog;
    private SessionManager sessionManager;
    private TextView resendOtp;
    private Test_Receiver smsReceiver;
    /**
     * Holds the running countdown so closeTimer can cancel it before a new one starts or the
     * screen is left.
     */
    private CountDownTimer timer;

    /**
     * The null check covers a call made before any countdown exists; cancel() stops further onTick
     * and onFinish calls.
     */
    private void closeTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }
    /**
     * Posts the mobile number, the fixed platform string "Android" and the saved FCM token to the
     * login endpoint; the reply is handled asynchronously through enqueue.
     */
    private void login() {

        Retrofit builder = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface retrofitInterface = builder.create(RequestInterface.class);
        Call<LoginResponceFields> response = retrofitInterface.login("api/newloginapi/customerlogin/format/json/",
                new LoginRequestFields(new LoginRequestData(mobNum, "Android", sessionManager.getFcmToken())));
        response.enqueue(new Callback<LoginResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<LoginResponceFields> call, @NonNull Response<LoginResponceFields> loginResponceFieldsResponse) {
                if (loginResponceFieldsResponse.body() != null) {
                    // Code 410 shows a session message, 400 is the branch that saves the session
                    // and moves on, and any other code shows a generic error.
                    if (loginResponceFieldsResponse.body().getResponseCode() == 410) {
                        Toast.makeText(OTP.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (loginResponceFieldsResponse.body().getResponseCode() == 400) {
                        if (loginResponceFieldsResponse.body() != null) {
                            sessionManager.saveUserId(loginResponceFieldsResponse.body().getDataArray().getUid());
                            sessionManager.saveAuthToken(loginResponceFieldsResponse.body().getDataArray().getAuthtoken());
                            sessionManager.setIsLogedIn(true);
                            sessionManager.saveUserNAme(loginResponceFieldsResponse.body().getDataArray().getFirstName());
                            /*saving user number in session*/
                            sessionManager.saveUserNumber(mobNum);
                            /*wallet balance*/
                            sessionManager.saveWalletBalance(loginResponceFieldsResponse.body().getDataArray().getWalletinfo());
                            // Stops the countdown before MainActivity opens so it no longer
                            // updates this screen's label.
                            closeTimer();
                            Intent i = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(i);
                        }
                    } else {
                        Toast.makeText(OTP.this, "Some error occured please try again", Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs for every response, including one with a null body, so the dialog is
                // dismissed whatever the server answered.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResponceFields> call, @NonNull Throwable t) {
                // A network failure only dismisses the dialog; no message is shown.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Asks the check-OTP endpoint to send a new code to the number; on response code 400 the code
     * in the reply becomes the expected one.
     */
    private void sendOtp(String mobileNumber) {
        Retrofit builder = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface retrofitInterface = builder.create(RequestInterface.class);
        Call<CheckUserExistsResponceFields> response = retrofitInterface.isUserExist("api/newloginapi/check_customerotp/format/json/",
                new CheckUserExistsRequestFields(new CheckUserExistsRequestData(mobileNumber)));
        response.enqueue(new Callback<CheckUserExistsResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<CheckUserExistsResponceFields> call, @NonNull Response<CheckUserExistsResponceFields> responce) {
                if (responce.body() != null) {
                    if (responce.body().getResponseCode() == 410) {
                        Toast.makeText(OTP.this, "Session expired", Toast.LENGTH_SHORT).show();
                    } else if (responce.body().getResponseCode() == 400) {
                        if (responce.body() != null) {
                            CheckUserExistsResponceData data = responce.body().getDataArray();
                            otp = data.getOtp();
                            Toast.makeText(OTP.this, "OTP resend successfully", Toast.LENGTH_SHORT).show();
                            // Cancelling before starting keeps a single countdown on the label;
                            // otherwise two timers would write to it at once.
                            closeTimer();
                            startTimer();
                        }
                    } else {
                        Toast.makeText(OTP.this, "Some error occured please try again", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<CheckUserExistsResponceFields> call, @NonNull Throwable t) {
                // A network failure shows a generic retry message and leaves the expected code
                // unchanged.
                Toast.makeText(OTP.this, "Something went wrong, Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void startTimer() {
        // Counts down from 59,000 ms in 1,000 ms steps; with 42,500 ms left, integer division
        // gives 42 and the label reads "0:42".
        timer = new CountDownTimer(59000, 1000) {
            public void onTick(long millisUntilFinished) {
                resendOtp.setText("0:" + millisUntilFinished / 1000);
            }

            public void onFinish() {
                // Restores the label text once the count reaches zero.
                resendOtp.setText("Resend OTP");
            }
        }.start();
    }

    /**
     * Moves focus forward when a field holds one character and back when it is emptied, so the
     * four fields act as one code entry. Typing "7" into the second field moves to the third;
     * clearing the second returns to the first. The first field only moves forward and the fourth
     * only moves back.
     */
    public void edit_Text_Focus_Listner() {
        otp1Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (otp1Edt.getText().toString().length() == 1)
                {
                    otp2Edt.requestFocus();
                }
            }
        });
        otp2Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (otp2Edt.getText().toString().length() == 1)
                {
                    otp3Edt.requestFocus();
                } else if (otp2Edt.getText().toString().length() == 0) {
                    otp1Edt.requestFocus();
                }
            }
        });
        otp3Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (otp3Edt.getText().toString().length() == 1)
                {
                    otp4Edt.requestFocus();
                } else if (otp3Edt.getText().toString().length() == 0) {
                    otp2Edt.requestFocus();
                }
            }
        });

        otp4Edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (otp4Edt.getText().toString().length() == 0) {
                    otp3Edt.requestFocus();
                }


            }
        });

    }

    /**
     * Copies the four fields into otp1 to otp4 so onClick can join them; it must run before that
     * join.
     */
    public void getTextFromEditText() {
        otp1 = otp1Edt.getText().toString();
        otp2 = otp2Edt.getText().toString();
        otp3 = otp3Edt.getText().toString();
        otp4 = otp4Edt.getText().toString();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        /*initialize your ui components*/
        otp1Edt = (EditText) findViewById(R.id.editTextOtp1);
        otp2Edt = (EditText) findViewById(R.id.editTextOtp2);
        otp3Edt = (EditText) findViewById(R.id.editTextOtp3);
        otp4Edt = (EditText) findViewById(R.id.editTextOtp4);
        TextView mob_num = findViewById(R.id.mob_num);
        Button otpButton = (Button) findViewById(R.id.otpButton);
        resendOtp = findViewById(R.id.resendOtp);
        otpButton.setOnClickListener(this);
        resendOtp.setOnClickListener(this);
        sessionManager = new SessionManager(this);

        Intent intent = getIntent();
        // These key names must match the ones the launching activity sets; a missing "otp" or
        // "is_user_exista" extra leaves the field null.
        otp = intent.getStringExtra("otp");
        isUserExists = intent.getStringExtra("is_user_exista");
        mobNum = intent.getStringExtra("mob_num");
        edit_Text_Focus_Listner();
        mob_num.setText(mobNum);
        // Registered at runtime for the SMS_RECEIVED action, so it only hears messages while this
        // activity exists; onDestroy unregisters it.
        smsReceiver = new Test_Receiver();
        IntentFilter smsFilter = new IntentFilter();
        smsFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, smsFilter);
        // Starts the first countdown as soon as the screen opens.
        startTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate; leaving it out would keep the receiver
        // registered past the activity.
        unregisterReceiver(smsReceiver);
        closeTimer();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View view) {

        // The dialog is built only while the field is still null, so later clicks reuse the same
        // instance.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Verifying details...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        switch (view.getId()) {
            case R.id.resendOtp:
                // Resend uses the number from the launching intent; the expected code changes only
                // when the reply arrives.
                sendOtp(mobNum);
                break;

            case R.id.otpButton:
                getTextFromEditText();
                // Joins the fields in order, so "1", "2", "3", "4" becomes "1234"; an empty field
                // simply drops out of the string.
                String otpValue = otp1 + otp2 + otp3 + otp4;
                // Compared against the latest expected code, which may come from a resend rather
                // than the original extra.
                if (otp.equals(otpValue)) {
                    if (isUserExists.equals("1")) {
                        login();
                    } else {
                        closeTimer();
                        Intent smsIntent = new Intent(getApplicationContext(), SignUp.class);
                        smsIntent.putExtra("mob_num", mobNum);
                        startActivity(smsIntent);
                    }

                } else {
                    Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
                }
                break;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Reads incoming SMS broadcasts and, when the text holds the phrase "calnezo login", takes a
     * code from it and follows the same login-or-signup path as the verify button.
     */
    public class Test_Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            /*sms receive*/
            if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
                Bundle bundle = intent.getExtras();
                if (bundle != null) {
                    // "pdus" holds one raw byte array per message part; each is parsed and the
                    // bodies are joined in order, so a message split into parts is checked as one
                    // text.
                    Object[] objAryPdu = (Object[]) bundle.get("pdus");
                    assert objAryPdu != null;
                    SmsMessage[] msg = new SmsMessage[objAryPdu.length];
                    String msgTxt = "";
                    int i = 0;
                    for (Object aObjAryPdu : objAryPdu) {
                        byte[] aByteAryPdu = (byte[]) aObjAryPdu;
                        msg[i] = SmsMessage.createFromPdu(aByteAryPdu);
                        msgTxt = msgTxt + msg[i].getMessageBody();
                        i++;
                    }

                    // Lower-casing lets the phrase check match any capitalization in the message.
                    String msg1 = msgTxt.toLowerCase();

                    if (msg1.contains("calnezo login")) {
                        /*if match*/
                        String[] res = msg1.split(" ");
                        int pos = 5;
                        if (res[pos].equals(otp)) {
                            Toast.makeText(OTP.this, "OTP successfully verified", Toast.LENGTH_LONG).show();
                            // Same branch as the verify button: "1" goes to login, anything else
                            // to SignUp with the number.
                            if (isUserExists.equals("1")) {
                                login();
                            } else {
                                closeTimer();
                                Intent smsIntent = new Intent(getApplicationContext(), SignUp.class);
                                smsIntent.putExtra("mob_num", mobNum);
                                startActivity(smsIntent);
                            }
                        }
                    }
                }
            }
        }
    }
}
