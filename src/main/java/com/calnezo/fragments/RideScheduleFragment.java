/*
 * Lists the rides stored under the "Schedule" category. The context kept in onAttach serves the
 * layout manager and the adapter. onActivityCreated finds rideScheduledList through the activity
 * and fills it with a RideHistoryListAdapter over RealmManager's result.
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

public class RideScheduleFragment extends Fragment {

    private Context ctx;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_ride_schedule,container,false);
    }
    /**
     * This appears after onCreateView in the source, but Android calls onAttach first, so ctx is
     * set before onActivityCreated uses it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = (RecyclerView)getActivity().findViewById(R.id.rideScheduledList);
        recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
        // The category string is "Schedule", which must match the category the stored rides carry
        // for any to appear.
        RideHistoryListAdapter scheduledAdapter = new RideHistoryListAdapter(RealmManager.getRideHistoryByCategory("Schedule"),ctx);
        recyclerView.setAdapter(scheduledAdapter);
    }
}
