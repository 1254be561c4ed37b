/*
 * Fills the booking panel for category "1" cabs and starts WaitingScreenRideNow with drivers from
 * categories "1" and "2". onActivityCreated finds the views in the host activity, wires them to
 * this fragment's onClick, and picks wallet as the default payment mode at a balance of 100 or
 * more. Arrival time and fare estimate refresh in onResume and on each "RefreshCabs" event. Coupon
 * and payment choices arrive as EventBus events and are read back when confirmBooking builds the
 * intent. EventBus registration lasts from onActivityCreated until onDestroy.
 */
package com.calnezo.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

public class LiftFragment extends Fragment implements View.OnClickListener {

    private TextView etaText;
    private TextView arrivingTime;
    private TextView rideEstimate;
    private TextView couponText;
    private ImageView paymentIcon;
    LinearLayout applyCouponLayout;
    /**
     * Empty until a "lift" coupon event arrives; it is sent as-is, so an empty string means no
     * coupon.
     */
    private String couponId = "";

    private Context ctx;
    private TextView paymentModeLift;
    /**
     * Created in onActivityCreated; onClick and showConfirmationDialog read the wallet balance
     * through it.
     */
    private SessionManager sessionManager;
    private Dialog dialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ctx = context;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The guard keeps a second registration from happening if onActivityCreated runs again
        // before onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views come from the activity, so the fragment layout must be attached before this runs.
        Button button = (Button) getActivity().findViewById(R.id.confirmBookingLift);
        applyCouponLayout = (LinearLayout) getActivity().findViewById(R.id.applyCouponLinearLift);
        couponText = (TextView) getActivity().findViewById(R.id.couponTextLift);
        etaText = (TextView) getActivity().findViewById(R.id.etaText);
        arrivingTime = (TextView) getActivity().findViewById(R.id.arrivingTime);
        rideEstimate = (TextView) getActivity().findViewById(R.id.rideEstimate);
        TextView distance = (TextView) getActivity().findViewById(R.id.distanceLift);

        paymentModeLift = (TextView) getActivity().findViewById(R.id.paymentModeLift);
        paymentIcon = (ImageView) getActivity().findViewById(R.id.paymentIcon);


        paymentModeLift.setOnClickListener(this);
        button.setOnClickListener(this);
        applyCouponLayout.setOnClickListener(this);

