/*
 * Shows the invite text and refer amount stored from the configuration, and the apps that can
 * share; picking one sends it the invite text.
 */
package com.calnezo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.calnezo.Adapter.AdapterShare;
import com.calnezo.SessionManager.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class InviteFriends extends AppCompatActivity {

    /**
     * Filled once in onCreate and kept for the click handler, which looks up an entry by the
     * clicked position.
     */
    private List<ShareIntentItems> shareItems;
    /**
     * The text comes from the session; each share sends it as the message text.
     */
    private String inviteText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        SessionManager sessionManager = new SessionManager(this);
        inviteText = sessionManager.getInviteFriendsText();

        TextView inviteTextView = (TextView) findViewById(R.id.inviteText);
        TextView referAmount = (TextView) findViewById(R.id.referAmount);
        ListView shareList = (ListView) findViewById(R.id.shareAppsList);

        inviteTextView.setText(inviteText);
        referAmount.setText("Earn " + getString(R.string.rupee_symbol) + sessionManager.getReferAmt() + " for every friend who rides");

        shareItems = new NamesParserShareIntent().getData(this);
        // A null result is replaced by an empty list, so the adapter and the click handler never
        // get null.
        if (shareItems == null) {
            shareItems = new ArrayList<>();
        }
        shareList.setAdapter(new AdapterShare(this, shareItems));
        shareList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                share(shareItems.get(position));
            }
        });
    }

    // The placeholder entry has no target activity, so the system chooser is used for it.
    private void share(ShareIntentItems item) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, inviteText);
        // An entry without a package name goes to the system chooser; any other entry is sent
        // straight to its own activity.
        if (item.getPackageName().equals("")) {
            startActivity(Intent.createChooser(intent, "Invite via"));
        } else {
            // Naming the package and class picks one activity, so no chooser appears.
            intent.setClassName(item.getPackageName(), item.getClassName());
            startActivity(intent);
        }
    }
}
