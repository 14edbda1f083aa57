/*
 * Shows the paged evaluations for one item whose id arrives as the intent extra "id". initView
 * checks the id, attaches the adapter and a refresh/load-more listener, then asks for page 1.
 * getEvaluateLists sends each request through RetrofitService with this activity as listener, and
 * onReceivedData handles the Api_CommentLists reply. The page field is shared by the listener and
 * the reply handler, and the refresh layout's footer state at reply time decides whether the list
 * is replaced or extended.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveGoodsEvaluateAdapter;
import com.alverio.qqytzb.bean.CommentLists;
import com.alverio.qqytzb.bean.RequestBean.RqTopicIdPage;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

/**
 * DESC:所有评价
 */
public class AllEvaluateActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Rv_Evaluate)
    EmptyRecyclerView mRvEvaluate;
    LiveGoodsEvaluateAdapter mEvaluateAdapter;
    private String mId;
    @BindView(R.id.Tv_evaluate_size)
    TextView mTvEvaluateSize;
    /**
     * Last page requested, so that a load-more asks for the page after it.
     */
    private int page = 1;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;

    /**
     * The extra key must stay "id", the key initView reads back.
     */
    public static void startToActivity(Context context, String id) {
        context.startActivity(new Intent(context, AllEvaluateActivity.class).putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_evaluate);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("评价内容");
        mId = getIntent().getStringExtra("id");
        // Without an id no request can be built, so the screen closes; the return keeps the
        // adapter and listener from being set up.
        if (Utils.isEmpty(mId)) {
            ToastUtils.showToastCenter("商品id为空");
            finish();
            return;
        }

        mEvaluateAdapter = new LiveGoodsEvaluateAdapter(this);
        mRvEvaluate.setAdapter(mEvaluateAdapter);

        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Raised before the request; onReceivedData lowers it again if that page fails, so
                // the next pull retries the same page.
                page += 1;
                getEvaluateLists(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getEvaluateLists(1);
            }
        });

        page = 1;
        getEvaluateLists(1);
    }

    /**
     * The parameter hides the field, so this sends exactly the page passed in and leaves the field
     * unchanged.
     */
    public void getEvaluateLists(int page) {
        RqTopicIdPage rqTopicIdPage = new RqTopicIdPage();
        rqTopicIdPage.setPage(page);
        rqTopicIdPage.setTopicId(mId);
        showStatusLoading();
        RetrofitService.getInstance().CommentLists(this, rqTopicIdPage);
    }

    @Override
    public void onReceivedData(int msgCode, Object info, int totalPage) {
        switch (msgCode) {
            case RetrofitService.Api_CommentLists:
                dismissLoading();
                CommentLists commentLists = ((CommentLists) info);
                if ("SUCCESS".equals(commentLists.getError_code())) {
                    // Footer state means a load-more is in progress, so the new page is appended;
                    // the first load and pull-to-refresh replace the list with page 1.
                    if (mSrf.getState().isFooter) {
                        mEvaluateAdapter.addList(commentLists.getResult().getLists());
                    } else {
                        mEvaluateAdapter.setList(commentLists.getResult().getLists());
                    }
                    if (!Utils.isEmpty(commentLists.getResult().getAllCounts())) {
                        // Counts below 99 show as they are, e.g. "42" gives 全部(42); 99 and above
                        // collapse to 全部(99+).
                        if (Integer.parseInt(commentLists.getResult().getAllCounts()) < 99) {
                            mTvEvaluateSize.setText(Utils.SpanTxtColor(0, 2, String.format("全部(%s)", commentLists.getResult().getAllCounts()), Color.parseColor("#333333")));
                        } else {
                            mTvEvaluateSize.setText(Utils.SpanTxtColor(0, 2, "全部(99+)", Color.parseColor("#333333")));
                        }
                    }
                } else if (mSrf.getState().isFooter) {
                    // Only a failed load-more undoes the increment made in onLoadMore; a failed
                    // refresh leaves page at 1.
                    page--;
                }

                // Both are called whichever gesture started the request, so the spinner stops
                // after success or failure.
                mSrf.finishRefresh();
                mSrf.finishLoadMore();
                break;
        }
    }

    @Override
    public void onRequestEnd(int msgCode, Object info) {

    }
}
