/*
 * Shows the bargain list in a pull-to-refresh list. Each page is requested from RetrofitService
 * and the rows are handed to MyBargainAdapter. The page field holds the last page asked for.
 * Becoming visible, resuming and pull-to-refresh reset it to 1 and replace the rows, while
 * load-more increments it and appends. Responses come back through the two HttpEngine.DataListener
 * callbacks, which also close both the refresh and the load-more animations.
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
import com.alverio.qqytzb.adapter.MyBargainAdapter;
import com.alverio.qqytzb.bean.BargainLists;
import com.alverio.qqytzb.bean.RequestBean.RqPage;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

public class BargainFragment extends BaseFragment implements HttpEngine.DataListener {
    @BindView(R.id.Rv_Bargain)
    EmptyRecyclerView mRvBargain;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.EmptyView)
    LinearLayout mEmptyView;
    /**
     * Last 1-based page requested; after a refresh and two load-mores it is 3.
     */
    int page = 1;
    MyBargainAdapter mBargainAdapter;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns that bundle rather than null.
     */
    public static BargainFragment newInstance() {
        Bundle args = new Bundle();
        BargainFragment fragment = new BargainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getlayout() {
        return R.layout.fragment_bargain;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    /**
     * Each time the fragment becomes visible to the user, the list starts again from page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            page = 1;
            getBargainList(1);
        }
    }

    /**
     * Pausing and onDestroy both call cancel on the adapter, so the adapter must already exist
     * from initView.
     */
    @Override
    public void onPause() {
        super.onPause();
        mBargainAdapter.cancel();
    }

    /**
     * Left empty; the page-1 reload is done in onResume instead.
     */
    @Override
    public void FragmentOnResume() {
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        getBargainList(1);
    }

    /**
     * Load-more increments page before sending, so from page 2 it asks for page 3, while refresh
     * resets page to 1.
     */
    @Override
    public void initView() {
        mBargainAdapter = new MyBargainAdapter(mContext);
        mRvBargain.setAdapter(mBargainAdapter);
        mRvBargain.setEmptyView(mEmptyView);
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getBargainList(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getBargainList(1);
            }
        });
    }

    /**
     * Only Api_Error is handled here. If a load-more past page 1 was running, page steps back,
     * e.g. a failed page 3 leaves 2, so the next load-more asks for page 3 again.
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
    @Override
    public void onDestroy() {
        mBargainAdapter.cancel();
        super.onDestroy();
    }
    /**
     * The local RqPage named page shadows the field, so sending a request never changes the page
     * field.
     */
    private void getBargainList(int rpage) {
        RqPage page = new RqPage();
        page.setPage(rpage);
        RetrofitService.getInstance().BargainLists(this,page);
    }

    /**
     * Handles only Api_BargainLists. On SUCCESS a footer (load-more) state appends the lists and
     * any other state replaces them.
     */
    @Override
    public void onReceivedData(int inCode, Object outObj, int inPageNo) {
        if(inCode == RetrofitService.Api_BargainLists){
            BargainLists bargainLists = (BargainLists) outObj;
            if("SUCCESS".equals(bargainLists.getError_code())){
                if(mSrf.getState().isFooter){
                    mBargainAdapter.addList(bargainLists.getResult().getLists());
                }else{
                    mBargainAdapter.setList(bargainLists.getResult().getLists());
                }
            }else if(mSrf.getState().isFooter && page > 1){
                // A failed load-more gives its page back so the next attempt asks for it again.
                page--;
            }
            // Both animations are finished whatever the outcome, so neither gesture stays in its
            // loading state.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        }
    }
}
