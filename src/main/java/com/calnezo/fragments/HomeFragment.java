/*
 * Hosts the five-page vehicle selector. It adds five tabs, binds a ViewPager to a PagerAdapter
 * sized by the tab count, and keeps tab and page in step in both directions. Each time a page is
 * selected, its index is posted on the default EventBus as MessageEventBus text such as "2". "0"
 * is posted once at setup and again by selectFirstFragment. All setup happens in
 * onActivityCreated, so mViewPager is null before then.
 */
package com.calnezo.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnezo.Adapter.PagerAdapter;
import com.calnezo.EventBusModels.MessageEventBus;
import com.calnezo.R;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends Fragment implements TabLayout.OnTabSelectedListener {
    private ViewPager mViewPager;
    Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The tab order gives the labels for page indices 0 to 4: Bike, Lift, Easy, Plus, Ranger.
        final TabLayout tabLayout = (TabLayout) getActivity().findViewById(R.id.tabLayout);
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#6b6b6b"));
        tabLayout.addTab(tabLayout.newTab().setText("Bike"));
        tabLayout.addTab(tabLayout.newTab().setText("Lift"));
        tabLayout.addTab(tabLayout.newTab().setText("Easy"));
        tabLayout.addTab(tabLayout.newTab().setText("Plus"));
        tabLayout.addTab(tabLayout.newTab().setText("Ranger"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.addOnTabSelectedListener(this);

        FragmentManager fm = getActivity().getSupportFragmentManager();
        mViewPager = (ViewPager) getActivity().findViewById(R.id.pager);
        // With five pages, a limit of 4 keeps every page alive whichever one is shown, so no page
        // is destroyed when another is selected.
        mViewPager.setOffscreenPageLimit(4);
        PagerAdapter adapter = new PagerAdapter(fm, tabLayout.getTabCount());
        mViewPager.setAdapter(adapter);
        // Posted once here because onPageSelected does not fire for the page shown first after
        // setAdapter.
        EventBus.getDefault().post(new MessageEventBus("0"));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the tab indicator along with the swipe so the tab strip follows the pager.
                tabLayout.setScrollPosition(position, positionOffset, true);
            }

            @Override
            public void onPageSelected(int position) {
                // The index is posted as text, so page 3 sends "3".
                EventBus.getDefault().post(new MessageEventBus(position + ""));
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });

    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab taps drive the pager; the page change then posts the index through onPageSelected.
        mViewPager.setCurrentItem(tab.getPosition());

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting the tab of the page already shown changes nothing and posts no event,
        // because onPageSelected does not fire for the current item.
        mViewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * Call only after onActivityCreated; it posts "0" itself because returning to a page that is
     * already shown fires no onPageSelected.
     */
    public void selectFirstFragment() {
        mViewPager.setCurrentItem(0);
        EventBus.getDefault().post(new MessageEventBus("0"));
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();


    }
}
