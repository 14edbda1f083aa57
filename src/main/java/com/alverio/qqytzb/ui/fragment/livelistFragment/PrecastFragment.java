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
import com.alverio.qqytzb.adapter.LivePrecastAdapter;
import com.alverio.qqytzb.bean.LiveLists;
import com.alverio.qqytzb.bean.RequestBean.RqLiveList;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

/**
 * Lists live entries of request type 3 page by page, with pull-to-refresh, load-more and a label
 * filter. getList builds the request from page and sLabel, and RetrofitService reports back to
 * onReceivedData on this fragment. The three triggers share one page counter: becoming visible and
 * refresh or label events set it to 1, and load-more pre-increments it. When a reply arrives, the
 * refresh layout's footer state decides whether LivePrecastAdapter gets rows appended or replaced.
 */
public class PrecastFragment extends BaseFragment implements HttpEngine.DataListener {

    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.Rv_Precast)
    EmptyRecyclerView mRvPrecast;
    LivePrecastAdapter mPrecastAdapter;
    /**
     * Page of the last request. It is rolled back by one when a load-more reply is not successful.
     */
    int page = 1;
    /**
     * Label sent with requests. It is empty until the "label" event supplies one.
     */
    String sLabel = "";

    @Override
    public void FragmentOnResume() {

    }

    @Override
    public int getlayout() {
        return R.layout.fragment_precast;
    }

    public static PrecastFragment newInstance() {
        Bundle args = new Bundle();
        PrecastFragment fragment = new PrecastFragment();
        fragment.setArguments(args);
        return fragment;
    }
    public void setTop(){
        // Acts only while this page is visible, and only once the list is bound and holds rows.
        if(getUserVisibleHint()){
            if(mRvPrecast==null){
                return;
            }
            if(mRvPrecast.getChildCount()>0){
                mRvPrecast.scrollToPosition(0);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page is shown it fetches page 1 again.
        if (isVisibleToUser){
            page = 1;
            getList(page);
        }
    }

    public void getList(int page){
        RqLiveList lives = new RqLiveList();
        // Type 3 selects this list; the sibling fragments use 1 and 2.
        lives.setType(3);
        lives.setPage(page);
        lives.setLabel(sLabel);
        RetrofitService.getInstance().LiveLists(PrecastFragment.this,lives);
    }

    @Override
    public void initView() {
        mPrecastAdapter = new LivePrecastAdapter(mContext);
        mRvPrecast.setAdapter(mPrecastAdapter);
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
                // A footer state marks a load-more reply, so rows are added to the end; otherwise
                // they replace the current rows.
                if (mSrf.getState().isFooter){
                    mPrecastAdapter.addList(lists.getResult().getLists());
                }else{
                    mPrecastAdapter.setList(lists.getResult().getLists());
                }
            } else if (mSrf.getState().isFooter) {
                // Steps page back so the failed page is asked for again on the next pull, e.g. 4
                // back to 3.
                page--;
            }
            // Stops both indicators after every live-list reply, successful or not.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        }
    }

    @Override
    public void onRequestEnd(int flag, Object obj) {

    }
}
