/*
 * Emergency contacts: each contact picked from the phone is added to the list, and the whole list
 * is sent to the server with syncContacts.
 */
package com.calnezo;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.calnezo.Requests.SyncContacts.SyncContactsRequestData;
import com.calnezo.Requests.SyncContacts.SyncContactsRequestFields;
import com.calnezo.Requests.SyncContacts.SyncContactsResponceFields;
import com.calnezo.RetroFit.RequestInterface;
import com.calnezo.SessionManager.SessionManager;
import com.calnezo.models.ContactModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The picked contacts exist only in this screen's two lists, so each sync sends every contact
 * picked since this screen was created.
 */
public class Emergency_contacts extends AppCompatActivity {

    /**
     * Request code that links the contact picker's result back to onActivityResult.
     */
    private static final int PICK_CONTACT = 14;
    /**
     * contacts and rows are parallel: contacts holds what goes to the server, and rows holds the
     * "name\nnumber" text shown in the list.
     */
    private ArrayList<ContactModel> contacts = new ArrayList<>();
    private ArrayList<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private SessionManager sessionManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_contacts);
        sessionManager = new SessionManager(this);
        ListView contactsList = (ListView) findViewById(R.id.emergencyContactsList);
        Button addContact = (Button) findViewById(R.id.addEmergencyContact);
        // The adapter reads rows directly, so it must be told of each change through
        // notifyDataSetChanged.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        contactsList.setAdapter(adapter);
        addContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking from the phone-number table returns a Uri of one number row, which
                // carries both the display name and the number.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(intent, PICK_CONTACT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result is ignored, and nothing is added.
        if (requestCode == PICK_CONTACT && resultCode == RESULT_OK && data != null) {
            Cursor cursor = getContentResolver().query(data.getData(), null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                // Spaces are removed, so "98765 43210" is stored as "9876543210"; other characters
                // are kept.
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)).replace(" ", "");
                contacts.add(new ContactModel(name, number));
                rows.add(name + "\n" + number);
                adapter.notifyDataSetChanged();
                // Each new contact sends the whole list again, not just the one added.
                syncContacts();
            }
            if (cursor != null) {
                // The cursor is closed whether or not it had a row.
                cursor.close();
            }
        }
    }

    private void syncContacts() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Constants.base)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RequestInterface request = retrofit.create(RequestInterface.class);
        // The auth token and the endpoint path are passed per call, and the body wraps the user id
        // and the full contact list.
        Call<SyncContactsResponceFields> call = request.syncContacts(sessionManager.getAuthToken(), "api/processapi/synccontacts/format/json/",
                new SyncContactsRequestFields(new SyncContactsRequestData(sessionManager.getUserId(), contacts)));
        call.enqueue(new Callback<SyncContactsResponceFields>() {
            @Override
            public void onResponse(@NonNull Call<SyncContactsResponceFields> call, @NonNull Response<SyncContactsResponceFields> response) {
                if (response.body() == null) {
                    Toast.makeText(Emergency_contacts.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                } else if (response.body().getResponseCode() == 410) {
                    Toast.makeText(Emergency_contacts.this, "Session expired", Toast.LENGTH_SHORT).show();
                } else if (response.body().getResponseCode() == 400) {
                    Toast.makeText(Emergency_contacts.this, "Emergency contacts saved", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(Emergency_contacts.this, "Some error occured please try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NonNull Call<SyncContactsResponceFields> call, @NonNull Throwable t) {
                // A network or parsing failure shows the same message as an empty body.
                Toast.makeText(Emergency_contacts.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
