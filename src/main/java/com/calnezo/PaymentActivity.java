/*
 * Lets the user choose Cash or Wallet and returns the choice to the caller in the "payment_type"
 * extra with result code Constants.PAYMENT_CODE, then finishes. Wallet is accepted only when the
 * saved balance is at least 100; otherwise a dialog offers to open MyWallet.
 */
package com.calnezo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnezo.SessionManager.SessionManager;

public class PaymentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Kept in a field so the button listeners can dismiss the dialog.
     */
    private Dialog dialog;

    private void showConfirmationDialog(final Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside, so neither Back nor an outside touch closes the
        // dialog; only its two buttons do.
        dialog.setCancelable(false);
        TextView messageTxt = dialog.findViewById(R.id.message_cancel);
        TextView dialogTitle = dialog.findViewById(R.id.dialog_title);
        Button addNowBtn = dialog.findViewById(R.id.ok_btn);
        Button cancelBtn = dialog.findViewById(R.id.cancel_btn);
        addNowBtn.setText("add now");
        cancelBtn.setText("cancel");
        dialogTitle.setText("Low Balance");
        messageTxt.setText("Main pocket balance must be atleast Rs 100");
        dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the wallet screen while this payment screen stays open underneath, so the
                // user can come back and choose again.
                Intent intent = new Intent(context, MyWallet.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.paymentLinearLayout1://cash
                Intent returnIntent1 = new Intent();
                returnIntent1.putExtra("payment_type", "Cash");
                // The caller reads this choice in onActivityResult by matching
                // Constants.PAYMENT_CODE as the result code.
                setResult(Constants.PAYMENT_CODE, returnIntent1);
                finish();
                break;
            case R.id.paymentLinearLayout2://wallet
                SessionManager session = new SessionManager(this);
                // The balance is saved as a string; for example "99.5" parses to 99.5 and opens
                // the dialog, while "100" passes the check.
                double balance = Double.parseDouble(session.getWalletBalance());
                if (balance >= 100) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("payment_type", "Wallet");
                    setResult(Constants.PAYMENT_CODE, returnIntent);
                    finish();
                } else {
                    showConfirmationDialog(this);
                }
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payment_activity);
        LinearLayout ly_1 = findViewById(R.id.paymentLinearLayout1);
        LinearLayout ly_2 = findViewById(R.id.paymentLinearLayout2);
        ly_1.setOnClickListener(this);
        ly_2.setOnClickListener(this);


    }
}
