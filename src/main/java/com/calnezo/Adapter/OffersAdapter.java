/*
 * Lists coupon offers in a row layout where the whole row is clickable. Each row shows the coupon
 * name after a "USE COUPON - " prefix and its description, and a tap passes that coupon to the
 * host through AdapterToMain.addCoupon.
 */
package com.calnezo.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnezo.Delegates.AdapterToMain;
import com.calnezo.R;
import com.calnezo.Requests.GetCoupons.ResponseDataArray;

import java.util.ArrayList;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.FollowerViewHolder>{

    private ArrayList<ResponseDataArray> couponList;
    private AdapterToMain adapterToMain;
    private Context context;



    public OffersAdapter(ArrayList<ResponseDataArray> couponList, Context context) {
        this.couponList = couponList;
        // The Context must implement AdapterToMain, or this cast throws ClassCastException.
        this.adapterToMain = (AdapterToMain) context;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }


    @Override
    public void onBindViewHolder(FollowerViewHolder holder, int position) {

        final ResponseDataArray coupon = couponList.get(holder.getAdapterPosition());

        // For example, a coupon named FIRST shows as "USE COUPON - FIRST".
        holder.couponCode.setText("USE COUPON - " + coupon.getCouponName());
        holder.couponDesc.setText(coupon.getDesc());

        // The listener is set on the row's LinearLayout, so a tap anywhere in the row applies the
        // coupon.
        holder.couponLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                adapterToMain.addCoupon(coupon);
            }
        });

    }

    @Override
    public FollowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_offers_free_rides, parent, false);

        return new FollowerViewHolder(view);
    }

    class FollowerViewHolder extends RecyclerView.ViewHolder {

        private TextView couponCode;
        private TextView couponDesc;
        private LinearLayout couponLinear;

        FollowerViewHolder(View itemView) {

            super(itemView);
            couponCode = (TextView) itemView.findViewById(R.id.couponCodeOffers);
            couponDesc = (TextView) itemView.findViewById(R.id.couponDescOffers);
            couponLinear = (LinearLayout) itemView.findViewById(R.id.couponLinear);
        }


    }
}
