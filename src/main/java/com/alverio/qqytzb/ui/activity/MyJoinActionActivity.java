/*
 * Shows the user's own bargains, group-buys and seckills as three swipeable pages under a tab bar.
 * initView builds the three fragments in order, wraps them in a titled pager adapter and lets the
 * tab layout take its tabs from that adapter. The activity-zone layout is reused, so it must
 * provide both Action_Vp and Action_xTablayout.
 */
package com.alverio.qqytzb.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.ui.fragment.action.BargainFragment;
import com.alverio.qqytzb.ui.fragment.action.CollageFragment;
import com.alverio.qqytzb.ui.fragment.action.SeckillFragment;
import com.androidkun.xtablayout.XTabLayout;
import com.talbelix.kg.library.adapter.MyViewPagerTitleAdapter;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.base.BaseFragment;

import java.util.ArrayList;

/**
 * My activities: the user's bargains, group-buys and seckills, a tab each, laid out like the
 * activity zone.
 */
public class MyJoinActionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_area);
    }

    @Override
    public void initView() {
        setTitleText("我的活动");
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // The fragment order must match the title array below, because the adapter pairs them by
        // position.
        fragments.add(BargainFragment.newInstance());
        fragments.add(CollageFragment.newInstance());
        fragments.add(SeckillFragment.newInstance());
        ViewPager pager = findViewById(R.id.Action_Vp);
        // There are three titles for three fragments: getPageTitle indexes this array by page
        // position, so a shorter array would throw for the later pages.
        pager.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), fragments, new String[]{"砍价", "拼团", "秒杀"}));
        ((XTabLayout) findViewById(R.id.Action_xTablayout)).setupWithViewPager(pager);
    }
}
