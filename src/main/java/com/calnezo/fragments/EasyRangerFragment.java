/*
 * Runs the booking page for vehicle category "6". It shows the arrival time and fare, lets the
 * user pick a coupon and a payment mode, and starts the waiting screen with those choices.
 * onAttach keeps the context, onActivityCreated registers on the default EventBus and finds the
 * views, and onResume plus "RefreshCabs" events refresh the labels. CommonMethods.setRideEstimate
 * writes the fare and trip minutes straight into the rideEstimate and etaText labels. Coupon and
 * payment choices arrive as EventBus events, and confirmBooking later reads them from couponId and
 * from the labels themselves.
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

public class EasyRangerFragment extends Fragment implements View.OnClickListener {
    private Context ctx;
    private TextView applyCoupon,paymentModeRanger;
    /**
     * Stays null until a CouponDetail event with source "ranger" arrives.
     */
    private String couponId;
    private SessionManager sessionManager;
    private Dialog dialog;
    private ImageView paymentIconRanger;
    private TextView rideEstimate;
    private TextView arrivingTime;
    private TextView etaText;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_easy_ranger, container, false);
        return view;

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registering twice would make EventBus throw, so the method only registers when it is not
        // already a subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Ids are looked up across the whole activity, so they must stay distinct from the ids
        // used on the other pager pages.
        arrivingTime=(TextView)getActivity().findViewById(R.id.arrivingTimeRanger);
        rideEstimate=(TextView)getActivity().findViewById(R.id.rideEstimateRanger);
        Button confirmBooking = (Button) getActivity().findViewById(R.id.confirmBooking5);
        applyCoupon = (TextView) getActivity().findViewById(R.id.applyCouponRanger);
        paymentModeRanger = (TextView) getActivity().findViewById(R.id.paymentModeRanger);
        paymentIconRanger = (ImageView) getActivity().findViewById(R.id.paymentIconRanger);
        etaText = (TextView) getActivity().findViewById(R.id.etaRanger);

        paymentModeRanger.setOnClickListener(this);
        confirmBooking.setOnClickListener(this);
        applyCoupon.setOnClickListener(this);
        sessionManager=new SessionManager(ctx);
        // A balance above 100 preselects wallet payment; a balance string that is not a number
        // makes parseDouble throw.
        if(Double.parseDouble(sessionManager.getWalletBalance())>100)
        {
            paymentModeRanger.setText("wallet");
            paymentIconRanger.setImageResource(R.drawable.wallet_svg);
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
            case R.id.confirmBooking5:
                // A balance of zero or above books straight away; otherwise the pending-charge
                // dialog is shown first.
                if(Double.parseDouble(sessionManager.getWalletBalance())>=0)
                    confirmBooking();
                else
                    showConfirmationDialog();
                break;
            case R.id.applyCouponRanger:
                // Source "ranger" is the value the CouponDetail handler below checks, so only
                // coupons chosen from here are applied to this page.
                Intent intent = new Intent(ctx, CouponActivity.class);
                intent.putExtra("tripType", "2");
                intent.putExtra("vehicle_type", "6");
                intent.putExtra("coupon_source", "ranger");
                startActivityForResult(intent, Constants.PICK_COUPONS);
                break;
            case R.id.paymentModeRanger:
                Intent i = new Intent(ctx, PaymentActivity.class);
                startActivityForResult(i, Constants.PAYMENT_CODE);


                break;

        }
    }

    private void confirmBooking() {
        // With no category "6" cab stored locally, a toast is shown and no booking starts.
        if(RealmManager.getCabByCategory("6").size()>0){
            EventBus.getDefault().post(new MessageEventBus("HideRideNow"));
            List<CabsRealm> cabs=RealmManager.getCabByCategory("6");
            // Builds a comma-separated uid list with no trailing comma, for example "21,22" for
            // two cabs.
            String drivers="";
            for(int i=0;i<cabs.size();i++){
                if(i!=cabs.size()-1)
                    drivers=drivers+cabs.get(i).getUid()+",";
                else
                    drivers=drivers+cabs.get(i).getUid();
            }
            // The fare and eta are sent as the labels' display text, as written by
            // CommonMethods.setRideEstimate, not as raw numbers.
            Intent i = new Intent(ctx, WaitingScreenRideNow.class);
            i.putExtra("coupon_id", couponId);
            i.putExtra("payment_mode", paymentModeRanger.getText().toString());
            i.putExtra("vehicle_type", "6");
            i.putExtra("ride_estimate", rideEstimate.getText().toString());
            i.putExtra("eta", etaText.getText().toString());
            i.putExtra("driver_ids", drivers);
            ctx.startActivity(i);
        }else {
            Toast.makeText(ctx,"Not available in this category",Toast.LENGTH_SHORT).show();
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBus event) {
        // Main-thread handler; any message other than "RefreshCabs", such as a page index, is
        // ignored.
        if (event.getMessage().equals("RefreshCabs")) {
            setEta();
            CommonMethods.setRideEstimate(ctx,"6",rideEstimate,etaText);
        }
    }

    private void setEta() {
        // Uses the first stored category "6" cab's duration value with a " min" suffix; with no
        // such cab the label reads "Not available".
        if(RealmManager.getCabByCategory("6").size()>0)
            arrivingTime.setText("Arriving in:  "+RealmManager.getCabByCategory("6").get(0).getDurationValue()+" min");
        else
            arrivingTime.setText("Not available");

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponDetail event) {
        Log.d("aaaa","event");
        // Coupons from other sources are ignored here; an accepted coupon's name replaces the
        // label and is shown in green.
        if(event.getSource().equals("ranger")){
            couponId = event.getId();
            applyCoupon.setText(event.getName());
            applyCoupon.setTextColor(Color.parseColor("#6eff63"));
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentType event) {
        // Every PaymentType event updates this page, and any type other than "cash" gets the
        // wallet icon.
        paymentModeRanger.setText(event.getPaymentType());
        if(event.getPaymentType().equals("cash")){
            paymentIconRanger.setImageResource(R.drawable.cash_svg);
        }else {
            paymentIconRanger.setImageResource(R.drawable.wallet_svg);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onActivityCreated, so no events reach a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // The views are unset until onActivityCreated has run, and this can be called earlier, so
        // the refresh waits until then.
        if(arrivingTime!=null)
        {
            setEta();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the arrival time and the fare labels on every resume.
        setEta();
        CommonMethods.setRideEstimate(ctx,"6",rideEstimate,etaText);

    }

    private void showConfirmationDialog() {
        // Reached only for a negative balance, because zero or above books directly, so a balance
        // of -40 reads as a charge of -40 after the rupee symbol.
        dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        TextView data = (TextView) dialog.findViewById(R.id.message_cancel);
        TextView title = (TextView) dialog.findViewById(R.id.dialog_title);
        title.setText("Balance Pending");
        data.setText("Previous cancellation charge of "+getString(R.string.rupee_symbol)+sessionManager.getWalletBalance() +" will be added in this ride fare.");
        dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // OK proceeds with the booking and then closes the dialog.
                confirmBooking();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel closes the dialog without booking.
                dialog.dismiss();
            }
        });

        dialog.show();

    }
}
