/*
 * Serves a fixed list of fragments as pager pages, with a title for each page taken from a
 * parallel array. setTitles swaps one title and tells the pager to refresh.
 */
package com.talbelix.kg.library.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talbelix.kg.library.base.BaseFragment;

import java.util.ArrayList;

/**
 * Pages of fragments with a title each, for a tab bar; a title can change later (a count, say).
 */
public class MyViewPagerTitleAdapter extends FragmentPagerAdapter {
    private final ArrayList<BaseFragment> mFragments;
    /**
     * Must be at least as long as the fragment list, since position i reads both; null entries
     * give untitled pages.
     */
    private final String[] mTitles;

    public MyViewPagerTitleAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments, String[] titles) {
        super(fm);
        // The list and array are kept as passed, so later changes by the caller show up here.
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    public void setTitles(int position, String title) {
        mTitles[position] = title;
        // Makes the pager and any tab bar tied to it read getPageTitle again, so the new title
        // appears.
        notifyDataSetChanged();
    }
}
