/*
 * Lists nearby cabs, each showing its licence plate, a time in minutes, and its model with the
 * category name. The category name is looked up in Realm by the cab's id. Tapping Book hands the
 * chosen cab to the hosting context through AdapterToMain.rideDetail.
 */
package com.calnezo.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnezo.Delegates.AdapterToMain;
import com.calnezo.R;
import com.calnezo.Realm.RealmManager;
import com.calnezo.Requests.HopNGo.CabDetailHopNGo;

import java.util.List;

public class HopNGoAdapter extends RecyclerView.Adapter<HopNGoAdapter.HopNGoViewHolder>{

    private List<CabDetailHopNGo> couponList;
    private AdapterToMain adapterToMain;


    public HopNGoAdapter(List<CabDetailHopNGo> couponList, Context context) {
        this.couponList = couponList;
        // The Context must implement AdapterToMain, or this cast throws when the adapter is built.
        this.adapterToMain = (AdapterToMain) context;
    }

    @Override
    public int getItemCount() {
        return couponList.size();
    }



    @Override
    public void onBindViewHolder(HopNGoViewHolder holder, int position) {

        final CabDetailHopNGo cabDetail = couponList.get(holder.getAdapterPosition());
        holder.numberPlate.setText(cabDetail.getVLicenceNo());
        // The value gets a " min" suffix, for example 5 becomes "5 min".
        holder.distance.setText(cabDetail.getDistance()+" min");
        // The category is resolved from local Realm data keyed by the cab's id, not from the cab
        // object itself.
        String category = RealmManager.getCabCategory(cabDetail.getId()).getCategoryName();
        // When the category name is null, carModel shows the vehicle name alone, so a recycled
        // row keeps nothing of the cab it showed before.
        if(category != null)
            holder.carModel.setText(cabDetail.getVVehiclename()+" ( "+category+" )");
        else
            holder.carModel.setText(cabDetail.getVVehiclename());


        holder.bookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The whole CabDetailHopNGo object is passed on, so the host gets every field, not
                // just the ones shown in the row.
                adapterToMain.rideDetail(cabDetail);
            }
        });

    }

    @Override
    public HopNGoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_row_hopngo, parent, false);

        return new HopNGoViewHolder(view);
    }

    class HopNGoViewHolder extends RecyclerView.ViewHolder{

        private TextView numberPlate;
        private TextView carModel;
        private TextView distance;
        private ImageView cabIcon;
        private Button bookBtn;

        HopNGoViewHolder(View itemView) {

            super(itemView);
            numberPlate = (TextView)itemView.findViewById(R.id.numPlate);
            carModel = (TextView)itemView.findViewById(R.id.carModel);
            distance = (TextView)itemView.findViewById(R.id.distanceHop);
            cabIcon = (ImageView) itemView.findViewById(R.id.iconCategory);
            bookBtn = (Button)itemView.findViewById(R.id.bookBtn);

        }


    }
}
