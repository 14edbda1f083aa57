/*
 * Shows the user's coin balance and a month-filtered, paged list of coin records, with
 * pull-to-refresh and load-more. initView picks the current month, builds the date picker and the
 * adapter, and requests page 1. The picker, refresh and load-more all request rows through
 * getCoinList, and every reply lands in onReceivedData, which dispatches on the api id. The
 * balance is fetched again in onResume, and the description button fetches text that opens in
 * another screen. The page field and the refresh layout's footer state together decide whether a
 * reply replaces the list or extends it.
 */
package com.alverio.qqytzb.ui.activity.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.CoinsListAdapter;
import com.alverio.qqytzb.bean.CoinLists;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.RequestBean.RqCoinLists;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.MyWebViewActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.bean.UserInfo;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.datePick.CustomDatePicker;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

/**
 * 我的金币
 */
public class GoldCoinActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.Img_award)
    ImageView mImgAward;
    @BindView(R.id.Tv_ApplyWithDrawal)
    SuperTextView mTvApplyWithDrawal;
    @BindView(R.id.Tv_coins)
    TextView mTvCoins;
    @BindView(R.id.Tv_description)
    TextView mTvDescription;
    @BindView(R.id.Rv_Coin)
    EmptyRecyclerView mRvCoin;
    @BindView(R.id.Tv_time)
    TextView mTvTime;
    @BindView(R.id.LL_time)
    LinearLayout mLLTime;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    /**
     * Last page whose rows are shown. It is reset to 1 for a fresh load and raised only after a
     * load-more reply succeeds.
     */
    private int page = 1;
    CoinsListAdapter mAdapter;
    /**
     * Month filter sent with every list request: "yyyy-MM" from the clock at start, or the
     * picker's string after a choice.
     */
    private String mTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gold_coin);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("淘金币");
        // The picker must exist before LL_time is clicked, because the click handler calls show on
        // it directly.
        if (customDatePicker == null) {
            initDatePicker();
        }
        mAdapter = new CoinsListAdapter(this);
        mRvCoin.setAdapter(mAdapter);
        // TimeUtils' default pattern is "yyyy-MM-dd HH:mm:ss", so the first seven characters give
        // the year and month, "yyyy-MM". If the string is seven characters or shorter, no first
        // load is made and the label keeps its layout text.
        mTime = TimeUtils.getNowString();
        if (!Utils.isEmpty(mTime) && mTime.length() > 7) {
            mTime = mTime.substring(0, 7);
            mTvTime.setText(mTime);
            page = 1;
            getCoinList(page);
        }
        Log.d("现在的时间", mTime + "  ==");
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested; page advances only when its rows arrive, so a
                // failed load-more asks for the same page again.
                getCoinList(page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The assignment inside the argument resets page to 1 and asks for that page, so
                // the reply replaces the list rather than appending to it.
                getCoinList(page = 1);
            }
        });
        GlideUtils.setLocalImg(MyApp.context, R.mipmap.icon_lucky, mImgAward);
    }


    /**
     * Sends the request asynchronously, and the reply arrives in onReceivedData under
     * Api_CoinLists. Whether it is appended or replaces the list depends on the refresh layout's
     * state, not on cPage.
     */
    public void getCoinList(int cPage) {
        RqCoinLists rq = new RqCoinLists();
        rq.setDate(mTime);
        rq.setPage(cPage);
        RetrofitService.getInstance().CoinLists(this, rq);
    }

    //初始化日期选择器
    private CustomDatePicker customDatePicker;

    private void initDatePicker() {
        // The two strings bound the range the user can pick from, and each choice is passed to
        // handle below.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The chosen string is stored as it is, without the seven-character cut made in
                // initView, and the list restarts at page 1 for the new month.
                mTime = time;
                mTvTime.setText(time);
                getCoinList(page = 1);
                Log.d("选中的时间", time);
            }
        }, "2018-01-31 01:11", "2099-12-31 01:11");


        customDatePicker.datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        customDatePicker.showSpecificTime(false);

        customDatePicker.setIsLoop(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the balance in Tv_coins is reloaded after coming
        // back from withdrawal or any other screen.
        RetrofitService.getInstance().UserProfile(this);
    }

    @OnClick({R.id.Img_award, R.id.Tv_ApplyWithDrawal, R.id.Tv_description, R.id.LL_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_award:
                MyWebViewActivity.startToActivity(GoldCoinActivity.this, "http://test.example/share/#/lotteryPage");
                break;
            case R.id.Tv_ApplyWithDrawal:
                startActivity(new Intent(this, ApplyWithDrawalActivity.class));
                break;
            case R.id.Tv_description:
                // The loading indicator is closed in onReceivedData when the Api_CoinExplain reply
                // arrives, whether or not it succeeded.
                showStatusLoading();
                RetrofitService.getInstance().CoinExplain(this);
                break;
            case R.id.LL_time:
                customDatePicker.show("2018-12-31 01:11");
                break;
        }
    }


    @Override
    public void onReceivedData(int api, Object result, int code) {
        if (api == RetrofitService.Api_UserProfile) {
            UserInfo userInfo = (UserInfo) result;
            // On a non-SUCCESS code the old balance stays and nothing is shown.
            if ("SUCCESS".equals(userInfo.getError_code())) {
                UserInfo.ResultBean resultBean = userInfo.getResult();
                mTvCoins.setText(resultBean.getCoins());
            }
        } else if (api == RetrofitService.Api_CoinExplain) {
            ContentBean contentBean = (ContentBean) result;
            dismissLoading();
            if ("SUCCESS".equals(contentBean.getError_code())) {
                ContentActivity.startToActivity(this, "淘金币说明", contentBean.getResult().getContent());
            } else {
                ToastUtils.showToastCenter(contentBean.getReason());
            }
        } else if (api == RetrofitService.Api_CoinLists) {
            CoinLists coinLists = (CoinLists) result;
            if ("SUCCESS".equals(coinLists.getError_code())) {
                // A footer state means the request came from load-more, so page advances and the
                // rows are appended. Any other state means a refresh or a new month, and the rows
                // replace the list. For example, after pages 1 and 2, page is 2; load-more asks
                // for page 3, and on success page becomes 3.
                if (mSrf.getState().isFooter) {
                    page++;
                    mAdapter.addList(coinLists.getResult().getLists());
                } else {
                    mAdapter.setList(coinLists.getResult().getLists());
                }
            }
            // Both are called whether or not the reply succeeded, so neither the header spinner
            // nor the footer spinner is left running.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }
    }

    @Override
    public void onRequestEnd(int api, Object result) {

    }
}
