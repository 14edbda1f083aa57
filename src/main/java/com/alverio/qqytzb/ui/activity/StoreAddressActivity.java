/*
 * Lists a shop's stores one page at a time, sorted by whichever of four labels is chosen. The
 * label listener, pull-to-refresh and load-more all update the shared page and order fields, then
 * call getStoreList, which builds a fresh request from them. onReceivedData appends or replaces
 * rows depending on whether the refresh layout is loading more. In select mode, a tapped store is
 * returned to the caller as JSON.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.StoreListAdapter;
import com.alverio.qqytzb.bean.RequestBean.RqBrandStoreLists;
import com.alverio.qqytzb.bean.StoreAddressList;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

import java.util.ArrayList;

public class StoreAddressActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.labels)
    LabelsView mLabels;
    @BindView(R.id.Rv_StoreList)
    EmptyRecyclerView mRvStoreList;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;

    StoreListAdapter mListAdapter;
    /**
     * Read from the "isSelect" extra and false when it is absent; in that case, tapping a store
     * does nothing.
     */
    private boolean mIsSelect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_address);
        ButterKnife.bind(this);
    }

    /**
     * 筛选条件
     */
    private String distanceOrder = "1";
    private String starsOrder = "-1";
    private String environmentOrder = "-1";
    private String qualityOrder = "-1";
    private String serviceOrder = "-1";
    /**
     * Replaced in initView by the "shopId" extra, which is null if the caller did not set it.
     */
    private String mShopId = "";
    private int page =1 ;

    @Override
    public void initView() {
        setTitleText("门店地址");
        Intent intent = getIntent();
        mIsSelect = intent.getBooleanExtra("isSelect", false);
        mShopId = intent.getStringExtra("shopId");
        mListAdapter = new StoreListAdapter(this);
        mListAdapter.setOnItemClickListener(new StoreListAdapter.OnItemClickListener() {
            @Override
            public void ItemClick(StoreAddressList.ResultBean.ListsBean bean) {
                if (mIsSelect) {
                    Intent intent = new Intent();
                    // The store is sent back as Gson JSON under "bean", so the caller must parse
                    // it into the same class.
                    intent.putExtra("bean", new Gson().toJson(bean));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        mRvStoreList.setAdapter(mListAdapter);

        ArrayList<String> data = new ArrayList<>();
        data.add("距离最近");
        data.add("环境好");
        data.add("质量好");
        data.add("服务好");
        mLabels.setLabels(data);
        mLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Deselect events are ignored, so the orders keep the last chosen label. For
                // example, choosing position 1 sets environmentOrder to "2" and the other three to
                // "-1".
                if (isSelect) {
                    distanceOrder = "-1";
                    environmentOrder = "-1";
                    qualityOrder = "-1";
                    serviceOrder = "-1";
                    switch (position) {
                        case 0:
                            distanceOrder = "1";
                            break;
                        case 1:
                            environmentOrder = "2";
                            break;
                        case 2:
                            qualityOrder = "2";
                            break;
                        case 3:
                            serviceOrder = "2";
                            break;
                    }
                    // The page resets to 1 so the reply replaces the list under the new order
                    // instead of adding to it.
                    page=1;
                    getStoreList(page);
                }
            }
        });
        page=1;
        getStoreList(page);

        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onReceivedData steps it back if a
                // load-more reply fails.
                page++;
                getStoreList(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page=1;
                getStoreList(page);
            }
        });
    }

    /**
     * The parameter shadows the page field; the filter is rebuilt from the current order fields on
     * every call.
     */
    private void getStoreList(int page) {
        RqBrandStoreLists rqBrandStoreLists = new RqBrandStoreLists();
        rqBrandStoreLists.setPage(page);
        rqBrandStoreLists.setShopId(mShopId);
        RqBrandStoreLists.FilterBean filterBean = new RqBrandStoreLists.FilterBean();
        filterBean.setDistanceOrder(distanceOrder);
        filterBean.setEnvironmentOrder(environmentOrder);
        filterBean.setQualityOrder(qualityOrder);
        filterBean.setServiceOrder(serviceOrder);
        rqBrandStoreLists.setFilter(filterBean);
        showStatusLoading();
        RetrofitService.getInstance().BrandStoreLists(this, rqBrandStoreLists);
    }


    @Override
    public void onReceivedData(int i, Object o, int i1) {
        if (i == RetrofitService.Api_BrandStoreLists) {
            StoreAddressList addressList = (StoreAddressList) o;
            dismissLoading();
            if ("SUCCESS".equals(addressList.getError_code())){
                // isFooter is true only while loading more, so that reply is appended and any
                // other reply replaces the list. If a load-more for page 3 fails, page returns to
                // 2, and the next pull asks for page 3 again.
                if (mSrf.getState().isFooter){
                    mListAdapter.addList(addressList.getResult().getLists());
                }else {
                    mListAdapter.setList(addressList.getResult().getLists());
                }
            } else if (mSrf.getState().isFooter) {
                page--;
            }
            // Both finish calls run whichever gesture started the request, so the running
            // animation stops in every case.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        }
    }

    @Override
    public void onRequestEnd(int i, Object o) {

    }
}
