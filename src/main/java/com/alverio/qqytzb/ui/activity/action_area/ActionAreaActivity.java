/*
 * Hosts a three-page tabbed screen: a ViewPager holding three fragments, with a tab strip that
 * mirrors it. onCreate sets the layout and binds the tab strip and pager fields. initView then
 * builds the fragment list and titles, sets the pager adapter and links the tabs to the pager.
 */
package com.alverio.qqytzb.ui.activity.action_area;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.ui.fragment.action_area.BargainAreaFragment;
import com.alverio.qqytzb.ui.fragment.action_area.CollageAreaFragment;
import com.alverio.qqytzb.ui.fragment.action_area.SeckillAreaFragment;
import com.talbelix.kg.library.adapter.MyViewPagerTitleAdapter;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.base.BaseFragment;

import java.util.ArrayList;

public class ActionAreaActivity extends BaseActivity {

    @BindView(R.id.Action_xTablayout)
    XTabLayout mActionXTablayout;
    @BindView(R.id.Action_Vp)
    ViewPager mActionVp;


    /**
     * Launches this screen with no extras, so the pages come only from the fragments built in
     * initView.
     */
    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, ActionAreaActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_action_area);
        ButterKnife.bind(this);

    }

    /**
     * Uses mActionVp and mActionXTablayout, so it must run after the ButterKnife.bind call in
     * onCreate has filled them.
     */
    @Override
    public void initView() {
        setTitleText("活动专区");

        ArrayList<BaseFragment> baseFragments = new ArrayList<>();
        baseFragments.add(BargainAreaFragment.newInstance());
        baseFragments.add(CollageAreaFragment.newInstance());
        baseFragments.add(SeckillAreaFragment.newInstance());
        // Titles pair with baseFragments by index, so both must keep the same order and the same
        // count of three.
        String[] strings = {"砍价", "拼团", "秒杀"};
        MyViewPagerTitleAdapter pagerTitleAdapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(), baseFragments, strings);
        mActionVp.setAdapter(pagerTitleAdapter);
        //关联TabLayout和ViewPager
        mActionXTablayout.setupWithViewPager(mActionVp);
    }

}
