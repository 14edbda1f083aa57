/*
 * Shows one order's details. It reads the order id and type from the launching Intent, requests
 * the order from RetrofitService on every resume and whenever a "status" event with value 0
 * arrives, and renders the reply in onReceivedData. The same callback also handles the replies to
 * the cancel, remind, delete, finish and pay requests, told apart by request id. Which action
 * buttons appear and what the status line says depend on the order's refund flag, status, express
 * mode and evaluation flag; unpaid and shipped orders also run a one-second countdown held in
 * mTimer. The last reply is kept in mOrderDetail, and the cancel, delete, finish and remind
 * methods take the order type from it, so they send nothing until a read reply has arrived.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.alipayUtils.AliPayUtils;
import com.alverio.qqytzb.UIUtils.alipayUtils.Alihandler;
import com.alverio.qqytzb.adapter.MyOrderGoodsItemAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.OrderDetail;
import com.alverio.qqytzb.bean.OrderItemsBean;
import com.alverio.qqytzb.bean.OrderResultBean;
import com.alverio.qqytzb.bean.PayParmetersBean;
import com.alverio.qqytzb.bean.RequestBean.RqOrderCancel;
import com.alverio.qqytzb.bean.RequestBean.RqOrderIdType;
import com.alverio.qqytzb.bean.RequestBean.RqOrderPay;
import com.alverio.qqytzb.bean.RequestBean.RqOrderRead;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.dialog.PayOrderDialog;
import com.alverio.qqytzb.dialog.ReasonDialog;
import com.alverio.qqytzb.dialog.SelectRefundTypeDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;
import com.talbelix.kg.library.utils.WXPayUtils;

//订单详情
public class OrderDetailsActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.Img_location)
    ImageView mImgLocation;
    @BindView(R.id.Tv_status)
    TextView mTvStatus;
    @BindView(R.id.Tv_Remind)
    SuperTextView mTvRemind;
    @BindView(R.id.Tv_Receipt)
    SuperTextView mTvReceipt;
    @BindView(R.id.Tv_name)
    TextView mTvName;
    @BindView(R.id.Tv_telephone)
    TextView mTvTelephone;
    @BindView(R.id.Tv_fullAddress)
    TextView mTvFullAddress;
    @BindView(R.id.Tv_shopName)
    TextView mTvShopName;
    @BindView(R.id.Rv_Order_Item)
    EmptyRecyclerView mRvOrderItem;
    @BindView(R.id.Tv_itemTotalPrice)
    TextView mTvItemTotalPrice;
    @BindView(R.id.Tv_expressFee)
    TextView mTvExpressFee;
    @BindView(R.id.Tv_authenticate_fee)
    TextView mTvAuthenticateFee;
    @BindView(R.id.Tv_coupon)
    TextView mTvCoupon;
    @BindView(R.id.Tv_coinsDeduction)
    TextView mTvCoinsDeduction;
    @BindView(R.id.Tv_TotalPrice)
    TextView mTvTotalPrice;
    @BindView(R.id.Tv_payPrice)
    TextView mTvPayPrice;
    @BindView(R.id.Tv_remark)
    TextView mTvRemark;
    @BindView(R.id.Tv_orderNo)
    TextView mTvOrderNo;
    @BindView(R.id.Tv_createAt)
    TextView mTvCreateAt;
    @BindView(R.id.Tv_paymentAt)
    TextView mTvPaymentAt;
    @BindView(R.id.Tv_Cancel)
    SuperTextView mTvCancel;
    @BindView(R.id.Tv_CheckLogistics)
    SuperTextView mTvCheckLogistics;
    @BindView(R.id.Tv_Show)
    SuperTextView mTvShow;
    @BindView(R.id.Tv_Del)
    SuperTextView mTvDel;
    @BindView(R.id.Tv_Pay)
    SuperTextView mTvPay;
    @BindView(R.id.LL_Bottom)
    HorizontalScrollView mLLBottom;
    @BindView(R.id.LL_coinsDeduction)
    RelativeLayout mLLCoinsDeduction;
    @BindView(R.id.Tv_Evaluate)
    SuperTextView mTvEvaluate;
    /**
     * Order id from the "orderId" extra; it goes into the read request and into every action
     * started from this screen.
     */
    private String mOrderId;
    /**
     * The running countdown, if any. It is stopped and cleared before each render, on pause and on
     * destroy, so at most one countdown updates the status line.
     */
    private CountDownTimerSupport mTimer;
    MyOrderGoodsItemAdapter goodsItemAdapter;
    ReasonDialog mReasonDialog;
    BuildBaseDialog mBuildBaseDialog;
    PayOrderDialog mPayOrderDialog;
    /**
     * Type from the "type" extra. Only the read request uses it; the action requests take the type
     * from the loaded result instead.
     */
    private String mType;

    /**
     * Last OrderRead reply. It is assigned before its error code is checked, so a failed reply is
     * stored too, just before the screen finishes.
     */
    private OrderDetail mOrderDetail;
    /**
     * Pay channel picked in the pay dialog, set before the pay request goes out. When OrderPay
     * replies, "alipay" and "wxpay" start the matching SDK and any other value does nothing.
     */
    private String mPayType;

    /**
     * The extra keys "orderId" and "type" must match the keys read in initView.
     */
    public static void startToActivity(Context context, String OrderId, String Type) {
        context.startActivity(new Intent(context, OrderDetailsActivity.class)
                .putExtra("orderId", OrderId)
                .putExtra("type", Type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("订单详情");
        goodsItemAdapter = new MyOrderGoodsItemAdapter(this);
        mRvOrderItem.setAdapter(goodsItemAdapter);
        goodsItemAdapter.setOnItemOperation(new MyOrderGoodsItemAdapter.OnItemOperation() {
            @Override
            public void OnItemClick() {

            }

            @Override
            public void OnItemListener(OrderItemsBean bean) {
                // An item with status "3" opens the refund-type dialog, which is created once and
                // then reused. Any other item status goes straight to the refund form.
                if (bean.getStatus().equals("3")) {
                    if (mTypeDialog == null) {
                        mTypeDialog = new SelectRefundTypeDialog(OrderDetailsActivity.this);
                    }
                    // mOrderDetail is non-null here because the adapter only gets items from a
                    // successful read reply.
                    mTypeDialog.setItemsBean(mOrderId, mOrderDetail.getResult().getType(), bean);
                    mTypeDialog.show();
                } else {
                    // The item is passed as Gson JSON because the start helper takes strings only.
                    ApplyRefundActivity.startToActivity(OrderDetailsActivity.this, mOrderId, mOrderDetail.getResult().getType(), new Gson().toJson(bean));
                }

            }
        });
        mOrderId = getIntent().getStringExtra("orderId");
        mType = getIntent().getStringExtra("type");
        // With no order id there is nothing to load, so the screen toasts, finishes and returns
        // before subscribing to the bus.
        if (Utils.isEmpty(mOrderId)) {
            ToastUtils.showToastCenter("订单ID为空");
            finish();
            return;
        }
        // The observer is tied to this activity's lifecycle. Value 0 reloads the order; any other
        // value is ignored.
        LiveEventBus.get("status", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer s) {
                switch (s) {
                    case 0:
                        getOrderDetail();
                        break;
                }
            }
        });


    }

    @Override
    protected void onPause() {
        super.onPause();
        // The countdown stops while the screen is hidden. onResume reloads and recomputes the
        // remaining time from the current clock, so time spent paused is not lost.
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume picks up changes made on other screens, such as a refund or
        // evaluation, when the user comes back.
        getOrderDetail();
    }

    private void getOrderDetail() {
        RqOrderRead mRequest = new RqOrderRead();
        mRequest.setOrderId(mOrderId);
        mRequest.setType(mType);
        // The loading view stays up until a successful reply calls showContentView; a failed reply
        // finishes the screen instead.
        mStateLayout.showLoadingView();
        RetrofitService.getInstance().OrderRead(this, mRequest);
    }

    @Override
    public void onReceivedData(int id, Object bean, int page) {
        // Replies are told apart by request id. Each branch casts the bean to the reply type of
        // that request.
        if (id == RetrofitService.Api_OrderRead) {
            mOrderDetail = (OrderDetail) bean;

            if ("SUCCESS".equals(mOrderDetail.getError_code())) {
                // Every button is hidden first because this runs on each reload and the branches
                // below only ever turn buttons on. Without this, buttons from an earlier status
                // would stay visible.
                mTvCancel.setVisibility(View.GONE);
                mTvCheckLogistics.setVisibility(View.GONE);
                mTvShow.setVisibility(View.GONE);
                mTvDel.setVisibility(View.GONE);
                mTvPay.setVisibility(View.GONE);
                mTvEvaluate.setVisibility(View.GONE);
                mTvReceipt.setVisibility(View.GONE);
                mTvRemind.setVisibility(View.GONE);
                // The old countdown stops before a new one may start. Otherwise two callbacks
                // would tick the status line at once.
                if (mTimer != null) {
                    mTimer.stop();
                    mTimer = null;
                }
                mStateLayout.showContentView();
                OrderResultBean resultBean = mOrderDetail.getResult();
                mTvName.setText(resultBean.getName());
                mTvTelephone.setText(resultBean.getTelephone());
                mTvFullAddress.setText(resultBean.getFullAddress());
                mTvShopName.setText(resultBean.getShopName());
                mTvItemTotalPrice.setText(String.format("￥%s", resultBean.getItemTotalPrice()));
                mTvExpressFee.setText(String.format("￥%s", resultBean.getExpressFee()));
                mTvPayPrice.setText(String.format("￥%s", resultBean.getPayPrice()));
                // The total is recomputed from the two price strings and shown with two decimals.
                // For example, "99.5" and "10" give ￥109.50. A non-numeric string makes parseFloat
                // throw.
                mTvTotalPrice.setText(String.format("￥%.2f", (Float.parseFloat(resultBean.getItemTotalPrice()) + Float.parseFloat(resultBean.getExpressFee()))));
                mTvCoinsDeduction.setText(String.format("-￥%s", resultBean.getCoinsDeduction()));
                mTvAuthenticateFee.setText(String.format("￥%s", resultBean.getAuthenticate_fee()));
                mTvCoupon.setText(String.format("-￥%s", resultBean.getCouponCutPrice()));
                // A one-element array is used because the anonymous timer callbacks can only
                // capture effectively final locals, yet they must count this value down. It starts
                // at 0, so a missing deadline closes an unpaid order on the first tick and shows
                // static text for a shipped one.
                Long[] endTime = {0L};
                // Express mode "0" gets one location icon and every other mode gets the other. The
                // same flag picks the remind/logistics path or the pickup text below.
                if ("0".equals(resultBean.getExpressMode())) {
                    mImgLocation.setImageResource(R.mipmap.qrdd_icon_dw);
                } else {
                    mImgLocation.setImageResource(R.mipmap.dddpj_icon_md);
                }

                // The outer switch is on the refund flag and the inner one on the order status. A
                // flag outside "0"–"4" leaves all buttons hidden and the status line unchanged.
                switch (resultBean.getIsRefund()) {
                    case "0":
                        switch (resultBean.getStatus()) {
                            case "0":
                                // Remaining time is the deadline minus now, in milliseconds. For
                                // example, a close time 125 seconds away gives 125000. The status
                                // line then shows the minute and second parts, and each tick takes
                                // 1000 off.
                                if (!Utils.isEmpty(resultBean.getAutoCloseAt())) {
                                    endTime[0] = TimeUtils.string2Millis(resultBean.getAutoCloseAt()) - TimeUtils.getNowMills();
                                }

                                mTimer = RxTimerUtil.CountDownTimer(1000L, new RxTimerUtil.IRxNext() {
                                    @Override
                                    public void doNext(long number) {
                                        Log.d("倒计时时间戳", "" + String.valueOf(endTime[0]));
                                        // Once the count drops below 1 ms, the unpaid order counts
                                        // as closed: the timer stops, a toast shows and the screen
                                        // finishes.
                                        if (endTime[0] < 1) {
                                            if (mTimer != null) {
                                                mTimer.stop();
                                            }
                                            ToastUtils.showToastCenter("交易关闭");
                                            finish();
                                            mTvCancel.setVisibility(View.GONE);
                                            mTvPay.setVisibility(View.GONE);
                                            mTvDel.setVisibility(View.VISIBLE);
                                        } else {
                                            String[] time = RxTimerUtil.getTime(endTime[0]);
                                            mTvStatus.setText(String.format("等待买家付款：剩%s分%s秒自动关闭", time[1], time[2]));
                                            // The count goes down by a fixed 1000 per tick instead
                                            // of re-reading the clock. The real deadline is only
                                            // re-read on the next reload.
                                            endTime[0] = endTime[0] - 1000L;
                                        }
                                    }
                                });
                                // Cancel and pay are shown only for the unpaid status, and only
                                // after the countdown has started.
                                mTimer.start();
                                mTvCancel.setVisibility(View.VISIBLE);
                                mTvPay.setVisibility(View.VISIBLE);
                                break;
                            case "1":
                                // For a paid order, mode "0" offers a reminder to ship; any other
                                // mode shows the pickup text with a receipt button.
                                if ("0".equals(resultBean.getExpressMode())) {
                                    mTvStatus.setText("等待卖家发货");
                                    mTvRemind.setVisibility(View.VISIBLE);
                                } else {
                                    mTvStatus.setText("自提门店地址");
                                    mTvReceipt.setVisibility(View.VISIBLE);
                                }

                                break;
                            case "2":
                                if ("0".equals(resultBean.getExpressMode())) {
                                    mTvCheckLogistics.setVisibility(View.VISIBLE);
                                    if (!Utils.isEmpty(resultBean.getAutoFinishAt())) {
                                        endTime[0] = TimeUtils.string2Millis(resultBean.getAutoFinishAt()) - TimeUtils.getNowMills();
                                    }
                                    // A countdown starts only when more than one second remains.
                                    // For example, 800 ms left skips the timer and shows the
                                    // static status text at once.
                                    if (endTime[0] > 1000L) {
                                        mTimer = RxTimerUtil.CountDownTimer(1000L, new RxTimerUtil.IRxNext() {
                                            @Override
                                            public void doNext(long number) {
                                                Log.d("倒计时时间戳", "" + String.valueOf(endTime[0]));
                                                // When a shipped order's count runs out, the screen
                                                // stays open and only the text and buttons change,
                                                // unlike the unpaid case, which finishes.
                                                if (endTime[0] < 1) {
                                                    mTvStatus.setText("待确认收货");
                                                    mTvCancel.setVisibility(View.GONE);
                                                    mTvPay.setVisibility(View.GONE);
                                                    mTvDel.setVisibility(View.VISIBLE);
                                                } else {
                                                    String[] time = RxTimerUtil.getTime(endTime[0]);
                                                    mTvStatus.setText(String.format("卖家已发货：还剩%s时%s分%s秒自动确认收货", time[0], time[1], time[2]));
                                                    endTime[0] = endTime[0] - 1000L;
                                                }
                                            }
                                        });
                                        mTimer.start();
                                    } else {
                                        mTvStatus.setText("待确认收货");
                                    }
                                } else {
                                    mTvStatus.setText("自提门店地址");

                                }
                                // The receipt button shows for a shipped order in either express
                                // mode.
                                mTvReceipt.setVisibility(View.VISIBLE);
                                break;
                            case "3":
                                // A finished order shows the evaluate button only while its
                                // evaluation flag is "0"; delete is offered either way.
                                switch (resultBean.getIsEvaluation()) {
                                    case "0":
                                        mTvStatus.setText("待评价");
                                        mTvDel.setVisibility(View.VISIBLE);
                                        mTvEvaluate.setVisibility(View.VISIBLE);
                                        break;
                                    case "1":
                                        mTvDel.setVisibility(View.VISIBLE);
                                        mTvStatus.setText("已评价");
                                        break;
                                }

                                break;
                            case "4":
                                // Closed and deleted orders are not shown. A toast is raised and
                                // the screen finishes.
                                ToastUtils.showToastCenter("订单已关闭");
                                finish();

                                break;
                            case "5":
                                ToastUtils.showToastCenter("订单已删除");
                                finish();

                                break;
                        }
                        break;
                    case "1":
                        // For each refund flag "1" to "4", a paid order still awaiting shipment
                        // keeps the remind button. Any other status shows that flag's refund text
                        // with a delete button.
                        switch (resultBean.getStatus()) {
                            case "1":
                                mTvStatus.setText("等待卖家发货");
                                mTvRemind.setVisibility(View.VISIBLE);

                                break;
                            default:
                                mTvStatus.setText("部分退款");
                                mTvDel.setVisibility(View.VISIBLE);

                                break;
                        }
                        break;
                    case "2":
                        switch (resultBean.getStatus()) {
                            case "1":
                                mTvStatus.setText("等待卖家发货");
                                mTvRemind.setVisibility(View.VISIBLE);

                                break;
                            default:
                                mTvStatus.setText("退款中");
                                mTvDel.setVisibility(View.VISIBLE);

                                break;
                        }

                        break;
                    case "3":
                        switch (resultBean.getStatus()) {
                            case "1":
                                mTvStatus.setText("等待卖家发货");
                                mTvRemind.setVisibility(View.VISIBLE);

                                break;
                            default:
                                mTvStatus.setText("全额退款");
                                mTvDel.setVisibility(View.VISIBLE);

                                break;
                        }
                        break;
                    case "4":
                        switch (resultBean.getStatus()) {
                            case "1":
                                mTvStatus.setText("等待卖家发货");
                                mTvRemind.setVisibility(View.VISIBLE);

                                break;
                            default:
                                mTvStatus.setText("有商品退款失败");
                                mTvDel.setVisibility(View.VISIBLE);

                                break;
                        }
                        break;
                }
                // These fields fill in after the switch even when a branch called finish(), since
                // finish() does not return from this method.
                mTvRemark.setText(resultBean.getRemark());
                mTvOrderNo.setText(resultBean.getOrderNo());
                mTvCreateAt.setText(resultBean.getCreateAt());
                mTvPaymentAt.setText(resultBean.getPaymentAt());
                // The item list is replaced on each load. The refund click handler relies on it
                // only holding items from a successful reply.
                goodsItemAdapter.setList(resultBean.getItems());

            } else {
                // On a failed read the screen closes and shows the server's reason.
                finish();
                ToastUtils.showToastCenter(mOrderDetail.getReason());
            }
        } else if (id == RetrofitService.Api_OrderCancel) {
            // Cancel, delete and finish replies toast the server's reason and close the screen on
            // success. The remind reply below only toasts.
            BaseResult result = (BaseResult) bean;
            dismissLoading();
            ToastUtils.showToastCenter(result.getReason());
            if ("SUCCESS".equals(result.getError_code())) {
                finish();
            }
        } else if (id == RetrofitService.Api_OrderRemind) {
            BaseResult result = (BaseResult) bean;
            dismissLoading();
            ToastUtils.showToastCenter(result.getReason());
            if ("SUCCESS".equals(result.getError_code())) {
            }
        } else if (id == RetrofitService.Api_OrderDel) {
            BaseResult result = (BaseResult) bean;
            dismissLoading();
            ToastUtils.showToastCenter(result.getReason());
            if ("SUCCESS".equals(result.getError_code())) {
                finish();
            }
        } else if (id == RetrofitService.Api_OrderFinish) {
            BaseResult result = (BaseResult) bean;
            dismissLoading();
            ToastUtils.showToastCenter(result.getReason());
            if ("SUCCESS".equals(result.getError_code())) {
                finish();
            }
        } else if (id == RetrofitService.Api_OrderPay) {
            // On success the pay parameters go to the SDK chosen by mPayType. A failed reply only
            // drops the loading state.
            PayParmetersBean parmetersBean = (PayParmetersBean) bean;
            dismissLoading();
            if ("SUCCESS".equals(parmetersBean.getError_code())) {
                if ("alipay".equals(mPayType)) {
                    // mListener receives the Alipay result and reloads the order on code 1.
                    AliPayUtils.AliPay(parmetersBean.getResult().getUrl(), OrderDetailsActivity.this, mListener);

                } else if ("wxpay".equals(mPayType)) {

                    // WeChat Pay parameters are copied one by one into the builder. The numeric
                    // timestamp becomes a string by concatenation with "".
                    new WXPayUtils.WXPayBuilder().setAppId(parmetersBean.getResult().getAppid())
                            .setNonceStr(parmetersBean.getResult().getNoncestr())
                            .setPackageValue(parmetersBean.getResult().getPackageX())
                            .setPartnerId(parmetersBean.getResult().getPartnerid())
                            .setPrepayId(parmetersBean.getResult().getPrepayid())
                            .setSign(parmetersBean.getResult().getSign())
                            .setTimeStamp("" + parmetersBean.getResult().getTimestamp())
                            .build()
                            .toWXPayNotSign(OrderDetailsActivity.this, parmetersBean.getResult().getAppid());

                }

            }
        }
    }

    @Override
    public void onRequestEnd(int id, Object bean) {

    }


    @Override
    protected void onDestroy() {
        // The dialog references are cleared so they no longer point at this activity once it is
        // destroyed.
        mTypeDialog = null;
        mReasonDialog = null;
        mBuildBaseDialog = null;
        mPayOrderDialog = null;
        super.onDestroy();
        // The countdown is stopped on destroy as well, covering the case where onPause did not
        // already clear it.
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
    }


    /**
     * The parameter shadows the field of the same name. The null guard is needed because the
     * request type comes from the loaded result.
     */
    public void OrderCancel(String mOrderId, String reason) {
        if (mOrderDetail != null) {
            RqOrderCancel mRequest = new RqOrderCancel();
            mRequest.setOrderId(mOrderId);
            mRequest.setType(mOrderDetail.getResult().getType());
            mRequest.setRemark(reason);
            showStatusLoading();
            RetrofitService.getInstance().OrderCancel(this, mRequest);
        }

    }

    /**
     * Sends a delete request once a read reply exists. Success closes the screen in
     * onReceivedData.
     */
    public void OrderDel(String mOrderId) {
        if (mOrderDetail != null) {
            RqOrderIdType mRequest = new RqOrderIdType();
            mRequest.setOrderId(mOrderId);
            mRequest.setType(mOrderDetail.getResult().getType());
            showStatusLoading();
            RetrofitService.getInstance().OrderDel(this, mRequest);
        }

    }

    /**
     * Confirms receipt. It sends the order type from the loaded result with the given id, and
     * success closes the screen.
     */
    public void OrderFinish(String mOrderId) {
        if (mOrderDetail != null) {
            RqOrderIdType mRequest = new RqOrderIdType();
            mRequest.setType(mOrderDetail.getResult().getType());
            mRequest.setOrderId(mOrderId);
            showStatusLoading();
            RetrofitService.getInstance().OrderFinish(this, mRequest);
        }
    }


    /**
     * Asks the seller to ship. On reply only the reason is toasted and the screen stays open.
     */
    public void OrderRemind(String mOrderId) {
        if (mOrderDetail != null) {

            RqOrderIdType mRequest = new RqOrderIdType();
            mRequest.setType(mOrderDetail.getResult().getType());
            mRequest.setOrderId(mOrderId);
            showStatusLoading();
            RetrofitService.getInstance().OrderRemind(this, mRequest);
        }
    }
    /**
     * The first argument becomes the order id of the pay request. Unlike the other action methods,
     * this one has no guard on mOrderDetail.
     */
    public void pay(String payNo, String payType) {
        RqOrderPay mRequest = new RqOrderPay();
        mRequest.setOrderId(payNo);
        mRequest.setPayType(payType);
        showStatusLoading();
        RetrofitService.getInstance().OrderPay(this, mRequest);
    }

    /**
     * Alipay result code 1 triggers a reload so the new status shows; other codes do nothing.
     */
    Alihandler.AliPayResultListener mListener = new Alihandler.AliPayResultListener() {
        @Override
        public void AliPayResult(int requestCode) {
            switch (requestCode) {
                case 1:
                    getOrderDetail();
                    break;
            }
        }
    };
    /**
     * Refund-type dialog, created on the first refund click and reused afterwards.
     */
    SelectRefundTypeDialog mTypeDialog;

    @OnClick({R.id.Tv_Cancel, R.id.Tv_Remind, R.id.Tv_Receipt, R.id.Tv_CheckLogistics, R.id.Tv_Del, R.id.Tv_Pay, R.id.Tv_Evaluate, R.id.Tv_Show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_Cancel:
                // Each dialog is built once and gets its listener then, so later clicks reuse it.
                // Submitting the reason closes the dialog before the cancel request is sent.
                if (mReasonDialog == null) {
                    mReasonDialog = new ReasonDialog(this);
                    mReasonDialog.setOnSubmitClickListener(new ReasonDialog.OnSubmitClickListener() {
                        @Override
                        public void OnClick(String reason) {
                            mReasonDialog.dismiss();
                            OrderCancel(mOrderId, reason);
                        }
                    });
                }
                mReasonDialog.show();

                break;
            case R.id.Tv_Remind:
                // The remind and receipt buttons send their requests straight away, without a
                // confirm dialog.
                OrderRemind(mOrderId);
                break;
            case R.id.Tv_Receipt:
                OrderFinish(mOrderId);

                break;
            case R.id.Tv_CheckLogistics:
                // The first item's id is sent to the logistics screen, so the item list must hold
                // at least one entry, or get(0) throws.
                if (mOrderDetail != null) {
                    ViewLogisticsActivity.startToActivity(
                            this,
                            mOrderId,
                            mOrderDetail.getResult().getItems().get(0).getItemId(),
                            mOrderDetail.getResult().getType());
                }

                break;
            case R.id.Tv_Del:
                // Delete asks for confirmation first. The confirm button closes the dialog and
                // then sends the delete request.
                if (mBuildBaseDialog == null) {
                    mBuildBaseDialog = new BuildBaseDialog(this);
                    mBuildBaseDialog.setTitle("确认删除订单?");
                    mBuildBaseDialog.getTvDone().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBuildBaseDialog.dismiss();
                            OrderDel(mOrderId);
                        }
                    });
                }
                mBuildBaseDialog.show();
                break;
            case R.id.Tv_Pay:
                if (mPayOrderDialog == null) {
                    mPayOrderDialog = new PayOrderDialog(this);
                    mPayOrderDialog.setOnPayListener(new PayOrderDialog.OnPayListener() {
                        @Override
                        public void onPayListener(String mWhichPayType, String mWhichPay) {
                            // The channel is stored before the request so the OrderPay reply
                            // handler knows which SDK to start.
                            mPayType = mWhichPay;
                            mPayOrderDialog.dismiss();
                            pay(mWhichPayType, mWhichPay);
                        }

                        @Override
                        public void onPayListener(PayParmetersBean.ResultBean parmetersBean, String mWhichPay) {

                        }
                    });
                }
                // Type and order id are set again on each show because a reload may have replaced
                // mOrderDetail since the dialog was built.
                mPayOrderDialog.setBuyType(mOrderDetail.getResult().getType());
                mPayOrderDialog.setPayNo(mOrderDetail.getResult().getOrderId());
                mPayOrderDialog.show();
                break;
            case R.id.Tv_Evaluate:
                // The whole order result goes to the evaluation screen as Gson JSON.
                if (mOrderDetail != null) {
                    PostEvaluationActivity.startToActivity(this,
                            new Gson().toJson(mOrderDetail.getResult()));
                }

                break;
        }
    }


}
