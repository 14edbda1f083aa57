/*
 * Shows a refund request form for one order item and sends the request to the server. initView
 * reads the order id, order type and a JSON-encoded item from the launching Intent, fills the
 * item's image, title and feature text, and asks the server for refund figures through
 * getRefundData. The user picks a reason and a count. The submit button then opens a yes/no
 * dialog, and its answer becomes the freight flag that orderRefund sends. Both server replies come
 * back through onReceivedData, keyed by api id, and submission reads the shared fields mReason,
 * Etamount and mBean at the moment it runs.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.UiUtils;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.OrderItemsBean;
import com.alverio.qqytzb.bean.RefundApplyData;
import com.alverio.qqytzb.bean.RequestBean.RqOrderRefund;
import com.alverio.qqytzb.bean.RequestBean.RqRefundApplyData;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.dialog.ReasonDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;

/*
 * 申请退款
 */

public class ApplyRefundActivity extends BaseActivity implements HttpEngine.DataListener {


    /**
     * Raw JSON taken from the Intent; initView decodes it into mBean.
     */
    private String                bean;
    private OrderItemsBean        mBean;
    private String                mOrderId;
    private String                mType;
    /**
     * Starts empty, and the submit listener refuses to open the dialog until the reason dialog
     * sets it.
     */
    private String                mReason = "";
    /**
     * amount is the upper bound taken from the item's saleCount, and Etamount is the count being
     * refunded, which the Sub and Add buttons keep between 1 and amount. For example, saleCount
     * "3" starts at 3, two Sub taps give 1, and a third tap only shows a toast. With saleCount
     * "0", both buttons only show toasts.
     */
    private int                   amount  = 0, Etamount = 0;
    /**
     * Created once in initView; both of its buttons submit the refund, with different freight
     * flags.
     */
    BuildBaseDialog mBaseDialog;
    /**
     * Created on the first tap of the reason row and reused on later taps.
     */
    ReasonDialog    mRefundDialog;
    @BindView(R.id.Tv_Reason)
    TextView                      mTvReason;
    @BindView(R.id.LL_Reason)
    LinearLayout                  mLLReason;
    @BindView(R.id.Img_skuImage)
    ImageView                     mImgSkuImage;
    @BindView(R.id.Tv_feature)
    TextView                      mTvFeature;
    @BindView(R.id.Tv_buyPrice)
    TextView                      mTvBuyPrice;
    @BindView(R.id.Tv_saleCount)
    TextView                      mTvSaleCount;
    @BindView(R.id.Tv_Refund)
    SuperTextView                 mTvRefund;
    @BindView(R.id.Tv_Sub)
    TextView                      mTvSub;
    @BindView(R.id.Tv_amount)
    TextView                      mTvAmount;
    @BindView(R.id.Tv_Add)
    TextView                      mTvAdd;
    @BindView(R.id.LL_Num)
    LinearLayout mLLNum;
    @BindView(R.id.Tv_titles)
    TextView     mTvTitles;
    @BindView(R.id.Et_remark)
    EditText     mEtRemark;
    @BindView(R.id.Tv_coins)
    TextView     mTvCoins;
    @BindView(R.id.Tv_AllbuyPrice)
    TextView     mTvAllbuyPrice;

