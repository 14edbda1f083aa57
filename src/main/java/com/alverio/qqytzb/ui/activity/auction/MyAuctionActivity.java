/*
 * Shows the user's auction-participation screen as four tabs of MyAuctionFragment, each created
 * with its own argument string, with an XTabLayout linked to the ViewPager. onCreate inflates the
 * layout and binds both fields, and initView sets the title, builds the fragment list and attaches
 * the adapter.
 */
package com.alverio.qqytzb.ui.activity.auction;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.ui.fragment.auction.MyAuctionFragment;
import com.talbelix.kg.library.adapter.MyViewPagerTitleAdapter;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.base.BaseFragment;

import java.util.ArrayList;

/*
 * 我的参淘
 */
public class MyAuctionActivity extends BaseActivity {

    @BindView(R.id.MyAuction_xTablayout)
    XTabLayout mMyAuctionXTablayout;
    @BindView(R.id.MyAuction_Vp)
    ViewPager mMyAuctionVp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_auction);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("我的参淘");
        // Index 0 holds the fragment created with "1" and strTitle[0] is the first title, and so
        // on through index 3 with "4", so the two arrays must stay in the same order.
        ArrayList<BaseFragment> list = new ArrayList<>();
        list.add(MyAuctionFragment.newInstance("1"));
        list.add(MyAuctionFragment.newInstance("2"));
        list.add(MyAuctionFragment.newInstance("3"));
        list.add(MyAuctionFragment.newInstance("4"));

        String[] strTitle = {"已淘下", "已付款", "出价中", "已失败"};
        mMyAuctionVp.setAdapter(new MyViewPagerTitleAdapter(getSupportFragmentManager(), list, strTitle));
        mMyAuctionXTablayout.setupWithViewPager(mMyAuctionVp);
    }
}
