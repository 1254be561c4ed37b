/*
 * Shows the booking panel for category "2", with category "3" cabs as a fallback, and books by
 * starting WaitingScreenRideNow with the uids of cabs from both categories. The panel holds an
 * arrival time, a ride estimate for "2", a coupon picker and a payment mode. onAttach saves the
 * Context, and onActivityCreated wires views through the activity and registers for EventBus.
 * Main-thread subscribers later update the coupon, payment mode, ETA and estimate. The stored
 * wallet balance picks the initial payment mode and decides whether booking needs the pending
 * charge dialog.
 */
package com.calnezo.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EasyFragment extends Fragment implements View.OnClickListener {
    private TextView arrivingTime, rideEstimate, applyCoupon;
    /**
     * Null until a CouponDetail tagged "easy" arrives, so a booking without a coupon puts a null
     * coupon_id extra.
     */
    private String couponId;
    private Dialog dialog;
    private SessionManager sessionManager;
    private TextView etaText;
    private TextView paymentModeEasy;
    private ImageView paymentIconEasy;
    private Context ctx;

    /**
     * Category "2" cabs are added before category "3" ones, so driver_ids lists all "2" uids
     * first. The vehicle_type extra stays "2" even when only category "3" cabs are present.
     */
    private void confirmBooking() {

        List<CabsRealm> cabs = new ArrayList<>();
        cabs.addAll(RealmManager.getCabByCategory("2"));
        cabs.addAll(RealmManager.getCabByCategory("3"));
        StringBuilder driver_ids = new StringBuilder();
        if (cabs.size() > 0) {
            // HideRideNow goes out only when at least one cab exists; with none, the toast is the
            // only effect.
            EventBus.getDefault().post(new MessageEventBus("HideRideNow"));
            for (int i = 0; i < cabs.size(); i++) {
                // Cabs with uids 5 and 8 give "5,8"; the last uid never gets a trailing comma.
                if (i != cabs.size() - 1)
                    driver_ids.append(cabs.get(i).getUid()).append(",");
                else
                    driver_ids.append(cabs.get(i).getUid());
            }
            Intent bookingIntent = new Intent(ctx, WaitingScreenRideNow.class);
            bookingIntent.putExtra("coupon_id", couponId);
            bookingIntent.putExtra("payment_mode", paymentModeEasy.getText().toString());
            bookingIntent.putExtra("vehicle_type", "2");
            bookingIntent.putExtra("ride_estimate", rideEstimate.getText().toString());
            bookingIntent.putExtra("eta", etaText.getText().toString());
            bookingIntent.putExtra("driver_ids", driver_ids.toString());
            ctx.startActivity(bookingIntent);
        } else {
            Toast.makeText(ctx, "Not available in this category", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Tries category "2" first and falls back to "3". With no "2" cab and a "3" cab whose
     * durationValue is 6, it shows "Arriving in:  6 min"; with neither it shows "Not available".
     */
    private void setEta() {

        if (RealmManager.getCabByCategory("2").size() > 0) {
            arrivingTime.setText("Arriving in:  " + RealmManager.getCabByCategory("2").get(0).getDurationValue() + " min");
        } else if (RealmManager.getCabByCategory("3").size() > 0) {
            arrivingTime.setText("Arriving in:  " + RealmManager.getCabByCategory("3").get(0).getDurationValue() + " min");

        } else {
            arrivingTime.setText("Not available");
        }
    }

    /**
     * Shown when the balance is zero or below. OK books through confirmBooking, and Cancel only
     * dismisses.
     */
    private void showConfirmationDialog() {
        dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // Set after setCanceledOnTouchOutside(true). While not cancelable, the Dialog ignores
        // outside touches and the back key.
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
        // Skips a second registration when onActivityCreated runs again for a recreated view;
        // onDestroy is the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Found through the activity rather than this fragment's view, so these Easy ids must stay
        // distinct from the other fragments' ids.
        Button book = (Button) getActivity().findViewById(R.id.confirmBooking1);
        arrivingTime = (TextView) getActivity().findViewById(R.id.arrivingTimeEasy);
        rideEstimate = (TextView) getActivity().findViewById(R.id.rideEstimateEasy);
        applyCoupon = (TextView) getActivity().findViewById(R.id.applyCouponEasy);
        etaText = (TextView) getActivity().findViewById(R.id.etaEasy);
        paymentModeEasy = (TextView) getActivity().findViewById(R.id.paymentModeEasy);
        paymentIconEasy = (ImageView) getActivity().findViewById(R.id.paymentIconEasy);
        book.setOnClickListener(this);
        applyCoupon.setOnClickListener(this);
        paymentModeEasy.setOnClickListener(this);
        // sessionManager exists only from here on, and parsing throws on a null or non-numeric
        // balance. At 100 or more the panel starts on wallet; below that, the payment text keeps
        // its initial value.
        sessionManager = new SessionManager(ctx);
        if (Double.parseDouble(sessionManager.getWalletBalance()) >= 100) {
            paymentModeEasy.setText("wallet");
            paymentIconEasy.setImageResource(R.drawable.wallet_svg);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.applyCouponEasy:
                Intent applyCoupon = new Intent(ctx, CouponActivity.class);
                applyCoupon.putExtra("tripType", "2");
                // Sends vehicle_type "2" to CouponActivity, the same value the booking uses, even
                // when only category "3" cabs exist. "easy" is the tag the CouponDetail subscriber
                // checks for.
                applyCoupon.putExtra("vehicle_type", "2");
                applyCoupon.putExtra("coupon_source", "easy");
                startActivityForResult(applyCoupon, Constants.PICK_COUPONS);
                break;
            case R.id.confirmBooking1:
                // Above zero books directly, for example "10"; zero or a negative balance asks
                // first through the dialog.
                if (Double.parseDouble(sessionManager.getWalletBalance()) > 0) {
                    confirmBooking();
                } else {
                    showConfirmationDialog();
                }
                break;
            case R.id.paymentModeEasy:
                startActivityForResult(new Intent(ctx, PaymentActivity.class), Constants.PAYMENT_CODE);
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_easy, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponDetail event) {
        // Only events tagged "easy" update couponId and the coupon text; events for other sources
        // are ignored.
        if (event.getSource().equals("easy")) {
            couponId = event.getId();
            applyCoupon.setText(event.getName());
            applyCoupon.setTextColor(Color.parseColor("#6eff63"));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBus event) {
        if (event.getMessage().equals("RefreshCabs")) {
            setEta();
            // The estimate uses category "2" only, while setEta may show a category "3" cab's
            // time.
            CommonMethods.setRideEstimate(ctx, "2", rideEstimate, etaText);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentType event) {
        // Every registered category fragment takes this change. Any type but "cash" shows the
        // wallet icon, and the text is later sent as payment_mode.
        paymentModeEasy.setText(event.getPaymentType());
        if (event.getPaymentType().equals("cash")) {
            paymentIconEasy.setImageResource(R.drawable.cash_svg);
        } else {
            paymentIconEasy.setImageResource(R.drawable.wallet_svg);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes ETA and estimate on each resume, as the RefreshCabs event does.
        setEta();
        CommonMethods.setRideEstimate(ctx, "2", rideEstimate, etaText);

    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Skips the refresh when this is called before onActivityCreated has bound arrivingTime.
        if (arrivingTime != null) {
            setEta();
        }
    }
}
