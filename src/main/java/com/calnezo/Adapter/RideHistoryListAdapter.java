/*
 * Shows a list of rides, one row per RideHistoryRealm record, with driver name, pickup and drop
 * addresses, creation date and a circular driver photo fetched with Glide. onCreateViewHolder
 * inflates item_row_triphistory, and the view holder looks up the row's views once.
 * onBindViewHolder fills those views and attaches a click listener to the row. A click picks the
 * next screen from the record's booking status and passes ride data to it through Intent extras.
 * For running or scheduled rides it also stores the pickup and drop addresses in SessionManager
 * before starting that screen.
 */
package com.calnezo.Adapter;

import com.calnezo.Constants;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.calnezo.R;
import com.calnezo.Realm.RideHistoryRealm;
import com.calnezo.Requests.GetRideById.RequestData;
import com.calnezo.RideRunningScreen;
import com.calnezo.RideScheduled;
import com.calnezo.SessionManager.SessionManager;
import com.calnezo.TripHistory;
import com.calnezo.WaitingScreenIntercity;

import java.util.List;

public class RideHistoryListAdapter extends RecyclerView.Adapter<RideHistoryListAdapter.RideHistoryViewHolder> {

    /**
     * Rows backing the adapter, kept by reference exactly as given to the constructor; both the
     * item count and each bound row are read from this list.
     */
    private List<RideHistoryRealm> couponList;
    /**
     * Used by Glide, for resources when rounding the photo, to build SessionManager instances and
     * to start every screen that a click opens.
     */
    private Context context;


    public RideHistoryListAdapter(List<RideHistoryRealm> coupons,Context context) {
        this.couponList = coupons;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }

    @Override
    public void onBindViewHolder(final RideHistoryViewHolder holder, int position) {


        // The row is read through the holder's current adapter position rather than the position
        // argument.
        final RideHistoryRealm coupon = couponList.get(holder.getAdapterPosition());

        holder.driverName.setText(coupon.getDname());
        holder.dropAddress.setText(coupon.getDestination());
        holder.pickupAddress.setText(coupon.getSource());
        holder.rideDate.setText(coupon.getD_CreatedOn());

        // The driver photo is addressed by appending the record's picture file name to a fixed
        // folder URL.
        String url = Constants.base + "assets/profileimage/" + coupon.getDriver_pic();

        // The photo is loaded as a Bitmap rather than as a drawable so it can be wrapped in a
        // rounded drawable once it arrives.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .into(new BitmapImageViewTarget(holder.driverImage) {
                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        super.onLoadFailed(e, errorDrawable);
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // super first shows the plain bitmap, which is then replaced by a circular
                        // drawable built from the same bitmap.
                        super.onResourceReady(resource, glideAnimation);
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        holder.driverImage.setImageDrawable(circularBitmapDrawable);
                    }
                });


        holder.linearParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position is read again when the row is clicked, because rows may have moved
                // since binding. A row being removed or rebound has no position and opens nothing.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }

                // Status strings are matched exactly and case-sensitively; any status other than
                // Running, Schedule or Pending falls through to the TripHistory screen.
                if (couponList.get(position).getBooking_status().equals("Running")) {
                    Intent i = new Intent(context, RideRunningScreen.class);
                    i.putExtra("rideId", couponList.get(position).getOid());
                    // Only the ride id travels in the Intent; the drop and pickup addresses go to
                    // SessionManager instead.
                    new SessionManager(context).setDestinationAddress(couponList.get(position).getDestination());
                    new SessionManager(context).setPickupAddress(couponList.get(position).getSource());
                    context.startActivity(i);
                } else if (couponList.get(position).getBooking_status().equals("Schedule")) {
                    Intent i = new Intent(context, RideScheduled.class);
                    // The RequestData carries only the booking number, driver name, picture, ride
                    // id and vehicle category, and it is passed as JSON under cab_by_id.
                    RequestData requestData = new RequestData();
                    requestData.setCrnNo(couponList.get(position).getCrn_no());
                    requestData.setFirstName(couponList.get(position).getDname());
                    new SessionManager(context).setDestinationAddress(couponList.get(position).getDestination());
                    new SessionManager(context).setPickupAddress(couponList.get(position).getSource());
                    requestData.setProfilePic(couponList.get(position).getDriver_pic());
                    requestData.setRideid(couponList.get(position).getOid());
                    requestData.setVCategory(couponList.get(position).getvCategory());
                    i.putExtra("cab_by_id", new Gson().toJson(requestData));
                    context.startActivity(i);
                }else if(couponList.get(position).getBooking_status().equals("Pending")) {

                    Intent i = new Intent(context, WaitingScreenIntercity.class);
                    // The pending screen receives only the ride's creation date string.
                    i.putExtra("created_on", couponList.get(position).getD_CreatedOn());
                    context.startActivity(i);
                }else {
                    Intent i = new Intent(context, TripHistory.class);
                    // This serializes the record captured at bind time, not the one found through
                    // the click-time position, into JSON under ride_detail.
                    i.putExtra("ride_detail", new Gson().toJson(coupon));
                    context.startActivity(i);
                }
            }
        });
    }

    @Override
    public RideHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_triphistory, parent, false);

        return new RideHistoryViewHolder(itemView);
    }


    /**
     * Looks up each row's views once per inflated layout, so later bind calls do not repeat
     * findViewById.
     */
    class RideHistoryViewHolder extends RecyclerView.ViewHolder {

        private TextView driverName, pickupAddress, dropAddress, rideDate;
        private ImageView driverImage;
        private LinearLayout linearParent;

        RideHistoryViewHolder(final View itemView) {
            super(itemView);
            driverName = (TextView) itemView.findViewById(R.id.driverNameRideHistory);
            pickupAddress = (TextView) itemView.findViewById(R.id.pickupRideHistory);
            dropAddress = (TextView) itemView.findViewById(R.id.dropRideHistory);
            rideDate = (TextView) itemView.findViewById(R.id.dateRideHistory);
            driverImage = (ImageView) itemView.findViewById(R.id.driverPicRideHistory);
            // linearParent is the clickable area that onBindViewHolder wires to the status-based
            // navigation.
            linearParent = (LinearLayout) itemView.findViewById(R.id.linearParent);
        }
    }
}
