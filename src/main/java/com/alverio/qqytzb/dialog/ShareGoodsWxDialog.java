/*
 * A dialog anchored to the bottom of the screen that shows a product card (image, title, prices
 * and a QR code of a share link) and lets the user share that link to WeChat or Moments, save the
 * card as an image, or cancel. It is filled by one of three setters: setData, setCollageData or
 * setBargainData. Each setter clears the data sources of the other two, builds url, and draws the
 * QR code only after mImgCode's next layout pass. onViewClicked takes the share titles from
 * whichever source is non-null. Views are bound in the constructor, so the setters can run before
 * show(), which attaches the content in onCreate.
 */
package com.alverio.qqytzb.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.util.XPopupUtils;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.WxShareUtils;
import com.alverio.qqytzb.UIUtils.ZXingUtils;
import com.alverio.qqytzb.bean.BargainDetail;
import com.alverio.qqytzb.bean.CollageDetail;
import com.alverio.qqytzb.bean.ReadWare;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.BargainDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.GroupPurchaseDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.SeckillDetailsActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.talbelix.kg.library.customview.RoundLinearLayout;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.List;

public class ShareGoodsWxDialog extends Dialog {


    /**
     * Host activity, set by every setter. onViewClicked does nothing while it is null or
     * destroyed, and it supplies colour resources and the permission request.
     */
    Activity mActivity;
    Context context;
    /**
     * Inflated once with no parent. It is bound immediately but becomes the dialog's content only
     * in onCreate.
     */
    private View customView;
    @BindView(R.id.Img_Goods)
    ImageView mImgGoods;
    @BindView(R.id.Tv_titles)
    TextView mTvTitles;
    @BindView(R.id.Tv_goodsType)
    TextView mTvGoodsType;
    @BindView(R.id.Tv_buyPrice)
    TextView mTvBuyPrice;
    @BindView(R.id.Tv_price)
    TextView mTvPrice;
    @BindView(R.id.Img_Code)
    ImageView mImgCode;
    @BindView(R.id.Tv_Wx)
    SuperTextView mTvWx;
    @BindView(R.id.Tv_WxCircle)
    SuperTextView mTvWxCircle;
    @BindView(R.id.Tv_SaveImg)
    SuperTextView mTvSaveImg;
    @BindView(R.id.Tv_Cancel)
    TextView mTvCancel;
    @BindView(R.id.Tv_group)
    SuperTextView mTvGroup;
    @BindView(R.id.LL_Content)
    RoundLinearLayout mLLContent;
    /**
     * Together with mBargainResult and mResultBean, at most one of these is non-null after any
     * setter call. onViewClicked checks them in the order mInfoBean, mBargainResult, mResultBean.
     */
    ReadWare.ResultBean.InfoBean mInfoBean;

