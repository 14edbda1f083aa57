/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists one of two fixed sets
 * of choices in a recycler view. A caller invokes setAmount or setPostage, which loads the
 * matching list into the adapter unless it is already loaded, then shows the dialog. When the
 * adapter reports a picked item, the dialog dismisses itself and passes the bean to the registered
 * OnItemCheckListener. The index field is the only state shared between the two loaders.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.PaymentAmountAdapter;
import com.alverio.qqytzb.bean.PaymentCheckBean;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

import java.util.ArrayList;

//金额 / 邮费选择弹窗
public class PaymentAmountDialog extends Dialog {
    @BindView(R.id.Tv_title)
    SuperTextView mTvTitle;
    @BindView(R.id.Rv_PaymentAmount)
    EmptyRecyclerView mRvPaymentAmount;

    /**
     * Tracks which list the adapter holds: -1 for none yet, 1 for amounts, 2 for postage. For
     * example, setAmount twice builds the list once, but setAmount, setPostage, setAmount builds
     * it three times.
     */
    int index = -1;
    Context mContext;
    PaymentAmountAdapter mAmountAdapter;
    /**
     * May stay null; a picked item then only closes the dialog.
     */
    OnItemCheckListener mOnItemCheckListener;

    public PaymentAmountDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        // Inflated without a parent and only handed to the window in onCreate, so the bound views
        // exist from construction even before the first show.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_paymentamount, null);
        // Must follow the inflation, since the views are looked up inside customView.
        ButterKnife.bind(this, customView);
        setView();
        initView();
        // Only outside touches are ignored here; the dialog otherwise closes through an item pick
        // or an explicit dismiss.
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        mAmountAdapter = new PaymentAmountAdapter(mContext);
        mRvPaymentAmount.setAdapter(mAmountAdapter);

        mAmountAdapter.setOnItemCheckListener(new PaymentAmountAdapter.OnItemCheckListener() {
            @Override
            public void ItemClick(PaymentCheckBean bean) {
                // The dialog is closed before the callback runs, so the listener already sees it
                // dismissed.
                dismiss();
                if (mOnItemCheckListener != null) {
                    mOnItemCheckListener.ItemClick(bean);
                }
            }
        });
    }

    /**
     * Reuses the adapter's current contents when index is 1; otherwise builds eight amount entries
     * from "0" to "200", hands them to the adapter and records index 1 before showing.
     */
    public void setAmount() {
        if (index == 1) {
            show();
        } else {
            ArrayList<PaymentCheckBean> list = new ArrayList<>();
            list.add(new PaymentCheckBean("0"));
            list.add(new PaymentCheckBean("10"));
            list.add(new PaymentCheckBean("20"));
            list.add(new PaymentCheckBean("30"));
            list.add(new PaymentCheckBean("40"));
            list.add(new PaymentCheckBean("80"));
            list.add(new PaymentCheckBean("100"));
            list.add(new PaymentCheckBean("200"));
            mAmountAdapter.setList(list);
            index = 1;
            show();
        }
    }

    /**
     * Same pattern as setAmount with index 2; the first entry is a text label rather than a
     * number, so a consumer of the bean cannot assume a numeric value.
     */
    public void setPostage() {
        if (index == 2) {
            show();
        } else {
            ArrayList<PaymentCheckBean> list = new ArrayList<>();
            list.add(new PaymentCheckBean("包邮"));
            list.add(new PaymentCheckBean("6"));
            list.add(new PaymentCheckBean("8"));
            list.add(new PaymentCheckBean("10"));
            list.add(new PaymentCheckBean("12"));
            list.add(new PaymentCheckBean("16"));
            list.add(new PaymentCheckBean("20"));
            list.add(new PaymentCheckBean("24"));
            mAmountAdapter.setList(list);
            index = 2;
            show();
        }
    }

    public void setOnItemCheckListener(OnItemCheckListener onItemCheckListener) {
        mOnItemCheckListener = onItemCheckListener;
    }


    public interface OnItemCheckListener {
        void ItemClick(PaymentCheckBean bean);
    }

    private View customView;

    /**
     * Sets the bottom animation, removes the decor padding so the content can reach the screen
     * edges, and makes the window full width and bottom-aligned. It runs in the constructor,
     * before any show.
     */
    private void setView() {
        Window dialogWindow = this.getWindow();
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }


    /**
     * Runs on the first show and attaches the view inflated in the constructor.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }
}
