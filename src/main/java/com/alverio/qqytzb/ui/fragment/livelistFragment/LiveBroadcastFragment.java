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
import com.alverio.qqytzb.adapter.HomeRecommendLiveAdapter;
import com.alverio.qqytzb.bean.LiveLists;
import com.alverio.qqytzb.bean.RequestBean.RqLiveList;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

/**
 * Shows a paged, pull-to-refresh list of live entries, requested with type 1 and the current
 * label. getList sends each request with this fragment as the listener, and onReceivedData applies
 * the reply to HomeRecommendLiveAdapter. Visibility, refresh and "label" events all reset the
 * shared page to 1 before fetching, and load-more raises it. The refresh layout's footer state at
 * reply time decides whether rows are appended or replaced.
 */
public class LiveBroadcastFragment extends BaseFragment implements HttpEngine.DataListener {

    @BindView(R.id.Rv_live)
    EmptyRecyclerView mRvLive;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    HomeRecommendLiveAdapter mLiveAdapter;
    /**
     * Current page. Load-more raises it before the request, and a failed load-more lowers it back.
     */
    int page = 1;
    /**
     * Label filter included in every request. Each "label" event overwrites it.
     */
    String sLabel = "";

    @Override
    public void FragmentOnResume() {

    }

    @Override
    public int getlayout() {
        return R.layout.fragment_live_broadcast;
    }

    public static LiveBroadcastFragment newInstance() {
        Bundle args = new Bundle();
        LiveBroadcastFragment fragment = new LiveBroadcastFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setTop(){
        // Scrolls back to the first row only when this page is visible, the list is bound and it
        // has rows.
        if(getUserVisibleHint()){
            if(mRvLive==null)
                return;
            if(mRvLive.getChildCount()>0)
                mRvLive.scrollToPosition(0);
        }
    }

    public void getList(int page){
        RqLiveList lives = new RqLiveList();
        // Type 1 picks this list, unlike the 2 and 3 sent by the sibling fragments.
        lives.setType(1);
        lives.setPage(page);
        lives.setLabel(sLabel);
        RetrofitService.getInstance().LiveLists(LiveBroadcastFragment.this,lives);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible, it reloads from the first page, discarding earlier
        // paging.
        if (isVisibleToUser){
            page = 1;
            getList(page);
        }
    }

    @Override
    public void initView() {
        mLiveAdapter = new HomeRecommendLiveAdapter(mContext);
        mRvLive.setAdapter(mLiveAdapter);
        // Tied to this fragment's lifecycle. A label change restarts paging at 1 with the new
        // filter.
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
    public void onReceivedData(int flag, Object obj, int paging) {
        if (flag == RetrofitService.Api_LiveLists){
            LiveLists lists = (LiveLists) obj;
            if ("SUCCESS".equals(lists.getError_code())){
                // Footer state means this reply answers a load-more, so rows are appended.
                // Otherwise they replace the list.
                if (mSrf.getState().isFooter){
                    mLiveAdapter.addList(lists.getResult().getLists());
                }else{
                    mLiveAdapter.setList(lists.getResult().getLists());
                }
            } else if (mSrf.getState().isFooter) {
                // Keeps page in step with the last page loaded. For example, a failed request for
                // page 2 sets it back to 1.
                page--;
            }
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }
    }

    @Override
    public void onRequestEnd(int flag, Object obj) {

    }
}
