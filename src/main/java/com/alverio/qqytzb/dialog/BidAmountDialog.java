/*
 * Shows a bottom sheet for placing a bid: the current top price, the next bid amount, two
 * agreement links and an agreement checkbox. Callers set the item id, start price and top price
 * before the increment, because the bid amount is computed from values already stored. Agreement
 * links fetch their text through RetrofitService with this dialog as the data listener and open
 * ContentActivity on success. Submit passes the id and the shown amount to OnAuctionBidListener
 * once the checkbox is ticked, and a successful Api_AuctionBid reply delivered here toasts the
 * reason, dismisses and notifies the listener again.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.talbelix.kg.library.customview.AutoCheckbox;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

public class BidAmountDialog extends Dialog implements HttpEngine.DataListener {
    @BindView(R.id.Img_Close)
    ImageView mImgClose;
    @BindView(R.id.Tv_price)
    TextView mTvPrice;
    @BindView(R.id.Tv_privacyProtectionAgreement)
    TextView mTvPrivacyProtectionAgreement;
    @BindView(R.id.Tv_transactionAgreement)
    TextView mTvTransactionAgreement;
    @BindView(R.id.Ck_Agreement)
    AutoCheckbox mCkAgreement;
    @BindView(R.id.Tv_Submit)
    SuperTextView mTvSubmit;
    @BindView(R.id.Tv_topPrice)
    TextView mTvTopPrice;
    private View customView;
    Context mContext;
    /**
     * Sent unchanged to the listener; it stays empty unless setId is called.
     */
    String id = "";
    private String mPrice;
    /**
     * Base for the bid when the top price is zero; it stays 0.0 until setStartPrice is called.
     */
    private Float startPrice = 0.0f;

    public BidAmountDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_bid_amount, null);
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStartPrice(String startPrice){
        // Float.parseFloat throws on null or non-numeric text, so the caller must pass a number
        // string.
        this.startPrice = Float.parseFloat(startPrice);
    }
    public void setTopPrice(String topPrice) {
        mPrice = topPrice;
        mTvTopPrice.setText(topPrice);
    }

    /**
     * setTopPrice must run first, since Double.parseDouble of an unset mPrice throws. A zero top
     * price bids up from the start price: start 10 with increment "5" shows "15.00", while a top
     * price "12.5" with increment "1" shows "13.50".
     */
    public void setBidIncrement(String increment) {
        if (Double.parseDouble(mPrice) == 0.0) {
            mTvPrice.setText(String.format("%.2f", startPrice  + Float.parseFloat(increment)));
        } else {
            mTvPrice.setText(String.format("%.2f", Float.parseFloat(mPrice) + Float.parseFloat(increment)));
        }
    }

    private void initView() {

    }

    /**
     * Same bottom-anchored, full-width, zero-padding window as the time picker, so the sheet spans
     * the screen width.
     */
    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        window.setAttributes(wl);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @OnClick({R.id.Img_Close, R.id.Tv_privacyProtectionAgreement, R.id.Tv_transactionAgreement, R.id.Tv_Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_Close:
                dismiss();
                break;
            case R.id.Tv_privacyProtectionAgreement:
                RetrofitService.getInstance().AuctionProtectionAgreement(this);
                break;
            case R.id.Tv_transactionAgreement:
                RetrofitService.getInstance().AuctionTransactionAgreement(this);
                break;
            case R.id.Tv_Submit:
                // The amount sent is the text shown in mTvPrice, not a recomputed number, and the
                // dialog stays open on this path.
                if (!mCkAgreement.isChecked()) {
                    ToastUtils.showToastCenter("请同意协议");
                    return;
                }
                if (mOnAuctionBidListener != null) {
                    mOnAuctionBidListener.BidListener(id, mTvPrice.getText().toString().trim());
                }
                break;
        }
    }

    OnAuctionBidListener mOnAuctionBidListener;

    public void setOnAuctionBidListener(OnAuctionBidListener listener) {
        mOnAuctionBidListener = listener;
    }

    @Override
    public void onReceivedData(int method, Object data, int totalSize) {
        // Each agreement reply opens ContentActivity titled for the link that was tapped; a
        // failure shows the server's reason instead.
        if (method == RetrofitService.Api_AuctionTransactionAgreement) {
            ContentBean mData = (ContentBean) data;
            if ("SUCCESS".equals(mData.getError_code())) {
                ContentActivity.startToActivity(mContext, "交易服务协议", mData.getResult().getContent());
            }else{
                ToastUtils.showToastCenter(mData.getReason());
            }
        } else if (method == RetrofitService.Api_AuctionProtectionAgreement) {
            ContentBean mData = (ContentBean) data;
            if ("SUCCESS".equals(mData.getError_code())) {
                ContentActivity.startToActivity(mContext, "隐私保护协议", mData.getResult().getContent());
            }else{
                ToastUtils.showToastCenter(mData.getReason());
            }
        } else if (method == RetrofitService.Api_AuctionBid) {
            // The reason is toasted whether or not the bid succeeded; only success dismisses and
            // notifies, with the same id and shown amount as the submit.
            BaseResult mData = (BaseResult) data;
            ToastUtils.showToastCenter(mData.getReason());
            if ("SUCCESS".equals(mData.getError_code())) {
                dismiss();
                if (mOnAuctionBidListener != null) {
                    mOnAuctionBidListener.BidListener(id, mTvPrice.getText().toString().trim());
                }
            }
        }
    }

    @Override
    public void onRequestEnd(int method, Object data) {

    }

    /**
     * Called with the item id and the bid amount text, both from submit and after a successful bid
     * reply.
     */
    public interface OnAuctionBidListener {
        void BidListener(String id, String price);
    }
}
