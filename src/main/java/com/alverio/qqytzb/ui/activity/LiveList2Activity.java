/*
 * Shows one scrolling screen of live sessions: a banner, a row of hot-column labels and a paged
 * live list, all filled from server calls whose replies arrive in onReceivedData and are told
 * apart by their Api constant. getData is the one place that sends list requests; it records the
 * page asked for and sets mIsGetData, and the list reply reads page to choose between replacing
 * and appending rows. Page 1 is requested on every onResume, on pull-to-refresh and on each label
 * change, while later pages are asked for by the scroll listener. onPause and onResume use the
 * adapters and views that initView sets up.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.AllLiveListAdapter;
import com.alverio.qqytzb.adapter.LiveHotColumnAdapter;
import com.alverio.qqytzb.bean.HotColumn;
import com.alverio.qqytzb.bean.LiveAllList;
import com.alverio.qqytzb.bean.LiveBannerList;
import com.alverio.qqytzb.bean.RequestBean.RqLabelPage;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.CustomViewHolder;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class LiveList2Activity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.LiveList_Banner)
    Banner mLiveListBanner;
    @BindView(R.id.Rv_HotColumn)
    EmptyRecyclerView mRvHotColumn;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.Rv_Live)
    EmptyRecyclerView mRvLive;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.Img_ToTop)
    ImageView mImgToTop;
    /**
     * Title passed in the "title" extra by startToActivity; a null or empty value falls back to a
     * fixed default title.
     */
    private String mTitle;
    private HotColumn mHotColumn;
    LiveHotColumnAdapter mColumnAdapter;
    AllLiveListAdapter mAllLiveListAdapter;
    /**
     * Label id sent with every list request; it starts empty and is replaced whenever a hot column
     * is checked.
     */
    private String sLabelsId = "";
    /**
     * Last page requested, counting from 1; the list reply compares it with 1 to decide between
     * replacing and appending.
     */
    private int page = 1;
    /**
     * True while a list request is in flight, so the scroll listener does not send a second one;
     * cleared by the list reply or by an error end.
     */
    private boolean mIsGetData;

    /**
     * Opens the screen with the title extra that initView reads back.
     */
    public static void startToActivity(Context context, String title) {
        context.startActivity(new Intent(context, LiveList2Activity.class).putExtra("title", title));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list2);
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the list adapter's timers while the screen is not visible.
        mAllLiveListAdapter.clearTimer();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads the first page for the current label, so the list
        // is replaced rather than grown.
        showStatusLoading();
        page = 1;
        getData(page);
    }

    @Override
    public void initView() {


        mTitle = getIntent().getStringExtra("title");
        if (Utils.isEmpty(mTitle)) {
            setTitleText("源头直播");
        } else {
            setTitleText(mTitle);
        }

        mStateLayout.showLoadingView();

        mColumnAdapter = new LiveHotColumnAdapter(this);
        mRvHotColumn.setAdapter(mColumnAdapter);

        mAllLiveListAdapter = new AllLiveListAdapter(this);
        mRvLive.setAdapter(mAllLiveListAdapter);

        // Built-in load-more is switched off, so further pages are requested by the scroll
        // listener below.
        mSrf.setEnableLoadMore(false);


        mRvLive.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Assumes the live list uses a LinearLayoutManager; any other manager would make
                // this cast fail.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItem = linearLayoutManager.getItemCount();

                int lastItem = linearLayoutManager.findLastVisibleItemPosition();
                Log.i("onScrolled --> ", lastItem + "  " + mRvLive.getScrollState());
                Log.i("onScrolled --> ", totalItem + " ");

                // No new request while one is still pending.
                if (mIsGetData) return;
                // Asks for more only when the row count is a multiple of 10; any other count, such
                // as 23 after a short page, stops paging here.
                if (totalItem % 10 != 0) return;
                // Fires once the last visible row is within the last four positions; for example,
                // 20 rows give a threshold of 16.
                int size = totalItem - 4;
                if (lastItem >= size) {
                    /**接近列表底部时加载下一页
                     * */
                    if (lastItem % 10 == 0) {
                        getData(lastItem / 10);
                    } else {
                        // With 20 rows and row 16 visible last, 16 / 10 + 2 asks for page 3; with
                        // 10 rows and row 6 visible last, it asks for page 2.
                        getData(lastItem / 10 + 2);
                    }

                }
            }
        });

        mColumnAdapter.setOnItemCheckListener(new LiveHotColumnAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(String id) {
                // Checking a column swaps the label filter and reloads from page 1, so the list
                // reply replaces the rows.
                sLabelsId = id;

                showStatusLoading();
                page = 1;
                getData(page);
            }
        });

        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances past the last requested page.
                ++page;
                getData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 for the current label.
                showStatusLoading();
                page = 1;
                getData(page);
            }
        });

        // Banner and hot columns are requested once per initView; their replies land in
        // onReceivedData.
        getBanner();
        RetrofitService.getInstance().LiveHotColumn(this);
    }

    public void getBanner() {
        RetrofitService.getInstance().LiveBannerList(this);
    }

    public void getData(int page) {
        // Storing the page here is what lets onReceivedData tell a first page from a later one;
        // the scroll listener passes in the page it computed.
        this.page = page;
        RqLabelPage rqLabelPage = new RqLabelPage();
        rqLabelPage.setLabel(sLabelsId);
        rqLabelPage.setPage(page);
        // Set before sending, so scroll events that arrive before the reply do not request again.
        mIsGetData = true;
        RetrofitService.getInstance().LiveAllLists(this, rqLabelPage);
    }

    /**
     * Rebuilds the banner from the given image URLs, shows each page with CustomViewHolder, and
     * starts it cycling every 3 seconds.
     */
    public void loadBanner(List<String> Images) {
        mLiveListBanner.updateBannerStyle(6);
        mLiveListBanner.setPages(Images, new HolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new CustomViewHolder();
            }
        })
                .setAutoPlay(true)
                .setDelayTime(3 * 1000)
                .start();
    }

    @Override
    public void onReceivedData(int Api, Object response, int error) {
        if (Api == RetrofitService.Api_LiveBannerList) {
            // The banner reply replaces the loading state with the content view, whether or not it
            // reports SUCCESS.
            mStateLayout.showContentView();
            LiveBannerList mLiveBannerList = (LiveBannerList) response;
            if ("SUCCESS".equals(mLiveBannerList.getError_code())) {
                List<String> Images = new ArrayList<>();
                // Collects one URL per banner entry, keeping the server's order.
                for (int i = 0; i < mLiveBannerList.getResult().getLists().size(); i++) {
                    Images.add(mLiveBannerList.getResult().getLists().get(i).getUrl());
                }
                loadBanner(Images);
            }
        } else if (Api == RetrofitService.Api_LiveHotColumn) {
            mHotColumn = (HotColumn) response;
            if ("SUCCESS".equals(mHotColumn.getError_code())) {
                // Only a SUCCESS reply fills the column row; otherwise the row stays as it was.
                mColumnAdapter.setList(mHotColumn.getResult().getLists());
            }
        } else if (Api == RetrofitService.Api_LiveAllLists) {
            dismissLoading();
            LiveAllList allList = (LiveAllList) response;
            // Cleared before the result is checked, so a failed page also lets scrolling request
            // again.
            mIsGetData = false;
            if ("SUCCESS".equals(allList.getError_code())) {
                // Page 1 replaces the adapter's rows; any later page is added to them.
                if (page > 1) {
                    mAllLiveListAdapter.addList(allList.getResult().getLists());
                } else {
                    mAllLiveListAdapter.setList(allList.getResult().getLists());
                }
            } else {
                ToastUtils.showToastCenter(allList.getReason());
            }
            // The refresh and load-more indicators end on any reply; a failure also shows the
            // server's reason as a toast.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }
    }

    @Override
    public void onRequestEnd(int Api, Object response) {
        // A failed call ends the loading and the indicators too, and lets scrolling request again.
        if (Api == RetrofitService.Api_Error) {
            dismissLoading();
            mIsGetData = false;
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }
    }


    @OnClick(R.id.Img_ToTop)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_ToTop:
                // Scrolls only when the list has rows to scroll back to.
                if (mAllLiveListAdapter.getItemCount() > 0) {
                    mRvLive.smoothScrollToPosition(0);
                }

                break;
        }
    }
}
