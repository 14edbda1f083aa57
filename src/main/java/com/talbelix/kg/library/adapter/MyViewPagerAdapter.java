package com.talbelix.kg.library.adapter;

import androidx.fragment.app.FragmentManager;

import com.talbelix.kg.library.base.BaseFragment;

import java.util.ArrayList;

/**
 * Pages of fragments without titles (a pager with no tab bar).
 */
public class MyViewPagerAdapter extends MyViewPagerTitleAdapter {

    public MyViewPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm, fragments, new String[fragments.size()]);
    }
}
