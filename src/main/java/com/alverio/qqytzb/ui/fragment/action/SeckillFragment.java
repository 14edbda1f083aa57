/*
 * Shows the seckill list in a pull-to-refresh list. Pages are fetched through
 * RetrofitService.SeckillGetLists and shown by MySeckillAdapter. The page field tracks the last
 * page requested. Becoming visible, FragmentOnResume and refresh reset it to 1 and replace the
 * rows, while load-more increments it and appends. The HttpEngine.DataListener callbacks apply
 * results and errors and finish both animations. onPause and onDestroy call cancel on the adapter,
 * which initView creates.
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
import com.alverio.qqytzb.adapter.MySeckillAdapter;
import com.alverio.qqytzb.bean.RequestBean.RqPage;
import com.alverio.qqytzb.bean.SeckillLists;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

public class SeckillFragment extends BaseFragment implements HttpEngine.DataListener {
    @BindView(R.id.Rv_Seckill)
    EmptyRecyclerView mRvSeckill;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.EmptyView)
    LinearLayout mEmptyView;
    MySeckillAdapter mSeckillAdapter;
    /**
     * Last 1-based page requested; after a refresh and one load-more it is 2.
     */
    int page = 1;

    /**
     * Attaches an empty argument Bundle, so getArguments() returns that bundle rather than null.
     */
    public static SeckillFragment newInstance() {
        Bundle args = new Bundle();
        SeckillFragment fragment = new SeckillFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getlayout() {
        return R.layout.fragment_seckill;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater,container,savedInstanceState);
    }

    /**
     * Load-more pre-increments page, so at page 1 the request is for page 2, while refresh resets
     * page to 1.
     */
    @Override
    public void initView() {
        mSeckillAdapter = new MySeckillAdapter(mContext);
        mRvSeckill.setAdapter(mSeckillAdapter);
        mRvSeckill.setEmptyView(mEmptyView);
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                getSkillList(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                getSkillList(1);
            }
        });
    }

    /**
     * Only Api_Error is handled. During load-more past page 1, page steps back, e.g. a failed page
     * 2 leaves 1, so retrying load-more asks for page 2 again.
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
     * The local RqPage named page shadows the field, so the field is not changed when a request is
     * sent.
     */
    private void getSkillList(int rPage) {
        RqPage page = new RqPage();
        page.setPage(rPage);
        RetrofitService.getInstance().SeckillGetLists(this,page);
    }

    /**
     * Each time the fragment becomes visible, the list starts again from page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            page = 1;
            getSkillList(1);
        }
    }

    /**
     * Calls cancel on the adapter on every pause, so the adapter must already exist from initView.
     */
    @Override
    public void onPause() {
        super.onPause();
        mSeckillAdapter.cancel();
    }

    /**
     * Unlike onPause, here cancel runs after the superclass call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mSeckillAdapter.cancel();
    }

    /**
     * Reloads page 1 whenever BaseFragment calls this resume hook.
     */
    @Override
    public void FragmentOnResume() {
        page = 1;
        getSkillList(page);
    }

    /**
     * Handles only Api_SeckillGetLists. On SUCCESS a footer (load-more) state appends the lists
     * and any other state replaces them.
     */
    @Override
    public void onReceivedData(int inCode, Object outObj, int inPageNo) {
        if(inCode == RetrofitService.Api_SeckillGetLists){
            SeckillLists seckillLists = (SeckillLists) outObj;
            if("SUCCESS".equals(seckillLists.getError_code())){
                if(mSrf.getState().isFooter){
                    mSeckillAdapter.addList(seckillLists.getResult().getLists());
                }else{
                    mSeckillAdapter.setList(seckillLists.getResult().getLists());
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
