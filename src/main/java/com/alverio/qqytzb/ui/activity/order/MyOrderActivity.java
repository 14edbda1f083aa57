/*
 * Shows the user's orders as five swipeable tabs. Each tab is an OrderFragment created for one
 * status key. A caller picks the starting tab through startToActivity, which stores the index
 * under PAGE. initView reads that index back after building the pager and its tab strip.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.ui.fragment.OrderFragment;
import com.talbelix.kg.library.adapter.MyViewPagerTitleAdapter;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.base.BaseFragment;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.Order_Tablayout)
    XTabLayout mOrderTablayout;
    @BindView(R.id.Order_Vp)
    ViewPager mOrderVp;
    /**
     * Intent extra key shared by startToActivity and initView for the starting tab index.
     */
    static String PAGE = "PAGE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
    }

    public static void startToActivity(Context context, int position) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra(PAGE, position);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // With no extra the index defaults to 0, which opens the first tab, the fragment created
        // with "all".
        int page = getIntent().getIntExtra(PAGE, 0);
        setTitleText("我的订单");
        ArrayList<BaseFragment> list = new ArrayList<>();
        list.add(OrderFragment.newInstance("all"));
        list.add(OrderFragment.newInstance("unpaid"));
        list.add(OrderFragment.newInstance("delivery"));
        list.add(OrderFragment.newInstance("sign"));
        list.add(OrderFragment.newInstance("evaluation"));
        // Titles match the fragments by position, so adding or reordering a tab means changing
        // both arrays together.
        String[] titles = {"全部", "待付款", "待发货", "待收货", "待评价"};
        MyViewPagerTitleAdapter adapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(), list, titles);
        mOrderVp.setAdapter(adapter);
        mOrderTablayout.setupWithViewPager(mOrderVp);
        // Selecting the page after setupWithViewPager also moves the tab strip; for example,
        // position 2 opens the fragment created with "delivery".
        mOrderVp.setCurrentItem(page);
    }

}
