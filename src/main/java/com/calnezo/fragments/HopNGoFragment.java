/*
 * Fills a booking panel for one cab category and starts WaitingScreenHopNGo when the rider
 * confirms. The category arrives as JSON in the fragment arguments. onActivityCreated decodes it
 * into cabDetail, finds the panel's views in the host activity, and fills the icon, fare estimate
 * and arrival time from Realm and session data. Coupon and payment choices reach the fragment as
 * EventBus events, which write into cabDetail and the payment label, and confirmBookingHop reads
 * both. The fragment stays registered on the default EventBus from onActivityCreated until
 * onDestroy.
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

import com.google.gson.Gson;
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
import com.calnezo.Requests.HopNGo.CabDetailHopNGo;
import com.calnezo.SessionManager.SessionManager;
import com.calnezo.WaitingScreenHopNGo;
import com.calnezo.models.CabPricing;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HopNGoFragment extends Fragment {

    private TextView applyCouponHop;
    private TextView paymmentModeHop;
    private TextView arrivingIn;
    private TextView rideEstimation;
    private TextView cabType;
    private TextView numPeople;
    private ImageView cabIcon;
    private TextView ett;
    private ImageView paymentIconHopNGo;


    /**
     * Fare total from setRideEstimate, sent to the waiting screen; it stays 0.0 if no pricing was
     * found for the category.
     */
    private double amt;
    private Context ctx;
    CabDetailHopNGo cabDetail;
    private Dialog dialog;
    /**
     * Trip minutes as text, set by setRideEstimate; it stays null when no pricing exists.
     */
    private String estTime;

    /**
     * Copies the shown payment label into cabDetail before serializing, so the chosen mode and any
     * coupon id set by onMessageEvent travel inside the JSON extra. The other extras carry the
     * estimate, the minutes and the driver ids.
     */
    private void confirmBookingHop() {

        cabDetail.setPaymenyMode(paymmentModeHop.getText().toString());
        // Posted before the waiting screen starts so that subscribers handling "HideHopnGo" can
        // hide this panel.
        EventBus.getDefault().post(new MessageEventBus("HideHopnGo"));
        Intent intent = new Intent(ctx, WaitingScreenHopNGo.class);
        intent.putExtra("hopngo_cab_detail", new Gson().toJson(cabDetail));
        intent.putExtra("ride_estimate", String.valueOf(amt));
        intent.putExtra("eta", estTime);
        intent.putExtra("driver_ids", cabDetail.getDriverId());
        startActivity(intent);
    }

    /**
     * Maps the category id to its icon; any id not listed here, such as "4", falls to the default
     * lift icon.
     */
    private void setCabIcon() {

        switch (cabDetail.getId()) {
            case "1":
                cabIcon.setImageResource(R.drawable.lift_svg);
                break;

            case "2":
                cabIcon.setImageResource(R.drawable.cab_easy);
                break;

            case "3":
                cabIcon.setImageResource(R.drawable.easyplus_svg);
                break;

            case "5":
                cabIcon.setImageResource(R.drawable.easy_prime_svg);
                break;

            case "6":
                cabIcon.setImageResource(R.drawable.ranger_svg);
                break;
            default:
                cabIcon.setImageResource(R.drawable.lift_svg);
        }
    }

    private void setEta() {
        // With no cab of this category cached there is no arrival time to show.
        List<CabsRealm> cbs = RealmManager.getCabByCategory(cabDetail.getId());
        if (cbs.size() > 0) {
            CabsRealm cab = cbs.get(0);
            arrivingIn.setText("Arriving in: " + CommonMethods.getEta(cab, ctx));
        } else {
            arrivingIn.setText("Not available");
        }
    }

    /**
     * Estimates the fare for this category. Worked example: 12500 m gives 12 km after integer
     * division, and with baseKm 4, dis = 12 - 4 + 3 = 11. If range2Lower is 15, then 11 <= 15
     * picks range1Charge, say 10, for 120. Base fare 50 brings it to 170. At 1500 s (25 min) and 1
     * per minute the fare is 195, 5% tax makes 204.75, and then the toll or airport amount is
     * added.
     */
    private void setRideEstimate() {
        SessionManager sessionManager = new SessionManager(ctx);
        CabPricing cabPricing = RealmManager.getCabCategory(cabDetail.getId());
        if (cabPricing != null) {
            // dis only chooses which per-km rate applies; the charged kilometres below use the
            // full distance, not dis.
            int dis = (sessionManager.getDestinationDistanceMeters() / 1000) - cabPricing.getBaseKm() + 3;

            int secondRangeUpperValue = cabPricing.getRange2Lower();
            int dayCharge = cabPricing.getRange1Charge();
            int nightCharge = cabPricing.getRange2Charge();

            float farePerKm;
            if (dis <= secondRangeUpperValue) {
                farePerKm = (sessionManager.getDestinationDistanceMeters() / 1000) * dayCharge;
            } else {
                farePerKm = (sessionManager.getDestinationDistanceMeters() / 1000) * nightCharge;

            }
            double totRideEst = cabPricing.getBaseFare() + farePerKm;

            double timeToDestVal = (sessionManager.getDestinationDurationSeconds() / 60);
            estTime = String.valueOf(sessionManager.getDestinationDurationSeconds() / 60);
            // Time charge is minutes times the per-minute rate, added after the distance part.
            double fare = totRideEst + (timeToDestVal * cabPricing.getPerMinCharge());
            amt = fare;
            // Tax rate is a percentage, so divide by 100.0; it applies to the fare before tolls.
            double taxAmt = fare * sessionManager.getTaxRate() / 100.0;
            amt += taxAmt;
            // The toll or airport amount is computed from the taxed total and added on top.
            amt += CommonMethods.addTollAirportTax(amt, ctx);
            ett.setText(estTime + " min");
            rideEstimation.setText("Rs " + amt);

            // Category name and seat count are shown only while pricing for the category exists.
            cabPricing = RealmManager.getCabCategory(cabDetail.getId());
            if (cabPricing != null) {
                cabType.setText("Cab Category: " + cabPricing.getCategoryName());
                numPeople.setText(cabPricing.getNumberOfSeats() + " People");

            }
        }
    }

    /**
     * Shown when the wallet balance is below zero. OK books anyway via confirmBookingHop and then
     * closes, while cancel only closes, so the booking waits on the rider's choice.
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
        String amount = new SessionManager(ctx).getWalletBalance();
        // The wallet balance string is printed as the pending charge exactly as stored.
        txtMsg.setText("Previous cancellation charge of " + getString(R.string.rupee_symbol) + amount + " will be added " +
                "in this ride fare.");
        dialog.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmBookingHop();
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
        // The guard keeps a second registration from happening if onActivityCreated runs again
        // before onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Requires a "hopngo_cab_detail" argument holding CabDetailHopNGo JSON; every later method
        // reads cabDetail.
        String cabDetailString = getArguments().getString("hopngo_cab_detail");
        cabDetail = new Gson().fromJson(cabDetailString, CabDetailHopNGo.class);

        // Views are looked up in the activity, not the inflated view, so the fragment layout must
        // already be attached, which it is by onActivityCreated.
        numPeople = (TextView) getActivity().findViewById(R.id.numPeople);
        arrivingIn = (TextView) getActivity().findViewById(R.id.arrivingTimeHop);
        paymmentModeHop = (TextView) getActivity().findViewById(R.id.paymmentModeHop);
        rideEstimation = (TextView) getActivity().findViewById(R.id.rideEstimateHop);
        cabType = (TextView) getActivity().findViewById(R.id.categoryTextHop);
        paymentIconHopNGo = (ImageView) getActivity().findViewById(R.id.paymentIconHopNGo);
        Button button = (Button) getActivity().findViewById(R.id.confirmBookingHop);
        applyCouponHop = (TextView) getActivity().findViewById(R.id.applyCouponHop);
        cabIcon = (ImageView) getActivity().findViewById(R.id.cabIcon);
        ett = (TextView) getActivity().findViewById(R.id.etaHop);


        // ctx was set in onAttach, which runs before this method.
        final SessionManager sessionManager = new SessionManager(ctx);
        //set payment mode
        if (Double.parseDouble(sessionManager.getWalletBalance()) >= 100.0) {
            paymmentModeHop.setText("wallet");
        }


        // Order matters only in that all three need cabDetail, decoded above.
        setCabIcon();
        setRideEstimate();
        setEta();


        applyCouponHop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //open coupon picker
                Intent intent = new Intent(ctx, CouponActivity.class);
                // The "hopngo" coupon_source is the value onMessageEvent(CouponDetail) checks, so
                // picked coupons reach this fragment and not another.
                intent.putExtra("tripType", "2");
                intent.putExtra("vehicle_type", cabDetail.getId());
                intent.putExtra("coupon_source", "hopngo");
                startActivityForResult(intent, Constants.PICK_COUPONS);
            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A negative balance goes through the confirmation dialog first; zero or more
                // books directly.
                if (Double.parseDouble(sessionManager.getWalletBalance()) < 0) {
                    showConfirmationDialog();
                } else {
                    confirmBookingHop();
                }

            }
        });

        paymmentModeHop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ctx, PaymentActivity.class);
                startActivityForResult(intent, Constants.PAYMENT_CODE);
            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ctx = context;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hopngo, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters without checking, which relies on onActivityCreated having registered it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponDetail couponDetail) {
        Log.d("aaaa", "event");
        if (couponDetail.getSource().equals("hopngo")) {
            applyCouponHop.setText(couponDetail.getName());
            cabDetail.setCouponId(couponDetail.getId());
            applyCouponHop.setTextColor(Color.parseColor("#6eff63"));
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (arrivingIn != null) {
            setEta();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentType paymentType) {
        paymmentModeHop.setText(paymentType.getPaymentType());
        if (paymentType.getPaymentType().equals("cash")) {
            paymentIconHopNGo.setImageResource(R.drawable.cash_icon);
        } else {
            paymentIconHopNGo.setImageResource(R.drawable.wallet_icon);
        }
    }


}
