/*
 * A full-width dialog anchored at the bottom, used to pay an auction deposit. Two rows with
 * mutually exclusive check boxes choose the pay type: "wxpay" by default, or "alipay". The
 * agreement box must be ticked before submit sends the deposit request for the id given to
 * setAuctionId. The agreement link fetches the agreement text and opens it in ContentActivity. A
 * successful pay reply closes the dialog and hands the pay parameters and the chosen type to
 * OnPayListener.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.PayParmetersBean;
import com.alverio.qqytzb.bean.RequestBean.RqPayCashDeposit;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.talbelix.kg.library.customview.AutoCheckbox;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

public class PayMarginDialog extends Dialog implements HttpEngine.DataListener {
    @BindView(R.id.Img_Close)
    ImageView mImgClose;
    @BindView(R.id.Ck_wxzf)
    CheckBox mCkWxzf;
    @BindView(R.id.Ck_zfbzf)
    CheckBox mCkZfbzf;
    @BindView(R.id.Tv_Submit)
    SuperTextView mTvSubmit;
    @BindView(R.id.Ck_Agreement)
    AutoCheckbox mCkAgreement;
    @BindView(R.id.Tv_auctionAgreement)
    TextView mTvAuctionAgreement;
    @BindView(R.id.Tv_Amount)
    TextView mTvAmount;
    @BindView(R.id.LL_wx)
    LinearLayout mLLWx;
    @BindView(R.id.LL_zfb)
    LinearLayout mLLZfb;
    Context mContext;
    OnPayListener mOnPayListener;
    private View customView;
    /**
     * Id sent in the deposit request. It is empty until setAuctionId is called.
     */
    String auctionId = "";

    /**
     * Pay type sent in the request and passed to the listener. It starts as "wxpay" and then
     * follows whichever pay row was tapped last.
     */
    String payType = "wxpay";

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }


    /**
     * Views are bound here, before the first show, so setAmount already works on a dialog that has
     * not been shown yet.
     */
    public PayMarginDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_margin, null);
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    private void initView() {

    }

    /**
     * Can be called before show, because mTvAmount was bound in the constructor.
     */
    public void setAmount(String amount) {
        mTvAmount.setText(amount);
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
     * Sends the current auctionId and payType. The reply returns to onReceivedData with type
     * Api_AuctionPayCashDeposit.
     */
    public void payMargin() {
        RqPayCashDeposit rqPayCashDeposit = new RqPayCashDeposit();
        rqPayCashDeposit.setId(auctionId);
        rqPayCashDeposit.setPayType(payType);
        RetrofitService.getInstance().AuctionPayCashDeposit(this, rqPayCashDeposit);
    }


    @OnClick({R.id.Img_Close, R.id.Tv_Submit, R.id.Tv_auctionAgreement, R.id.LL_wx, R.id.LL_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_Close:
                dismiss();
                break;
            case R.id.Tv_Submit:
                // Without the agreement ticked, submit only shows a centred toast and sends
                // nothing.
                if (!mCkAgreement.isChecked()) {
                    ToastUtils.showToastCenter("请先同意示例商城参淘协议");
                    return;
                }
                payMargin();
                break;
            case R.id.Tv_auctionAgreement:
                // The agreement text is fetched again on every tap, and the reply opens it.
                RetrofitService.getInstance().AuctionAgreement(this);
                break;
            case R.id.LL_wx:
                // A row checks its own box and clears the other only when its box is not already
                // checked, but payType is set either way. For example, tapping the second row
                // twice leaves that box checked and payType as "alipay".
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

    /**
     * Receives the server's pay parameters and the pay type string after a successful deposit
     * request.
     */
    public interface OnPayListener {
        public void onPayListener(PayParmetersBean.ResultBean resultBean, String str);
    }

    @Override
    public void onReceivedData(int type, Object obj, int requestId) {
        // Replies are told apart by type. A failed pay reply is ignored: the dialog stays open and
        // no toast appears, unlike a failed agreement reply.
        if (type == RetrofitService.Api_AuctionAgreement) {
            ContentBean bean = (ContentBean) obj;
            if ("SUCCESS".equals(bean.getError_code())) {
                ContentActivity.startToActivity(mContext, "参淘协议", bean.getResult().getContent());
            } else {
                ToastUtils.showToastCenter(bean.getReason());
            }
        } else if (type == RetrofitService.Api_AuctionPayCashDeposit) {
            PayParmetersBean bean = (PayParmetersBean) obj;
            if ("SUCCESS".equals(bean.getError_code())) {
                // The dialog closes before the listener is called. The listener gets the payType
                // that is current when the reply arrives.
                dismiss();
                if (mOnPayListener!=null){
                    mOnPayListener.onPayListener(bean.getResult(),payType);
                }
            }
        }
    }

    @Override
    public void onRequestEnd(int type, Object obj) {

    }
}
