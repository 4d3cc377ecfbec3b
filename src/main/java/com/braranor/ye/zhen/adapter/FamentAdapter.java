/*
 * Backs a ViewPager with a given list of fragments and two fixed tab titles. The page count
 * follows the list, but titles are read from the two-entry array by position, so getPageTitle
 * covers positions 0 and 1 only.
 */
package com.braranor.ye.zhen.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FamentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] TAB_TITLES = new String[]{"My Bicycles", "Downline's Bicycles"};
    public FamentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return  fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TAB_TITLES[position];
    }
}
