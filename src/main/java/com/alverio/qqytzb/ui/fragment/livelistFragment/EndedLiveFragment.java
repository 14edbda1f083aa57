/*
 * Shows a paged, pull-to-refresh list of live entries, fetched with request type 2 and an optional
 * label filter. getList sends each request through RetrofitService and passes this fragment as the
 * listener, so replies come back to onReceivedData. The fields page and sLabel are shared by every
 * trigger. Becoming visible, pulling to refresh and a new "label" event all reset page to 1, while
 * load-more raises it first. Whether a reply replaces or extends the adapter's rows depends on the
 * refresh layout's state when the reply arrives.
 */
package com.alverio.qqytzb.ui.fragment.livelistFragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.LiveEndAdapter;
import com.alverio.qqytzb.bean.LiveLists;
import com.alverio.qqytzb.bean.RequestBean.RqLiveList;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

public class EndedLiveFragment extends BaseFragment implements HttpEngine.DataListener {
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.Rv_endLive)
    EmptyRecyclerView mRvEndLive;
    LiveEndAdapter mLiveEndAdapter;
    /**
     * Page last requested. It starts at 1, is pre-incremented for load-more, and is stepped back
     * when a load-more reply fails.
     */
    int page = 1;
    /**
     * Label filter sent with each request. It stays empty until a "label" event arrives.
     */
    String sLabel = "";

    @Override
    public void FragmentOnResume() {

    }

    @Override
    public int getlayout() {
        return R.layout.fragment_ended_live;
    }

    public static EndedLiveFragment newInstance() {
        Bundle args = new Bundle();
        EndedLiveFragment fragment = new EndedLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public void setTop(){
        // Scrolls only while this page is the one shown. It does nothing before the views are
        // bound or while the list has no rows.
        if(getUserVisibleHint()){
            if(mRvEndLive==null){
                return;
            }
            if(mRvEndLive.getChildCount()>0){
                mRvEndLive.scrollToPosition(0);
            }
        }
    }


    public void getList(int page){
        RqLiveList lives = new RqLiveList();
        // Type 2 picks this list; the sibling list fragments send 1 and 3.
        lives.setType(2);
        lives.setPage(page);
        lives.setLabel(sLabel);
        RetrofitService.getInstance().LiveLists(EndedLiveFragment.this,lives);
    }

    @Override
    public void initView() {
        mLiveEndAdapter = new LiveEndAdapter(mContext);
        mRvEndLive.setAdapter(mLiveEndAdapter);
        LiveEventBus.get("label", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String label) {
                sLabel = label;
                page = 1;
                getList(page);
            }
        });
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getList(page);

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            page = 1;
            getList(page);
        }
    }

    @Override
    public void onReceivedData(int flag, Object obj, int paging) {
        // Only replies to the live-list call are handled here.
        if (flag == RetrofitService.Api_LiveLists){
            LiveLists lists = (LiveLists) obj;
            if ("SUCCESS".equals(lists.getError_code())){
                // A footer state means the reply answers onLoadMore, so its rows are appended. Any
                // other state (first show, refresh, label change) replaces the list.
                if (mSrf.getState().isFooter){
                    mLiveEndAdapter.addList(lists.getResult().getLists());
                }else{
                    mLiveEndAdapter.setList(lists.getResult().getLists());
                }
            } else if (mSrf.getState().isFooter) {
                // Undoes the load-more increment so the next pull asks for the same page. For
                // example, a failed page 3 leaves page at 2.
                page--;
            }
            // Both indicators are stopped whatever the outcome, so neither stays spinning.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        }
    }

    @Override
    public void onRequestEnd(int flag, Object obj) {

    }
}
