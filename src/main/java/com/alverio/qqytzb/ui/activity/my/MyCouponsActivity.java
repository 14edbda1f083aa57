/*
 * Shows the user's coupons as three tabs over a ViewPager: to be used, used and expired. onCreate
 * inflates and binds the layout. initView builds one CouponsFragment per state and hooks the
 * adapter to the pager and tab bar. It also stores that adapter in a static field that onDestroy
 * clears only when it still belongs to this screen.
 */
package com.alverio.qqytzb.ui.activity.my;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.ui.fragment.CouponsFragment;
import com.talbelix.kg.library.adapter.MyViewPagerTitleAdapter;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.base.BaseFragment;

import java.util.ArrayList;

public class MyCouponsActivity extends BaseActivity {
    @BindView(R.id.Coupon_xTab)
    XTabLayout mCouponXTab;
    @BindView(R.id.Coupon_Vp)
    ViewPager mCouponVp;

    /**
     * This is static and reassigned on every initView, so it holds the most recent screen's
     * adapter until that screen is destroyed.
     */
    public static MyViewPagerTitleAdapter mTitleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupons);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("我的优惠券");

        ArrayList<BaseFragment> fragments = new ArrayList<>();
        // Each fragment gets its state as a string argument, "1" to "3" in tab order, matching the
        // titles below by index.
        fragments.add(CouponsFragment.newInstance("1"));
        fragments.add(CouponsFragment.newInstance("2"));
        fragments.add(CouponsFragment.newInstance("3"));

        String[] titles = {"待使用(0)", "已使用(0)", "已过期(0)"};

        mTitleAdapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(), fragments, titles);
        mCouponVp.setAdapter(mTitleAdapter);
        mCouponXTab.setupWithViewPager(mCouponVp);
    }

    @Override
    protected void onDestroy() {
        // The static field is cleared only when it still points to this pager's adapter, so
        // destroying an older screen leaves a newer screen's adapter in place.
        if (mCouponVp != null && mTitleAdapter == mCouponVp.getAdapter()) {
            mTitleAdapter = null;
        }
        super.onDestroy();
    }
}
