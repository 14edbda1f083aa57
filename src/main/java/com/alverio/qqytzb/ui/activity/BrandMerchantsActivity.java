/*
 * Shows a banner carousel and a paged list of stores, both requested through RetrofitService with
 * this activity as listener. Replies come back through onReceivedData, keyed by the request
 * constant. initView wires the adapter and refresh layout, then fires the first store page and the
 * banner request. Pull-to-refresh restarts at page 1 and load-more asks for the next page. The
 * shared page counter and the refresh layout's footer state decide whether a reply replaces or
 * extends the list. Banner clicks look up the stored entry by position and open a live, goods or
 * shop screen.
 */
package com.alverio.qqytzb.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.ms.banner.listener.OnBannerClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.BrandStoresAdapter;
import com.alverio.qqytzb.bean.BrandBannerList;
import com.alverio.qqytzb.bean.RequestBean.RqSearchStores;
import com.alverio.qqytzb.bean.SearchStores;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.myaction.BargainDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.GroupPurchaseDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.SeckillDetailsActivity;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.CustomViewHolder;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌商
 */
public class BrandMerchantsActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {
    @BindView(R.id.Brand_Banner)
    Banner mBrandBanner;
    @BindView(R.id.Rv_Brand)
    EmptyRecyclerView mRvBrand;
    @BindView(R.id.Img_Back)
    ImageView mImgBack;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.LL_Unline)
    LinearLayout mLLUnline;
    /**
     * Kept so banner clicks can map a carousel position back to its entry; null until the first
     * banner reply arrives.
     */
    private BrandBannerList mBannerList;
    BrandStoresAdapter mMerchantsAdapter;
    /**
     * 1-based number of the store page last requested; set before each loadData call and rolled
     * back after a failed load-more.
     */
    int page=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMerchantsAdapter=new BrandStoresAdapter(this);
        mRvBrand.setAdapter(mMerchantsAdapter);
        // The back button's margin is set once after its first layout pass: the listener removes
        // itself first, then moves the icon down by the height from Utils.getBarHeight.
        mImgBack.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mImgBack.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Builds fresh RelativeLayout params from the current ones, carrying over width
                // and height, before the top margin is set.
                RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(mImgBack.getLayoutParams());
                layoutParams.topMargin= Utils.getBarHeight(BrandMerchantsActivity.this);
                mImgBack.setLayoutParams(layoutParams);
            }
        });
        // Load-more advances page before requesting it and refresh resets it to 1, so the counter
        // always names the page just asked for.
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                loadData(page);
            }
        });
        page=1;
        loadData(page);
        loadBannerList();
    }

    private void loadBannerList() {
        RetrofitService.getInstance().BrandBannerList(this);
    }

    /**
     * Asks for one page of stores with empty keywords and a blank filter; the reply arrives later
     * in onReceivedData under Api_ShopSearch.
     */
    public void loadData(int page) {
        RqSearchStores rqSearchStores=new RqSearchStores();
        rqSearchStores.setPage(page);
        rqSearchStores.setKeywords("");
        rqSearchStores.setFilter(new RqSearchStores.FilterBean());
        RetrofitService.getInstance().ShopSearch(this,rqSearchStores);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_brand_merchants;

    }

    @OnClick(R.id.Img_Back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onReceivedData(int what, Object data, int errorId) {
        // Replies are matched by their request constant; any other value is ignored.
        if (what == RetrofitService.Api_ShopSearch) {
            SearchStores bean=(SearchStores)data;
            if("SUCCESS".equals(bean.getError_code())) {
                List<SearchStores.ResultBean.ListsBeanX> list= bean.getResult().getLists();
                // A page with fewer than 10 entries is taken as the last one. For example, 7
                // entries show mLLUnline and turn load-more off, while 10 entries keep load-more
                // on and hide that row.
                if (list.size()<10)
                {
                    mLLUnline.setVisibility(View.VISIBLE);
                    mSrf.setEnableLoadMore(false);
                }else {
                    mSrf.setEnableLoadMore(true);
                    mLLUnline.setVisibility(View.GONE);
                }
                mStateLayout.showContentView();
                // While the refresh layout is in a footer (load-more) state the page is appended;
                // otherwise, as after a refresh or the first load, it replaces the list.
                if (mSrf.getState().isFooter)
                {
                    mMerchantsAdapter.addList(list);
                }else {
                    mMerchantsAdapter.setList(list);
                }

            } else if (mSrf.getState().isFooter && page > 1) {
                page--;
            }
            // Both finish calls run on every store reply, success or not, so whichever animation
            // is active stops.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        }
        else if(what==RetrofitService.Api_BrandBannerList)
        {
            // Stored before the success check, so a failed reply also replaces the list that
            // clicks read from.
            mBannerList=(BrandBannerList)data;
            if("SUCCESS".equals(mBannerList.getError_code()))
            {
                // URLs are collected in the same order as the entries, so a carousel position
                // indexes the matching entry in mBannerList.
                List<String> stringList =new ArrayList<>();
                for (BrandBannerList.ResultBean.ListsBean bean:mBannerList.getResult().getLists())
                {
                    stringList.add(bean.getUrl());
                }
                loadBanner(stringList);
            }

        }

    }
    /**
     * Nothing happens when a request ends; all handling is in onReceivedData.
     */
    @Override
    public void onRequestEnd(int what, Object data) {

    }
    /**
     * Pages are built with a new CustomViewHolder each and auto-advance every 3000 ms once start
     * runs; the click listener is attached afterwards.
     */
    public void loadBanner(List<String> list) {
        mBrandBanner.updateBannerStyle(6);
        mBrandBanner.setPages(list, new HolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new CustomViewHolder();
            }
        }).setAutoPlay(true)
                .setDelayTime(3000)
                .start();
        mBrandBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // Clicks before any banner reply do nothing, and a null entry at the clicked
                // position returns early.
                if (mBannerList!=null){
                    BrandBannerList.ResultBean.ListsBean bean=mBannerList.getResult().getLists().get(position);
                    if (bean==null)return;
                    // Banner types other than live, ware and shop match no case and open nothing.
                    switch (bean.getType()){
                        case "live": //直播
                            LiveActivity.startToActivity(BrandMerchantsActivity.this, bean.getParam().getId());
                            break;
                        case "ware": //商品
                            // For goods the parameter type picks the detail screen, and codes 1 to
                            // 3 also pass the same code on as the third argument; any other code
                            // opens nothing.
                            switch (bean.getParam().getType()){
                                case "0": OverseasGoodsDetailsActivity.startToActivity(BrandMerchantsActivity.this,bean.getParam().getId());   //海外直购
                                    break;
                                case "1": GroupPurchaseDetailsActivity.startToActivity(BrandMerchantsActivity.this,bean.getParam().getId(),"1");   //拼团
                                    break;
                                case "2": SeckillDetailsActivity.startToActivity(BrandMerchantsActivity.this,bean.getParam().getId(),"2");   //秒杀
                                    break;
                                case "3": BargainDetailsActivity.startToActivity(BrandMerchantsActivity.this,bean.getParam().getId(),"3");   //砍价
                                    break;
                            }
                            break;
                        case "shop": //店铺
                            BrandStoreDetailActivity.ToActivity(BrandMerchantsActivity.this,bean.getParam().getId());
                            break;

                    }


                }

            }
        });
    }
}
