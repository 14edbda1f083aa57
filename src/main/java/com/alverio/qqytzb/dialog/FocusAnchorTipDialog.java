/*
 * Shows a bottom-animated, wrap-content tip with an anchor avatar and a focus button. The
 * constructor inflates and binds the layout and sets up the window, and onCreate attaches the
 * layout as content. The button only forwards to the listener given through setOnBtnClickListener,
 * and the dialog stays open afterwards.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.utils.GlideUtils;

public class FocusAnchorTipDialog extends Dialog {

    String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS;

    @BindView(R.id.Img_AnchorImg)
    ImageView mImgAnchorImg;
    @BindView(R.id.Tv_Focus)
    SuperTextView mTvFocus;

    Context mContext;
    private View customView;

    public FocusAnchorTipDialog(@NonNull Context mContext) {
        super(mContext, R.style.MyDialog);
        this.mContext = mContext;
        customView = LayoutInflater.from(mContext).inflate(R.layout.dialog_focus_anchor_tip, null);
        ButterKnife.bind(this, customView);
        setView();
    }

    /**
     * Callback run when the focus button is tapped.
     */
    public interface OnBtnClickListener {
        void OnBtnClick();
    }

    OnBtnClickListener mOnBtnClickListener;

    @OnClick(R.id.Tv_Focus)
    public void onViewClicked() {
        // With no listener set, a tap does nothing; the dialog does not dismiss itself in either
        // case.
        if (mOnBtnClickListener != null) {
            mOnBtnClickListener.OnBtnClick();
        }
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        mOnBtnClickListener = listener;
    }

    //设置主播头像
    public void setImgUrl(String url) {
        // Loads url into the avatar view through GlideUtils.setCircleImg; it works any time after
        // construction because the view is bound then.
        GlideUtils.setCircleImg(mContext, url, mImgAnchorImg);
    }

    private void setView() {
        Window win = getWindow();
        win.setWindowAnimations(R.style.AnimBottom);

        WindowManager.LayoutParams layoutParams = win.getAttributes();
        // The width follows the content, unlike the full-width dialogs in this package.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

}
