/*
 * Shows the booking panel for vehicle category "3" and, on booking, starts WaitingScreenRideNow
 * with the comma-joined uids of every category "3" cab. The panel holds the first cab's arrival
 * time, a ride estimate, a coupon picker tagged "plus" and a payment mode. onAttach stores the
 * Context, and onActivityCreated finds the views through the activity and registers for EventBus.
 * Main-thread subscribers later refresh ETA and estimate, set the coupon and change the payment
 * mode. The wallet balance preselects wallet at 100 or more and routes booking through a pending
 * charge dialog at zero or below.
 */
package com.calnezo.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calnezo.CommonMethods;
import com.calnezo.Constants;
import com.calnezo.CouponActivity;
import com.calnezo.EventBusModels.CouponDetail;
import com.calnezo.EventBusModels.MessageEventBus;
import com.calnezo.EventBusModels.PaymentType;
import com.calnezo.PaymentActivity;
import com.calnezo.R;
import com.calnezo.Realm.CabsRealm;
import com.calnezo.Realm.RealmManager;
import com.calnezo.SessionManager.SessionManager;
import com.calnezo.WaitingScreenRideNow;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EasyPlusFragment extends Fragment implements View.OnClickListener {
    private TextView arrivingTime, rideEstimate, applyCoupon;
    private SessionManager sessionManager;
    private Dialog dialog;
    /**
     * Null until a CouponDetail tagged "plus" arrives, and sent as is in the coupon_id extra.
     */
    private String couponId;
    private TextView etaText;
    private TextView paymentModePlus;
    private ImageView paymentIconEasyPlus;
    private Context ctx;

    private void confirmBooking() {

        // The list is read once for building uids; the size check below runs a second query for
        // the same category.
        List<CabsRealm> cabs = RealmManager.getCabByCategory("3");
        if (RealmManager.getCabByCategory("3").size() > 0) {
            EventBus.getDefault().post(new MessageEventBus("HideRideNow"));
            String driver_ids = "";
            // Uids 3 and 11 give "3,11"; a single cab gives only its uid.
            for (int i = 0; i < cabs.size(); i++) {
                if (i != cabs.size() - 1)
                    driver_ids += cabs.get(i).getUid() + ",";
                else
                    driver_ids += cabs.get(i).getUid();
            }
            Intent bookingIntent = new Intent(ctx, WaitingScreenRideNow.class);
            bookingIntent.putExtra("coupon_id", couponId);
            // Payment mode, estimate and ETA are copied from the TextViews at booking time, so
            // they match what the panel shows.
            bookingIntent.putExtra("payment_mode", paymentModePlus.getText().toString());
            bookingIntent.putExtra("vehicle_type", "3");
            bookingIntent.putExtra("ride_estimate", rideEstimate.getText().toString());
            bookingIntent.putExtra("eta", etaText.getText().toString());
            bookingIntent.putExtra("driver_ids", driver_ids);
            ctx.startActivity(bookingIntent);
        } else {
            Toast.makeText(ctx, "Not available in ths category", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Uses the first category "3" cab returned: a durationValue of 2 gives "Arriving in:  2 min".
     * With none cached it shows "Not available".
     */
    private void setEta() {

        if (RealmManager.getCabByCategory("3").size() > 0) {
            arrivingTime.setText("Arriving in:  " + RealmManager.getCabByCategory("3").get(0).getDurationValue() + " min");
        } else {
            arrivingTime.setText("Not available");
        }
    }

    /**
     * The message shows the stored balance after the rupee symbol. Only OK continues to
     * confirmBooking, and the dialog is dismissed after that call either way.
     */
    private void showConfirmationDialog() {
        dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside(true). A non-cancelable Dialog ignores outside
        // touches and the back key, leaving only the buttons.
        dialog.setCancelable(false);
        TextView mess = (TextView) dialog.findViewById(R.id.message_cancel);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText("Balance Pending");
        mess.setText("Previous cancellation charge of " + getString(R.string.rupee_symbol) + sessionManager.getWalletBalance() + " will be added in this ride fare.");
        dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmBooking();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guards against registering twice if onActivityCreated runs again; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Searches the activity's whole view tree, so these Plus ids must not be shared with the
        // other category fragments' ids.
        arrivingTime = (TextView) getActivity().findViewById(R.id.arrivingTimeEasyPlus);
        rideEstimate = (TextView) getActivity().findViewById(R.id.rideEstimatePlus);
        etaText = (TextView) getActivity().findViewById(R.id.etaPlus);
        applyCoupon = (TextView) getActivity().findViewById(R.id.applyCouponPlus);
        Button book = (Button) getActivity().findViewById(R.id.confirmBooking2);
        paymentModePlus = (TextView) getActivity().findViewById(R.id.paymentModePlus);
        paymentIconEasyPlus = (ImageView) getActivity().findViewById(R.id.paymentIconEasyPlus);
        book.setOnClickListener(this);
        applyCoupon.setOnClickListener(this);
        // Must run before any click, since onClick and the dialog read sessionManager. A balance
        // such as "120" preselects wallet; "40" leaves the initial text.
        sessionManager = new SessionManager(ctx);
        if (Double.parseDouble(sessionManager.getWalletBalance()) >= 100) {
            paymentModePlus.setText("wallet");
            paymentIconEasyPlus.setImageResource(R.drawable.wallet_svg);
        }
        paymentModePlus.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmBooking2:
                // Above zero books at once; "0" or below shows the pending charge dialog first.
                if (Double.parseDouble(sessionManager.getWalletBalance()) > 0) {
                    confirmBooking();
                } else {
                    showConfirmationDialog();
                }
                break;
            case R.id.applyCouponPlus:
                Intent applyCoupon = new Intent(ctx, CouponActivity.class);
                applyCoupon.putExtra("tripType", "2");
                applyCoupon.putExtra("vehicle_type", "3");
                // "plus" is the tag the CouponDetail subscriber matches. With no onActivityResult
                // here, the chosen coupon comes back only as an event.
                applyCoupon.putExtra("coupon_source", "plus");
                startActivityForResult(applyCoupon, Constants.PICK_COUPONS);
                break;
            case R.id.paymentModePlus:
                startActivityForResult(new Intent(ctx, PaymentActivity.class), Constants.PAYMENT_CODE);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_easy_plus, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponDetail event) {
        Log.d("aaaa", "event");
        // Only events tagged "plus" change couponId and the coupon text.
        if (event.getSource().equals("plus")) {
            couponId = event.getId();
            applyCoupon.setText(event.getName());
            applyCoupon.setTextColor(Color.parseColor("#6eff63"));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBus event) {
        Log.d("aaaa", "event");
        if (event.getMessage().equals("RefreshCabs")) {
            setEta();
            // Runs only for RefreshCabs; other messages, including HideRideNow, are ignored.
            CommonMethods.setRideEstimate(ctx, "3", rideEstimate, etaText);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentType event) {
        // Not filtered by source, so every registered category fragment shows the same mode.
        // Anything but "cash" gets the wallet icon.
        paymentModePlus.setText(event.getPaymentType());
        if (event.getPaymentType().equals("cash")) {
            paymentIconEasyPlus.setImageResource(R.drawable.cash_svg);
        } else {
            paymentIconEasyPlus.setImageResource(R.drawable.wallet_svg);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes ETA and the category "3" estimate on every resume.
        setEta();
        CommonMethods.setRideEstimate(ctx, "3", rideEstimate, etaText);

    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // arrivingTime is null until onActivityCreated runs, so earlier calls skip the ETA
        // refresh.
        if (arrivingTime != null) {
            setEta();
        }
    }
}
