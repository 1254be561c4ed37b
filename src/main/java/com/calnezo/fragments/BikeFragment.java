/*
 * Shows the booking panel for vehicle category "13" and starts WaitingScreenRideNow with the ids
 * of every cab in that category. The panel holds the first cab's arrival time, a ride estimate, a
 * coupon picker and a payment mode. onAttach saves the Context, and onActivityCreated finds the
 * views and registers for EventBus. After that, main-thread subscribers keep the views current:
 * RefreshCabs refreshes the ETA and estimate, CouponDetail events tagged "bike" set the coupon,
 * and PaymentType events set the payment text. Booking reads its extras from the displayed
 * TextViews, and the stored wallet balance decides whether it first goes through a pending charge
 * dialog.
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
import android.widget.LinearLayout;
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

/**
 * One onClick, switching on the view id, handles the coupon row, the book button and the payment
 * mode text, because the fragment registers itself as their listener.
 */
public class BikeFragment extends Fragment implements View.OnClickListener {
    private TextView arrivingTime, etaText, rideEstimate;
    LinearLayout applyCouponLayout;
    private TextView couponText;
    private Dialog dialog;
    private SessionManager sessionManager;
    private TextView paymentModeLift;
    private ImageView paymentIcon;
    private Context ctx;
    /**
     * Starts as an empty string, so a booking with no coupon picked sends "" as coupon_id. Only
     * the CouponDetail subscriber changes it.
     */
    private String couponId = "";

