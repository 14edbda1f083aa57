/*
 * Searches shops by keyword with paged results, filtered by the tab selected on an XTabLayout. A
 * tab selection, setKeyWords, refresh and load more each set the page and the three filter fields,
 * then call loadData. loadData sends the request through RetrofitService with this fragment as
 * listener. onReceivedData appends on load more, replaces otherwise, and stops both indicators.
 * Resuming does nothing, so loading happens only in response to one of those four actions.
 */
package com.alverio.qqytzb.ui.fragment.search;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.BrandStoresAdapter;
import com.alverio.qqytzb.bean.RequestBean.RqSearchStores;
import com.alverio.qqytzb.bean.SearchStores;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

public class SearchStoreFragment extends BaseFragment implements HttpEngine.DataListener {


    @BindView(R.id.Rv_Brand)
    EmptyRecyclerView mRvBrand;
    @BindView(R.id.Store_xTab)
    XTabLayout mStoreXTab;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.tv_text)
    TextView mTvText;

    /**
     * Created in initView; onReceivedData writes results into it.
     */
    BrandStoresAdapter mStoresAdapter;
    @BindView(R.id.EmptyView)
    LinearLayout mEmptyView;
    /**
     * Null until setKeyWords; loadData sends it as is.
     */
    String keyWords;


    public static SearchStoreFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchStoreFragment homeRecommendFragment = new SearchStoreFragment();
        homeRecommendFragment.setArguments(bundle);
        return homeRecommendFragment;
    }

    /**
     * A new keyword restarts at page 1 and keeps the currently selected tab's filters.
     */
    public void setKeyWords(String key) {
        keyWords = key;
        page = 1;
        loadData(1);
    }

    @Override
    public void initView() {
        mStoresAdapter = new BrandStoresAdapter(mContext);
        mRvBrand.setAdapter(mStoresAdapter);
        mRvBrand.setEmptyView(mEmptyView);
        // Tabs are matched on their trimmed text, so a label must equal a case string exactly.
        // Text that matches no case leaves all three filters at -1. The sales and credit cases
        // sort high to low (2); the recommend case sets isRecommend to 1.
        mStoreXTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // All three filters are cleared first so only the chosen tab's filter reaches the
                // request.
                creditOrder = -1;
                salesOrder = -1;
                isRecommend = -1;
                switch (tab.getText().toString().trim()) {
                    case "全部":
                        isRecommend = -1;
                        break;
                    case "销量":
                        salesOrder = 2;
                        break;
                    case "信用":
                        creditOrder = 2;
                        break;
                    case "推荐":
                        isRecommend = 1;
                        break;
                }
                // Every tab change fetches page 1, so the response replaces the list.
                page = 1;
                loadData(page);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Empty, so tapping the already selected tab does not reload.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Load more requests the next page; refresh goes back to page 1.
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                loadData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData(page);

            }
        });
    }

    /**
     * Left empty, so returning to this fragment keeps the list already shown.
     */
    @Override
    public void FragmentOnResume() {

    }

    @Override
    public int getlayout() {
        return R.layout.fragment_search_store;
    }

    /**
     * One-based page of the latest request; a failed load more rolls it back.
     */
    int page = 1;


    /**
     * -1 sends no credit sort; 2 comes from the credit tab.
     */
    private int creditOrder = -1;

    private int salesOrder = -1;

    /**
     * Starts at -1, the same value a tab selection resets it to.
     */
    private int isRecommend = -1;
    /**
     * The page argument shadows the field; the filters are read when called, so set them before
     * calling.
     */
    public void loadData(int page) {
        RqSearchStores rqSearchStores = new RqSearchStores();
        rqSearchStores.setPage(page);
        rqSearchStores.setKeywords(keyWords);
        RqSearchStores.FilterBean filterBean = new RqSearchStores.FilterBean();
        filterBean.setIsRecommend(isRecommend);
        filterBean.setCreditOrder(creditOrder);
        filterBean.setSalesOrder(salesOrder);
        rqSearchStores.setFilter(filterBean);
        RetrofitService.getInstance().ShopSearch(this, rqSearchStores);
    }

    @Override
    public void onReceivedData(int methodid, Object entity, int extra) {
        // Only shop search responses are handled.
        if (methodid == RetrofitService.Api_ShopSearch) {
            SearchStores searchStores = (SearchStores) entity;
            if ("SUCCESS".equals(searchStores.getError_code())) {
                // The footer state marks a load-more request, so rows are appended.
                if (mSrf.getState().isFooter) {
                    mStoresAdapter.addList(searchStores.getResult().getLists());
                } else {
                    mStoresAdapter.setList(searchStores.getResult().getLists());
                }
            } else if (mSrf.getState().isFooter) {
                // Rolls back the load-more increment, e.g. a failed page 4 sets page to 3 so the
                // next attempt asks for 4 again.
                page--;
            }
            // Both indicators are stopped whether or not the request succeeded.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }
    }

    @Override
    public void onRequestEnd(int i, Object o) {

    }
}
