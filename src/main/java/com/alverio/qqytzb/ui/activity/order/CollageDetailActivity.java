/*
 * Shows one group-buy order. The order id passed in the intent is sent to the collage-detail
 * request on every resume. The reply fills the product image, title, prices, sales, participant
 * icons, status text and a countdown to the group's deadline. Replies arrive through the
 * data-listener callback, which tells the detail and rule requests apart by their api code. The
 * countdown timer is shared state: it is replaced on each reply, stopped in onPause, and stopped
 * and cleared in onDestroy. Tapping the rule text fetches the rule content and opens it in a
 * separate content screen.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.CollageUserIconAdapter;
import com.alverio.qqytzb.bean.CollageDetail;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.RequestBean.RqOrderId;
import com.alverio.qqytzb.dialog.ShareGoodsWxDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class CollageDetailActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Img_picture)
    RoundImageView mImgPicture;
    @BindView(R.id.Tv_titleName)
    TextView mTvTitle;
    @BindView(R.id.Tv_ptPrice)
    TextView mTvPtPrice;
    @BindView(R.id.Tv_buyPrice)
    TextView mTvBuyPrice;
    @BindView(R.id.Tv_sales)
    TextView mTvSales;
    @BindView(R.id.Rv_User)
    EmptyRecyclerView mRvUser;
    @BindView(R.id.Tv_CollageRule)
    SuperTextView mTvCollageRule;
    @BindView(R.id.Tv_hour)
    SuperTextView mTvHour;
    @BindView(R.id.Tv_minute)
    SuperTextView mTvMinute;
    @BindView(R.id.Tv_second)
    SuperTextView mTvSecond;
    @BindView(R.id.Tv_status)
    TextView mTvStatus;
    @BindView(R.id.LL_grouping)
    LinearLayout mLLGrouping;
    @BindView(R.id.Tv_groupEnd)
    TextView mTvGroupEnd;


    /**
     * Countdown to the group deadline. It is recreated on each detail reply, so any earlier timer
     * is stopped first.
     */
    private CountDownTimerSupport mTimer;
    /**
     * Order id read from the intent in initView and sent with every detail request.
     */
    private String mOrderId;

    /**
     * Puts the id under the "orderId" extra key, which initView reads back.
     */
    public static void startToActivity(Context context,String orderId) {
        context.startActivity(new Intent(context, CollageDetailActivity.class).putExtra("orderId",orderId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collage_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("拼团详情");
        mOrderId=getIntent().getStringExtra("orderId");
        // An empty id closes the screen with a toast instead of requesting detail for no order.
        if (Utils.isEmpty(mOrderId)){
            ToastUtils.showToastCenter("订单号为空");
            finish();
            return;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the ticking while the screen is hidden. onResume fetches fresh detail and builds a
        // new timer, so the remaining time is recomputed from the clock rather than resumed.
        if (mTimer != null) {
            mTimer.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        RqOrderId rqOrderId = new RqOrderId();
        rqOrderId.setOrderId(mOrderId);
        // The loading view stays until a successful detail reply switches to the content view.
        mStateLayout.showLoadingView();
        RetrofitService.getInstance().CollageDetail(this, rqOrderId);
    }

    CollageUserIconAdapter mIconAdapter;
    ShareGoodsWxDialog mGoodsWxDialog;

    public void inviteUser(CollageDetail.ResultBean bean) {//邀请好友
        // The dialog is built once and given the first bean passed in. Later calls reuse it and
        // ignore their own bean.
        if (mGoodsWxDialog == null) {
            mGoodsWxDialog = new ShareGoodsWxDialog(this);
            mGoodsWxDialog.setCollageData(this, bean);
        }
        mGoodsWxDialog.show();
    }

    @Override
    public void onRequestEnd(int api, Object object) {

    }

    @Override
    public void onReceivedData(final int api, Object object, int requestCode) {
        // Only a SUCCESS error code fills the screen; any other detail reply leaves the loading
        // view in place.
        if (api == RetrofitService.Api_CollageDetail) {
            CollageDetail collageDetail = (CollageDetail) object;
            if ("SUCCESS".equals(collageDetail.getError_code())) {
                mStateLayout.showContentView();
                CollageDetail.ResultBean bean = collageDetail.getResult();
                CollageDetail.ResultBean.InfoBean info = bean.getInfo();
                //用户Icon
                mIconAdapter = new CollageUserIconAdapter(this, bean.getPeopleLists(), Integer.parseInt(info.getPtPeoples()), collageDetail.getResult().getInfo().getCollageStatus());
                // The adapter is rebuilt on every reply from the participant list, the required
                // headcount parsed as an int from ptPeoples, and the collage status. Its invite
                // callback opens the share dialog for this bean.
                mIconAdapter.setOnInviteListener(new CollageUserIconAdapter.OnInviteListener() {
                    @Override
                    public void OnInvite() {
                        inviteUser(bean);
                    }
                });
                mRvUser.setAdapter(mIconAdapter);
                GlideUtils.setImg(MyApp.context, info.getPicture(), mImgPicture);
                mTvTitle.setText(info.getTitle());
                mTvPtPrice.setText(info.getPtPrice());
                mTvBuyPrice.setText(String.format("￥%s", info.getBuyPrice()));
                Utils.setCenterLine(mTvBuyPrice);
                // Sales under five digits are shown as they are, e.g. "9999". Longer counts are
                // divided by 10000 and shown with one decimal in 万, so "12345" becomes 1.2万. An
                // empty value leaves the previous text.
                if (!Utils.isEmpty(info.getSales())) {
                    if (info.getSales().length() < 5) {
                        mTvSales.setText(String.format("销量%s", info.getSales()));
                    } else {
                        mTvSales.setText(String.format("销量%.1f万", (Float.parseFloat(info.getSales()) / 10000)));
                    }
                }
                // limitTime is in seconds, so it is scaled to milliseconds before the current time
                // is subtracted; a deadline 90 s ahead gives 90000. The value sits in a
                // one-element array so the timer callback can decrement it, since captured locals
                // must be effectively final.
                final long[] time = new long[]{Long.parseLong(collageDetail.getResult().getInfo().getLimitTime()) * 1000 - TimeUtils.getNowMills()};
                if (mTimer != null) {
                    mTimer.stop();
                }
                // Every 1000 ms, each tick shows the remaining time and then subtracts one second.
                // For example, the first tick shows the parts of 90000 and leaves 89000 for the
                // next tick.
                mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        Log.d("倒计时时间戳", time[0] + "");
                        // Less than one second left counts as expired. The boxes read zero, the
                        // timer stops itself, and the in-progress panel is swapped for the ended
                        // notice.
                        if (time[0] < 1000) {
                            mTvHour.setText("00");
                            mTvMinute.setText("00");
                            mTvSecond.setText("00");
                            if (mTimer != null) {
                                mTimer.stop();
                            }
                            mLLGrouping.setVisibility(View.GONE);
                            mTvGroupEnd.setVisibility(View.VISIBLE);
                        } else {
                            // The three strings from getTime fill the hour, minute and second
                            // boxes, in that order.
                            String[] Timer = RxTimerUtil.getTime(time[0]);
                            time[0] = time[0] - 1000;
                            mTvHour.setText(Timer[0]);
                            mTvMinute.setText(Timer[1]);
                            mTvSecond.setText(Timer[2]);
                        }
                    }
                });
                // The timer starts only with more than one second left; otherwise the ended notice
                // shows at once without ticking.
                if (time[0]>1000){
                    mTimer.start();
                }else {
                    mLLGrouping.setVisibility(View.GONE);
                    mTvGroupEnd.setVisibility(View.VISIBLE);
                }
                // Codes 0 to 3 map to awaiting payment, grouping in progress, success, and failed
                // with refund. Any other code leaves the status text as it was.
                switch (collageDetail.getResult().getInfo().getCollageStatus()) {
                    case "0":
                        mTvStatus.setText("待付款");
                        break;
                    case "1":
                        mTvStatus.setText("拼团中");
                        break;
                    case "2":
                        mTvStatus.setText("恭喜您拼团成功");
                        break;
                    case "3":
                        mTvStatus.setText("未拼成，款项将原路退还");
                        break;
                }
            }
        } else if (api == RetrofitService.Api_CollageRule) {
            // Clears the loading indicator raised by the rule tap, whether or not the reply
            // succeeded.
            dismissLoading();
            ContentBean bean = (ContentBean) object;
            if ("SUCCESS".equals(bean.getError_code())) {
                ContentActivity.startToActivity(this, "拼单规则", bean.getResult().getContent());
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Unlike onPause, this also drops the timer reference.
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.Tv_CollageRule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_CollageRule:
                // The loading shown here is dismissed when the rule reply reaches onReceivedData.
                showStatusLoading();
                RetrofitService.getInstance().CollageRule(this);
                break;
        }
    }


}