    /**
     * Gathers every cab cached for category "13" and joins their uids. It passes them to
     * WaitingScreenRideNow with the coupon, payment mode, estimate and ETA. With no cabs it only
     * shows a toast and starts nothing.
     */
    private void confirmBooking() {
        List<CabsRealm> cabs = new ArrayList<>();
        String driver_ids = "";
        cabs.addAll(RealmManager.getCabByCategory("13"));
        if (cabs.size() > 0) {
            // Every uid except the last is followed by a comma: uids 7, 9 and 12 give "7,9,12",
            // and a single cab gives just its own uid.
            for (int i = 0; i < cabs.size(); i++) {
                if (i != cabs.size() - 1)
                    driver_ids += cabs.get(i).getUid() + ",";
                else
                    driver_ids += cabs.get(i).getUid();
            }
            EventBus.getDefault().post(new MessageEventBus("HideRideNow"));
            Intent bookingIntent = new Intent(ctx, WaitingScreenRideNow.class);
            bookingIntent.putExtra("coupon_id", couponId);
            // The payment mode, estimate and ETA are read from the TextViews. They carry whatever
            // text those views show at the moment of booking, including any text they started
            // with.
            bookingIntent.putExtra("payment_mode", paymentModeLift.getText().toString());
            bookingIntent.putExtra("vehicle_type", "13");
            bookingIntent.putExtra("ride_estimate", rideEstimate.getText().toString());
            bookingIntent.putExtra("eta", etaText.getText().toString());
            bookingIntent.putExtra("driver_ids", driver_ids);
            ctx.startActivity(bookingIntent);
        } else {
            Toast.makeText(ctx, "Not available in this category", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows the duration of the first cab returned for category "13": a durationValue of 4 gives
     * "Arriving in:  4 min". With no cab cached it shows "Not available". The category is queried
     * once for the check and again for the value.
     */
    private void setEta() {

        if (RealmManager.getCabByCategory("13").size() > 0) {
            arrivingTime.setText("Arriving in:  " + RealmManager.getCabByCategory("13").get(0).getDurationValue() + " min");
        } else {
            arrivingTime.setText("Not available");
        }
    }

    /**
     * Reached when the wallet balance is zero or less. The message puts that balance after the
     * rupee symbol, and only OK goes on to confirmBooking.
     */
    private void showConfirmationDialog() {
        dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // Runs after setCanceledOnTouchOutside(true). A Dialog that is not cancelable ignores both
        // the back key and outside touches, so only the two buttons close it.
        dialog.setCancelable(false);
        TextView mess = (TextView) dialog.findViewById(R.id.message_cancel);
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText("Balance Pending");
        mess.setText("Previous cancellation charge of " + getString(R.string.rupee_symbol) + sessionManager.getWalletBalance() + " will be added in this ride fare.");
        dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed whether confirmBooking started the waiting screen or
                // only showed its toast.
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
        // Registered here and unregistered in onDestroy. This runs again when the view is made
        // again, so the register is skipped then, or EventBus throws on a duplicate register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // These lookups search the whole activity's view tree, not just this fragment's view. The
        // Bike ids must therefore not clash with ids used by other fragments in the same activity.
        Button book = (Button) getActivity().findViewById(R.id.confirmBookingBike);
        applyCouponLayout = (LinearLayout) getActivity().findViewById(R.id.applyCouponLinearBike);
        couponText = (TextView) getActivity().findViewById(R.id.couponTextBike);
        etaText = (TextView) getActivity().findViewById(R.id.etaTextBike);
        arrivingTime = (TextView) getActivity().findViewById(R.id.arrivingTimeBike);
        rideEstimate = (TextView) getActivity().findViewById(R.id.rideEstimateBike);
        paymentModeLift = (TextView) getActivity().findViewById(R.id.paymentModeBike);
        paymentIcon = (ImageView) getActivity().findViewById(R.id.paymentIconBike);

        paymentModeLift.setOnClickListener(this);
        book.setOnClickListener(this);
        applyCouponLayout.setOnClickListener(this);

        // sessionManager is first set here, so onClick and the dialog need onActivityCreated to
        // have run. Double.parseDouble throws if the stored balance is null or not numeric.
        sessionManager = new SessionManager(ctx);
        // A balance of 100 or more preselects wallet: "150" shows wallet, while "99.5" leaves the
        // payment text as it started.
        if (Double.parseDouble(sessionManager.getWalletBalance()) >= 100) {
            paymentModeLift.setText("wallet");
            paymentIcon.setImageResource(R.drawable.wallet_svg);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // ctx is used for every later Intent, Toast, Dialog and SessionManager. onAttach runs
        // before onActivityCreated, so ctx is set before the views are wired.
        ctx = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.applyCouponLinearBike:
                Intent applyCoupon = new Intent(ctx, CouponActivity.class);
                // coupon_source "bike" is the tag the CouponDetail subscriber checks for. No
                // onActivityResult is overridden here, so the picked coupon reaches this fragment
                // only through that subscriber.
                applyCoupon.putExtra("tripType", "2");
                applyCoupon.putExtra("vehicle_type", "13");
                applyCoupon.putExtra("coupon_source", "bike");
                startActivityForResult(applyCoupon, Constants.PICK_COUPONS);
                break;
            case R.id.confirmBookingBike:
                // A balance above zero books at once, for example "25.5". A balance of "0" or
                // below goes through the pending charge dialog first.
                if (Double.parseDouble(sessionManager.getWalletBalance()) > 0) {
                    confirmBooking();
                } else {
                    showConfirmationDialog();
                }
                break;
            case R.id.paymentModeBike:
                startActivityForResult(new Intent(ctx, PaymentActivity.class), Constants.PAYMENT_CODE);
                break;

        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bike_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onActivityCreated; events keep arriving until this runs.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponDetail event) {
        Log.d("aaaa", "event");
        // Every registered fragment gets each CouponDetail. Only events tagged "bike", matching
        // the coupon_source this fragment sends, change its coupon, which is later sent as
        // coupon_id.
        if (event.getSource().equals("bike")) {
            couponId = event.getId();
            couponText.setText(event.getName());
            couponText.setTextColor(Color.parseColor("#6eff63"));
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBus event) {
        Log.d("aaaa", "event");
        // Any other message, such as the HideRideNow this fragment posts, is ignored here.
        if (event.getMessage().equals("RefreshCabs")) {
            setEta();
            CommonMethods.setRideEstimate(ctx, "13", rideEstimate, etaText);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentType event) {
        // PaymentType is not filtered by source, so every registered category fragment takes the
        // same choice. Any type other than "cash" gets the wallet icon. The raw type string
        // becomes the payment_mode sent on booking.
        paymentModeLift.setText(event.getPaymentType());
        if (event.getPaymentType().equals("cash")) {
            paymentIcon.setImageResource(R.drawable.cash_svg);
        } else {
            paymentIcon.setImageResource(R.drawable.wallet_svg);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The same pair of refreshes the RefreshCabs event makes, repeated on every resume.
        setEta();
        CommonMethods.setRideEstimate(ctx, "13", rideEstimate, etaText);
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // setMenuVisibility can be called before onActivityCreated has found the views, so the ETA
        // refresh is skipped while arrivingTime is null. After that it refreshes both when the
        // page is shown and when it is hidden.
        if (arrivingTime != null) {
            setEta();
        }
    }
}
