/*
 * Shows the collage order list in a pull-to-refresh list. Pages are fetched through
 * RetrofitService.CollageOrderList and shown by MyCollageAdapter. The page field tracks the last
 * page requested. Becoming visible, FragmentOnResume and refresh reset it to 1 and replace the
 * rows, while load-more increments it and appends. The two HttpEngine.DataListener callbacks
 * handle results and errors, and both finish the refresh and load-more animations.
 */
package com.alverio.qqytzb.ui.fragment.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.MyCollageAdapter;
import com.alverio.qqytzb.bean.CollageList;
import com.alverio.qqytzb.bean.RequestBean.RqPage;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

public class CollageFragment extends BaseFragment implements HttpEngine.DataListener {

    @BindView(R.id.Rv_Collage)
    EmptyRecyclerView mRvCollage;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.EmptyView)
    LinearLayout mEmptyView;
    MyCollageAdapter mCollageAdapter;
    /**
     * Last 1-based page requested; load-more moves it from 1 to 2, then 3.
     */
    int page = 1;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns that bundle rather than null.
     */
    public static CollageFragment newInstance() {
        Bundle args = new Bundle();
        CollageFragment fragment = new CollageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getlayout() {
        return R.layout.fragment_collage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    /**
     * Load-more increments page before the request, so at page 2 it fetches 3, while refresh
     * resets page to 1.
     */
    @Override
    public void initView() {
        mCollageAdapter = new MyCollageAdapter(mContext);
        mRvCollage.setAdapter(mCollageAdapter);
        mRvCollage.setEmptyView(mEmptyView);
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(1);
            }
        });
    }

    /**
     * Only Api_Error is handled. A failed load-more past page 1 steps page back, e.g. a failed
     * page 3 leaves 2, so the next attempt asks for page 3 again.
     */
    @Override
    public void onRequestEnd(int inType, Object outObj) {
        if(inType == RetrofitService.Api_Error){
            if(mSrf.getState().isFooter && page > 1){
                page--;
            }
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        }
    }

    /**
     * The parameter page shadows the field, so the field keeps whatever value the caller set.
     */
    private void getData(int page){
        RqPage rqPage = new RqPage();
        rqPage.setPage(page);
        RetrofitService.getInstance().CollageOrderList(this,rqPage);
    }

    /**
     * Each time the fragment becomes visible, it reloads from page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            page = 1;
            getData(1);
        }
    }

    /**
     * Reloads page 1 whenever BaseFragment calls this resume hook.
     */
    @Override
    public void FragmentOnResume() {
        page = 1;
        getData(page);
    }

    /**
     * Handles only Api_CollageOrderList. On SUCCESS a footer (load-more) state appends the lists
     * and any other state replaces them.
     */
    @Override
    public void onReceivedData(int inCode, Object outObj, int inPageNo) {
        if(inCode == RetrofitService.Api_CollageOrderList){
            CollageList collageList = (CollageList) outObj;
            if("SUCCESS".equals(collageList.getError_code())){
                if(mSrf.getState().isFooter){
                    mCollageAdapter.addList(collageList.getResult().getLists());
                }else{
                    mCollageAdapter.setList(collageList.getResult().getLists());
                }
            } else if (mSrf.getState().isFooter) {
                page--;
            }
            // Both animations are finished on every response, so neither gesture stays in its
            // loading state.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }
    }
}
