/*
 * A bottom-sheet dialog that shares one of three things to the WEIXIN or WEIXIN_CIRCLE targets
 * through WxShareUtils: a user profile, a live room, or an item keyed by anctionId. It also
 * reports a daily share task after a successful share. Callers give one id through setUserId,
 * setLiveId or setAnctionId, and each of these rebuilds the shared url. They also set the
 * activity, cover image and titles before showing the dialog. A share click picks its branch by
 * which id is non-empty, calls WxShareUtils.ShareWx and then dismisses. The success listener
 * registered in the constructor sends a task request through RetrofitService, with this dialog as
 * the data listener.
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
import com.alverio.qqytzb.bean.RequestBean.RqTaskType;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.Utils;

public class ShareUserInfoWxDialog extends Dialog implements HttpEngine.DataListener {

    /**
     * Inflated once in the constructor and installed as the content in onCreate; the three bound
     * buttons are children of this view.
     */
    private View customView;
    /**
     * An empty string means unset; the click handler tests this id, liveId and anctionId with
     * Utils.isEmpty.
     */
    String userId = "";
    String url = "";
    String liveId = "";
    String coverImage="";
    Context context;
    String anctionId="";
    String liveTitle="";
    String shareTitle="";
    /**
     * Share calls run only when this is non-null; without it, a share click just dismisses the
     * dialog.
     */
    Activity mActivity ;

    public ShareUserInfoWxDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_share_userinfo_wx, null);
        // Binding must follow inflation so that the button listeners attach to children of
        // customView.
        ButterKnife.bind(this, customView);
        setView();
        // Registered through a static WxShareUtils method each time a dialog is constructed; the
        // success callback reports the daily share task using the current liveId.
        WxShareUtils.setOnShareResultListener(new WxShareUtils.onShareResultListener() {
            @Override
            public void onResultSUCCESS() {
                doTask("every_day_share");
            }
        });
    }

    public void setUserId(String userId) {
        this.userId = userId;
        // Overwrites url. The user code is read at call time, so a profile must exist then. With
        // prefix P, id 42 and code u7, the result is P + "userId=42&user_code=u7".
        url = String.format("%suserId=%s&user_code=%s",WxShareUtils.mUserInfoLink,userId, Contacts.getUserProfile().getUser_code());
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
        // Same pattern as setUserId but with the live prefix; liveId also feeds the request that
        // doTask builds.
        url = String.format("%sliveId=%s&user_code=%s",WxShareUtils.mLiveLink,liveId, Contacts.getUserProfile().getUser_code());
    }

    public void setAnctionId(String anctionId) {
        this.anctionId = anctionId;
        // Same pattern with the anctionId prefix and an id parameter; whichever id setter runs
        // last decides url.
        url = String.format("%sid=%s&user_code=%s",WxShareUtils.mAnctionLink,anctionId, Contacts.getUserProfile().getUser_code());
    }

    public void setActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }
    /**
     * Builds the request from the given type and the current liveId (empty if none was set), then
     * sends it with this dialog as the listener for the response.
     */
    public void doTask(String taskType){
        RqTaskType taskRequest=new RqTaskType();
        taskRequest.setTaskType(taskType);
        taskRequest.setLiveId(liveId);
        RetrofitService.getInstance().LiveTaskDoTask(this,taskRequest);
    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        // Zero decor padding plus MATCH_PARENT width lets the sheet span the full screen width,
        // anchored to the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the content is set here; the view was already inflated and bound in the
        // constructor.
        setContentView(customView);

    }

    @OnClick({R.id.Tv_wx, R.id.Tv_WxCircle, R.id.Tv_Cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_wx:
                // Ids are tried in the order userId, liveId, anctionId. The first non-empty one is
                // shared if an activity is set, and the live branch also needs a non-null
                // liveTitle.
                if (!Utils.isEmpty(userId)&&mActivity!=null){
                    WxShareUtils.ShareWx(
                            mActivity,
                            SHARE_MEDIA.WEIXIN,
                            "查看用户资料",
                            "点击查看资料",
                            coverImage,
                            url);
                }else if(!Utils.isEmpty(liveId)&&mActivity!=null&&liveTitle!=null){
                    WxShareUtils.ShareWx(
                            mActivity,
                            SHARE_MEDIA.WEIXIN,
                            String.format("【%s】正在直播中..",liveTitle),
                            shareTitle,
                            coverImage,
                            url);
                }else if(!Utils.isEmpty(anctionId)&&mActivity!=null){
                    WxShareUtils.ShareWx(
                            mActivity,
                            SHARE_MEDIA.WEIXIN,
                            "正在参淘中..",
                            "点击查看淘金",
                            coverImage,
                            url);
                }
                // Dismisses whether or not any branch shared.
                dismiss();

                break;
            case R.id.Tv_WxCircle:
                // Same three-way choice as the WEIXIN case, but targeting WEIXIN_CIRCLE.
                if (!Utils.isEmpty(userId)&&mActivity!=null){
                    WxShareUtils.ShareWx(
                            mActivity,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            "查看用户资料",
                            "点击查看资料",
                            coverImage,
                            url);
                }else if(!Utils.isEmpty(liveId)&&mActivity!=null&&liveTitle!=null){
                    WxShareUtils.ShareWx(
                            mActivity,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            String.format("【%s】正在直播中..",liveTitle),
                            shareTitle,
                            coverImage,
                            url);
                }else if(!Utils.isEmpty(anctionId)&&mActivity!=null){
                    WxShareUtils.ShareWx(
                            mActivity,
                            SHARE_MEDIA.WEIXIN_CIRCLE,
                            "正在参淘中..",
                            "点击查看淘金",
                            coverImage,
                            url);
                }
                dismiss();

                break;
            case R.id.Tv_Cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onRequestEnd(int what, Object obj) {

    }

    @Override
    public void onReceivedData(int what, Object obj, int arg) {

    }
}
