/*
 * Lists the cabs stored in Realm and returns the one the user picks, as a Gson JSON string, to the
 * screen that opened this one; an empty list shows a placeholder layout instead.
 */
package com.calnezo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.calnezo.Adapter.HopNGoAdapter;
import com.calnezo.Delegates.AdapterToMain;
import com.calnezo.Realm.CabsRealm;
import com.calnezo.Realm.RealmManager;
import com.calnezo.Requests.GetCoupons.ResponseDataArray;
import com.calnezo.Requests.HopNGo.CabDetailHopNGo;

import java.util.ArrayList;
import java.util.List;

public class HopNGo extends AppCompatActivity implements AdapterToMain{
    private RecyclerView hopnGoList;
    private LinearLayout noCabsImageHopActivity;

    /**
     * Serializes the chosen cab with Gson under HOPNGO_CAB_DETAIL and returns it with result code
     * 6, which the caller must match.
     */
    @Override
    public void rideDetail(CabDetailHopNGo cabDetailHopNGo) {
        Intent in = new Intent();
        Gson gson = new Gson();
        String s = gson.toJson(cabDetailHopNGo);
        in.putExtra(Constants.HOPNGO_CAB_DETAIL, s);
        setResult(6, in);
        finish();
    }

    @Override
    public void addCoupon(ResponseDataArray responseDataArray) {

    }

    private void getCabsFromRealm()
    {
        List<CabDetailHopNGo> cabList = new ArrayList<>();

        // getCabType must not be null for any stored cab, because equals is called on it.
        List<CabsRealm> cabsRealms = RealmManager.getAllCabs();
        for(CabsRealm cab : cabsRealms)
        {
            // cabs of type 13 are left out of this list
            if(!cab.getCabType().equals("13"))
            {
                cabList.add(new CabDetailHopNGo(cab));
            }
        }
        // When no cabs remain after the filter, no adapter is set and only the placeholder is
        // shown.
        if(cabList.size() > 0){
            HopNGoAdapter adapter = new HopNGoAdapter(cabList, HopNGo.this);
            hopnGoList.setAdapter(adapter);
        }else
        {
            noCabsImageHopActivity.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hopngo);
        hopnGoList = (RecyclerView) findViewById(R.id.hopngoList);
        hopnGoList.setLayoutManager(new LinearLayoutManager(this));
        noCabsImageHopActivity = (LinearLayout) findViewById(R.id.noCabsImageHopActivity);
        getCabsFromRealm();
    }
}
