/*
 * Asks whether a refund covers money and goods or money only, then opens the matching refund
 * activity for one order item. Callers supply the order id, order type and item through
 * setItemsBean before showing the dialog. The item travels to the activity as a Gson JSON string.
 * Every button, including Cancel, dismisses the dialog.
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

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.OrderItemsBean;
import com.alverio.qqytzb.ui.activity.order.ApplyRefundActivity;
import com.alverio.qqytzb.ui.activity.order.ApplyRefundGoodsActivity;

public class SelectRefundTypeDialog extends Dialog {
    public OnSubmitClickListener mOnSubmitClickListener;

    /**
     * These stay empty strings, and mItemsBean stays null, if setItemsBean is never called; Gson
     * then serialises the null item as the text null.
     */
    String orderId = "";
    String orderType = "";
    OrderItemsBean mItemsBean;
    Context context;

    public SelectRefundTypeDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_select_refundtype, null);
        // Binding only wires the click handlers here, because this class has no bound fields.
        ButterKnife.bind(this, customView);
        setView();
    }

    /**
     * customView 自定义布局
     */
    private View customView;

    public void setItemsBean(String orderId, String orderType, OrderItemsBean itemsBean) {
        mItemsBean = itemsBean;
        this.orderId = orderId;
        this.orderType = orderType;
    }

    private void setView() {
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0); //消除边距
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽度
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    public interface OnSubmitClickListener {
        void OnClick(String str);
    }

    @OnClick({R.id.Tv_MoneyAndGoods, R.id.Tv_OnlyMoney, R.id.Tv_Cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_MoneyAndGoods:
                // Opens ApplyRefundGoodsActivity, while Tv_OnlyMoney below opens
                // ApplyRefundActivity with the same three arguments; both start the activity
                // before dismissing.
                ApplyRefundGoodsActivity.startToActivity(getContext(), orderId, orderType, new Gson().toJson(mItemsBean));
                dismiss();
                break;
            case R.id.Tv_OnlyMoney:
                ApplyRefundActivity.startToActivity(getContext(), orderId, orderType, new Gson().toJson(mItemsBean));
                dismiss();
                break;
            case R.id.Tv_Cancel:
                dismiss();
                break;
        }
    }

    public void setOnSubmitClickListener(OnSubmitClickListener mOnSubmitClickListener) {
        this.mOnSubmitClickListener = mOnSubmitClickListener;
    }
}
