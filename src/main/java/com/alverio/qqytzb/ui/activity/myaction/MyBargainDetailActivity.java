/*
 * Shows one bargain order, chosen by the "orderId" extra. It requests the order detail and fills
 * the product, price, sales and progress views, runs a one-second countdown to the order's limit
 * time, and labels the action button from the bargain status. The button's label alone decides
 * what a tap does: open the pay dialog, open the share dialog, or nothing. Payment asks the server
 * for pay parameters and hands them to Alipay or WeChat Pay, according to the type picked in the
 * dialog. Detail and pay replies both arrive in onReceivedData. The detail is reloaded on every
 * resume, on a "status" event of 0 and on an Alipay result of 1, and each reload replaces the
 * countdown timer.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.alipayUtils.AliPayUtils;
import com.alverio.qqytzb.UIUtils.alipayUtils.Alihandler;
import com.alverio.qqytzb.adapter.BargainRecordAdapter;
import com.alverio.qqytzb.bean.BargainDetail;
import com.alverio.qqytzb.bean.PayParmetersBean;
import com.alverio.qqytzb.bean.RequestBean.RqAuctionGetPayParam;
import com.alverio.qqytzb.bean.RequestBean.RqBargainDetail;
import com.alverio.qqytzb.dialog.PayOrderDialog;
import com.alverio.qqytzb.dialog.ShareGoodsWxDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;
import com.talbelix.kg.library.utils.WXPayUtils;

/**
 * 我的砍价详情
 */