    private BargainDetail.ResultBean mBargainResult;
    private CollageDetail.ResultBean mResultBean;
    /**
     * Image URL passed to the share call. It stays at its previous value when setData gets an
     * empty picture list.
     */
    private String mCoverImg = "";
    /**
     * Kept in a field so that the asynchronous permission callback can save the bitmap captured at
     * click time.
     */
    private Bitmap mLLContentBitmap;
    private String mGoodsType = "normal";
    public ShareGoodsWxDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_share_goods_wx, null);
        // Binding to customView before setContentView lets the setters write to the views before
        // the dialog is first shown.
        ButterKnife.bind(this,customView);
        setView();
    }

    /**
     * Both the share link and the QR content. It is rebuilt by the setters and read later by the
     * layout listener and by onViewClicked. It stays empty until a setter builds it, but
     * onViewClicked returns early in that state.
     */
    private String url = "";

    /**
     * goodsType picks the link. "normal" uses the normal link, which has no type. "bargain",
     * "collage" and "seckill" use the action link with type 3, 1 and 2. For example, "collage"
     * with ware id 12, shareId 5 and user_code u1 gives mActionGoodsLink +
     * "id=12&type=1&shareId=5&user_code=u1". Any other value leaves url as it was.
     */
    public void setData(Activity activity, ReadWare.ResultBean.InfoBean infoBean, String goodsType) {
        mActivity = activity;
        mInfoBean = infoBean;
        // Resetting the other two sources keeps onViewClicked from sharing titles left over from
        // an earlier setCollageData or setBargainData call.
        mGoodsType = goodsType;
        mBargainResult = null;
        mResultBean = null;
        // The fields are reset before this check, so after a null bean every source is null and
        // later clicks hit the early return in onViewClicked.
        if (mInfoBean == null) {
            ToastUtils.showToastCenter("数据为空");
            dismiss();
            return;
        }
        // Only the first picture is used, both as the share cover and as the banner image.
        if (mInfoBean.getPic().size() > 0) {
            mCoverImg = mInfoBean.getPic().get(0);
            GlideUtils.setBannerImg(MyApp.context, infoBean.getPic().get(0), mImgGoods);
        }

        // goodsType must not be null, because switching on a null String throws
        // NullPointerException.
        switch (mGoodsType) {
            case "normal"://正常订单
                url = String.format("%sid=%s&shareId=%s&user_code=%s", WxShareUtils.mNormalGoodsLink, infoBean.getWareId(), infoBean.getShareId(), Contacts.getUserProfile().getUser_code());
                break;
            case "bargain":  //砍价订单
                url = String.format("%sid=%s&type=%s&shareId=%s&user_code=%s", WxShareUtils.mActionGoodsLink, infoBean.getWareId(), "3", infoBean.getShareId(), Contacts.getUserProfile().getUser_code());
                break;
            case "collage":  //拼团订单
                url = String.format("%sid=%s&type=%s&shareId=%s&user_code=%s", WxShareUtils.mActionGoodsLink, infoBean.getWareId(), "1", infoBean.getShareId(), Contacts.getUserProfile().getUser_code());
                break;
            case "seckill":  //秒杀订单
                url = String.format("%sid=%s&type=%s&shareId=%s&user_code=%s", WxShareUtils.mActionGoodsLink, infoBean.getWareId(), "2", infoBean.getShareId(), Contacts.getUserProfile().getUser_code());
                break;
        }

        // The listener runs on the next global layout pass and removes itself first, so each
        // setter call draws the code once. It reads url at that moment, so it uses the latest
        // value assigned.
        mImgCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mImgCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // createQRImage receives a new LinearLayout.LayoutParams copied from mImgCode's
                // current params.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mImgCode.getLayoutParams());
                mImgCode.setImageBitmap(ZXingUtils.createQRImage(url, layoutParams, null));
            }
        });
        mTvTitles.setText(infoBean.getTitle());
        mTvBuyPrice.setText(infoBean.getBuyPrice());
        // The host activity type decides the label and the struck-through price. For
        // OverseasGoodsDetailsActivity the label itself shows the counter price and is struck
        // through in grey. The other three cases strike through mTvPrice instead. Any other
        // activity leaves both views as they were.
        if (activity instanceof OverseasGoodsDetailsActivity) {
            mTvGoodsType.setText(String.format("专柜价：¥%s", mInfoBean.getPrice()));
            Utils.setCenterLine(mTvGoodsType);
            mTvGoodsType.setTextColor(Color.parseColor("#999999"));
        } else if (activity instanceof BargainDetailsActivity) {
            mTvGoodsType.setText("可砍最低价");
            mTvPrice.setText(String.format("¥%s", mInfoBean.getPrice()));
            Utils.setCenterLine(mTvPrice);
            mTvGoodsType.setTextColor(mActivity.getResources().getColor(R.color.defaultcolor));
        } else if (activity instanceof GroupPurchaseDetailsActivity) {
            mTvGoodsType.setText("拼团价");
            Utils.setCenterLine(mTvPrice);
            mTvPrice.setText(String.format("¥%s", mInfoBean.getPrice()));
        } else if (activity instanceof SeckillDetailsActivity) {
            mTvGoodsType.setText("秒杀价");
            mTvPrice.setText(String.format("¥%s", mInfoBean.getPrice()));
            Utils.setCenterLine(mTvPrice);
            mTvGoodsType.setTextColor(mActivity.getResources().getColor(R.color.defaultcolor));
        }
    }

    /**
     * For a group buy, shareId is the order id and type is 1. The group price getPtPrice shows
     * under 拼团价, and the struck-through price is getBuyPrice.
     */
    public void setCollageData(Activity activity, CollageDetail.ResultBean resultBean) {
        mActivity = activity;
        mBargainResult = null;
        mResultBean = resultBean;
        // Clears mInfoBean so that onViewClicked falls through to the mResultBean branch.
        mInfoBean = null;
        if (mResultBean == null) {
            ToastUtils.showToastCenter("数据为空");
            dismiss();
            return;
        }
        // Unlike setData, this reads a single picture from getInfo() rather than a list.
        GlideUtils.setBannerImg(MyApp.context, mResultBean.getInfo().getPicture(), mImgGoods);
        url = String.format("%sid=%s&type=%s&shareId=%s&user_code=%s", WxShareUtils.mActionGoodsLink, mResultBean.getInfo().getWareId(), "1", mResultBean.getInfo().getOrderId(), Contacts.getUserProfile().getUser_code());
        mImgCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mImgCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mImgCode.getLayoutParams());
                mImgCode.setImageBitmap(ZXingUtils.createQRImage(url, layoutParams, null));
            }
        });
        mCoverImg = mResultBean.getInfo().getPicture();
        mTvTitles.setText(mResultBean.getInfo().getTitle());
        mTvBuyPrice.setText(mResultBean.getInfo().getPtPrice());
        mTvGoodsType.setText("拼团价");
        Utils.setCenterLine(mTvPrice);
        mTvPrice.setText(String.format("¥%s", mResultBean.getInfo().getBuyPrice()));
    }

    /**
     * Fills the dialog from a bargain detail, using type 3 and the info's shareId. For example,
     * wareId 7, shareId 9 and user_code u1 give mActionGoodsLink +
     * "id=7&type=3&shareId=9&user_code=u1". Both mTvBuyPrice and the struck-through mTvPrice show
     * getBuyPrice.
     */
    public void setBargainData(Activity activity, BargainDetail.ResultBean resultBean) {
        mActivity = activity;
        mBargainResult = resultBean;
        mInfoBean = null;
        mResultBean  =null;
        if (mBargainResult == null) {
            ToastUtils.showToastCenter("数据为空");
            dismiss();
            return;
        }
        url = String.format("%sid=%s&type=%s&shareId=%s&user_code=%s", WxShareUtils.mActionGoodsLink, mBargainResult.getInfo().getWareId(), "3", mBargainResult.getInfo().getShareId(), Contacts.getUserProfile().getUser_code());
        mImgCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mImgCode.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mImgCode.getLayoutParams());
                mImgCode.setImageBitmap(ZXingUtils.createQRImage(url, layoutParams, null));
            }
        });
        GlideUtils.setBannerImg(MyApp.context, mBargainResult.getInfo().getPicture(), mImgGoods);
        mCoverImg = mBargainResult.getInfo().getPicture();
        mTvTitles.setText(mBargainResult.getInfo().getTitle());
        mTvBuyPrice.setText(mBargainResult.getInfo().getBuyPrice());
        mTvGoodsType.setText("可砍最低价");
        mTvPrice.setText(String.format("¥%s",mBargainResult.getInfo().getBuyPrice()));
        Utils.setCenterLine(mTvPrice);
        mTvGoodsType.setTextColor(mActivity.getResources().getColor(R.color.defaultcolor));
    }

    /**
     * Runs from the constructor. It sets the slide animation, removes decor padding, makes the
     * window full width and pins it to the bottom centre.
     */
    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }

    @SuppressLint("WrongConstant")
    @OnClick({R.id.Tv_Wx, R.id.Tv_WxCircle, R.id.Tv_SaveImg, R.id.Tv_Cancel})
    public void onViewClicked(View view) {
        // Because && binds tighter than ||, this returns when no data source is set, or when
        // mActivity is null or destroyed. For example, if mInfoBean is set but the activity is
        // destroyed, the method still returns.
        if (mInfoBean == null && mBargainResult == null && mResultBean == null || mActivity == null || mActivity.isDestroyed())
            return;
        switch (view.getId()) {
            case R.id.Tv_Wx:  //分享微信
                // The dialog is dismissed before the share call. The titles come from the first
                // non-null source in field order.
                dismiss();
                if (mInfoBean != null) {
                    WxShareUtils.ShareWx(mActivity, SHARE_MEDIA.WEIXIN, mInfoBean.getTitle(), mInfoBean.getShareTitle(), mCoverImg, url);
                } else if (mBargainResult != null) {
                    WxShareUtils.ShareWx(mActivity, SHARE_MEDIA.WEIXIN, mBargainResult.getInfo().getTitle(), mBargainResult.getInfo().getShareTitle(), mCoverImg, url);
                } else if (mResultBean != null) {
                    WxShareUtils.ShareWx(mActivity, SHARE_MEDIA.WEIXIN, mResultBean.getInfo().getTitle(), mResultBean.getInfo().getShareTitle(), mCoverImg, url);
                }

                break;
            // Same as the WeChat branch, except that the target is SHARE_MEDIA.WEIXIN_CIRCLE.
            case R.id.Tv_WxCircle:  //分享朋友圈
                dismiss();
                if (mInfoBean != null) {
                    WxShareUtils.ShareWx(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE, mInfoBean.getTitle(), mInfoBean.getShareTitle(), mCoverImg, url);
                } else if (mBargainResult != null) {
                    WxShareUtils.ShareWx(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE, mBargainResult.getInfo().getTitle(), mBargainResult.getInfo().getShareTitle(), mCoverImg, url);
                } else if (mResultBean != null) {
                    WxShareUtils.ShareWx(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE, mResultBean.getInfo().getTitle(), mResultBean.getInfo().getShareTitle(), mCoverImg, url);
                }
                break;
            case R.id.Tv_SaveImg: //保存图片
                // SaveImg must run while the card is still laid out, because it captures
                // mLLContent before the dialog is dismissed.
                SaveImg();
                dismiss();
                break;
            case R.id.Tv_Cancel:  //取消
                dismiss();
                break;

        }

    }

    /**
     * 保存图片
     */
    public void SaveImg() {
        // Captured before the permission check, so a delayed grant saves the card as it was when
        // the button was tapped.
        mLLContentBitmap = getBitmap(mLLContent);
        // 权限判断
        if (XXPermissions.isHasPermission(MyApp.context, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            XPopupUtils.saveBmpToAlbum(MyApp.context, mLLContentBitmap);
        } else {
            XXPermissions.with(mActivity)
                    .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            XPopupUtils.saveBmpToAlbum(MyApp.context, mLLContentBitmap);
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // When permission is denied, the app settings page opens and the
                            // bitmap is not saved in this path.
                            XXPermissions.gotoPermissionSettings(MyApp.context, true);
                        }
                    });
        }
    }

    /**
     * Measures the view with UNSPECIFIED specs so it takes its natural size, lays it out at 0,0
     * with that size, builds the drawing cache, and passes the cache to Bitmap.createBitmap.
     */
    public Bitmap getBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    /**
     * Overrides the label text. A later setter call writes over it again.
     */
    public void setTvGoodsType(String tvGoodsType) {
        mTvGoodsType.setText(tvGoodsType);
    }

    public OnSubmitClickListener mOnSubmitClickListener;

    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        mOnSubmitClickListener = onSubmitClickListener;
    }

    public interface OnSubmitClickListener {
        void OnClick(String content);
    }

    /**
     * Attaches the view that was inflated and bound in the constructor. This runs on the first
     * show.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

}
