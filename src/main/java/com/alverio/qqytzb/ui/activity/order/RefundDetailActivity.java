/*
 * Shows the detail of one refund request for an order item, and lets the user revoke it or go on
 * to enter a return tracking number. The three keys passed by startToActivity are read from the
 * intent. Each onResume sends a detail request through RetrofitService, and onReceivedData fills
 * the views and picks the status text from the returned status and type codes. For waiting states
 * it starts a one-second countdown to the auto-confirm time, held in mTimer, which is stopped
 * before each new status is shown and on destroy. The revoke request reports back through the same
 * callback, told apart by request type.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveGoodsEvaluateImgAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.RefundDetails;
import com.alverio.qqytzb.bean.RequestBean.RqRefundDetail;
import com.alverio.qqytzb.bean.RequestBean.RqRevokeRefund;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ImageLoader;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Acts as the HttpEngine.DataListener for both of its requests, so every response arrives in
 * onReceivedData and is told apart there by requestType.
 */
public class RefundDetailActivity extends BaseActivity implements HttpEngine.DataListener {


    @BindView(R.id.Img_skuImage)
    ImageView mImgSkuImage;
    @BindView(R.id.Rv_GoodsImg)
    EmptyRecyclerView mRvGoodsImg;
    @BindView(R.id.Tv_feature)
    TextView mTvFeature;
    @BindView(R.id.Tv_buyPrice)
    TextView mTvBuyPrice;
    @BindView(R.id.Tv_saleCount)
    TextView mTvSaleCount;
    @BindView(R.id.Tv_reason)
    TextView mTvReason;
    @BindView(R.id.Tv_money)
    TextView mTvMoney;
    @BindView(R.id.Tv_remark)
    TextView mTvRemark;
    @BindView(R.id.Tv_createAt)
    TextView mTvCreateAt;
    @BindView(R.id.Tv_refundNo)
    TextView mTvRefundNo;
    @BindView(R.id.Tv_receiveName)
    TextView mTvReceiveName;
    @BindView(R.id.Tv_receiveTelephone)
    TextView mTvReceiveTelephone;
    @BindView(R.id.Tv_receiveAddress)
    TextView mTvReceiveAddress;
    @BindView(R.id.LL_StoreAddress)
    LinearLayout mLLStoreAddress;
    @BindView(R.id.Tv_titles)
    TextView mTvTitles;
    @BindView(R.id.Tv_EndTime)
    TextView mTvEndTime;
    @BindView(R.id.Tv_createAt1)
    TextView mTvCreateAt1;
    @BindView(R.id.Tv_status)
    TextView mTvStatus;
    @BindView(R.id.Tv_FillNumber)
    SuperTextView mTvFillNumber;
    @BindView(R.id.LL_RefundMoney)
    LinearLayout mLLRefundMoney;
    @BindView(R.id.Tv_money1)
    TextView mTvMoney1;

    /**
     * Last detail response, null until the first reply arrives, which is why the button and
     * fill-number handlers check it first. It also holds a failed reply, because it is assigned
     * before the error code is checked.
     */
    private RefundDetails mRefundDetails;
    /**
     * Thumbnail adapter, created only when all three intent extras are present.
     */
    LiveGoodsEvaluateImgAdapter mImgAdapter;
    /**
     * Keys copied from the intent in initView and sent with every detail request.
     */
    private String mItemId;
    private String mOrderId;
    private String mOrderType;

