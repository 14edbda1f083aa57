/*
 * Lists one shop's goods, filtered by keyword and by a sort or filter tab, with pull-to-refresh
 * and load-more paging. The shop id and name come from the Intent built by startToActivity, and
 * the screen closes if the id is empty. Resume, a tab click, a keyword search and a refresh each
 * reset page to 1 and call loadData. loadData builds an RqSearchGoods from the shared filter
 * fields and sends it through RetrofitService. onReceivedData then replaces or appends the adapter
 * list, depending on whether the refresh layout is in its load-more state.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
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
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class SearchStoreGoodsActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {
    @BindView(R.id.Tv_All)
    TextView mTvAll;
    @BindView(R.id.Tv_Sales)
    TextView mTvSales;
    @BindView(R.id.Tv_Price)
    TextView mTvPrice;
    @BindView(R.id.Ck_Price)
    CheckBox mCkPrice;
    @BindView(R.id.Tv_Recommend)
    TextView mTvRecommend;
    @BindView(R.id.Rv_SearchStore)
    EmptyRecyclerView mRvSearchStore;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    /**
     * Created in initView after the shop-id check, which is why onPause and onDestroy test it for
     * null.
     */
    HomeRecommendActionAdapter mGoodsAdapter;
    @BindView(R.id.Et_Keywords)
    EditText mEtKeywords;
    //筛选条件
    private String mShopId;
    /**
     * Holds the page last requested: load-more increments it before sending, and a failed
     * load-more rolls it back.
     */
    int page = 1;
    /**
     * Changes only on a keyboard search, and is kept across tab changes and refreshes.
     */
    String keyWords = "";       //如果有搜索值，则采用
    //默认从高到底 1  2 相反     -1 放弃此项的过滤
    private int priceOrder = -1;        //价格
    /**
     * -1 sends no sales ordering; setSelect only ever sets 2, through the Sales tab.
     */
    private int salesOrder = -1;        //销量
    /**
     * Starts at 0, but setSelect resets it to -1 first, so after the Sales or Price tab the
     * request carries -1.
     */
    private int isRecommend = 0;      //是否推荐 0不限制 1只查找推荐
    //标题
    private String mName = "";

    /**
     * The extra keys here must match the ones read in initView.
     */
    public static void startToActivity(Context context, String id, String name) {
        context.startActivity(new Intent(context, SearchStoreGoodsActivity.class).putExtra("shopId", id).putExtra("name", name));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search_store_goods;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mShopId = getIntent().getStringExtra("shopId");
        mName = getIntent().getStringExtra("name");
        // Returning early also skips the adapter and listener setup, leaving mGoodsAdapter null.
        if (Utils.isEmpty(mShopId)) {
            ToastUtils.showToastCenter("传递数据为空");
            finish();
            return;
        } else if (!Utils.isEmpty(mName)) {
            // The shop name is used only as the hint in the keyword box, not as a keyword.
            mEtKeywords.setHint(mName);
        }

        //默认界面
        mGoodsAdapter = new HomeRecommendActionAdapter(this);
        mRvSearchStore.setAdapter(mGoodsAdapter);
        //加载控件监听
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The pre-increment means a load-more after page 2 asks for page 3.
                loadData(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 and keeps the current keyword and filters.
                loadData(page = 1);
            }
        });
        //搜索关键字
        mEtKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWords = v.getText().toString().trim();
                    // A new keyword restarts paging from page 1, and the tab filters in force are
                    // kept.
                    loadData(page = 1);
                    KeyboardUtils.hideSoftInput(mEtKeywords);
                }
                return false;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mGoodsAdapter != null) {
            mGoodsAdapter.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, which also gives the first load
        // after initView.
        loadData(page = 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mGoodsAdapter != null) {
            mGoodsAdapter.cancel();
        }
    }

    @OnClick({R.id.Tv_All, R.id.Tv_Sales, R.id.Tv_Price, R.id.Tv_Recommend, R.id.Tv_Back})
    public void onViewClicked(View view) {
        //返回按钮则退出当前界面
        if (view.getId() == R.id.Tv_Back) {
            finish();
        } else {
            setSelect(view.getId());
        }
    }

    /**
     * 设置点击值
     */
    public void setSelect(int id) {
        //默认颜色值
        int defaultTextColor = Color.parseColor("#333333");
        mTvAll.setTextColor(defaultTextColor);
        mTvSales.setTextColor(defaultTextColor);
        mTvPrice.setTextColor(defaultTextColor);
        mTvRecommend.setTextColor(defaultTextColor);
        //重置筛选参数
        priceOrder = -1;        //价格
        salesOrder = -1;        //销量
        isRecommend = -1;      //是否推荐
        switch (id) {
            case R.id.Tv_All:
                isRecommend = 0;
                mCkPrice.setEnabled(false);
                mTvAll.setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
                break;
            case R.id.Tv_Recommend:
                mCkPrice.setEnabled(false);
                isRecommend = 1;
                mTvRecommend.setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
                break;
            case R.id.Tv_Sales:
                mCkPrice.setEnabled(false);
                salesOrder = 2;
                mTvSales.setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
                break;
            case R.id.Tv_Price:
                // Example: the first Price tap enables and checks the box, giving priceOrder 1. A
                // second tap unchecks it, giving 2. Any other tab disables the box, so the next
                // Price tap starts again at 1.
                if (!mCkPrice.isEnabled()) {
                    mCkPrice.setEnabled(true);
                    mCkPrice.setChecked(true);
                } else {
                    mCkPrice.setChecked(!mCkPrice.isChecked());
                }
                priceOrder = mCkPrice.isChecked() ? 1 : 2;
                mTvPrice.setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
                break;
        }
        loadData(page = 1);
    }

    //加载数据
    private void loadData(int page) {
        // The page parameter shadows the field. The request type is fixed at -1, and the reply
        // arrives asynchronously in onReceivedData.
        RqSearchGoods rqSearchGoods = new RqSearchGoods();
        rqSearchGoods.setKeywords(keyWords);
        rqSearchGoods.setPage(page);
        rqSearchGoods.setType(-1);
        FilterBean filter = new FilterBean();
        filter.setSalesOrder(salesOrder);
        filter.setPriceOrder(priceOrder);
        filter.setIsRecommend(isRecommend);
        rqSearchGoods.setShopId(mShopId);
        rqSearchGoods.setFilter(filter);
        RetrofitService.getInstance().WareSearch(this, rqSearchGoods);
    }

    @Override
    public void onReceivedData(int requestId, Object response, int time) {
        if (requestId == RetrofitService.Api_WareSearch) {
            SearchGoods searchGoods = (SearchGoods) response;
            if ("SUCCESS".equals(searchGoods.getError_code())) {
                // isFooter is true while a load-more is running, so results are appended;
                // otherwise, on refresh, resume, search or tab change, they replace the list.
                if (mSrf.getState().isFooter) {
                    mGoodsAdapter.addList(searchGoods.getResult().getLists());
                } else {
                    mGoodsAdapter.setList(searchGoods.getResult().getLists());
                }
            } else if (mSrf.getState().isFooter) {
                // Example: if loading page 3 fails, page drops back to 2, so the next load-more
                // asks for page 3 again.
                page--;
            }
            // Both indicators are stopped after success and failure alike, whichever one was
            // running.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }
    }

    /**
     * No work is needed when a request ends.
     */
    @Override
    public void onRequestEnd(int requestId, Object response) {

    }
}
