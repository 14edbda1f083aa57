/*
 * Lists products page by page in a refreshable RecyclerView, requesting them through WareSearch
 * with type 1 and showing them through an ActionAreaItemAdapter. The page field is shared:
 * refresh, becoming visible and the resume hook set it to 1, and load-more increments it before
 * requesting. When the reply comes back, onReceivedData appends it if the refresh layout is in its
 * footer state and replaces the list otherwise. It then finishes both refresh and load-more so the
 * gesture in progress ends.
 */
package com.alverio.qqytzb.ui.fragment.action_area;

import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.ActionAreaItemAdapter;
import com.alverio.qqytzb.bean.RequestBean.FilterBean;
import com.alverio.qqytzb.bean.RequestBean.RqSearchGoods;
import com.alverio.qqytzb.bean.SearchGoods;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

//拼团专区
public class CollageAreaFragment extends BaseFragment implements HttpEngine.DataListener {
    @BindView(R.id.Rv_Collage)
    EmptyRecyclerView mRvCollage;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;

    ActionAreaItemAdapter mAreaItemAdapter;
    /**
     * Current page; changed only by the callers of getData and by the rollback in onReceivedData.
     */
    private int page = 1;

    public static CollageAreaFragment newInstance() {
        Bundle args = new Bundle();

        CollageAreaFragment fragment = new CollageAreaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        mAreaItemAdapter = new ActionAreaItemAdapter(mContext,"collage");
        mRvCollage.setAdapter(mAreaItemAdapter);

        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Increment happens before the request, so the field already names the page being
                // fetched.
                getData(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads page 1 each time the fragment turns visible, not when it is hidden.
        if (isVisibleToUser){
            page = 1;
            getData(page);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The adapter's cancel runs both here and in onDestroy, so leaving the foreground and
        // final teardown both reach it.
        mAreaItemAdapter.cancel();
    }

    @Override
    public void FragmentOnResume() {
        page = 1;
        getData(page);
    }

    /**
     * The page argument hides the field of the same name, so the field stays as the caller left
     * it.
     */
    public void getData(int page){
        RqSearchGoods rqSearchGoods = new RqSearchGoods();
        rqSearchGoods.setKeywords("");
        rqSearchGoods.setPage(page);
        rqSearchGoods.setType(1);
        FilterBean param_filter = new FilterBean();
        param_filter.setIsRecommend(0);
        rqSearchGoods.setFilter(param_filter);
        RetrofitService.getInstance().WareSearch(this,rqSearchGoods);
    }

    /**
     * Empty: all list and animation handling is done in onReceivedData.
     */
    @Override
    public void onRequestEnd(int api, Object object) {

    }

    @Override
    public void onReceivedData(int api, Object object, int position) {
        if (api== RetrofitService.Api_WareSearch){
            SearchGoods searchGoods = (SearchGoods) object;
            // A null error code fails this check rather than throwing, since the literal is the
            // receiver.
            if ("SUCCESS".equals(searchGoods.getError_code())){
                // The footer state means a load-more is in progress, so the new page is appended;
                // otherwise the list is replaced by page 1.
                if (mSrf.getState().isFooter){
                    mAreaItemAdapter.addList(searchGoods.getResult().getLists());
                }else {
                    mAreaItemAdapter.setList(searchGoods.getResult().getLists());
                }
            } else if (mSrf.getState().isFooter){
                // A failed load-more steps the field back, so a request for page 3 that fails
                // returns it to 2 and the next pull asks for 3 again; a failed refresh keeps the
                // old list.
                page--;
            }
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        mAreaItemAdapter.cancel();
        super.onDestroy();
    }

    @Override
    public int getlayout() {
        return R.layout.fragment_collage_area;
    }
}
