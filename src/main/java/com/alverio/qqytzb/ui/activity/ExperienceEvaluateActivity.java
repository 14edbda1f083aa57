/*
 * Shows paged user reviews for one store, whose id comes from the "storeId" extra; without an id
 * the screen shows a message and closes before any request. Four tabs set the review type string,
 * and the tab listener, pull-to-refresh and the first load all call getData, which sends the page,
 * store id and type to RetrofitService. onReceivedData appends or replaces rows depending on
 * whether a load-more is running, and it also refreshes the counts shown in the first three tab
 * titles.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveGoodsEvaluateAdapter;
import com.alverio.qqytzb.bean.ExperienceCommentLists;
import com.alverio.qqytzb.bean.RequestBean.RqAllCommentList;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class ExperienceEvaluateActivity extends BaseActivity implements HttpEngine.DataListener{
    @BindView(R.id.Evaluate_Tablayout)
    XTabLayout mEvaluateTablayout;
    @BindView(R.id.Rv_Evaluate)
    EmptyRecyclerView mRvEvaluate;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;

    private String mStoreId;
    LiveGoodsEvaluateAdapter mEvaluateAdapter;
    /**
     * Current page: load-more increments it, refresh and tab changes reset it to 1, and a failed
     * load-more steps it back.
     */
    private int page=1;
    public static void startToActivity(Context mContext,String storeId){
        mContext.startActivity(new Intent(mContext, ExperienceEvaluateActivity.class).putExtra("storeId",storeId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experience_evaluate);
        ButterKnife.bind(this);
    }
    /**
     * Review filter sent with every request. Tab positions 0 to 3 map to all, pic, low and new,
     * and the value stays all until a tab is selected.
     */
    String type="all";
    @Override
    public void initView() {
        setTitleText("用户评价");
        mEvaluateTablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        type = "all";
                        break;
                    case 1:
                        type = "pic";
                        break;
                    case 2:
                        type = "low";
                        break;
                    case 3:
                        type = "new";
                        break;
                }
                // The assignment inside the argument resets the field and the request together, so
                // a tab change starts at page 1 and the reply replaces the list.
                getData(page=1);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            // Tapping the tab that is already selected does not reload.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        mStoreId=getIntent().getStringExtra("storeId");
        // Without a store id the adapter and refresh listener are never set up; return stops the
        // rest of the setup while the activity finishes.
        if (Utils.isEmpty(mStoreId)){
            ToastUtils.showToastCenter("数据为空");
            this.finish();
            return;
        }
        mEvaluateAdapter=new LiveGoodsEvaluateAdapter(this);
        mRvEvaluate.setAdapter(mEvaluateAdapter);
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter advances before the request is sent; onReceivedData steps it back
                // when this load-more fails, so the same page is asked for again.
                page++;
                getData(page);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData(page=1);
            }
        });
        getData(page=1);
    }


    /**
     * mStoreId and type are read at call time, so load-more keeps the currently selected tab's
     * filter.
     */
    public void getData(int page){
        RqAllCommentList body = new RqAllCommentList();
        body.setPage(page);
        body.setStoreId(mStoreId);
        body.setType(type);
        showStatusLoading();
        RetrofitService.getInstance().ExperienceCommentLists(this,body);
    }

    @Override
    public void onRequestEnd(int requestId, Object result) {

    }

    @Override
    public void onReceivedData(int requestId, Object result, int code) {

        if (requestId==RetrofitService.Api_ExperienceCommentLists){
            ExperienceCommentLists lists= (ExperienceCommentLists) result;
            dismissLoading();
            if ("SUCCESS".equals(lists.getError_code())){
                // isFooter is true only during a load-more, so rows are appended then and replace
                // the list in every other case.
                if (mSrf.getState().isFooter){
                    mEvaluateAdapter.addList(lists.getResult().getLists());
                }else
                    mEvaluateAdapter.setList(lists.getResult().getLists());
                // Tab titles are rebuilt from the reply's counts on each successful reply; the
                // fourth tab's title is not changed.
                mEvaluateTablayout.getTabAt(0).setText(String.format("全部(%s)", lists.getResult().getAllNums()));
                mEvaluateTablayout.getTabAt(1).setText(String.format("晒图(%s)", lists.getResult().getPicNums()));
                mEvaluateTablayout.getTabAt(2).setText(String.format("低分(%s)", lists.getResult().getLowNums()));
            }else if (mSrf.getState().isFooter){
                // Undoes the increment, e.g. if page 4 fails page returns to 3, and the next
                // load-more asks for 4 again.
                page--;
            }
            // Both are called because the reply may end either a load-more or a pull-to-refresh.
            mSrf.finishLoadMore();mSrf.finishRefresh();

        }
    }
}
