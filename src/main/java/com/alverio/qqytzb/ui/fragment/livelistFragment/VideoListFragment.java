package com.alverio.qqytzb.ui.fragment.livelistFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.LiveVideoAdapter;
import com.alverio.qqytzb.bean.LiveVideoLists;
import com.alverio.qqytzb.bean.RequestBean.RqLiveVideoLists;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

/**
 * Shows a paged, pull-to-refresh list of videos filtered by label. Unlike the live lists, its
 * request carries no type. getVideos sends a RqLiveVideoLists request with this fragment as
 * listener, and onReceivedData handles only Api_LiveVideoLists replies. The page counter and
 * sLabel are shared by all triggers. Becoming visible, refreshing and a "label" event restart at
 * page 1, and load-more pre-increments. The refresh layout's footer state when the reply arrives
 * decides between appending to LiveVideoAdapter and replacing its rows.
 */
public class VideoListFragment extends BaseFragment implements HttpEngine.DataListener {

    @BindView(R.id.Rv_Video)
    EmptyRecyclerView mRvVideo;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    LiveVideoAdapter mVideoAdapter;
    /**
     * Page last requested. Load-more raises it, and a failed load-more lowers it again.
     */
    int page = 1;
    /**
     * Label filter for requests. It is replaced on each "label" event.
     */
    String sLabel = "";

    @Override
    public void FragmentOnResume() {

    }

    @Override
    public int getlayout() {
        return R.layout.fragment_video_list;
    }

    public static VideoListFragment newInstance() {
        Bundle args = new Bundle();
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only delegates, so the base class still inflates the layout from getlayout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void getVideos(int page){
        RqLiveVideoLists RqLiveVideoLists = new RqLiveVideoLists();
        RqLiveVideoLists.setPage(page);
        RqLiveVideoLists.setLabel(sLabel);
        // The reply arrives later in onReceivedData, not as a return value.
        RetrofitService.getInstance().LiveVideoLists(VideoListFragment.this,RqLiveVideoLists);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads from page 1 every time the page becomes visible.
        if (isVisibleToUser){
            page = 1;
            getVideos(page);
        }
    }


    public void setTop(){
            // Scrolls to the top only while visible, and only when the list is bound and not
            // empty.
            if(getUserVisibleHint()){
                if(mRvVideo==null){
                    return;
                }
                if(mRvVideo.getChildCount()>0){
                    mRvVideo.scrollToPosition(0);
                }
            }
    }

    @Override
    public void initView() {
        mVideoAdapter = new LiveVideoAdapter(mContext);
        mRvVideo.setAdapter(mVideoAdapter);
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getVideos(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getVideos(page);
            }
        });
        // Bound to this fragment's lifecycle. A new label resets paging and fetches page 1 with
        // that filter.
        LiveEventBus.get("label", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String label) {
                sLabel = label;
                page = 1;
                getVideos(page);
            }
        });
    }

    @Override
    public void onReceivedData(int flag, Object obj, int paging) {
        // Only video-list replies are handled; other flags leave everything unchanged.
        if (flag == RetrofitService.Api_LiveVideoLists){
            LiveVideoLists lists = (LiveVideoLists) obj;
            if ("SUCCESS".equals(lists.getError_code())){
                // Footer state means this reply answers onLoadMore, so rows are appended.
                // Otherwise the list is replaced.
                if (mSrf.getState().isFooter){
                    mVideoAdapter.addList(lists.getResult().getLists());
                }else{
                    mVideoAdapter.setList(lists.getResult().getLists());
                }
            } else if (mSrf.getState().isFooter) {
                // Rolls back the load-more increment, e.g. a failed page 2 returns page to 1, so
                // the same page is retried.
                page--;
            }
            // Both indicators are stopped after each video-list reply, whether or not it
            // succeeded.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        }
    }

    @Override
    public void onRequestEnd(int flag, Object obj) {

    }
}
