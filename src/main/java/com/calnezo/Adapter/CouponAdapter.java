/*
 * Lists coupons, each with a name, a description and an apply button. Tapping the button hands
 * that coupon to the hosting context through AdapterToMain.
 */
package com.calnezo.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.calnezo.Delegates.AdapterToMain;
import com.calnezo.R;
import com.calnezo.Requests.GetCoupons.ResponseDataArray;

import java.util.ArrayList;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.FollowerViewHolder>{

    private ArrayList<ResponseDataArray> couponList;
    private AdapterToMain adapterToMain;



    public CouponAdapter(ArrayList<ResponseDataArray> couponList, Context context) {
        this.couponList = couponList;
        // The Context must implement AdapterToMain, otherwise this cast throws ClassCastException
        // when the adapter is built.
        this.adapterToMain = (AdapterToMain) context;
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }



    @Override
    public void onBindViewHolder(FollowerViewHolder holder, int position) {

        // The coupon is captured as final so that the click listener, replaced on every bind,
        // reports the coupon this row currently shows.
        final ResponseDataArray coupon = couponList.get(holder.getAdapterPosition());

        holder.couponName.setText(coupon.getCouponName());
        holder.couponDesc.setText(coupon.getDesc());

        holder.applyCouponBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterToMain.addCoupon(coupon);
            }
        });

    }

    @Override
    public FollowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false keeps the row's layout params and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_coupon, parent, false);

        return new FollowerViewHolder(view);
    }

    /**
     * Looks up the row's three views once, when the row is created, so binding does not search the
     * layout again.
     */
    class FollowerViewHolder extends RecyclerView.ViewHolder{

        private TextView couponName;
        private TextView couponDesc;
        private Button applyCouponBtn;

        FollowerViewHolder(View itemView) {

            super(itemView);
            couponName = (TextView)itemView.findViewById(R.id.couponName);
            couponDesc = (TextView)itemView.findViewById(R.id.couponDesc);
            applyCouponBtn = (Button)itemView.findViewById(R.id.applyCouponBtn);

        }


    }
}
