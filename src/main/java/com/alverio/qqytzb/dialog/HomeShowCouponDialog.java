/*
 * Offers the home-screen coupon list in a bottom-animated dialog and claims the coupons in one
 * step. show only requests the list; its response notifies the listener, then fills the adapter
 * and shows the dialog on success. Tapping the open image reports that claiming has started,
 * dismisses the dialog and sends the claim request. The claim response shows its reason and, on
 * success, reports the end through getCouponListener(false). The dialog is its own DataListener,
 * so both responses arrive in onReceivedData, told apart by api.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.HomeCouponListAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.HomeCouponList;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

public class HomeShowCouponDialog extends Dialog implements HttpEngine.DataListener {

    @BindView(R.id.Img_open)
    ImageView mImgOpen;
    @BindView(R.id.Img_Close)
    ImageView mImgClose;
    @BindView(R.id.Rv_Coupons)
    EmptyRecyclerView mRvCoupons;


    Context mContext;
    private View customView;

    public HomeShowCouponDialog(@NonNull Context mContext) {
        super(mContext, R.style.MyDialog);
        this.mContext = mContext;
        customView = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_getcoupon, null);
        ButterKnife.bind(this, customView);
        setView();
        // The adapter is attached in the constructor so the list response can fill it before the
        // dialog is first shown.
        mCouponListAdapter = new HomeCouponListAdapter(mContext);
        mRvCoupons.setAdapter(mCouponListAdapter);
    }

    /**
     * listener runs on every list response; getCouponListener gets true before a claim and false
     * only after a successful one.
     */
    public interface OnDialogDataListener {
        void listener();

        void getCouponListener(boolean start);
    }

    OnDialogDataListener mOnDialogDataListener;

    public void setOnDialogDataListener(OnDialogDataListener listener) {
        this.mOnDialogDataListener = listener;
    }

    private void setView() {
        Window win = getWindow();
        win.setWindowAnimations(R.style.AnimBottom);

        WindowManager.LayoutParams layoutParams = win.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        win.setAttributes(layoutParams);
    }

    // The dialog only becomes visible once the coupon list has loaded.
    @Override
    public void show() {
        // Sends the request only; the dialog appears from onReceivedData after a successful
        // response.
        RetrofitService.getInstance().HomeCoupon(this);
    }

    HomeCouponListAdapter mCouponListAdapter;

    /**
     * dismiss runs before the request goes out, so the claim's toast appears with the dialog
     * already closed. The request is sent whether or not a listener is set.
     */
    public void getCoupon() {
        if (mOnDialogDataListener != null) {
            mOnDialogDataListener.getCouponListener(true);
        }
        dismiss();
        RetrofitService.getInstance().HomeGetCoupon(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @OnClick({R.id.Img_open, R.id.Img_Close})
    public void onViewClicked(View view) {
        // Both images share this handler, so the view id decides between closing and claiming.
        switch (view.getId()) {
            case R.id.Img_Close:
                dismiss();
                break;
            case R.id.Img_open:
                getCoupon();
                break;
        }
    }

    @Override
    public void onReceivedData(int api, Object response, int url_type) {
        if (api == RetrofitService.Api_HomeCoupon) {
            // The listener is told before the result is checked, so it hears about failed list
            // requests too.
            if (mOnDialogDataListener != null) {
                mOnDialogDataListener.listener();
            }
            HomeCouponList mHomeCouponList = (HomeCouponList) response;
            // On failure the dialog is never shown and the adapter keeps its old list.
            if ("SUCCESS".equals(mHomeCouponList.getError_code())) {
                mCouponListAdapter.setList(mHomeCouponList.getResult().getCoupon_list());
                super.show();
            }
        } else if (api == RetrofitService.Api_HomeGetCoupon) {
            BaseResult mBaseResult = (BaseResult) response;
            // The reason is shown as a toast for both outcomes. A failed claim never sends
            // getCouponListener(false), so a caller that got true receives no matching end call.
            ToastUtils.showToastCenter(mBaseResult.getReason());
            if ("SUCCESS".equals(mBaseResult.getError_code())) {
                if (mOnDialogDataListener != null) {
                    mOnDialogDataListener.getCouponListener(false);
                }
            }
        }
    }

    @Override
    public void onRequestEnd(int api, Object response) {

    }
}
