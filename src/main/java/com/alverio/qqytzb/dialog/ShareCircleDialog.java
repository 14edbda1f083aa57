/*
 * Bottom dialog that offers two share targets and a cancel button. Callers supply the activity,
 * title, cover image and link through setData or the single setters. Each share button passes
 * them, with a fixed description text, to WxShareUtils.ShareWx and then dismisses.
 */
package com.alverio.qqytzb.dialog;

import android.app.Activity;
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

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.WxShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.talbelix.kg.library.utils.HttpEngine;

public class ShareCircleDialog extends Dialog implements HttpEngine.DataListener{

    Activity mActivity;
    Context context;
    private View customView;
    /**
     * The share fields default to empty strings, so a share before setData carries empty values;
     * mActivity stays null until it is set.
     */
    String url="";
    String coverImage="";
    String anctionId="";
    String shareTitle="";
    String descriptionTitle="";
    public ShareCircleDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context=context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_share_userinfo_wx, null);
        ButterKnife.bind(this, customView);
        setView();
    }

    /**
     * Sets every share field in one call; shareUrl becomes the link used by both share buttons.
     */
    public void setData(Activity mActivity,String shareTitle,String descriptionTitle,String coverImage,String shareUrl){
        this.mActivity=mActivity;
        this.shareTitle=shareTitle;
        this.descriptionTitle=descriptionTitle;
        this.coverImage=coverImage;
        this.url=shareUrl;
    }


    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * Makes the window full width and bottom-center with no decor padding, using the AnimBottom
     * window animations.
     */
    private void setView() {
        final Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams lp  = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity=Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }


    /**
     * Both callbacks are empty, so any response delivered to this dialog is ignored.
     */
    @Override
    public void onReceivedData(int requestId, Object data, int extra) {

    }

    @Override

    public void onRequestEnd(int requestId, Object data) {

    }

    @OnClick({R.id.Tv_wx, R.id.Tv_WxCircle, R.id.Tv_Cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_wx:
                // WEIXIN and WEIXIN_CIRCLE pick the target; the same title, image and link go to
                // both.
                WxShareUtils.ShareWx(mActivity,SHARE_MEDIA.WEIXIN,shareTitle,"点击查看详情",coverImage,url);
                dismiss();
                break;
            case R.id.Tv_WxCircle:
                WxShareUtils.ShareWx(mActivity,SHARE_MEDIA.WEIXIN_CIRCLE,shareTitle,"点击查看详情",coverImage,url);
                dismiss();
                break;
            // Cancel only closes the dialog; nothing is shared.
            case R.id.Tv_Cancel:
                dismiss();
                break;
        }
    }
}