        sessionManager = new SessionManager(ctx);
        // The stored balance must parse as a number here and again on confirm.
        if (Double.parseDouble(sessionManager.getWalletBalance()) >= 100.0) {
            paymentModeLift.setText("wallet");
            paymentIcon.setImageResource(R.drawable.wallet_svg);
        }

    }

    /**
     * Collects cached cabs from categories "1" and "2" and joins their uids with commas. For
     * example, uids a, b and c give "a,b,c", with no trailing comma because the last one is
     * appended bare. With no cabs at all it only shows a toast.
     */
    private void confirmBooking() {

        List<CabsRealm> cbs = new ArrayList<>();

        cbs.addAll(RealmManager.getCabByCategory("1"));
        cbs.addAll(RealmManager.getCabByCategory("2"));

        if (cbs.size() > 0) {
            String driverIds = "";
            for (int i = 0; i < cbs.size(); i++) {
                if (i != cbs.size() - 1) {
                    driverIds += cbs.get(i).getUid() + ",";
                } else {
                    driverIds += cbs.get(i).getUid();
                }
            }
            // Subscribers handling "HideRideNow" can hide the panel before the waiting screen
            // opens.
            EventBus.getDefault().post(new MessageEventBus("HideRideNow"));
            Intent intent = new Intent(ctx, WaitingScreenRideNow.class);
            intent.putExtra("coupon_id", couponId);
            intent.putExtra("payment_mode", paymentModeLift.getText().toString());
            // Vehicle type is fixed at "1" even though the driver list also includes category "2"
            // cabs.
            intent.putExtra("vehicle_type", "1");
            // Estimate and ETA are passed as the text currently shown, as
            // CommonMethods.setRideEstimate last filled it.
            intent.putExtra("ride_estimate", rideEstimate.getText().toString());
            intent.putExtra("eta", etaText.getText().toString());
            intent.putExtra("driver_ids", driverIds);
            ctx.startActivity(intent);
        } else {
            Toast.makeText(ctx, "Not available in this category", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Uses the first category "1" cab's duration; if there is none, it uses the first category "2"
     * cab; otherwise it shows "Not available".
     */
    private void setEta() {
        if (RealmManager.getCabByCategory("1").size() > 0) {
            arrivingTime.setText("Arriving in:  " + RealmManager.getCabByCategory("1").get(0).getDurationValue() + " " + "min");
        } else if (RealmManager.getCabByCategory("2").size() > 0) {
            arrivingTime.setText("Arriving in:  " + RealmManager.getCabByCategory("2").get(0).getDurationValue() + " " + "min");
        } else {
            arrivingTime.setText("Not available");
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // May run before onActivityCreated has found the views; the null check skips the refresh
        // until then.
        if (arrivingTime != null) {
            setEta();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lift, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // One listener serves the coupon row, the confirm button and the payment label, told apart
        // by view id.
        switch (view.getId()) {
            case R.id.applyCouponLinearLift:
                //open coupon picker
                Intent intent = new Intent(ctx, CouponActivity.class);
                intent.putExtra("tripType", "2");
                intent.putExtra("vehicle_type", "1");
                // "lift" is the source value the CouponDetail handler filters on.
                intent.putExtra("coupon_source", "lift");
                startActivityForResult(intent, Constants.PICK_COUPONS);
                break;
            case R.id.confirmBookingLift:
                // A balance of zero or more books directly; a negative one asks first through the
                // dialog.
                if (Double.parseDouble(sessionManager.getWalletBalance()) >= 0) {
                    confirmBooking();
                } else {
                    showConfirmationDialog();
                }

                break;
            case R.id.paymentModeLift:
                Intent intent1 = new Intent(ctx, PaymentActivity.class);
                startActivityForResult(intent1, Constants.PAYMENT_CODE);
                break;
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponDetail couponDetail) {
        if (couponDetail.getSource().equals("lift")) {
            couponId = couponDetail.getId();
            couponText.setText(couponDetail.getName());
            couponText.setTextColor(Color.parseColor("#6eff63"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentType paymentType) {
        paymentModeLift.setText(paymentType.getPaymentType());
        if (paymentType.getPaymentType().equals("cash")) {
            paymentIcon.setImageResource(R.drawable.cash_svg);
        } else {
            paymentIcon.setImageResource(R.drawable.wallet_svg);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBus messageEventBus) {
        // Cached cab data changed, so the arrival time and the category "1" estimate are
        // recomputed.
        if (messageEventBus.getMessage().equals("RefreshCabs")) {
            setEta();
            CommonMethods.setRideEstimate(ctx, "1", rideEstimate, etaText);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setEta();
        // Recomputed on every resume so returning from the coupon or payment screens shows current
        // values.
        CommonMethods.setRideEstimate(ctx, "1", rideEstimate, etaText);
    }


    /**
     * OK books through confirmBooking and then closes, while cancel only closes; the message shows
     * the raw wallet balance string as the pending charge.
     */
    private void showConfirmationDialog() {
        dialog = new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        TextView txtMsg = (TextView) dialog.findViewById(R.id.message_cancel);
        TextView dialogTitle = (TextView) dialog.findViewById(R.id.dialog_title);
        dialogTitle.setText("Balance Pending");
        String amount = sessionManager.getWalletBalance();
        txtMsg.setText("Previous cancellation charge of " + getString(R.string.rupee_symbol) + amount + " will be added " +
                "in this ride fare.");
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

}