    /**
     * Parses autoConfirmAt with the pattern yyyy-MM-dd HH:mm:ss. It is built in initView, so it
     * must exist before the first detail response arrives.
     */
    DateFormat DEFAULT_FORMAT;
    /**
     * Countdown for the current status. At most one is left running, because onReceivedData stops
     * the old one before a status may start another.
     */
    private CountDownTimerSupport mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detail);
        // Binding after setContentView fills every @BindView field and the Tv_FillNumber click
        // handler; those fields are null before this call.
        ButterKnife.bind(this);
    }

    /**
     * Starts the screen with the three extras that initView requires; if any of them is empty, the
     * screen shows a toast and closes itself.
     */
    public static void startToActivity(Context context, String itemId, String orderId, String orderType) {
        context.startActivity(new Intent(context, RefundDetailActivity.class)
                .putExtra("itemId", itemId)
                .putExtra("orderId", orderId)
                .putExtra("orderType", orderType)
        );
    }


    @Override
    public void initView() {
        // The right button starts as the revoke action. Its text is cleared for finished refunds,
        // and the click handler below switches on that text.
        setRightBtn("撤销退款");
        DEFAULT_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Intent intent = getIntent();
        mItemId = intent.getStringExtra("itemId");
        mOrderId = intent.getStringExtra("orderId");
        mOrderType = intent.getStringExtra("orderType");
        // getRefundDetail needs all three keys, so a missing one ends the screen instead of
        // sending an incomplete request.
        if (Utils.isEmpty(mItemId) || Utils.isEmpty(mOrderType) || Utils.isEmpty(mOrderId)) {
            ToastUtils.showToastCenter("传递数据为空");
            finish();
        } else {
            mImgAdapter = new LiveGoodsEvaluateImgAdapter(this);
            mRvGoodsImg.setAdapter(mImgAdapter);
            mImgAdapter.setOnItemClickListener(new LiveGoodsEvaluateImgAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(ImageView imageView, int position, ArrayList<Object> images) {
                    XPopup.get(RefundDetailActivity.this)
                            .asImageViewer(imageView, position, images, new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    // Points the viewer back at the RecyclerView child with the
                                    // same index as the image position, so closing the popup
                                    // animates back to that thumbnail.
                                    popupView.updateSrcView(mRvGoodsImg.getChildAt(position).findViewById(R.id.img));
                                }
                            }, new ImageLoader())
                            .show();
                }
            });
            getTvRightBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current button text selects the action, so changing the label with
                    // setRightBtn also changes what a tap does. An empty label matches no case and
                    // does nothing.
                    switch (((TextView) v).getText().toString().trim()) {
                        case "撤销退款"://撤销退款
                            if (mRefundDetails != null)
                                revokeRefund(mRefundDetails);
                            break;
                        case "查看物流":
                            if (mRefundDetails != null)
                                ViewLogisticsActivity.startToActivity(RefundDetailActivity.this, mRefundDetails.getResult().getOrderId(), mRefundDetails.getResult().getItemId(), mRefundDetails.getResult().getOrderType());
                            break;
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the status is fresh after returning from the fill-number or
        // logistics screens.
        getRefundDetail();
    }

    /**
     * Takes the ids from the loaded detail rather than the intent. The loading state shown here is
     * dismissed in onReceivedData under Api_OrderRevokeRefund.
     */
    public void revokeRefund(RefundDetails mRefundDetails) {
        RqRevokeRefund rq = new RqRevokeRefund();
        rq.setItemId(mRefundDetails.getResult().getItemId());
        rq.setOrderId(mRefundDetails.getResult().getOrderId());
        rq.setType(mRefundDetails.getResult().getOrderType());
        showStatusLoading();
        RetrofitService.getInstance().OrderRevokeRefund(this, rq);
    }

    private void getRefundDetail() {
        RqRefundDetail rq = new RqRefundDetail();
        rq.setItemId(mItemId);
        rq.setOrderId(mOrderId);
        rq.setOrderType(mOrderType);
        // The state layout switches back to content only on a SUCCESS reply; any other reply
        // closes the screen.
        mStateLayout.showLoadingView();
        RetrofitService.getInstance().OrderOrderRefundDetail(this, rq);
    }

    @OnClick(R.id.Tv_FillNumber)
    public void onViewClicked() {
        if (mRefundDetails != null)
            FillFormNumberActivity.startToActivity(this, new Gson().toJson(mRefundDetails));
    }

    @Override
    public void onReceivedData(int requestType, Object Data, int countThread) {
        // Data is cast by requestType: RefundDetails for the detail request and BaseResult for the
        // revoke request.
        if (requestType == RetrofitService.Api_OrderOrderRefundDetail) {
            mRefundDetails = (RefundDetails) Data;
            if ("SUCCESS".equals(mRefundDetails.getError_code())) {
                mStateLayout.showContentView();
                RefundDetails.ResultBean result = mRefundDetails.getResult();
                mImgAdapter.setList(result.getImages());
                GlideUtils.setImg(MyApp.context, result.getWarePicture(), mImgSkuImage);
                mTvBuyPrice.setText(String.format("￥%s", result.getMoney()));
                mTvSaleCount.setText(String.format("x%s", result.getItemCount()));
                mTvTitles.setText(UiUtils.setLabelText(this, result.getLabel(), result.getWareTitle()));
                mTvFeature.setText(result.getWareInfo());
                // Type "0" is titled as a refund only and "1" as a return with refund; the status
                // cases below also branch on this code.
                switch (result.getType()) {
                    case "0":
                        setTitleText("退款详情");
                        break;
                    case "1":
                        setTitleText("退货退款详情");
                        break;
                }
                mTvReason.setText(String.format("退款原因:%s", result.getReason()));
                mTvMoney1.setText(result.getMoney());
                mTvMoney.setText(String.format("退款金额:%s", result.getMoney()));
                mTvRemark.setText(String.format("退款说明:%s", result.getRemark()));
                mTvCreateAt.setText(String.format("申请时间:%s", result.getCreateAt()));
                mTvRefundNo.setText(String.format("退款编号:%s", result.getRefundNo()));
                // Reads storehouse on every SUCCESS reply, so the reply must carry it even when
                // the address block stays hidden.
                mTvReceiveName.setText(result.getStorehouse().getName());
                mTvReceiveAddress.setText(result.getStorehouse().getAddress());
                mTvReceiveTelephone.setText(result.getStorehouse().getTelephoneX());
                mTvCreateAt1.setText(result.getCreateAt());
                // Stops any countdown left from an earlier response, so a refresh never leaves two
                // timers writing mTvEndTime.
                if (mTimer != null)
                    mTimer.stop();
                switch (result.getStatus()) {
                    case "0":    //0:等待商家处理
                        mTvStatus.setText("等待卖家处理...");
                        // Milliseconds left until automatic agreement. A one-element array lets
                        // the anonymous tick callback change a captured local. Example: a deadline
                        // 90,500 ms ahead gives 90500, and each tick shows the time and subtracts
                        // 1000; after 90 ticks the value is 500, so the next tick closes the
                        // screen.
                        long[] endTime = {TimeUtils.string2Millis(result.getAutoConfirmAt(), DEFAULT_FORMAT) - TimeUtils.getNowMills()};
                        // If one second or less is left, the deadline counts as passed. The refund
                        // is then shown as succeeded and the revoke button is cleared.
                        if (endTime[0] > 1000) {
                            mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
                                @Override
                                public void doNext(long number) {
                                    Log.d("倒计时时间戳", endTime[0] + " ");
                                    if (endTime[0] < 1000) {
                                        finish();
                                        return;
                                    }
                                    String[] TimeTxt = RxTimerUtil.getTime(endTime[0]);
                                    String txt = String.format("商家退款审核中，剩%s小时%s分%s秒自动同意退款", TimeTxt[0], TimeTxt[1], TimeTxt[2]);
                                    mTvEndTime.setText(Utils.SpanTxtColor(8, txt.length(), txt, MyApp.context.getResources().getColor(R.color.defaultcolor)));
                                    // Counts down by exactly the 1000 ms tick interval instead of
                                    // re-reading the clock.
                                    endTime[0] = endTime[0] - 1000;
                                }
                            });
                            mTimer.start();
                        } else {
                            mTvStatus.setVisibility(View.GONE);
                            mTvEndTime.setText("退款成功");
                            setRightBtn("");
                        }
                        break;
                    case "1":    //1:同意申请
                        // For a refund-only request, statuses 1 and 2 change nothing here. Only
                        // returns show the warehouse address and the return countdown.
                        if ("0".equals(result.getType()))
                            break;
                        mTvStatus.setVisibility(View.GONE);
                        mTvEndTime.setText("商家已同意退款申请，请寄回您的商品");
                        // Reveals the warehouse name, phone and address filled above, which is
                        // where the goods are to be sent.
                        mLLStoreAddress.setVisibility(View.VISIBLE);
                        break;
                    case "2"://商家已同意退货申请，请寄回您的商品,等待订单寄回商家
                        if ("0".equals(result.getType()))
                            break;
                        mTvStatus.setVisibility(View.VISIBLE);
                        mLLRefundMoney.setVisibility(View.GONE);
                        mTvEndTime.setText("商家已同意退款申请，请寄回您的商品");
                        mTvStatus.setText("等待卖家确认...");
                        // Time left before automatic receipt, held in an array the same way as in
                        // status 0.
                        long[] endRefundTime = {TimeUtils.string2Millis(result.getAutoConfirmAt(), DEFAULT_FORMAT) - TimeUtils.getNowMills()};
                        if (endRefundTime[0] > 1000) {
                            mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
                                @Override
                                public void doNext(long number) {
                                    Log.d("倒计时时间戳", endRefundTime[0] + " ");
                                    if (endRefundTime[0] < 1000) {
                                        // When the return deadline passes, the screen reloads the
                                        // detail instead of closing, and stops this timer so that
                                        // it does not tick again.
                                        getRefundDetail();
                                        if (mTimer != null)
                                            mTimer.stop();
                                        return;
                                    }
                                    String[] TimeTxt = RxTimerUtil.getTime(endRefundTime[0]);
                                    String txt = String.format("商品已寄回，剩%s小时%s分%s秒自动收货", TimeTxt[0], TimeTxt[1], TimeTxt[2]);
                                    mTvEndTime.setText(Utils.SpanTxtColor(6, txt.length(), txt, MyApp.context.getResources().getColor(R.color.defaultcolor)));
                                    endRefundTime[0] = endRefundTime[0] - 1000;
                                }
                            });
                            mTimer.start();
                        } else {
                            // A return deadline that has already passed shows the refund as
                            // closed.
                            mTvStatus.setVisibility(View.GONE);
                            mTvEndTime.setText("退款关闭");
                        }
                        break;
                    case "3"://商家已同意退款申请
                        // Approval of a refund-only request is final, so the revoke button is
                        // cleared in that branch.
                        if ("0".equals(result.getType())) {
                            mTvStatus.setText("商家已同意退款申请");
                            mTvEndTime.setText("退款成功");
                            setRightBtn("");
                        } else {
                            mTvStatus.setVisibility(View.VISIBLE);
                            mTvEndTime.setText("商家已同意退款退货申请");
                        }
                        break;
                    case "4"://商家不同意退款申请
                        // Both variants show the merchant's reject remark in mTvStatus.
                        if ("0".equals(result.getType())) {
                            mTvStatus.setText(String.format("商家不同意退款申请！理由：%s", result.getRejectRemark()));
                            mTvEndTime.setText("退款失败");
                        } else {
                            mTvStatus.setVisibility(View.VISIBLE);
                            mTvStatus.setText(String.format("驳回原因：%s", result.getRejectRemark()));
                            mTvEndTime.setText("商家不同意退款申请");
                        }
                        break;
                    case "5":// 5:申请人取消了申请
                        // Only refund-only requests get cancellation text; for type "1" this case
                        // sets nothing.
                        if ("0".equals(result.getType())) {
                            mTvStatus.setText("您已撤销本次退款申请");
                            mTvEndTime.setText("退款关闭");
                        }
                        break;
                }
            } else {
                // Any detail reply that is not SUCCESS closes the screen and shows the server's
                // reason.
                finish();
                ToastUtils.showToastCenter(mRefundDetails.getReason());
            }
        } else if (requestType == RetrofitService.Api_OrderRevokeRefund) {
            BaseResult mData = (BaseResult) Data;
            // Ends the loading state started in revokeRefund and shows the reason in every case;
            // only a SUCCESS reply closes the screen.
            dismissLoading();
            ToastUtils.showToastCenter(mData.getReason());
            if ("SUCCESS".equals(mData.getError_code())) {
                finish();
            }
        }
    }

    @Override
    public void onRequestEnd(int requestType, Object Data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so that its ticks cannot update views or call finish after the
        // activity is destroyed.
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
    }
}
