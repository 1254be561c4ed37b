/*
 * Drives the pool-ride booking panel. It shows an arrival time taken from the first non-empty cab
 * category among "1", "2" and "3". It computes a fare estimate from the pricing stored for
 * category "14" and the trip figures held in SessionManager. The rider can pick one or two seats,
 * a coupon and a payment mode. Views are found and listeners wired in onActivityCreated, and
 * onResume then fills the ETA and estimate, so those views must exist before onResume runs.
 * Coupon, payment-mode and refresh updates arrive as EventBus events between onActivityCreated and
 * onDestroy, and confirming starts WaitingScreenPool with the chosen options.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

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
import com.calnezo.WaitingScreenPool;
import com.calnezo.models.CabPricing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PoolFragment extends Fragment implements View.OnClickListener{
    private Context ctx;
    LinearLayout applyCouponLayout;
    /**
     * Id of the applied coupon. It stays empty until a CouponDetail event with source "pool"
     * arrives, and it is sent as coupon_id on booking.
     */
    private String couponId = "";
    private SessionManager sessionManager;
    private TextView couponText,arrivingTime,rideEstimate,paymentModePool;
    /**
     * Kept as a field so the button listeners can dismiss the dialog shown last.
     */
    private Dialog dialog;
    /**
     * One-seat fare including tax and toll. setRideEstimate writes it, and the seat listener reads
     * it to add 10% when two seats are chosen.
     */
    private double netAmt;
    private ImageView paymentIcon;
    private Spinner seatList;

    /**
     * Holds 1 or 2 and is set by the seat listener. setRideEstimate reads it, so a refresh keeps
     * the two-seat surcharge.
     */
    private int noOfSeat = 1;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the adapter, intents, SessionManager and the dialog after attachment.
        ctx = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pool, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both steps write to views found in onActivityCreated, which runs before onResume.
        setEta();
        setRideEstimate();
    }

    private void setEta(){
        // Categories are checked in the order "1", "2", "3", and the first one with any cab
        // supplies the ETA from its first cab. "Not available" is shown only when all three are
        // empty.
        if(RealmManager.getCabByCategory("1").size() > 0){
            arrivingTime.setText("Arriving in:  "+ RealmManager.getCabByCategory("1").get(0).getDurationValue() + " min");
        } else if(RealmManager.getCabByCategory("2").size() > 0){
            arrivingTime.setText("Arriving in:  "+ RealmManager.getCabByCategory("2").get(0).getDurationValue() + " min");
        } else if(RealmManager.getCabByCategory("3").size() > 0){
            arrivingTime.setText("Arriving in:  "+ RealmManager.getCabByCategory("3").get(0).getDurationValue() + " min");
        } else {
            arrivingTime.setText("Not available");
        }
    }

    private void setSeatAdapter(){
        // Position 0 is one seat and position 1 is two seats. The seat listener depends on this
        // order, and confirmBooking sends these labels.
        ArrayList<String> arr = new ArrayList<>(Arrays.asList("1","2"));
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(ctx, R.layout.spinner_item, arr);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        seatList.setAdapter(spinnerAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, so this check keeps a
        // repeated call of this method from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Views are found through the activity, not the fragment's own view. Each id must
        // therefore resolve to this panel's view within the whole activity hierarchy.
        Button confirmBtn = (Button) getActivity().findViewById(R.id.confirmBookingPool);
        applyCouponLayout = (LinearLayout) getActivity().findViewById(R.id.applyCouponLinearPool);
        couponText = (TextView) getActivity().findViewById(R.id.couponTextPool);
        arrivingTime = (TextView) getActivity().findViewById(R.id.arrivingTimePool);
        rideEstimate = (TextView) getActivity().findViewById(R.id.rideEstimatePool);
        paymentModePool = (TextView) getActivity().findViewById(R.id.paymentModePool);
        paymentIcon = (ImageView) getActivity().findViewById(R.id.paymentIconPool);


        paymentModePool.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        applyCouponLayout.setOnClickListener(this);
        sessionManager = new SessionManager(ctx);
        seatList = (Spinner) getActivity().findViewById(R.id.seatSpinner);

        setSeatAdapter();

        // The wallet balance string must parse as a number, or parseDouble throws. At 100 or more
        // the payment mode defaults to wallet; below that, the layout's initial label and icon
        // stay.
        if(Double.parseDouble(sessionManager.getWalletBalance()) >= 100){
            paymentModePool.setText("wallet");
            paymentIcon.setImageResource(R.drawable.wallet_svg);
        }
        seatList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Two seats cost 10%, cut down to whole rupees: netAmt 156.45 gives 172.095, shown
                // as "Rs 172". The listener reuses netAmt instead of recomputing the fare.
                if(i == 1){
                    noOfSeat = 2;
                    double estimate = netAmt + (0.1 * netAmt);
                    rideEstimate.setText("Rs " +(int) estimate);
                }  else {
                    noOfSeat = 1;
                    rideEstimate.setText("Rs " +(int) netAmt);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setRideEstimate(){
        SessionManager sessionManager = new SessionManager(ctx);
        // Pricing is read for category "14". With no pricing stored, the estimate view keeps its
        // previous text.
        CabPricing cabPricing = RealmManager.getCabCategory("14");
        if(cabPricing != null){
            // Integer division drops the leftover metres, so 7,500 m becomes 7 km.
            int distInKm = sessionManager.getDestinationDistanceMeters()/1000;
            int upto = cabPricing.getRange2Lower();
            int farePerKm1 = cabPricing.getRange1Charge();
            int farePerKm2 = cabPricing.getRange2Charge();

            float fare = 0;
            // The whole distance is billed at one rate. The range-1 rate applies while the whole
            // kilometres are at most range2Lower; otherwise the range-2 rate applies to every
            // kilometre.
            if(distInKm <= upto){
                fare = sessionManager.getDestinationDistanceMeters()/1000 * farePerKm1;

            } else{
                fare = (sessionManager.getDestinationDistanceMeters()/1000)*farePerKm2;
            }

            // Example: 7 km at a range-1 rate of 12 gives 84, and a base fare of 50 brings it to
            // 134. 930 s is 15 whole minutes, which at 1 per minute makes 149. A 5% tax adds 7.45
            // for 156.45.
            fare = fare + cabPricing.getBaseFare();
            int destinationTime = sessionManager.getDestinationDurationSeconds();
            int minutes = destinationTime/60;
            double farePerMin = cabPricing.getPerMinCharge() * minutes;
            double fareTotal = fare+farePerMin;
            // The trip through a String only copies fareTotal into netAmt. Tax is applied before
            // the toll, so the toll is not taxed.
            netAmt = Double.parseDouble(String.valueOf(fareTotal));
            double taxRate = sessionManager.getTaxRate();
            double tax = (netAmt * taxRate)/100;
            netAmt =netAmt+tax;
            if(sessionManager.isTollApplicable()){
                netAmt = netAmt + sessionManager.getToll();
            }
            // Shown amounts are cut down by the int cast, not rounded.
            if(noOfSeat == 1){
                rideEstimate.setText("Rs " +(int) netAmt);
            } else{
                double estimate = netAmt + (0.1 * netAmt);
                rideEstimate.setText("Rs " +(int) estimate);
            }

        }
    }

    @Override
    public void onClick(View view) {
        // One listener serves the confirm button, the coupon row and the payment-mode label,
        // chosen by view id.
        switch (view.getId()){
            case R.id.confirmBookingPool:
                // A balance of 0 or above books right away. A balance below 0, or a value that
                // parses that way, first shows the pending-charge dialog.
                if(Double.parseDouble(sessionManager.getWalletBalance()) >= 0){
                    confirmBooking();
                }else {
                    showConfirmationDialog();
                }
                break;

            case R.id.applyCouponLinearPool:
                Intent intent = new Intent(ctx, CouponActivity.class);
                // These extras describe the trip to the coupon screen. coupon_source "pool" is the
                // same value onMessageEvent(CouponDetail) checks before applying a coupon.
                intent.putExtra("tripType","2");
                intent.putExtra("vehicle_type","14");
                intent.putExtra("coupon_source","pool");
                startActivityForResult(intent, Constants.PICK_COUPONS);
                break;

            case R.id.paymentModePool:
                Intent intentPayment = new Intent(ctx, PaymentActivity.class);
                // The mode label and icon change in onMessageEvent(PaymentType).
                startActivityForResult(intentPayment, Constants.PAYMENT_CODE);
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CouponDetail coupon) {
        Log.d("aaaa","event");
        // Coupons with any other source are ignored, so they leave couponId and the coupon label
        // unchanged.
        if(coupon.getSource().equals("pool")){
            couponId = coupon.getId();
            couponText.setText(coupon.getName());
            couponText.setTextColor(Color.parseColor("#6eff63"));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PaymentType type) {
        paymentModePool.setText(type.getPaymentType());
        // Only "cash" gets the cash icon; any other mode string shows the wallet icon. The label
        // text is later sent as payment_mode.
        if(type.getPaymentType().equals("cash")){
            paymentIcon.setImageResource(R.drawable.cash_svg);
        }else {
            paymentIcon.setImageResource(R.drawable.wallet_svg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEventBus message) {
        Log.d("aaaa","event");
        // Other messages are ignored. "RefreshCabs" recomputes both the ETA and the estimate from
        // the current stored data.
        if(message.getMessage().equals("RefreshCabs")){
            setEta();
            setRideEstimate();
        }

    }


    private void confirmBooking(){
        // Cabs from categories "1", "2" and "3" are combined in that order. With none available,
        // only a toast is shown.
        List<CabsRealm> listCategory1 = new ArrayList<>();
        listCategory1.addAll(RealmManager.getCabByCategory("1"));
        listCategory1.addAll(RealmManager.getCabByCategory("2"));
        listCategory1.addAll(RealmManager.getCabByCategory("3"));
        if(listCategory1.size() > 0){

            String driverIds = "";
            // Builds a comma-separated id list with no trailing comma, so uids a, b, c give
            // "a,b,c".
            for (int i = 0; i<listCategory1.size(); i++){
                if(i != listCategory1.size()-1){
                    driverIds = driverIds + listCategory1.get(i).getUid() + ",";
                }else {
                    driverIds = driverIds + listCategory1.get(i).getUid();
                }

            }
            // "HideRideNow" goes to every registered subscriber before the waiting screen starts.
            EventBus.getDefault().post(new MessageEventBus("HideRideNow"));
            Intent intent1 = new Intent(ctx, WaitingScreenPool.class);
            intent1.putExtra("coupon_id", couponId);
            intent1.putExtra("payment_mode",paymentModePool.getText().toString());
            intent1.putExtra("vehicle_type","1");
            // The estimate is passed as the displayed text, including the "Rs " prefix and any
            // two-seat surcharge. Seats are passed as the spinner label "1" or "2".
            intent1.putExtra("ride_estimate",rideEstimate.getText().toString());
            intent1.putExtra("eta", "0");
            intent1.putExtra("driver_ids", driverIds);
            intent1.putExtra("seats", seatList.getSelectedItem().toString());
            ctx.startActivity(intent1);
        } else {
            Toast.makeText(ctx, "Not available in this category", Toast.LENGTH_SHORT).show();
        }
    }


    private void showConfirmationDialog(){
        dialog=new Dialog(ctx);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.confirmation_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) runs last, so the back key does not close the dialog and its
        // buttons do.
        dialog.setCancelable(false);
        TextView message = (TextView) dialog.findViewById(R.id.message_cancel);
        TextView title = (TextView)dialog.findViewById(R.id.dialog_title);
        title.setText("Balance Pending");
        // The wallet balance text is inserted as stored, right after the rupee symbol.
        message.setText("Previous cancellation charge of " + getString(R.string.rupee_symbol) + sessionManager.getWalletBalance() + " will be added in this ride fare.");

        View okButtonCancel=dialog.findViewById(R.id.ok_btn);
        okButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK books first and then closes the dialog; Cancel only closes it, and nothing is
                // booked.
                confirmBooking();
                dialog.dismiss();
            }
        });

        View cancelButtonCancel=dialog.findViewById(R.id.cancel_btn);
        cancelButtonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated, so events stop reaching this fragment
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
