/*
 * Lists the rides stored under the "Completed" category. The context kept in onAttach serves the
 * layout manager and the adapter. onActivityCreated binds the activity's rideCompletedList to a
 * RideHistoryListAdapter over RealmManager's result.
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

public class RideCompleteFragment extends Fragment {
    private Context ctx;
    /**
     * Kept as a field, though only onActivityCreated uses it.
     */
    RecyclerView completedList;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ctx = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ride_complete,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        completedList = (RecyclerView) getActivity().findViewById(R.id.rideCompletedList);
        completedList.setLayoutManager(new LinearLayoutManager(ctx));
        // The rides are queried once, when the activity is created. The category string
        // "Completed" picks which rides RealmManager returns.
        RideHistoryListAdapter rideHistoryListAdapter = new RideHistoryListAdapter(RealmManager.getRideHistoryByCategory("Completed"),ctx);
        completedList.setAdapter(rideHistoryListAdapter);



    }
}
