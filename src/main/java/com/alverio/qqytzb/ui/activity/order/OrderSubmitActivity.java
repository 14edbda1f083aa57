/*
 * Runs the payment step for an order that already has a pay number. It shows the amount and a
 * 30-minute countdown, lets the user pick WeChat Pay or Alipay, and on the pay button sends a
 * request chosen by the purchase type. The reply arrives in onReceivedData, which passes the
 * returned parameters to the Alipay or WeChat Pay helper according to the shared pay_type field.
 * The screen closes when the countdown runs out, when a "status" event of 0 arrives on
 * LiveEventBus, or when Alipay reports status 1. onDestroy stops the timer.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.alipayUtils.AliPayUtils;
import com.alverio.qqytzb.UIUtils.alipayUtils.Alihandler;
import com.alverio.qqytzb.bean.PayParmetersBean;
import com.alverio.qqytzb.bean.RequestBean.RqAuctionGetPayParam;
import com.alverio.qqytzb.bean.RequestBean.RqCartBuyOrder;
import com.alverio.qqytzb.bean.RequestBean.RqOrderPay;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;
import com.talbelix.kg.library.utils.WXPayUtils;

public class OrderSubmitActivity extends BaseActivity implements HttpEngine.DataListener {


    /**
     * Binding fields are package-visible because OrderSubmitActivity_ViewBinding, in the same
     * package, assigns them directly; making any of them private would break that class.
     */
    @BindView(R.id.Tv_Pay)
    SuperTextView mTvPay;
    @BindView(R.id.Tv_totalPrice)
    TextView mTvTotalPrice;
    @BindView(R.id.Ck_Wx)
    CheckBox mCkWx;
    @BindView(R.id.LL_Wx)
    LinearLayout mLLWx;
    @BindView(R.id.Ck_Ali)
    CheckBox mCkAli;
    @BindView(R.id.LL_Ali)
    LinearLayout mLLAli;
    @BindView(R.id.Et_Name)
    EditText mEtName;
    @BindView(R.id.Et_IdCard)
    EditText mEtIdCard;
    @BindView(R.id.Tv_time)
    TextView mTvTime;
    private CountDownTimerSupport mTimer;

    /**
     * The three extra keys must match the ones initView reads. payNo is required there, and
     * amountPrice is displayed as passed, with no formatting.
     */
    public static void startToActivity(Context context, String payNo, String buyType, String amountPrice) {
        context.startActivity(new Intent(context, OrderSubmitActivity.class)
                .putExtra("payNo", payNo)
                .putExtra("buyType", buyType)
                .putExtra("amountPrice", amountPrice));
    }

    private String mPayNo;
    private String mBuyType;
    private String mAmountPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_submit);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("订单提交");
        Intent intent = getIntent();
        mPayNo = intent.getStringExtra("payNo");
        mBuyType = intent.getStringExtra("buyType");
        mAmountPrice = intent.getStringExtra("amountPrice");
        // With no pay number the screen closes before the timer is created, which is why onDestroy
        // checks mTimer for null.
        if (Utils.isEmpty(mPayNo)) {
            ToastUtils.showToastCenter("支付号为空");
            finish();
            return;
        }
        //设置价格
        mTvTotalPrice.setText(mAmountPrice);
        //设置倒计时
        Long[] endTime = new Long[]{1800L};//结束的时间
        // The callback fires every 1000 ms. endTime[0] holds the remaining seconds inside a
        // one-element array, because the anonymous class can only capture effectively final locals
        // but still has to count down; 1800 seconds is the 30 minutes shown to the user.
        mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long sec) {
                Log.d("倒计时时间戳", endTime[0] + "");
                // Each tick shows the current value and then subtracts one. Starting from 1800,
                // the display runs from 1800 down to 1, and the next tick sees 0 and closes the
                // screen.
                if (endTime[0] < 1) {
                    finish();
                    return;
                }
                // The seconds are turned into milliseconds for RxTimerUtil.getTime; the message
                // places element 1 in the minutes slot and element 2 in the seconds slot.
                String[] time = RxTimerUtil.getTime(endTime[0] * 1000);
                mTvTime.setText(String.format("剩余支付时间%s分%s秒内请支付 超时自动取消订单", time[1], time[2]));
                endTime[0] = endTime[0] - 1;
            }
        });
        mTimer.start();

        // Passing this as the lifecycle owner ties the subscription to the activity, so it ends
        // when the activity is destroyed. Only status 0 is acted on; any other value is ignored.
        LiveEventBus
                .get("status", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(Integer status) {
                        switch (status) {
                            case 0:
                                finish();

                                break;
                        }
                    }
                });
    }

    @OnClick({R.id.Tv_Pay, R.id.LL_Wx, R.id.LL_Ali})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_Pay:
                // The loading indicator is dismissed in onReceivedData when one of the five
                // payment APIs answers.
                showStatusLoading();
                // Each buy type maps to an endpoint. "cart" sends the pay number as payNo, while
                // every other type sends the same value as an order id, and "collage" and "join"
                // build identical requests to the same endpoint. Each request carries the pay_type
                // chosen at the moment of the tap.
                if ("cart".equals(mBuyType)) {
                    //提交购物车订单
                    RqCartBuyOrder cartBuyOrder = new RqCartBuyOrder();
                    cartBuyOrder.setPayNo(mPayNo);
                    cartBuyOrder.setPayType(pay_type);
                    RetrofitService.getInstance().CartBuyOrder(this, cartBuyOrder);
                } else if ("single".equals(mBuyType)) {
                    //提交项目订单
                    RqOrderPay orderPay = new RqOrderPay();
                    orderPay.setOrderId(mPayNo);
                    orderPay.setPayType(pay_type);
                    RetrofitService.getInstance().OrderPay(this, orderPay);
                } else if ("auction".equals(mBuyType)) {
                    //拍卖
                    RqAuctionGetPayParam param = new RqAuctionGetPayParam();
                    param.setOrderId(mPayNo);
                    param.setPayType(pay_type);
                    RetrofitService.getInstance().AuctionGetPayParam(this, param);
                } else if ("collage".equals(mBuyType)) {
                    //拼团
                    RqOrderPay orderPay = new RqOrderPay();
                    orderPay.setOrderId(mPayNo);
                    orderPay.setPayType(pay_type);
                    RetrofitService.getInstance().CollageGetPayParam(this, orderPay);
                } else if ("join".equals(mBuyType)) {
                    //参团
                    RqOrderPay orderPay = new RqOrderPay();
                    orderPay.setOrderId(mPayNo);
                    orderPay.setPayType(pay_type);
                    RetrofitService.getInstance().CollageGetPayParam(this, orderPay);
                } else if ("seckill".equals(mBuyType)) {
                    //秒杀
                    RqOrderPay orderPay = new RqOrderPay();
                    orderPay.setOrderId(mPayNo);
                    orderPay.setPayType(pay_type);
                    RetrofitService.getInstance().SeckillGetPayParam(this, orderPay);
                }
                break;
            case R.id.LL_Wx:
                // The two rows act as a radio pair: each one sets pay_type and checks only its own
                // box.
                pay_type = "wxpay";
                mCkWx.setChecked(true);
                mCkAli.setChecked(false);
                break;
            case R.id.LL_Ali:
                pay_type = "alipay";
                mCkWx.setChecked(false);
                mCkAli.setChecked(true);
                break;
        }
    }

    @Override
    public void onRequestEnd(int api, Object data) {

    }

    /**
     * Starts as "wxpay", so paying without tapping either row uses WeChat Pay. onReceivedData also
     * reads this field, so the SDK it calls follows the value held when the reply arrives.
     */
    String pay_type = "wxpay";

    @Override
    public void onReceivedData(int api, Object data, int requestSeries) {
        // All five payment APIs answer with a PayParmetersBean, so one branch handles them all;
        // replies from other APIs are ignored here.
        if (api == RetrofitService.Api_CartBuyOrder ||
                api == RetrofitService.Api_OrderPay ||
                api == RetrofitService.Api_CollageGetPayParam ||
                api == RetrofitService.Api_SeckillGetPayParam ||
                api == RetrofitService.Api_AuctionGetPayParam) {
            dismissLoading();
            PayParmetersBean payParmetersBean = (PayParmetersBean) data;
            // A payment starts only when the error code is exactly "SUCCESS". Otherwise the
            // server's reason is shown and the screen stays open so the user can try again.
            if ("SUCCESS".equals(payParmetersBean.getError_code())) {
                PayParmetersBean.ResultBean resultBean = payParmetersBean.getResult();
                if ("alipay".equals(pay_type)) {
                    // Alipay needs only the url field of the result, and its outcome comes back
                    // through mListener.
                    AliPayUtils.AliPay(resultBean.getUrl(), this, mListener);
                } else if ("wxpay".equals(pay_type)) {
                    //调用微信支付接口
                    WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
                    // WeChat Pay takes the prepay fields one by one; the timestamp is turned into
                    // text by concatenation before it is passed to the builder.
                    builder.setAppId(resultBean.getAppid()).
                            setNonceStr(resultBean.getNoncestr()).
                            setPackageValue(resultBean.getPackageX()).
                            setPartnerId(resultBean.getPartnerid()).
                            setPrepayId(resultBean.getPrepayid()).
                            setSign(resultBean.getSign()).
                            setTimeStamp(resultBean.getTimestamp() + "").
                            build().
                            toWXPayNotSign(this, resultBean.getAppid());
                }
            } else {
                ToastUtils.showToastCenter(payParmetersBean.getReason());
            }
        }
    }

    /**
     * Only resultStatus 1, which the code marks as success, closes the screen; any other status
     * leaves it open for another attempt.
     */
    Alihandler.AliPayResultListener mListener = new Alihandler.AliPayResultListener() {
        @Override
        public void AliPayResult(int resultStatus) {
            switch (resultStatus) {
                case 1://表示成功
                    finish();
                    break;

            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stopping the timer before super.onDestroy keeps later ticks from calling setText or
        // finish on a destroyed screen.
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
        super.onDestroy();
    }
}