public class MyBargainDetailActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Rv_record)
    EmptyRecyclerView mRvRecord;
    BargainRecordAdapter mRecordAdapter;
    @BindView(R.id.Img_picture)
    RoundImageView mImgPicture;
    @BindView(R.id.Tv_titleName)
    TextView mTvTitleName;
    @BindView(R.id.Tv_buyPrice)
    TextView mTvBuyPrice;
    @BindView(R.id.Tv_bargainPrice)
    TextView mTvBargainPrice;
    @BindView(R.id.Tv_sales)
    TextView mTvSales;
    @BindView(R.id.Tv_cutAllPrice)
    TextView mTvCutAllPrice;
    @BindView(R.id.Pb_price)
    ProgressBar mPbPrice;
    @BindView(R.id.Tv_hour)
    SuperTextView mTvHour;
    @BindView(R.id.Tv_minute)
    SuperTextView mTvMinute;
    @BindView(R.id.Tv_second)
    SuperTextView mTvSecond;
    @BindView(R.id.Tv_ToBargain)
    SuperTextView mTvToBargain;
    @BindView(R.id.LL_Bargaining)
    LinearLayout mLLBargaining;
    @BindView(R.id.Tv_BargainEnd)
    TextView mTvBargainEnd;

    /**
     * 订单id
     */
    private String mOrderId;
    /**
     * 倒计时
     */
    private CountDownTimerSupport mTimer;

    /**
     * Launches the screen. The order id travels as the "orderId" extra that initView reads, and an
     * empty id makes the screen close at once.
     */
    public static void startToActivity(Context context, String orderId) {
        context.startActivity(new Intent(context, MyBargainDetailActivity.class)
                .putExtra("orderId", orderId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bargain_detail);
        // Binding has to follow setContentView, because the views are looked up by id in the
        // layout just set.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("砍价最低价");
        mRecordAdapter = new BargainRecordAdapter(this);
        mRvRecord.setAdapter(mRecordAdapter);

        // A missing or empty id shows a toast and finishes the screen; the return keeps the event
        // observer from being registered on a closing screen.
        mOrderId = getIntent().getStringExtra("orderId");
        if (Utils.isEmpty(mOrderId)) {
            ToastUtils.showToastCenter("订单id为空");
            finish();
            return;
        }
        //状态为0时重新加载详情
        LiveEventBus.get("status", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Only status 0 triggers a reload and any other value is ignored. The observer
                // follows this activity's lifecycle through observe(this, ...).
                switch (status) {
                    case 0:
                        getData();
                        break;
                }
            }
        });
    }


    /**
     * Shows the loading state and requests the detail for mOrderId. The reply arrives in
     * onReceivedData with Api_BargainDetail, where the content view is shown again.
     */
    private void getData() {
        RqBargainDetail rqBargainDetail = new RqBargainDetail();
        rqBargainDetail.setOrderId(mOrderId);
        mStateLayout.showLoadingView();
        RetrofitService.getInstance().BargainDetail(this, rqBargainDetail);
    }

    /**
     * Latest detail reply. It stays null until the first reply arrives, which is why the button
     * handler checks it before opening either dialog.
     */
    private BargainDetail mBargainDetail;

    /**
     * Tells the two replies apart by request code. A detail reply refreshes every view and the
     * countdown, and the pay reply launches the payment chosen earlier. A detail reply whose error
     * code is not "SUCCESS" shows a toast and closes the screen.
     */
    @Override
    public void onReceivedData(int requestCode, Object data, int progress) {
        if (requestCode == RetrofitService.Api_BargainDetail) {
            mBargainDetail = (BargainDetail) data;
            if ("SUCCESS".equals(mBargainDetail.getError_code())) {
                mStateLayout.showContentView();
                mRecordAdapter.setList(mBargainDetail.getResult().getPeopleLists());

                BargainDetail.ResultBean.InfoBean infoBean = mBargainDetail.getResult().getInfo();
                GlideUtils.setBannerImg(MyApp.context, infoBean.getPicture(), mImgPicture);
                mTvTitleName.setText(infoBean.getTitle());
                mTvBuyPrice.setText(infoBean.getBuyPrice());
                //减去砍价金额得到砍价后的价格,保留2位小数
                mTvBargainPrice.setText(String.format("%.2f", Float.valueOf(infoBean.getBuyPrice()) - Float.valueOf(infoBean.getBargainPrice())));
                if (!Utils.isEmpty(infoBean.getSales())) {
                    // Sales strings shorter than five characters are shown as they are. Longer
                    // ones are divided by 10000 with two decimals, so "12345" becomes "销量1.23万"
                    // while "9999" stays "销量9999". Empty sales leave the earlier text in place.
                    if (infoBean.getSales().length() < 5) {
                        mTvSales.setText(String.format("销量%s", infoBean.getSales()));
                    } else {
                        mTvSales.setText(String.format("销量%.2f万", Float.parseFloat(infoBean.getSales()) / 10000f));

                    }
                }
                mTvCutAllPrice.setText(infoBean.getCutAllPrice());
                // Progress is the cut amount as a percentage of the bargain amount, truncated to
                // int: cutAllPrice 15 of bargainPrice 40 gives 37.5, shown as 37.
                mPbPrice.setProgress((int) ((Float.parseFloat(infoBean.getCutAllPrice()) / Float.parseFloat(infoBean.getBargainPrice())) * 100f));
                // Remaining milliseconds until the limit time, which the server sends in seconds.
                // It is held in a one-element array so the timer callback can decrement it. A
                // limit 90 seconds from now gives 90000.
                long[] time = {Long.parseLong(infoBean.getLimitTime()) * 1000 - TimeUtils.getNowMills()};
                // Stops the timer of an earlier reload, so only one countdown writes to the clock
                // views.
                if (mTimer != null) mTimer.stop();
                // Each one-second tick formats the remaining time into hour, minute and second
                // strings before taking 1000 off, so the first tick shows the full remaining time.
                mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        Log.d("倒计时时间戳", time[0] + "");
                        // Below one second the clock is zeroed, the timer stops itself, and the
                        // bargaining block is swapped for the ended label.
                        if (time[0] < 1000) {
                            mTvHour.setText("00");
                            mTvMinute.setText("00");
                            mTvSecond.setText("00");
                            if (mTimer != null) mTimer.stop();
                            mLLBargaining.setVisibility(View.GONE);
                            mTvBargainEnd.setVisibility(View.VISIBLE);
                        } else {
                            String[] time1 = RxTimerUtil.getTime(time[0]);
                            time[0] = time[0] - 1000;
                            //动态计时显示
                            mTvHour.setText(time1[0]);
                            mTvMinute.setText(time1[1]);
                            mTvSecond.setText(time1[2]);
                        }
                    }
                });
                // The timer starts only with more than one second left. At exactly 1000 or less
                // the ended state is shown directly and the timer never runs.
                if (time[0] > 1000) {
                    mTimer.start();
                } else {
                    mLLBargaining.setVisibility(View.GONE);
                    mTvBargainEnd.setVisibility(View.VISIBLE);
                }

                // The labels set here must match the cases in onViewClicked exactly, since the
                // button text decides what a tap does. A status outside "0" to "3" leaves the
                // label unchanged.
                switch (mBargainDetail.getResult().getBargainStatus()) {//0.待付款 1.可邀请好友砍价 2.砍价成功 3.砍价失败
                    case "0":
                        mTvToBargain.setText("付款");
                        break;
                    case "1":
                        mTvToBargain.setText("邀请好友砍价");
                        break;
                    case "2":
                        // A successful bargain still shows the pay label while isPay is "0", so
                        // the user can pay from the same button.
                        if ("0".equals(mBargainDetail.getResult().getInfo().getIsPay())) {
                            mTvToBargain.setText("付款");
                        } else {
                            mTvToBargain.setText("砍价成功");
                        }
                        break;
                    case "3":
                        mTvToBargain.setText("砍价失败");//砍价失败的订单
                        break;
                }
            } else {
                ToastUtils.showToastCenter("加载失败");
                finish();
            }
        } else if (requestCode == RetrofitService.Api_BargainPay) {
            PayParmetersBean payParamenterBean = (PayParmetersBean) data;
            dismissLoading();
            if ("SUCCESS".equals(payParamenterBean.getError_code())) {
                //支付
                if ("alipay".equals(mPayType)) {
                    // The Alipay result comes back through mListener, which reloads the detail on
                    // code 1.
                    AliPayUtils.AliPay(payParamenterBean.getResult().getUrl(), this, mListener);
                } else if ("wxpay".equals(mPayType)) {
                    // Builds a WeChat Pay request from the server's parameters. The numeric
                    // timestamp becomes a string by concatenation with an empty string.
                    new WXPayUtils.WXPayBuilder()
                            .setAppId(payParamenterBean.getResult().getAppid())
                            .setNonceStr(payParamenterBean.getResult().getNoncestr())
                            .setPackageValue(payParamenterBean.getResult().getPackageX())
                            .setPartnerId(payParamenterBean.getResult().getPartnerid())
                            .setPrepayId(payParamenterBean.getResult().getPrepayid())
                            .setSign(payParamenterBean.getResult().getSign())
                            .setTimeStamp("" + payParamenterBean.getResult().getTimestamp())
                            .build().toWXPayNotSign(this, payParamenterBean.getResult().getAppid());
                }
            } else {
                // When the pay parameters fail, the screen stays open and shows the server's
                // reason.
                ToastUtils.showToastCenter(payParamenterBean.getReason());
            }


        }
    }

    @Override
    public void onRequestEnd(int what, Object data) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and drops the countdown so its callback no longer touches the views of a destroyed
        // activity.
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is only stopped here. onResume reloads the detail, which builds a fresh timer
        // from the current time, so the clock resyncs instead of continuing an old count.
        if (mTimer != null) {
            mTimer.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the detail on every resume, so coming back from payment or sharing shows the
        // current status.
        getData();
    }

    PayOrderDialog mPayOrderDialog;

    @OnClick({R.id.Tv_ToBargain})
    public void onViewClicked() {//按钮文字决定点击动作
        // Dispatches on the trimmed button label set in onReceivedData. The "砍价成功" and "砍价失败"
        // labels do nothing.
        switch (mTvToBargain.getText().toString().trim()) {
            case "付款":
                if (mBargainDetail != null) {
                    // The pay dialog and its listener are built once and reused. Only the order
                    // number is refreshed before each show.
                    if (mPayOrderDialog == null) {
                        mPayOrderDialog = new PayOrderDialog(this);
                        mPayOrderDialog.setOnPayListener(new PayOrderDialog.OnPayListener() {
                            @Override
                            public void onPayListener(String payNo, String type) {
                                // The chosen type is saved before the request, so the pay reply in
                                // onReceivedData can pick Alipay or WeChat Pay.
                                mPayType = type;
                                mPayOrderDialog.dismiss();
                                bargainPay(payNo, type);
                            }

                            @Override
                            public void onPayListener(PayParmetersBean.ResultBean bean, String type) {

                            }
                        });
                    }
                    mPayOrderDialog.setPayNo(mBargainDetail.getResult().getInfo().getOrderId());
                    mPayOrderDialog.show();
                }
                break;
            case "邀请好友砍价":
                if (mBargainDetail == null) {
                    return;
                }
                // The share dialog is created once and gets the bargain data only then, so later
                // reloads do not change what it holds.
                if (mGoodsWxDialog == null) {
                    mGoodsWxDialog = new ShareGoodsWxDialog(this);
                    mGoodsWxDialog.setBargainData(this, mBargainDetail.getResult());
                }
                mGoodsWxDialog.show();
                break;
            case "砍价成功":

                break;
            case "砍价失败":
                break;
        }
    }

    ShareGoodsWxDialog mGoodsWxDialog;


    /**
     * 支付的方式
     */
    private String mPayType;

    /**
     * 砍价订单支付
     */
    public void bargainPay(String orderId, String payType) {
        // Requests pay parameters for the order with the chosen type, and shows a loading
        // indicator that onReceivedData dismisses when the Api_BargainPay reply arrives.
        RqAuctionGetPayParam rqAuctionGetPayParam = new RqAuctionGetPayParam();
        rqAuctionGetPayParam.setOrderId(orderId);
        rqAuctionGetPayParam.setPayType(payType);
        showStatusLoading();
        RetrofitService.getInstance().BargainPay(this, rqAuctionGetPayParam);
    }


    /**
     * Handles the Alipay result. Code 1 reloads the detail so the new order status shows, and
     * other codes are ignored.
     */
    Alihandler.AliPayResultListener mListener = new Alihandler.AliPayResultListener() {
        @Override
        public void AliPayResult(int requestCode) {
            switch (requestCode) {
                case 1:
                    getData();
                    break;
            }
        }
    };
}
