/*
 * Lists the rides stored under the "Cancelled" category. onAttach keeps the context and
 * onCreateView inflates the layout. onActivityCreated then finds the RecyclerView, gives it a
 * vertical LinearLayoutManager and fills it with a RideHistoryListAdapter built from
 * RealmManager's result.
 */
package com.calnezo.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnezo.Adapter.RideHistoryListAdapter;
import com.calnezo.R;
import com.calnezo.Realm.RealmManager;

public class RideCancleFragment extends Fragment {

    private Context ctx;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_ride_cancle,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The list is found through the activity. This works here because the inflated layout is
        // attached by the time onActivityCreated runs.
        RecyclerView recyclerView = (RecyclerView) getActivity().findViewById(R.id.rideCancelledList);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));

        RideHistoryListAdapter rideHistoryListAdapter = new RideHistoryListAdapter(RealmManager.getRideHistoryByCategory("Cancelled"),ctx);
        recyclerView.setAdapter(rideHistoryListAdapter);
        
    }
}
