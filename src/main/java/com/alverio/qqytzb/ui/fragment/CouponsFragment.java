/*
 * Lists the user's coupons of one status page by page, with pull-to-refresh and load-more, and
 * updates three tab titles with the counts each response carries. The status comes from the
 * arguments set by newInstance, and every request sends it with the page number; the fragment is
 * its own listener for the reply. onReceivedData appends or replaces depending on whether the
 * refresh layout is loading more, and rolls the page back when a load-more fails.
 */
package com.alverio.qqytzb.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.CouponsAdapter;
import com.alverio.qqytzb.bean.CouponLists;
import com.alverio.qqytzb.bean.RequestBean.RqCouponLists;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.my.MyCouponsActivity;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

public class CouponsFragment extends BaseFragment implements HttpEngine.DataListener {
    @BindView(R.id.Rv_Coupons)
    EmptyRecyclerView mRvCoupons;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    CouponsAdapter mCouponsAdapter;
    /**
     * The last page requested, counted from 1. It is reset to 1 on refresh and raised before each
     * load-more.
     */
    int page = 1;
    private String mStatus;

    public static CouponsFragment newInstance(String status) {
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        CouponsFragment fragment = new CouponsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        mCouponsAdapter = new CouponsAdapter(mContext);
        mRvCoupons.setAdapter(mCouponsAdapter);

        // Only a fragment created through newInstance has the arguments read here.
        mStatus = getArguments().getString("status");
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                获取数据(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                获取数据(page = 1);
            }
        });
        获取数据(page = 1);
    }

    /**
     * The parameter shadows the page field, so this method only builds and sends the request and
     * never changes the field.
     */
    public void 获取数据(int page) {
        RqCouponLists mLists = new RqCouponLists();
        mLists.setPage(page);
        mLists.setStatus(mStatus);
        RetrofitService.getInstance().UserCouponLists(this, mLists);
    }

    @Override
    public void onReceivedData(int requestCode, Object data, int extra) {
        if (requestCode == RetrofitService.Api_UserCouponLists) {
            CouponLists couponLists = (CouponLists) data;

            if ("SUCCESS".equals(couponLists.getError_code())) {
                // The footer state marks a load-more reply, whose coupons are appended; a refresh
                // reply replaces the list.
                if (mSrf.getState().isFooter) {
                    mCouponsAdapter.addList(couponLists.getResult().getLists());
                } else {
                    mCouponsAdapter.setList(couponLists.getResult().getLists());
                }
                // The tab titles live in the activity's static adapter; when it is null the counts
                // are skipped.
                if (MyCouponsActivity.mTitleAdapter != null) {
                    MyCouponsActivity.mTitleAdapter.setTitles(0, String.format("待使用(%s)", couponLists.getResult().getWaitUseNums()));
                    MyCouponsActivity.mTitleAdapter.setTitles(1, String.format("已使用(%s)", couponLists.getResult().getFinishUseNums()));
                    MyCouponsActivity.mTitleAdapter.setTitles(2, String.format("已过期(%s)", couponLists.getResult().getExpireNums()));
                }
            } else if (mSrf.getState().isFooter) {
                // Gives back the page that failed. For example, a failed page 3 returns page to 2,
                // so the next load-more asks for 3 again.
                page--;
            }

            // Both are called because either indicator may be running.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }
    }

    @Override
    public void onRequestEnd(int requestCode, Object data) {

    }

    @Override
    public void FragmentOnResume() {

    }

    @Override
    public int getlayout() {
        return R.layout.fragment_coupons;
    }
}
