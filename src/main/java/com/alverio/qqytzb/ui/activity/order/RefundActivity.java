/*
 * Shows the user's refund and after-sales orders as a paged list with pull-to-refresh and
 * load-more. Every resume and every refresh request page 1 and replace the list. Load-more
 * requests the next page and appends it. The shared page field is moved forward only when an
 * appended page arrives successfully, and both refresh indicators are closed after every reply.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.RefundAdapter;
import com.alverio.qqytzb.bean.OrderRefundList;
import com.alverio.qqytzb.bean.RequestBean.RqPage;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

public class RefundActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Rv_Refund)
    EmptyRecyclerView mRvRefund;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;

    RefundAdapter mRefundAdapter;
    /**
     * This is the last page loaded. Refresh and every resume reset it to 1.
     */
    int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("退款售后");
        mRefundAdapter = new RefundAdapter(this);
        mRvRefund.setAdapter(mRefundAdapter);
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested, and the page is advanced once its rows arrive, so the first load-more asks for page 2.
                RefundList(page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The assignment resets the counter and requests page 1 in one step.
                RefundList(page=1);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on each return to the screen, so changes made elsewhere show up.
        RefundList(page=1);
    }

    private void RefundList(int mPage) {
        RqPage rqPage = new RqPage();
        rqPage.setPage(mPage);
        RetrofitService.getInstance().OrderOrderRefundLists(this, rqPage);
    }

    @Override
    public void onReceivedData(int type, Object data, int resultCode) {
        // Whether the footer is loading decides between appending and replacing. For example, with
        // page at 1 a load-more asks for page 2, and a successful reply appends its rows and sets
        // page to 2. A failed reply leaves page at 1, so the next load-more asks for page 2 again.
        if (type == RetrofitService.Api_OrderOrderRefundLists){
            OrderRefundList orderRefundList = (OrderRefundList) data;
            if ("SUCCESS".equals(orderRefundList.getError_code())){
                if (mSrf.getState().isFooter) {
                    mRefundAdapter.addList(orderRefundList.getResult().getLists());
                    page++;
                } else {
                    mRefundAdapter.setList(orderRefundList.getResult().getLists());
                }
            }
            // Runs whether or not the reply succeeded, so neither spinner is left running.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        }
    }

    @Override
    public void onRequestEnd(int type, Object data) {

    }
}
