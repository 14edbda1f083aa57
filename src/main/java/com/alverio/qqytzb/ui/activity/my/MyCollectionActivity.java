/*
 * Lists the user's collected goods in a paged, refreshable list and lets items be opened or
 * removed. initView sets up the adapter and loads page 1. Pull-to-refresh resets to page 1, and
 * load-more requests the next page. Both replies, and the reply to a removal, come back through
 * onReceivedData keyed by request type, which updates the list and a title showing the item count.
 */
package com.alverio.qqytzb.ui.activity.my;

import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.MyCollectionAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.CollectList;
import com.alverio.qqytzb.bean.RequestBean.RqPage;
import com.alverio.qqytzb.bean.RequestBean.RqWareId;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class MyCollectionActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.Rv_MyCollection)
    EmptyRecyclerView mRvMyCollection;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    MyCollectionAdapter mCollectionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
    }

    /**
     * page is 1-based and always holds the last page requested. mPosition remembers which row to
     * drop once the removal reply arrives.
     */
    int page = 1;
    int mPosition = 0;

    /**
     * The request goes to UserCollectAdd with the ware id. The row is only removed later, in
     * onReceivedData, if the reply reports success.
     */
    public void CollectCancel(String id) {
        RqWareId rqWareId = new RqWareId();
        rqWareId.setWareId(id);
        // The loading indicator shown here is dismissed when the UserCollectAdd reply is handled.
        showStatusLoading();
        RetrofitService.getInstance().UserCollectAdd(this, rqWareId);
    }

    @Override
    public void initView() {
        mCollectionAdapter = new MyCollectionAdapter(this);
        mRvMyCollection.setAdapter(mCollectionAdapter);
        mCollectionAdapter.setOnItemClickListener(new MyCollectionAdapter.onItemClickListener() {
            @Override
            public void ItemClick(CollectList.ResultBean.ListsBean itemBean) {
                OverseasGoodsDetailsActivity.startToActivity(MyCollectionActivity.this, itemBean.getWareId());
            }

            @Override
            public void ItemCollect(CollectList.ResultBean.ListsBean itemBean, int position) {
                mPosition = position;
                CollectCancel(itemBean.getWareId());
            }
        });

        page = 1;
        getData(page);
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is increased before the request is sent, and onReceivedData steps it back
                // if a load-more reply fails.
                getData(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getData(page);
            }
        });
    }

    public void getData(int page) {
        RqPage rqPage = new RqPage();
        rqPage.setPage(page);
        RetrofitService.getInstance().UserCollectLists(this, rqPage);
    }

    @Override
    public void onReceivedData(int type, Object model, int index) {
        if (type == RetrofitService.Api_UserCollectLists) {
            CollectList collectList = (CollectList) model;
            if ("SUCCESS".equals(collectList.getError_code())) {
                // A footer state means the reply answers a load-more, so the items are appended.
                // Otherwise it answers a first load or refresh and replaces the list.
                if (mSrf.getState().isFooter) {
                    mCollectionAdapter.addList(collectList.getResult().getLists());
                } else {
                    mCollectionAdapter.setList(collectList.getResult().getLists());
                }
                // The title shows the adapter's item count. For example, 12 items give "我的收藏(12)",
                // and the span from index 4 to the end colours "(12)".
                String format = String.format("我的收藏(%d)", mCollectionAdapter.getItemCount());
                setTitleText(Utils.SpanTxtColor(4, format.length(), format, MyApp.context.getResources().getColor(R.color.defaultcolor)));
            } else if (mSrf.getState().isFooter) {
                // Undoing the earlier increment means the next load-more asks for the same page
                // again.
                page--;
            }
            // Both finish calls run whatever the outcome, so the refresh header or load-more
            // footer stops spinning even when the reply reports failure.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        } else if (type == RetrofitService.Api_UserCollectAdd) {
            BaseResult baseResult = (BaseResult) model;
            dismissLoading();
            ToastUtils.showToastCenter(baseResult.getReason());
            if ("SUCCESS".equals(baseResult.getError_code())) {
                // mPosition is the row recorded when the removal was requested, and the title is
                // recomputed afterwards from the smaller count.
                mCollectionAdapter.RemoveItem(mPosition);

                String format = String.format("我的收藏(%d)", mCollectionAdapter.getItemCount());
                setTitleText(Utils.SpanTxtColor(4, format.length(), format, MyApp.context.getResources().getColor(R.color.defaultcolor)));
            }
        }
    }

    @Override
    public void onRequestEnd(int type, Object model) {
    }
}
