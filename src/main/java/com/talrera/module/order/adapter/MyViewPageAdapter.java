/*
 * Feeds a tab pager with one tab per title, each backed by a NewOrderChildFragment that is built
 * on first request and then reused from the fragments array.
 */
package com.talrera.module.order.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talrera.module.order.NewOrderChildFragment;

public class MyViewPageAdapter extends FragmentPagerAdapter {

    private String[] titles;

    private NewOrderChildFragment[] fragments;

    /**
     * Tab type codes by position, passed to newInstance. More than four titles would make getItem
     * index past this array.
     */
    int[] tabTypes = new int[] {-1, 0, 1, 3};

    public MyViewPageAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
        fragments = new NewOrderChildFragment[titles.length];
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public NewOrderChildFragment getItem(int i) {
        if (fragments[i] == null) {
            fragments[i] = NewOrderChildFragment.newInstance(tabTypes[i]);
        }
        return fragments[i];
    }
}
