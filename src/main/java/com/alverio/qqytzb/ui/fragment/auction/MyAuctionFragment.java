/*
 * Shows one status-filtered, paged list of the user's auction orders and routes each row's buttons
 * to the matching screen or to a server delete. initView wires the adapter callbacks and the
 * refresh/load-more listener, and reads the status argument. getMyAuction sends each page request,
 * and replies return through onReceivedData keyed by request id. A delete shows the host
 * activity's loading indicator until its reply arrives, then reloads page 1 on success. A
 * pay-parameter reply starts the Alipay flow, and its result listener also reloads page 1 when it
 * reports 1.
 */
package com.alverio.qqytzb.ui.fragment.auction;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.alipayUtils.AliPayUtils;
import com.alverio.qqytzb.UIUtils.alipayUtils.Alihandler;
import com.alverio.qqytzb.adapter.MyAuctionAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.MyAuctionLists;
import com.alverio.qqytzb.bean.PayParmetersBean;
import com.alverio.qqytzb.bean.RequestBean.RqId;
import com.alverio.qqytzb.bean.RequestBean.RqStatusPage;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.AuctionDetailsActivity;
import com.alverio.qqytzb.ui.activity.auction.AuctionSubmitOrderActivity;
import com.alverio.qqytzb.ui.activity.auction.MyAuctionActivity;
import com.alverio.qqytzb.ui.activity.order.ViewLogisticsActivity;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

public class MyAuctionFragment extends BaseFragment implements HttpEngine.DataListener {
    @BindView(R.id.Rv_MyAuction)
    EmptyRecyclerView mRvMyAuction;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    private String mStatus;
    /**
     * Last page requested; the refresh listener, the resume hook, the delete reply and the payment
     * listener all reset it to 1.
     */
    int page = 1;

    public static MyAuctionFragment newInstance(String status) {

        Bundle args = new Bundle();
        args.putString("status", status);
        MyAuctionFragment fragment = new MyAuctionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getlayout() {
        return R.layout.fragment_my_auction;
    }

    MyAuctionAdapter mAuctionAdapter;



    @Override
    public void initView() {
        mAuctionAdapter = new MyAuctionAdapter(mContext);
        mRvMyAuction.setAdapter(mAuctionAdapter);
        mAuctionAdapter.setOnItemClickListener(new MyAuctionAdapter.onItemClickListener() {
            @Override
            public void onCheckLogisticsClickListener(MyAuctionLists.ResultBean.ListsBean bean) {
                ViewLogisticsActivity.startToActivity(mContext, bean.getId());
            }

            @Override
            public void onPayClickListener(MyAuctionLists.ResultBean.ListsBean bean) {
                // The whole row is serialised to JSON with Gson and passed as one string to the
                // order screen.
                AuctionSubmitOrderActivity.startToActivity(mContext, new Gson().toJson(bean));
            }

            @Override
            public void onDelClickListener(MyAuctionLists.ResultBean.ListsBean bean) {
                // The dialog is built once and reused, while the title and confirm listener are
                // set again on every tap so the confirm acts on the row just tapped.
                if (mBaseDialog == null){
                    mBaseDialog = new BuildBaseDialog(mContext);
                }
                mBaseDialog.setTitle("是否删除淘品");
                mBaseDialog.getTvDone().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBaseDialog.dismiss();
                        del(bean.getId());

                    }
                });
                mBaseDialog.show();


            }

            @Override
            public void onShowClickListener(MyAuctionLists.ResultBean.ListsBean bean) {
                // Viewing and bidding both open the same details screen for the row's id.
                AuctionDetailsActivity.startToActivity(mContext, bean.getId());
            }

            @Override
            public void onBidClickListener(MyAuctionLists.ResultBean.ListsBean bean) {
                AuctionDetailsActivity.startToActivity(mContext, bean.getId());

            }
        });
        mStatus = getArguments().getString("status");
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field is qualified because a bare page would name this local;
                // pre-incrementing asks for 2, then 3, after the first page.
                int page = ++MyAuctionFragment.this.page;
                getMyAuction(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getMyAuction(1);
            }
        });
    }

    /**
     * Only sends the request; the rows arrive later in onReceivedData under
     * Api_MyAuctionOrderLists.
     */
    private void getMyAuction(int page) {
        RqStatusPage rqPage = new RqStatusPage();
        rqPage.setPage(page);
        rqPage.setStatus(mStatus);
        RetrofitService.getInstance().MyAuctionOrderLists(this, rqPage);
    }

    public void del(String id){
        RqId RqId = new RqId();
        RqId.setId(id);
        // The loading indicator is a static call on the host activity; the delete reply dismisses
        // it whether or not the delete succeeded.
        MyAuctionActivity.showStatusLoading();
        RetrofitService.getInstance().MyAuctionOrderDelete(this, RqId);
    }

    @Override
    public void FragmentOnResume() {
        page = 1;
        getMyAuction(1);
    }

    @Override
    public void onRequestEnd(int requestId, Object result) {

    }

    @Override
    public void onReceivedData(int requestId, Object result, int reqCode) {
        if (requestId == RetrofitService.Api_MyAuctionOrderLists) {
            MyAuctionLists lists = (MyAuctionLists) result;
            if ("SUCCESS".equals(lists.getError_code())) {
                // A footer state means the reply answers a load-more, so rows are appended;
                // otherwise the list is replaced.
                if (mSrf.getState().isFooter) {
                    mAuctionAdapter.addList(lists.getResult().getLists());
                } else {
                    mAuctionAdapter.setList(lists.getResult().getLists());
                }
            }
            // Both indicators are stopped whatever the error code, so neither keeps spinning after
            // a failure.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }else if (requestId == RetrofitService.Api_MyAuctionOrderDelete){
            BaseResult lists = (BaseResult) result;
            ToastUtils.showToastCenter(lists.getReason());
            MyAuctionActivity.dismissLoading();
            if ("SUCCESS".equals(lists.getError_code())) {
                // Reloads from page 1 instead of removing a row locally, since this path keeps no
                // row index.
                page = 1;
                getMyAuction(page);
            }
        }else if (requestId == RetrofitService.Api_AuctionGetPayParam){

            PayParmetersBean parmetersBean = (PayParmetersBean) result;
            if ("SUCCESS".equals(parmetersBean.getError_code())) {
                // The server supplies the payment URL, and the outcome comes back later through
                // mListener.
                AliPayUtils.AliPay( parmetersBean.getResult().getUrl(), getActivity(), mListener);
            }
        }
    }

    Alihandler.AliPayResultListener mListener = new Alihandler.AliPayResultListener() {
        @Override
        public void AliPayResult(int res) {
            // Only result code 1 reloads the list; any other code leaves it untouched.
            switch (res){
                case 1:
                    page = 1;
                    getMyAuction(page);
                    break;
            }
        }
    };
    BuildBaseDialog mBaseDialog;

}
