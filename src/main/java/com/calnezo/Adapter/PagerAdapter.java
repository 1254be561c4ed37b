/*
 * Supplies the fragment for each vehicle tab of a pager. FragmentStatePagerAdapter calls getItem
 * only when a page has to be created and restores the saved state of pages it destroyed earlier.
 */
package com.calnezo.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.calnezo.fragments.BikeFragment;
import com.calnezo.fragments.EasyFragment;
import com.calnezo.fragments.EasyPlusFragment;
import com.calnezo.fragments.EasyRangerFragment;
import com.calnezo.fragments.LiftFragment;

public class PagerAdapter extends FragmentStatePagerAdapter {
    // Count number of tabs
    private int mTabCount;

    /**
     * tabCount should not exceed 5, because positions past 4 get no fragment.
     */
    public PagerAdapter(FragmentManager fm, int tabCount) {
        super(fm);
        this.mTabCount = tabCount;
    }

    @Override
    public int getCount() {
        return mTabCount;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        // The tab order is fixed: 0 Bike, 1 Lift, 2 Easy, 3 EasyPlus, 4 EasyRanger. Each call
        // builds a new instance, and any other position returns null.
        switch (position) {
            case 0:
                fragment = new BikeFragment();
                break;

            case 1:
                fragment = new LiftFragment();
                break;

            case 2:
                fragment = new EasyFragment();
                break;

            case 3:
                fragment = new EasyPlusFragment();
                break;

            case 4:
                fragment = new EasyRangerFragment();
                break;
        }
        return fragment;
    }
}
