package com.alverio.qqytzb.UIUtils;

import android.app.Activity;

import com.alverio.qqytzb.apiInterface.ApiInterface;
import com.talbelix.kg.library.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a page of the app's share site to WeChat friends or moments. Each link prefix ends in
 * "?", so the caller appends its "key=value&..." query.
 */
public class WxShareUtils {
    /** Goods bought at the normal price: wareId, shareId, user_code. */
    public static final String mNormalGoodsLink = ApiInterface.HOST + "share/goods?";
    /** Group-buy, seckill or bargain goods: wareId, type (1, 2 or 3), shareId, user_code. */
    public static final String mActionGoodsLink = ApiInterface.HOST + "share/actionGoods?";
    /** A user's profile: userId, user_code. */
    public static final String mUserInfoLink = ApiInterface.HOST + "share/userInfo?";
    /** A live room: liveId, user_code; with user_code alone it is the invitation link. */
    public static final String mLiveLink = ApiInterface.HOST + "share/live?";
    /** An auction: id, user_code. */
    public static final String mAnctionLink = ApiInterface.HOST + "share/auction?";
    /** A circle article: id. */
    public static final String mCircleShare = ApiInterface.HOST + "share/circle?";

    private static onShareResultListener mOnShareResultListener;

    private static final UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToastCenter("分享成功");
            if (mOnShareResultListener != null) {
                mOnShareResultListener.onResultSUCCESS();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showToastCenter("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showToastCenter("分享已取消");
        }
    };

    /** Shares url as a web page with this title, description and thumbnail image. */
    public static void ShareWx(Activity activity, SHARE_MEDIA platform, String title, String desc, String imageUrl, String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        web.setThumb(new UMImage(activity, imageUrl));
        new ShareAction(activity)
                .setPlatform(platform)
                .withMedia(web)
                .setCallback(mShareListener)
                .share();
    }

    /** The one listener told when a share is made; a later call replaces it. */
    public static void setOnShareResultListener(onShareResultListener listener) {
        mOnShareResultListener = listener;
    }

    public interface onShareResultListener {
        void onResultSUCCESS();
    }
}
