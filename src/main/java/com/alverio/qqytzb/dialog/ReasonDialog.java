/*
 * Shows a bottom-anchored dialog with a radio group of reasons and Cancel and Done buttons. Each
 * change of the checked button stores that button's trimmed text in reason. Done rejects an empty
 * reason with a centred toast; otherwise it passes the reason to OnSubmitClickListener and leaves
 * the dialog open, while Cancel only dismisses. reason is never reset, so a later show still holds
 * the earlier choice.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.MyRadioButton;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

//原因选择弹窗
public class ReasonDialog extends Dialog {
    @BindView(R.id.Tv_Title)
    SuperTextView mTvTitle;
    @BindView(R.id.Tv_Cancel)
    SuperTextView mTvCancel;
    @BindView(R.id.Tv_Done)
    SuperTextView mTvDone;
    @BindView(R.id.RG_Reason)
    RadioGroup mRGReason;

    Context context;
    /**
     * Empty until a button is checked; Done checks this value, not the group's state.
     */
    String reason = "";

    public ReasonDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_refundreason, null);
        ButterKnife.bind(this, customView);
        setView();

        mRGReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The lookup goes through the dialog's own view tree and assumes the checked child
                // is a MyRadioButton.
                reason = ((MyRadioButton) findViewById(checkedId)).getText().toString().trim();
                Log.d("Reason选中",reason);
            }
        });
    }


    /**
     * Overloads Dialog.setTitle with a String parameter, so a String argument selects this method
     * and sets the bound title view instead of the window title.
     */
    public void setTitle(String title){
        mTvTitle.setText(title);
    }


    /**
     * Sets the bottom animation, removes decor padding, and makes the window full width and
     * anchored to the bottom.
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

    private View customView;

    /**
     * The inflated layout becomes the content on the first show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @OnClick({R.id.Tv_Cancel, R.id.Tv_Done})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_Cancel:
                dismiss();
                break;
            case R.id.Tv_Done:
                // With no reason chosen, a toast asks for one and the listener is not called.
                if (Utils.isEmpty(reason)){
                    ToastUtils.showToastCenter("请选择原因");
                    return;
                }
                // Done does not dismiss; closing after a submit is left to the listener.
                if(mOnSubmitClickListener!=null){
                    mOnSubmitClickListener.OnClick(reason);
                }
                break;
        }
    }

    public interface OnSubmitClickListener{
        void OnClick(String reason);
    }

    /**
     * Public, so it can also be assigned directly without the setter.
     */
    public OnSubmitClickListener mOnSubmitClickListener;

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        mOnSubmitClickListener = onSubmitClickListener;
    }
}
