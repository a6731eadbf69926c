/*
 * Supplies one ItemTab_1 page per category for a ViewPager, with tab titles taken from the given
 * array. Each page receives its position as its category index, plus the shared listener.
 * numOfTabs must not exceed titles.length, because getPageTitle indexes the array with every page
 * position.
 */
package com.calvezo.labeldesign.labelmakerpro.Adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calvezo.labeldesign.labelmakerpro.ItemTabs.ItemTab_1;
import com.calvezo.labeldesign.labelmakerpro.OnComponentAddedListener;

public class ItemCatPagerAdapter extends FragmentPagerAdapter {
    int numOfTabs;
    OnComponentAddedListener listener;
    String[] titles;

    public ItemCatPagerAdapter(FragmentManager fm, int numOfTabs, OnComponentAddedListener listener, String[] titles, int behavior) {
        super(fm, behavior);
        this.numOfTabs = numOfTabs;
        this.listener = listener;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment on each call; FragmentPagerAdapter calls this only when it holds
        // no fragment yet for the position.
        ItemTab_1 tab = new ItemTab_1();
        tab.setCategory(position, listener);
        return tab;
    }

    @Override
    public int getCount() {
        return numOfTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
