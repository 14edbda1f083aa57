/*
 * Shows one short video, together with its linked product and shop, loaded by the id passed in the
 * intent. initView places the top bar below the status bar, closes the app floating window when
 * Contacts.isShowFLoatView is set, and calls getDetail, whose reply arrives in onReceivedData. A
 * successful reply fills the texts and images, prepares the player with the cover and URL, and
 * builds the goods and evaluation dialogs. The follow button sends a BrandFocus request, and
 * isFocus and its label flip only when that reply succeeds. Playback follows the activity
 * lifecycle through GSYVideoManager.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.fingdo.statelayout.StateLayout;
import com.lzf.easyfloat.EasyFloat;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.RequestBean.RqId;
import com.alverio.qqytzb.bean.RequestBean.RqShopId;
import com.alverio.qqytzb.bean.RequestBean.RqWareId;
import com.alverio.qqytzb.bean.VideoDetails;
import com.alverio.qqytzb.dialog.LiveGoodsEvaluateDialog;
import com.alverio.qqytzb.dialog.RelationGoodsDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.customview.SampleControlVideo;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

/**
 * 视频点击详情
 */
public class VideoDispalyActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    @BindView(R.id.Tv_Colse)
    SuperTextView mTvColse;
    @BindView(R.id.LL_Top)
    LinearLayout mLLTop;
    @BindView(R.id.Img_warePic)
    ImageView mImgWarePic;
    @BindView(R.id.Tv_wareTitle)
    TextView mTvWareTitle;
    @BindView(R.id.Tv_buyPrice)
    TextView mTvBuyPrice;
    @BindView(R.id.Tv_Buy)
    SuperTextView mTvBuy;
    @BindView(R.id.Tv_shopName)
    TextView mTvShopName;
    @BindView(R.id.Img_shopPic)
    ImageView mImgShopPic;
    @BindView(R.id.Tv_isFocus)
    SuperTextView mTvIsFocus;
    @BindView(R.id.Img_Msg)
    ImageView mImgMsg;
    @BindView(R.id.Img_Dz)
    ImageView mImgDz;
    @BindView(R.id.Img_Goods)
    ImageView mImgGoods;
    @BindView(R.id.Tv_title)
    TextView mTvTitle;
    @BindView(R.id.LL_Bottom)
    LinearLayout mLLBottom;
    @BindView(R.id.video_player)
    SampleControlVideo mVideoPlayer;


    /**
     * Built in code rather than taken from the layout. Once details arrive it is handed to the
     * player as its thumbnail, and onDestroy drops it.
     */
    private ImageView mCoverImg;
    /**
     * Holds the last detail reply. The buy and follow taps read the ware and shop ids from it, so
     * they rely on a reply having arrived first.
     */
    private VideoDetails mVideoDetails;
    /**
     * The video id read from the intent extra "id". getDetail sends it as the id, and CollectAdd
     * sends it as the ware id.
     */
    private String mId = "";
    /**
     * Both dialogs stay null until a successful detail reply creates them, which is why the
     * Img_Goods and Img_Msg taps check for null.
     */
    RelationGoodsDialog mGoodsDialog;
    LiveGoodsEvaluateDialog mEvaluateDialog;
    /**
     * Seeded from the detail's isFocus value and flipped on each successful follow reply. It
     * decides whether the button shows "已关注" or "+关注".
     */
    boolean isFocus = false;

    /**
     * Callers pass the video id, which initView reads back under the same "id" key.
     */
    public static void startToActivity(Context context, String id) {
        Intent intent = new Intent(context, VideoDispalyActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_video_dispaly;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mCoverImg = new ImageView(this);
        // The loading view stays until onReceivedData shows the content or no-network view, or onRequestEnd shows the
        // no-network view.
        mStateLayout.showLoadingView();
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        // The listener removes itself on the first layout pass, so the margin is applied only
        // once. It builds a new RelativeLayout.LayoutParams from the current width and height and
        // gives it a top margin equal to the status bar height.
        mLLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mLLTop.getLayoutParams());
                params.topMargin = Utils.getBarHeight(VideoDispalyActivity.this);
                mLLTop.setLayoutParams(params);
            }
        });
        // The id has to be read before getDetail runs, because getDetail sends mId.
        mId = getIntent().getStringExtra("id");
        getDetail();

        // Retry from the no-network view repeats the detail request. The login callback does
        // nothing on this screen.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                getDetail();
            }

            @Override
            public void loginClick() {

            }
        });

        if (Contacts.isShowFLoatView) {
            EasyFloat.dismissAppFloat();
        }
        // Sets the player's global display type before any video is set up in onReceivedData.
        GSYVideoType.setShowType(0);

    }

    /**
     * The reply comes back asynchronously to onReceivedData with index Api_LiveVideoDetail. A call
     * to onRequestEnd with Api_Error shows the no-network view instead.
     */
    public void getDetail() {
        RqId rq = new RqId();
        rq.setId(mId);
        RetrofitService.getInstance().LiveVideoDetail(this, rq);
    }

    @Override
    public void onReceivedData(int index, Object object, int code) {
        // Only a SUCCESS code fills the views. Any other code shows the retryable no-network view.
        if (index == RetrofitService.Api_LiveVideoDetail) {
            mVideoDetails = (VideoDetails) object;
            if ("SUCCESS".equals(mVideoDetails.getError_code())) {
                mStateLayout.showContentView();
                VideoDetails.ResultBean.InfoBean infoBean = mVideoDetails.getResult().getInfo();
                GlideUtils.setImg(MyApp.context, infoBean.getWarePic(), mImgWarePic);
                GlideUtils.setCircleImg(MyApp.context, infoBean.getShopPic(), mImgShopPic);
                mTvShopName.setText(infoBean.getShopName());
                mTvTitle.setText(infoBean.getTitle());
                mTvWareTitle.setText(infoBean.getWareTitle());
                mTvBuyPrice.setText(infoBean.getBuyPrice());
                // isFocus is true only for the exact string "1". Any other value leaves the button
                // reading "+关注".
                isFocus = infoBean.getIsFocus().equals("1");
                mTvIsFocus.setText(isFocus ? "已关注" : "+关注");
                // The cover loads into mCoverImg, which then serves as the player's thumbnail.
                // setUp passes true as the cache flag and an empty title.
                GlideUtils.setBannerImg(MyApp.context, infoBean.getVideoPic(), mCoverImg);
                mVideoPlayer.setThumbImageView(mCoverImg);
                mVideoPlayer.setUp(infoBean.getVideoUrl(), true, "");
                // The dialogs are recreated on every successful reply, so a retry replaces them.
                // The evaluate dialog gets the ware id before it can be shown.
                mGoodsDialog = new RelationGoodsDialog(this);
                mEvaluateDialog = new LiveGoodsEvaluateDialog(this);
                mEvaluateDialog.setWareId(infoBean.getWareId());
            } else {
                mStateLayout.showNoNetworkView();
            }
        } else if (index == RetrofitService.Api_BrandFocus) {
            BaseResult baseResult = (BaseResult) object;
            dismissLoading();
            ToastUtils.showToastCenter(baseResult.getReason());
            if ("SUCCESS".equals(baseResult.getError_code())) {
                if (isFocus) {
                    mTvIsFocus.setText("+关注");
                    isFocus = false;
                } else {
                    mTvIsFocus.setText("已关注");
                    isFocus = true;
                }
            }
        }

    }

    public void CollectAdd() {
        RqWareId rqId = new RqWareId();
        rqId.setWareId(mId);
        showStatusLoading();
        RetrofitService.getInstance().UserCollectAdd(this, rqId);
    }

    /**
     * Only Api_Error is handled here. It replaces whatever is showing with the retryable
     * no-network view.
     */
    @Override
    public void onRequestEnd(int index, Object obj) {
        if (index == RetrofitService.Api_Error) {
            mStateLayout.showNoNetworkView();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and resuming the shared video manager together with the activity stops playback
        // while the screen is hidden.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    public void onDestroy() {
        if (mCoverImg != null) {
            mCoverImg = null;
        }
        // All videos are released before super.onDestroy, so the shared manager lets go of this
        // screen's player.
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * Buy opens the goods detail for the reply's ware id, and close finishes the activity. The two
     * dialogs open only after a successful detail reply has created them.
     */
    @OnClick({R.id.Tv_Buy, R.id.Tv_Colse, R.id.Img_Msg, R.id.Img_Dz, R.id.Img_Goods, R.id.Tv_isFocus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_Msg:
                if (mEvaluateDialog != null) {
                    mEvaluateDialog.show();
                }
                break;
            case R.id.Tv_Buy:
                OverseasGoodsDetailsActivity.startToActivity(this, mVideoDetails.getResult().getInfo().getWareId());
                break;
            case R.id.Tv_Colse:
                finish();
                break;
            // Both branches send the same BrandFocus request for the shop id. The label is not
            // changed here; onReceivedData changes it when the reply succeeds.
            case R.id.Tv_isFocus:
                RqShopId rqShopId=new RqShopId();
                if (isFocus) {
                    rqShopId.setShopId(mVideoDetails.getResult().getInfo().getShopId());
                    showStatusLoading();
                    RetrofitService.getInstance().BrandFocus(this,rqShopId);
                } else {
                    showStatusLoading();
                    rqShopId.setShopId(mVideoDetails.getResult().getInfo().getShopId());
                    RetrofitService.getInstance().BrandFocus(this,rqShopId);
                }
                break;
            case R.id.Img_Goods:
                if (mGoodsDialog != null) {
                    mGoodsDialog.show();
                }
                break;
        }
    }
}
