/*
 * Searches goods by keyword and shows the paged results in a list with pull-to-refresh and
 * load-more. The keyword, page number and three filter fields are shared state. Every entry point
 * sets them and then calls loadData: setKeyWords, resume, refresh, load more and a tab click.
 * loadData packs them into one request sent through RetrofitService, with this fragment as the
 * listener. onReceivedData appends the result when the refresh layout is in its footer (load-more)
 * state and replaces the list otherwise, then stops both indicators. The adapter is created in
 * initView, so responses rely on initView having run.
 */
package com.alverio.qqytzb.ui.fragment.search;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.HomeRecommendActionAdapter;
import com.alverio.qqytzb.bean.RequestBean.FilterBean;
import com.alverio.qqytzb.bean.RequestBean.RqSearchGoods;
import com.alverio.qqytzb.bean.SearchGoods;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

public class SearchGoodsFragment extends BaseFragment  implements HttpEngine.DataListener {


    @BindView(R.id.Rv_SearchGoods)
    EmptyRecyclerView mRvSearchGoods;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.EmptyView)
    LinearLayout mEmptyView;

    /**
     * Created in initView and null before it; onReceivedData fills it and onPause calls cancel on
     * it.
     */
    HomeRecommendActionAdapter mGoodsAdapter;

    /**
     * Null until setKeyWords is called; loadData sends whatever it holds at that moment.
     */
    String keyWords;
    @BindView(R.id.Tv_All)
    TextView mTvAll;
    @BindView(R.id.Tv_Sales)
    TextView mTvSales;
    @BindView(R.id.Ck_Price)
    CheckBox mCkPrice;
    @BindView(R.id.Tv_Price)
    TextView mTvPrice;
    @BindView(R.id.Tv_Recommend)
    TextView mTvRecommend;


    /**
     * Arguments are an empty Bundle, so all search input arrives later through setKeyWords.
     */
    public static SearchGoodsFragment newInstance() {
        Bundle bundle = new Bundle();
        SearchGoodsFragment homeRecommendFragment = new SearchGoodsFragment();
        homeRecommendFragment.setArguments(bundle);
        return homeRecommendFragment;
    }

    /**
     * A new keyword always starts again at page 1 and fetches at once, keeping the filter last
     * chosen by setSelect.
     */
    public void setKeyWords(String key) {
        keyWords = key;
        page = 1;
        loadData(1);
    }

    /**
     * One-based page of the latest request; load more raises it before asking, and a failed load
     * more lowers it back.
     */
    int page = 1;

    /**
     * -1 sends no price sort; setSelect sets 1 when the price box ends up checked and 2 when
     * unchecked.
     */
    private int priceOrder = -1;

    /**
     * -1 sends no sales sort; the sales tab sets 2.
     */
    private int salesOrder = -1;

    /**
     * Starts at 0, the value the all tab sets; setSelect resets it to -1 for the sales and price
     * tabs and 1 for the recommend tab.
     */
    private int isRecommend = 0;
    /**
     * The page parameter shadows the field, and the filters are read at call time, so callers set
     * state first; the request type is always -1.
     */
    private void loadData(int page) {
        RqSearchGoods rqSearchGoods = new RqSearchGoods();
        rqSearchGoods.setKeywords(keyWords);
        rqSearchGoods.setPage(page);
        rqSearchGoods.setType(-1);
        FilterBean filterBean = new FilterBean();
        filterBean.setSalesOrder(salesOrder);
        filterBean.setPriceOrder(priceOrder);
        filterBean.setIsRecommend(isRecommend);
        rqSearchGoods.setFilter(filterBean);
        RetrofitService.getInstance().WareSearch(this, rqSearchGoods);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        // The box's enabled state records whether price is the active tab, which setSelect uses to
        // choose between first-click and toggle.
        mCkPrice.setEnabled(false);
        mGoodsAdapter = new HomeRecommendActionAdapter(mContext);
        mRvSearchGoods.setAdapter(mGoodsAdapter);
        mRvSearchGoods.setEmptyView(mEmptyView);
        // Load more asks for page + 1; refresh resets to page 1 so the response replaces the list.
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


    @Override
    public void FragmentOnResume() {
        // Each resume reloads page 1 with the current keyword and filters.
        page = 1;
        loadData(page);

    }

    @Override
    public void onPause() {
        super.onPause();
        mGoodsAdapter.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getlayout() {
        return R.layout.fragment_search_goods;
    }


    /**
     * All four filter tabs share one handler keyed by view id.
     */
    @OnClick({R.id.Tv_All, R.id.Tv_Sales, R.id.Tv_Price, R.id.Tv_Recommend})
    public void onViewClicked(View view) {
        setSelect(view.getId());
    }

    /**
     * Resets every tab to grey and every filter to -1, then applies the tapped one. For the price
     * tab, a first tap enables and checks the box and sends 1; a second tap unchecks it and sends
     * 2; a third sends 1 again. Tapping any other tab disables the box, so the next price tap
     * starts over at 1.
     */
    public void setSelect(int id) {
        mTvAll.setTextColor(Color.parseColor("#333333"));
        mTvSales.setTextColor(Color.parseColor("#333333"));
        mTvPrice.setTextColor(Color.parseColor("#333333"));
        mTvRecommend.setTextColor(Color.parseColor("#333333"));
        priceOrder = -1;
        salesOrder = -1;
        isRecommend = -1;
        switch (id) {
            case R.id.Tv_All:
                isRecommend = 0;
                mCkPrice.setEnabled(false);
                mTvAll.setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
                break;
            case R.id.Tv_Sales:
                mCkPrice.setEnabled(false);
                salesOrder = 2;
                mTvSales.setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
                break;
            case R.id.Tv_Price:
                if (!mCkPrice.isEnabled()) {
                    mCkPrice.setEnabled(true);
                    mCkPrice.setChecked(true);
                } else {
                    mCkPrice.setChecked(!mCkPrice.isChecked());
                }
                priceOrder = mCkPrice.isChecked() ? 1 : 2;
                mTvPrice.setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
                break;
            case R.id.Tv_Recommend:
                mCkPrice.setEnabled(false);
                isRecommend = 1;

                mTvRecommend.setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
                break;
        }
        // Any filter change discards paging and fetches page 1.
        page = 1;
        loadData(page);
    }

    @Override
    public void onReceivedData(int methodid, Object entity, int extra) {
        // Responses for other request ids are ignored.
        if (methodid == RetrofitService.Api_WareSearch) {
            SearchGoods searchGoods = (SearchGoods) entity;
            if ("SUCCESS".equals(searchGoods.getError_code()) ) {
                // A footer state means the request came from load more, so rows are appended
                // rather than replacing the list.
                if (mSrf.getState().isFooter) {
                    mGoodsAdapter.addList(searchGoods.getResult().getLists());
                } else {
                    mGoodsAdapter.setList(searchGoods.getResult().getLists());
                }
            } else if (mSrf.getState().isFooter) {
                // Undoes the increment from onLoadMore, e.g. a failed page 3 leaves page at 2, so
                // the next load more asks for page 3 again.
                page--;
            }
            // Both are finished, on success or failure, so whichever indicator started the request
            // stops.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }
    }

    @Override
    public void onRequestEnd(int i, Object o) {

    }


}
