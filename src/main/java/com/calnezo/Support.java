/*
 * Support: the typed query is sent to the server with submitQuerry.
 */
package com.calnezo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.calnezo.Requests.SubmitQuerry.SubmitQuerryRequestData;
import com.calnezo.Requests.SubmitQuerry.SubmitQuerryRequestFields;
import com.calnezo.Requests.SubmitQuerry.SubmitQuerryResponceFields;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Screen with one text box and a submit button. The activity is its own click listener, and each
 * accepted click makes one network call whose outcome is reported only through toasts.
 */
public class Support extends AppCompatActivity implements View.OnClickListener {

    private EditText queryText;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        queryText = (EditText) findViewById(R.id.supportQuery);
        Button submit = (Button) findViewById(R.id.submitQueryButton);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Trimmed before the check, so a box holding only spaces counts as empty and is refused
        // without any request.
        String query = queryText.getText().toString().trim();
        if (query.equals("")) {
            Toast.makeText(this, "Please enter your query", Toast.LENGTH_SHORT).show();
        } else {
            submitQuery(query);
        }
    }

    private void submitQuery(String query) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Submitting...");
        // Not cancelable, so the dialog stays up and blocks the button until the reply or the
        // failure callback dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The auth token is passed as the call's first argument and the user id goes into the
        // body; both are read from the stored session when the query is sent.
        SessionManager sessionManager = new SessionManager(this);
        // A new Retrofit client is built for each submission against Constants.base, and the
        // relative endpoint path is passed in with the call.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface request = retrofit.create(RequestInterface.class);
        Call<SubmitQuerryResponceFields> call = request.submitQuerry(sessionManager.getAuthToken(), "api/processapi/submitquerry/format/json/",
                new SubmitQuerryRequestFields(new SubmitQuerryRequestData(sessionManager.getUserId(), query)));
        call.enqueue(new Callback<SubmitQuerryResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<SubmitQuerryResponceFields> call, @NonNull Response<SubmitQuerryResponceFields> response) {
                progressDialog.dismiss();
                // Retrofit gives a null body for non-2xx replies and for replies with no content,
                // so both land here.
                if (response.body() == null) {
                    Toast.makeText(Support.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                } else if (response.body().getResponseCode() == 410) {
                    Toast.makeText(Support.this, "Session expired", Toast.LENGTH_SHORT).show();
                } else if (response.body().getResponseCode() == 400) {
                    Toast.makeText(Support.this, "Your query has been submitted", Toast.LENGTH_SHORT).show();
                    queryText.setText("");
                } else {
                    Toast.makeText(Support.this, "Some error occured please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SubmitQuerryResponceFields> call, @NonNull Throwable t) {
                // Network or conversion failures also dismiss the dialog, so the screen never
                // stays blocked.
                progressDialog.dismiss();
                Toast.makeText(Support.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
