/*
 * Supplies ride-history tab pages to a view pager and creates a new fragment for a tab index each
 * time the pager asks for one. The page count comes from the caller and is returned unchanged.
 */
package com.calnezo.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.calnezo.fragments.RideCancleFragment;
import com.calnezo.fragments.RideCompleteFragment;
import com.calnezo.fragments.RidePendingFragment;
import com.calnezo.fragments.RideRunningFragment;
import com.calnezo.fragments.RideScheduleFragment;

public class RideHistoryPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Number of pages reported to the pager; only positions 0 to 4 have a fragment, so a count
     * above 5 makes the pager ask for pages that are null.
     */
    private int mCount;

    public RideHistoryPagerAdapter(FragmentManager fm, int count){
        super(fm);
        mCount = count;
    }

    @Override
    public int getCount(){
        return mCount;
    }

    @Override
    public Fragment getItem(int position){

        Fragment frag;

        // The tab order is fixed here: complete, running, schedule, cancel, pending.
        switch (position) {
            case 0:
               frag  = new RideCompleteFragment();
                break;
            case 1:
                frag  = new RideRunningFragment();
                break;
            case 2:
                frag  = new RideScheduleFragment();
                break;
            case 3:
                frag  = new RideCancleFragment();
                break;
            case 4:
                frag  = new RidePendingFragment();
                break;
            default:
                // Any position outside 0 to 4 returns null instead of a fragment.
                frag = null;
                break;
        }
        return frag;
    }
}
