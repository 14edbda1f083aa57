/*
 * Lets the user pick a logistics company from a list loaded from the server, then hands the chosen
 * id and name to a listener. The request starts in the constructor. When a successful reply
 * arrives, onReceivedData adds one radio button per entry, uses the entry's index as the button
 * id, and preselects the first entry. The RadioGroup listener maps the checked id back to the list
 * to keep name and id current. Done passes them to OnSubmitClickListener, while Cancel dismisses
 * the dialog.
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
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.LogisticsBean;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.customview.MyRadioButton;
import com.talbelix.kg.library.utils.HttpEngine;

/**
 * 选择物流公司弹窗
 */
public class SelectLogisticsDialog extends Dialog implements HttpEngine.DataListener {

    @BindView(R.id.Rg_logistics)
    RadioGroup mRgLogistics;
    @BindView(R.id.scroll)
    NestedScrollView mScroll;
    @BindView(R.id.Tv_Cancel)
    SuperTextView mTvCancel;
    @BindView(R.id.Tv_Done)
    SuperTextView mTvDone;
    /**
     * Holds the current choice. It stays empty until a successful reply arrives, so tapping Done
     * before then passes two empty strings.
     */
    String name = "";
    String id = "";
    public OnSubmitClickListener mOnSubmitClickListener;
    Context context;
    /**
     * Kept from the last reply so the check listener can look entries up by index.
     */
    private LogisticsBean mLogisticsBean;

    public SelectLogisticsDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_selectlogistics, null);
        ButterKnife.bind(this, customView);
        // setView and initView both run before any show, so the list request is already in flight
        // when the dialog first opens.
        setView();
        initView();
    }

    /**
     * customView 自定义布局
     */
    private View customView;

    private void initView() {
        RetrofitService.getInstance().OrderLogistics(this);
        // 单选按钮的 id 即物流列表中的下标
        mRgLogistics.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // For example, checking the third button gives checkedId 2, which reads entry 2 of
                // the same list.
                name = mLogisticsBean.getResult().getLists().get(checkedId).getName();
                id = mLogisticsBean.getResult().getLists().get(checkedId).getId();
            }
        });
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

    /**
     * Receives the stored id and name when Done is tapped.
     */
    public interface OnSubmitClickListener {
        void OnClick(String id, String name);
    }

    @Override
    public void onReceivedData(int api, Object result, int taskIndex) {
        // Replies for other api codes are ignored.
        if (api == RetrofitService.Api_OrderLogistics) {
            mLogisticsBean = (LogisticsBean) result;
            // Without SUCCESS no buttons are added, and the group stays empty.
            if ("SUCCESS".equals(mLogisticsBean.getError_code())) {
                for (int i = 0; i < mLogisticsBean.getResult().getLists().size(); i++) {
                    View view = LayoutInflater.from(context).inflate(R.layout.item_layout_dialog_select_logistics, mScroll, false);
                    MyRadioButton radioButton = view.findViewById(R.id.rb_logistics);
                    radioButton.setText(mLogisticsBean.getResult().getLists().get(i).getName());
                    // Must match the list position that onCheckedChanged reads. If the list were
                    // reordered after this point, a tap would pick the wrong entry.
                    radioButton.setId(i);
                    if (i == 0) {
                        // The first entry is preselected and its name and id stored, so Done has
                        // a choice even without a tap.
                        radioButton.setChecked(true);
                        name = mLogisticsBean.getResult().getLists().get(i).getName();
                        id = mLogisticsBean.getResult().getLists().get(i).getId();
                    }
                    mRgLogistics.addView(radioButton);
                    RadioGroup.LayoutParams p = new RadioGroup.LayoutParams(view.getLayoutParams());
                    // Sets a one-pixel top margin on each row.
                    p.topMargin = 1;
                    view.setLayoutParams(p);
                }
            }
        }
    }

    @Override
    public void onRequestEnd(int api, Object result) {

    }

    @OnClick({R.id.Tv_Cancel, R.id.Tv_Done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_Cancel:
                dismiss();
                break;
            case R.id.Tv_Done:
                // Done leaves the dialog open; only Cancel dismisses it here, so closing after a
                // submit is left to the listener or the caller.
                if (null != mOnSubmitClickListener) {
                    mOnSubmitClickListener.OnClick(id, name);
                }

                break;
        }
    }

    /**
     * Replaces any earlier listener; with none set, Done does nothing.
     */
    public void setOnSubmitClickListener(OnSubmitClickListener mOnSubmitClickListener) {
        this.mOnSubmitClickListener = mOnSubmitClickListener;
    }
}
