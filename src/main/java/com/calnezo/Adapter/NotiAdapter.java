/*
 * Shows stored notifications with a title, a message and an optional image. The image is loaded
 * from its URL by Glide using the context passed in.
 */
package com.calnezo.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calnezo.R;
import com.calnezo.Realm.NotificationsRealm;

import java.util.List;

public class NotiAdapter extends RecyclerView.Adapter<NotiAdapter.NotiViewHolder> {

    private List<NotificationsRealm> couponList;
    /**
     * Used only for Glide, which ties the image load to this context's lifecycle.
     */
    private Context ctx;


    public NotiAdapter(List<NotificationsRealm> couponList, Context ctx) {
        this.couponList = couponList;
        this.ctx=ctx;
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull NotiViewHolder holder, int position) {

        final NotificationsRealm notificationsRealm = couponList.get(holder.getAdapterPosition());

        holder.desc.setText(notificationsRealm.getMessage());

        holder.title.setText(notificationsRealm.getTitle());

        // The image is shown only for a non-null, non-empty URL. Both branches set the visibility
        // explicitly because recycled rows would otherwise keep the previous row's state.
        if (notificationsRealm.getUrl() != null && !notificationsRealm.getUrl().equalsIgnoreCase("")) {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(ctx).load(notificationsRealm.getUrl()).into(holder.image);
        } else
            holder.image.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public NotiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_notification, parent, false);
        return new NotiViewHolder(view);
    }

    class NotiViewHolder extends RecyclerView.ViewHolder {

        private TextView desc;
        private TextView title;
        private ImageView image;

        NotiViewHolder(View itemView) {

            super(itemView);
            desc = (TextView) itemView.findViewById(R.id.desc_noti);
            title = (TextView) itemView.findViewById(R.id.title_noti);
            image = (ImageView) itemView.findViewById(R.id.noti_img);

        }


    }
}