    /**
     * The extra keys must match the ones read in initView, and bean must be an OrderItemsBean
     * serialized as JSON.
     */
    public static void startToActivity(Context context, String orderId, String type, String bean) {
        context.startActivity(new Intent(context, ApplyRefundActivity.class)
                .putExtra("bean", bean)
                .putExtra("type", type)
                .putExtra("orderId", orderId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        // Binding must follow setContentView because it looks the annotated views up in the
        // inflated layout; the views stay null until then.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("申请退款");
        setRightBtn("提交", Color.parseColor("#C6A562"));
        Intent intent = getIntent();
        bean = intent.getStringExtra("bean");
        mType = intent.getStringExtra("type");
        mOrderId = intent.getStringExtra("orderId");
        // Returning here skips everything below, so nothing later dereferences a null mBean.
        if (Utils.isEmpty(bean)) {
            ToastUtils.showToastCenter("数据为空");
            finish();
            return;
        }
        // mBaseDialog is only assigned further down in this method, but a click can only arrive
        // after initView has returned, so the dialog exists by then.
        getTvRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Utils.isEmpty(mReason)) {
                    ToastUtils.showToastCenter("请选择退款原因");
                    return;
                }
                mBaseDialog.show();
            }
        });


        // Must run before getRefundData, which reads the item id from mBean.
        mBean = new Gson().fromJson(bean, OrderItemsBean.class);
        getRefundData();
        GlideUtils.setImg(MyApp.context, mBean.getSkuImage(), mImgSkuImage);
        mTvTitles.setText(UiUtils.setLabelText(this, mBean.getLabel(), mBean.getTitle()));
        // Features are concatenated as "key:value;", so colour/red and size/L give
        // "colour:red;size:L;".
        String str = "";
        for (OrderItemsBean.FeatureBean featureBean : mBean.getFeature()) {
            str += String.format("%s:%s;", featureBean.getKeyAlias(), featureBean.getValueAlias());
        }
        // parseInt throws NumberFormatException if saleCount is not an integer string. The initial
        // refund count is the full quantity.
        amount = Integer.parseInt(mBean.getSaleCount());
        Etamount = amount;
        mTvAmount.setText(String.valueOf(Etamount));
        mTvFeature.setText(str);

        if (mBaseDialog == null) {
            mBaseDialog = new BuildBaseDialog(this);
            mBaseDialog.setTvDone("是", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The confirm button sends "1" (refund freight) and the cancel button sends
                    // "0". The cancel listener is replaced so that it also submits rather than
                    // only closing the dialog.
                    orderRefund("1");
                    mBaseDialog.dismiss();
                }
            });
            mBaseDialog.setTvCancel("否");
            mBaseDialog.setTitle("是否退运费(非质量问题不退运费)");
            mBaseDialog.getTvCancel().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    orderRefund("0");
                    mBaseDialog.dismiss();
                }
            });
        }
    }

    /**
     * Requests the refund figures for this item, and the reply is handled in onReceivedData under
     * Api_OrderRefundApplyData. Type "0" matches the type orderRefund sends.
     */
    public void getRefundData() {
        RqRefundApplyData data = new RqRefundApplyData();
        data.setItemId(mBean.getItemId());
        data.setOrderId(mOrderId);
        data.setType("0");
        data.setOrderType(mType);
        RetrofitService.getInstance().OrderRefundApplyData(this, data);
    }

    /**
     * Money is the unit price times the chosen count, e.g. "12.5" x 3 sends "37.5"; buyPrice must
     * parse as a decimal number.
     */
    public void orderRefund(String isRefundFreight) {
        RqOrderRefund data = new RqOrderRefund();
        data.setOrderType(mType);
        data.setOrderId(mOrderId);
        data.setItemId(mBean.getItemId());
        data.setType("0");
        data.setIsRefundFreight(isRefundFreight);
        // The count is whatever Sub/Add left in Etamount, not necessarily the full saleCount.
        data.setItemCount(String.valueOf(Etamount));
        data.setMoney(new BigDecimal(mBean.getBuyPrice()).multiply(BigDecimal.valueOf(Etamount)).toPlainString());
        data.setReason(mReason);
        data.setRemark(mEtRemark.getText().toString().trim());
        data.setImages(new ArrayList<String>());
        // The loading indicator shown here is dismissed in onReceivedData when the refund reply
        // arrives.
        showStatusLoading();
        RetrofitService.getInstance().OrderRefund(this, data);
    }

    @Override
    public void onRequestEnd(int apiId, Object obj) {

    }

    /**
     * Dispatches on apiId and ignores other ids. A refund reply always shows the server's reason
     * text, and the screen closes only when error_code is "SUCCESS". A refund-data reply fills the
     * price fields on success, for example sale_price "9.9" shows as "￥9.9" and sale_count "2" as
     * "x2"; on failure it closes the screen and shows the reason.
     */
    @Override
    public void onReceivedData(int apiId, Object object, int extra) {
        if (apiId == RetrofitService.Api_OrderRefund) {
            BaseResult result = (BaseResult) object;
            ToastUtils.showToastCenter(result.getReason());
            dismissLoading();
            if ("SUCCESS".equals(result.getError_code())) {
                finish();
            }
        } else if (apiId == RetrofitService.Api_OrderRefundApplyData) {
            RefundApplyData result = (RefundApplyData) object;
            dismissLoading();
            if ("SUCCESS".equals(result.getError_code())) {
                mTvAllbuyPrice.setText(result.getResult().getMoney());
                mTvCoins.setText(result.getResult().getCoins());
                mTvBuyPrice.setText(String.format("￥%s", result.getResult().getSale_price()));
                mTvSaleCount.setText(String.format("x%s", result.getResult().getSale_count()));
            } else {
                finish();
                ToastUtils.showToastCenter(result.getReason());
            }
        }
    }


    /**
     * One handler serves the reason row and the minus and plus buttons, told apart by view id.
     */
    @OnClick({R.id.LL_Reason, R.id.Tv_Sub, R.id.Tv_Add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_Reason:
                if (mRefundDialog == null) {
                    mRefundDialog = new ReasonDialog(this);
                    mRefundDialog.setTitle("选择退款原因");
                    mRefundDialog.setOnSubmitClickListener(new ReasonDialog.OnSubmitClickListener() {
                        @Override
                        public void OnClick(String reason) {
                            mRefundDialog.dismiss();
                            // Setting mReason here is what lets the submit button open the freight
                            // dialog.
                            mReason = reason;
                            mTvReason.setText(reason);
                        }
                    });
                }
                mRefundDialog.show();
                break;
            case R.id.Tv_Sub:
                // The strict comparison stops the count at 1, because the decrement runs only
                // while it is 2 or more.
                if (Etamount > 1) {
                    mTvAmount.setText(String.valueOf(--Etamount));
                } else {
                    ToastUtils.showToastCenter("至少选择一个");
                }
                break;
            case R.id.Tv_Add:
                // The count stops at amount, the original sale count.
                if (Etamount < amount) {
                    mTvAmount.setText(String.valueOf(++Etamount));
                } else {
                    ToastUtils.showToastCenter("已达最大数量");
                }
                break;
        }
    }
}
