/*
 * Runs the booking page for vehicle category "5". It fills the page's labels from the session and
 * from locally stored cabs, lets the user pick a coupon and a payment mode, and starts the waiting
 * screen with those choices. onAttach stores the context, onActivityCreated registers on the
 * default EventBus and looks up the views, and onResume and "RefreshCabs" events recompute the
 * arrival time and the fare. Coupon and payment choices arrive as EventBus events that update
 * fields and labels, which confirmBooking reads later. Booking goes through a pending-charge
 * dialog when the wallet balance is not above zero.
 */
package com.calnezo.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

public class EasyPrimeFragment extends Fragment implements View.OnClickListener {
    private Context ctx;
    private TextView applyCoupon,paymentModePrime;
    /**
     * Trip duration in minutes as text, set by setRideEstimate and sent as the "eta" extra.
     */
    private String estTime;
    private SessionManager sessionManager;
    private Dialog dialog;
    /**
     * Null until a CouponDetail event arrives; it is sent as it stands as the "coupon_id" extra.
     */
    private String couponId;
    /**
     * Fare computed by setRideEstimate; it stays 0 until that method first runs.
     */
    private float amt;
    private ImageView paymentIconPrime;
    private TextView rideEstimate,distance,etaText;
    private TextView arrivingTime;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_easy_prime, container, false);
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so this check lets the
        // method run again without throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // These lookups search the whole activity rather than this fragment's own view, so the ids
        // must not clash with views on the other pager pages.
        Button confirmBooking = (Button) getActivity().findViewById(R.id.confirmBooking4);
        rideEstimate=(TextView)getActivity().findViewById(R.id.rideEstimatePrime);
        arrivingTime=(TextView)getActivity().findViewById(R.id.arrivingTimePrime);
        applyCoupon = (TextView) getActivity().findViewById(R.id.applyCouponPrime);
        paymentModePrime = (TextView) getActivity().findViewById(R.id.paymentModePrime);
        paymentIconPrime = (ImageView) getActivity().findViewById(R.id.paymentIconPrime);
        etaText = (TextView) getActivity().findViewById(R.id.etaPrime);
        distance=(TextView) getActivity().findViewById(R.id.distancePrime);

        paymentModePrime.setOnClickListener(this);
        confirmBooking.setOnClickListener(this);
        applyCoupon.setOnClickListener(this);
        sessionManager=new SessionManager(ctx);
        // A balance above 100 preselects wallet payment, otherwise the layout's default stays;
        // parseDouble throws if the stored balance is not a number.
        if(Double.parseDouble(sessionManager.getWalletBalance())>100)
        {
            paymentModePrime.setText("wallet");
            paymentIconPrime.setImageResource(R.drawable.wallet_svg);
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
            case R.id.confirmBooking4:
                // Only a balance strictly above zero books directly; a balance of zero or below
                // goes through the pending-charge dialog first.
                if(Double.parseDouble(sessionManager.getWalletBalance())>0)
                confirmBooking();
                else
                    showConfirmationDialog();
                break;
            case R.id.applyCouponPrime:
                // Opens the coupon list for category "5" with source "prime"; the CouponDetail
                // handler below is what updates couponId and the coupon label.
                Intent intent = new Intent(ctx, CouponActivity.class);
                intent.putExtra("tripType", "2");
                intent.putExtra("vehicle_type", "5");
                intent.putExtra("coupon_source", "prime");
                startActivityForResult(intent, Constants.PICK_COUPONS);
                break;
            case R.id.paymentModePrime:
                Intent i = new Intent(ctx, PaymentActivity.class);
                startActivityForResult(i, Constants.PAYMENT_CODE);
                break;


        }
    }

    private void confirmBooking() {
        // When no category "5" cab is stored locally, the user only sees a toast and no booking
        // starts.
        if(RealmManager.getCabByCategory("5").size()>0){
            // Tells other subscribers to hide the ride-now view before the waiting screen opens.
            EventBus.getDefault().post(new MessageEventBus("HideRideNow"));
            List<CabsRealm> cabs=RealmManager.getCabByCategory("5");
            // Joins the cab uids with commas and no trailing comma, so uids 11, 12 and 13 give
            // "11,12,13" and a single cab gives just its uid.
            String drivers="";
            for(int i=0;i<cabs.size();i++){
                if(i!=cabs.size()-1)
                    drivers=drivers+cabs.get(i).getUid()+",";
                else
                    drivers=drivers+cabs.get(i).getUid();
            }
            // The fare and minutes are sent from the computed fields, not from label text;
            // payment_mode is the label's current text, such as "wallet" or "cash".
            Intent i = new Intent(ctx, WaitingScreenRideNow.class);
            i.putExtra("coupon_id", couponId);
            i.putExtra("payment_mode", paymentModePrime.getText().toString());
            i.putExtra("vehicle_type", "5");
            i.putExtra("ride_estimate", String.valueOf(amt));
            i.putExtra("eta", estTime);
            i.putExtra("driver_ids", drivers);
            ctx.startActivity(i);
        }else {
            Toast.makeText(ctx,"Not available in this category",Toast.LENGTH_SHORT).show();
        }

    }

    private void setEta() {
        // The arrival time comes from the first stored category "5" cab only.
        if(RealmManager.getCabByCategory("5").size()>0)
            arrivingTime.setText("Arriving in:  "+CommonMethods.getEta(RealmManager.getCabByCategory("5").get(0),ctx));
        else
            arrivingTime.setText("Not available");

    }


    private void setRideEstimate() {
        SessionManager sessionManager = new SessionManager(ctx);
        // The duration in seconds divided by 60 gives the minutes shown, so 600 s gives 10.
        estTime = String.valueOf(sessionManager.getDestinationDurationSeconds() / 60);
        etaText.setText(estTime+" min");
       // The fare is a base of 50, plus 12 per kilometre, plus 1 per minute: 5000 m and 600 s give
       // 50 + 60 + 10 = 120.
       amt= 50+((sessionManager.getDestinationDistanceMeters() / 1000) * 12)+(sessionManager.getDestinationDurationSeconds() / 60);
        // Tax is a percentage of that subtotal, so a rate of 5 turns 120 into 126; the toll and
        // airport amount is then added on top of the taxed figure.
        amt+=(sessionManager.getTaxRate() *amt) / 100;
        amt+=CommonMethods.addTollAirportTax(amt,ctx);
        rideEstimate.setText("Rs "+amt);
    }
    /**
     * Runs on the main thread, so it can update views directly; only the "RefreshCabs" message is
     * acted on, and other messages, such as page numbers, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBus event) {
        Log.d("aaaa","event");
        if (event.getMessage().equals("RefreshCabs")) {
            setEta();
            setRideEstimate();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponDetail event) {
        Log.d("aaaa","event");
            // Applies every CouponDetail event whatever its source, so a coupon chosen for another
            // source also lands here.
            couponId = event.getId();
            applyCoupon.setText(event.getName());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentType event) {
        // Any payment type other than "cash" shows the wallet icon.
        paymentModePrime.setText(event.getPaymentType());
        if(event.getPaymentType().equals("cash")){
            paymentIconPrime.setImageResource(R.drawable.cash_svg);
        }else {
            paymentIconPrime.setImageResource(R.drawable.wallet_svg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated; after this no events reach the
        // fragment.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // arrivingTime is null until onActivityCreated has run, and this method can be called
        // before that, so the refresh is skipped in that case.
        if(arrivingTime!=null)
        {
            setEta();

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both labels are recomputed on every resume from the current stored cabs and session
        // values.
        setEta();

        setRideEstimate();
    }

    private void showConfirmationDialog() {
        // A new dialog is built on each call and kept in the field so that the button listeners
        // can dismiss it.
        dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        TextView data = (TextView) dialog.findViewById(R.id.message_cancel);
        TextView title = (TextView) dialog.findViewById(R.id.dialog_title);
        title.setText("Balance Pending");
        // The message inserts the raw wallet balance string as the pending charge.
        data.setText("Previous cancellation charge of "+getString(R.string.rupee_symbol)+sessionManager.getWalletBalance() +" will be added in this ride fare.");
        dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // OK books even though the balance is not above zero, then closes the dialog.
                confirmBooking();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and makes no booking.
                dialog.dismiss();
            }
        });

        dialog.show();

    }
}
