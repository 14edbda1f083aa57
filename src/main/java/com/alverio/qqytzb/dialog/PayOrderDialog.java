/*
 * A full-width dialog anchored at the bottom, used to choose how to pay an existing order. Two
 * rows with mutually exclusive check boxes set the pay type: "wxpay" by default, or "alipay".
 * Submit sends no request of its own; it hands the pay number and pay type to OnPayListener. When
 * a successful reply of any of five pay-parameter types reaches this dialog, the parameters go to
 * the listener's other overload. A failed reply shows its reason in a toast.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.PayParmetersBean;
import com.alverio.qqytzb.bean.RequestBean.RqOrderPay;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

public class PayOrderDialog extends Dialog implements HttpEngine.DataListener {
    @BindView(R.id.Img_Close)
    ImageView mImgClose;
    @BindView(R.id.Ck_wxzf)
    CheckBox mCkWxzf;
    @BindView(R.id.Ck_zfbzf)
    CheckBox mCkZfbzf;
    @BindView(R.id.Tv_Submit)
    SuperTextView mTvSubmit;
    @BindView(R.id.LL_wx)
    LinearLayout mLLWx;
    @BindView(R.id.LL_zfb)
    LinearLayout mLLZfb;
    Context mContext;
    OnPayListener mOnPayListener;
    private View customView;
    String auctionId = "";

    /**
     * Pay type passed on submit and sent by getOrderPay. It starts as "wxpay" and then follows
     * whichever pay row was tapped last.
     */
    String payType = "wxpay";

    String mBuyType = "";
    /**
     * Pay number handed to the listener on submit and sent as the order id by getOrderPay. It is
     * empty until setPayNo is called.
     */
    String mPayNo = "";

    public void setBuyType(String mBuyType) {
        this.mBuyType = mBuyType;
    }

    public void setPayNo(String mPayNo) {
        this.mPayNo = mPayNo;
    }

    /**
     * Views are bound here, before the first show, and onCreate later only installs the same view
     * as the content.
     */
    public PayOrderDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_order, null);
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    private void initView() {

    }


    /**
     * Zero decor padding, MATCH_PARENT width and bottom-centre gravity make the window a
     * full-width sheet at the bottom of the screen.
     */
    private void setView() {
        Window window = getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.AnimBottom);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置自定义布局
        setContentView(customView);
    }

    /**
     * Sends mPayNo with the current payType. The reply returns to onReceivedData as Api_OrderPay
     * and is passed to the listener's pay-parameter overload.
     */
    public void getOrderPay() {
        RqOrderPay rqOrderPay = new RqOrderPay();
        rqOrderPay.setOrderId(mPayNo);
        rqOrderPay.setPayType(payType);
        RetrofitService.getInstance().OrderPay(this,rqOrderPay);
    }


    @OnClick({R.id.Img_Close, R.id.Tv_Submit, R.id.LL_wx, R.id.LL_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_Close:
                dismiss();
                break;
            case R.id.Tv_Submit:
                // No request and no agreement check happen here. The listener simply receives the
                // pay number and the current pay type.
                if (mOnPayListener != null) {
                    mOnPayListener.onPayListener(mPayNo,payType);
                }
                break;
            case R.id.LL_wx:
                // A row checks its own box and clears the other only when its box is not already
                // checked, but payType is set either way.
                if (!mCkWxzf.isChecked()) {
                    mCkWxzf.setChecked(true);
                    mCkZfbzf.setChecked(false);
                }
                payType = "wxpay";
                break;
            case R.id.LL_zfb:
                if (!mCkZfbzf.isChecked()) {
                    mCkZfbzf.setChecked(true);
                    mCkWxzf.setChecked(false);
                }
                payType = "alipay";
                break;
        }
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.mOnPayListener = onPayListener;
    }

    public interface OnPayListener {
        /**
         * 微信 支付宝 支付接口调用
         * @param resultBean
         * @param payType
         */
        public void onPayListener(PayParmetersBean.ResultBean resultBean, String payType);
        /**
         * Called on submit with the pay number. The other overload is called when a pay-parameter
         * reply succeeds, so an implementer must handle both.
         */
        public void onPayListener( String payNo, String payType);
    }

    @Override
    public void onReceivedData(int type, Object obj, int requestId) {
        // Five reply types share one path, and each must carry a PayParmetersBean or the cast
        // fails.
        if (type == RetrofitService.Api_CartBuyOrder
                ||type==RetrofitService.Api_OrderPay
                ||type==RetrofitService.Api_CollageGetPayParam
                ||type==RetrofitService.Api_SeckillGetPayParam
                ||type==RetrofitService.Api_AuctionGetPayParam) {
            PayParmetersBean bean = (PayParmetersBean) obj;
            if ("SUCCESS".equals(bean.getError_code())) {
                PayParmetersBean.ResultBean ballotProductId = bean.getResult();
                if (mOnPayListener != null) {
                    mOnPayListener.onPayListener(ballotProductId, payType);
                }
            } else {
                // Neither branch dismisses the dialog. A failure only shows the server's reason in
                // a centred toast.
                ToastUtils.showToastCenter(bean.getReason());
            }
        }
    }

    @Override
    public void onRequestEnd(int type, Object obj) {

    }
}
