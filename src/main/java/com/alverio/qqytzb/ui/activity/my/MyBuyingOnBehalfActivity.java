/*
 * Shows the user's buying-on-behalf orders as six tabs over a ViewPager, one per order state, from
 * all orders through refunds and after-sales. onCreate inflates and binds the layout, and initView
 * builds the fragments and titles and attaches them to the pager and tab bar.
 */
package com.alverio.qqytzb.ui.activity.my;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.ui.fragment.MyBuyingOnBehalfFragment;
import com.talbelix.kg.library.adapter.MyViewPagerTitleAdapter;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.base.BaseFragment;

import java.util.ArrayList;

public class MyBuyingOnBehalfActivity extends BaseActivity {
    @BindView(R.id.Buy_xTab)
    XTabLayout mBuyXTab;
    @BindView(R.id.Buy_Vp)
    ViewPager mBuyVp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_buying_on_behalf);
        ButterKnife.bind(this);
    }


    @Override
    public void initView() {
        setTitleText("我的代购");

        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // There are six separate instances of the same fragment class with no argument passed, so
        // the pages differ only by their position and title.
        fragments.add(MyBuyingOnBehalfFragment.newInstance());
        fragments.add(MyBuyingOnBehalfFragment.newInstance());
        fragments.add(MyBuyingOnBehalfFragment.newInstance());
        fragments.add(MyBuyingOnBehalfFragment.newInstance());
        fragments.add(MyBuyingOnBehalfFragment.newInstance());
        fragments.add(MyBuyingOnBehalfFragment.newInstance());

        // The titles match the fragments by index, so both lists must keep the same length and
        // order.
        String[] titles = {"全部", "待付款", "待发货", "待收货", "待评价", "退款/售后"};

        // This adapter is a local variable, unlike the static one on the sibling screens.
        MyViewPagerTitleAdapter mTitleAdapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(), fragments, titles);
        mBuyVp.setAdapter(mTitleAdapter);
        mBuyXTab.setupWithViewPager(mBuyVp);
    }
}
