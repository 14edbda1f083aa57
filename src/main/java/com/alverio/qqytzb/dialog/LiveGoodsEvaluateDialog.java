/*
 * Bottom-sheet dialog that lists reviews either for a ware, by topic id, or for a store, paging
 * through them with pull-to-refresh and load-more. Setting an id resets paging to page 1 and sends
 * the matching request through RetrofitService, with this dialog as the listener. onReceivedData
 * then replaces or appends the adapter list and updates the total label. One page counter is
 * shared by both sources, and whether a response appends or replaces depends on the refresh
 * layout's current state, not on the request.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveGoodsEvaluateAdapter;
import com.alverio.qqytzb.bean.CommentLists;
import com.alverio.qqytzb.bean.ExperienceCommentLists;
import com.alverio.qqytzb.bean.RequestBean.RqAllCommentList;
import com.alverio.qqytzb.bean.RequestBean.RqTopicIdPage;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.Utils;

public class LiveGoodsEvaluateDialog extends Dialog implements HttpEngine.DataListener {

    Context mContext;
    private View customView;
    @BindView(R.id.Rv_EvaluateGoods)
    EmptyRecyclerView mRvEvaluateGoods;
    private String mWareId;
    LiveGoodsEvaluateAdapter mEvaluateAdapter;
    /**
     * Page counter shared by ware and store queries: load-more raises it, refresh and both setters
     * reset it to 1, and a failed load-more lowers it again.
     */
    private int page = 1;
    @BindView(R.id.Tv_allCounts)
    SuperTextView mTvAllCounts;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    private String mStoreId;

    public LiveGoodsEvaluateDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        // Inflated and bound here, but installed as the content view only in onCreate.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_livegoods_evaluate, null);
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    public void setWareId(String wareId) {
        mWareId = wareId;
        page = 1;
        getVideoData(page);
    }

    public void getVideoData(int page) {
        RqTopicIdPage data = new RqTopicIdPage();
        data.setPage(page);
        data.setTopicId(mWareId);
        // With no ware id set, no request is sent, so onReceivedData is never called for this
        // source.
        if (!Utils.isEmpty(mWareId))
            RetrofitService.getInstance().CommentLists(this, data);
    }

    public void setStoreId(String storeId) {
        mStoreId = storeId;
        page = 1;
        getStoreEvaluate(page);
    }

    public void getStoreEvaluate(int page) {
        RqAllCommentList data = new RqAllCommentList();
        data.setPage(page);
        data.setStoreId(mStoreId);
        // The type is fixed to "all", so store reviews are not filtered here.
        data.setType("all");
        if (!Utils.isEmpty(mStoreId))
            RetrofitService.getInstance().ExperienceCommentLists(this, data);
    }

    private void initView() {
        mEvaluateAdapter = new LiveGoodsEvaluateAdapter(mContext);
        mRvEvaluateGoods.setAdapter(mEvaluateAdapter);
        // Tapping any review closes the dialog.
        mEvaluateAdapter.setOnItemClickListener(new LiveGoodsEvaluateAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick() {
                dismiss();
            }
        });
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both fetchers get the new page, and each sends a request only if its own id is
                // set, so normally just one request goes out.
                page++;
                getStoreEvaluate(page);
                getVideoData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getVideoData(page);
                page = 1;
                getStoreEvaluate(page);
            }
        });
    }

    private void setView() {

        Window window = this.getWindow();
        // Slides in with the bottom animation, spans the full width, and sits at the bottom of the
        // screen with its height fitted to the content.
        window.setWindowAnimations(R.style.AnimBottom);
        View decor = window.getDecorView();
        decor.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onReceivedData(int what, Object result, int count) {
        if (what == RetrofitService.Api_CommentLists) {
            CommentLists body = (CommentLists) result;
            if ("SUCCESS".equals(body.getError_code())) {
                // isFooter is true while the layout is loading more, so page 2 and later are
                // appended; otherwise the list is replaced.
                if (mSrf.getState().isFooter) {
                    mEvaluateAdapter.addList(body.getResult().getLists());
                } else {
                    mEvaluateAdapter.setList(body.getResult().getLists());
                }
                // The label shows the exact count below 99 and "99+" from 99 upward: "42" gives
                // 全部(42), while "99" and "150" both give 全部(99+). Integer.parseInt needs a plain
                // decimal string here.
                if (!Utils.isEmpty(body.getResult().getAllCounts())) {
                    if (Integer.parseInt(body.getResult().getAllCounts()) < 99)
                        mTvAllCounts.setText(Utils.SpanTxtColor(0, 2, String.format("全部(%s)", body.getResult().getAllCounts()), Color.parseColor("#333333")));
                    else
                        mTvAllCounts.setText(Utils.SpanTxtColor(0, 2, "全部(99+)", Color.parseColor("#333333")));
                }
            } else if (mSrf.getState().isFooter) {
                // Rolls back the increment made in onLoadMore, so the next load-more asks for the
                // same page again.
                page--;
            }
            // Both are finished because this response may answer either a refresh or a load-more.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        } else if (what == RetrofitService.Api_ExperienceCommentLists) {
            ExperienceCommentLists body = (ExperienceCommentLists) result;
            // Same handling as the ware branch, except that the total comes from getAllNums.
            if ("SUCCESS".equals(body.getError_code())) {
                if (mSrf.getState().isFooter) {
                    mEvaluateAdapter.addList(body.getResult().getLists());
                } else {
                    mEvaluateAdapter.setList(body.getResult().getLists());
                }
                if (!Utils.isEmpty(body.getResult().getAllNums())) {
                    if (Integer.parseInt(body.getResult().getAllNums()) < 99)
                        mTvAllCounts.setText(Utils.SpanTxtColor(0, 2, String.format("全部(%s)", body.getResult().getAllNums()), Color.parseColor("#333333")));
                    else
                        mTvAllCounts.setText(Utils.SpanTxtColor(0, 2, "全部(99+)", Color.parseColor("#333333")));
                }
            } else if (mSrf.getState().isFooter) {
                page--;
            }
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        }

    }

    /**
     * Nothing happens at request end; the refresh indicators are stopped in onReceivedData
     * instead.
     */
    @Override
    public void onRequestEnd(int what, Object result) {

    }
}
