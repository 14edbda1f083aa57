/*
 * Plays back a recorded live session and replays its chat messages next to the video. initView
 * reads the live id, requests the session detail and starts a repeating barrage fetch.
 * onReceivedData routes every network reply by its request code: it fills the header and starts
 * the player, toggles the follow state, or stores a fresh barrage list. A second timer then moves
 * that list into the message adapter one entry per tick, tracked by scrollPosition and
 * isScrollBarrage. The player's progress callback keeps mEndTime current so each barrage request
 * carries the playback position, and a manual drag restarts the replay from the new position.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.lzf.easyfloat.EasyFloat;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveRoomMsgAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.LiveBarrageList;
import com.alverio.qqytzb.bean.LiveDetail;
import com.alverio.qqytzb.bean.LiveWebBean;
import com.alverio.qqytzb.bean.RequestBean.RqBarrageList;
import com.alverio.qqytzb.bean.RequestBean.RqLiveFocusLive;
import com.alverio.qqytzb.bean.RequestBean.RqLiveId;
import com.alverio.qqytzb.dialog.RelationGoodsDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.SampleVideo;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 观看直播
 */

public class LiveVideoActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener{
    @BindView(R.id.video_player)
    SampleVideo mVideoPlayer;
    @BindView(R.id.Img_close)
    ImageView mImgClose;
    @BindView(R.id.LL_close)
    RelativeLayout mLLClose;
    @BindView(R.id.Img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.Tv_isFocus)
    SuperTextView mTvIsFocus;
    @BindView(R.id.Tv_shopName)
    TextView mTvShopName;
    @BindView(R.id.Tv_seeNums)
    TextView mTvSeeNums;
    @BindView(R.id.LL_Anchor)
    RelativeLayout mLLAnchor;
    @BindView(R.id.Rv_LiveMsg)
    EmptyRecyclerView mRvLiveMsg;

    /**
     * Created on the first successful detail reply and reused after that.
     */
    RelationGoodsDialog mGoodsDialog;
    private String mLiveId;
    private String mAnchorId;
    private LiveDetail mLiveDetail;
    private boolean mIsFocus = false;   //是否关注
    /**
     * Playback position from the progress listener, sent as end_time with each barrage request;
     * requests made before any progress report send "0".
     */
    private  String mEndTime="0";
    /**
     * mMsgList => 弹幕完整列表
     * mLiveRoomMsgAdapter => 实际消息列表
     */
    List<LiveBarrageList.ResultBean> mMsgList = new ArrayList<>();
    /**
     * Receives messages one at a time from the scroll timer and is emptied on a manual drag.
     */
    LiveRoomMsgAdapter mLiveRoomMsgAdapter;

    /**
     * Stores the id under "liveId", the same key initView reads; an empty id makes the screen
     * close right away.
     */
    public static void startToActivity(Context context, String liveId) {
        Intent intent = new Intent(context, LiveVideoActivity.class);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mLiveId = getIntent().getStringExtra("liveId");
        // Without a live id nothing can be requested, so the screen shows a toast and finishes
        // before any listener or timer is set up.
        if (Utils.isEmpty(mLiveId)) {
            ToastUtils.showToastCenter("直播数据为空");
            finish();
            return;
        }
        // Dismisses the app-wide floating window when the shared flag says it is shown.
        if (Contacts.isShowFLoatView) {
            EasyFloat.dismissAppFloat();    //关闭随时看
        }

        mLiveRoomMsgAdapter = new LiveRoomMsgAdapter(this);
        mRvLiveMsg.setAdapter(mLiveRoomMsgAdapter);

        // The loading view stays until a successful detail reply switches to the content view in
        // onReceivedData.
        mStateLayout.showLoadingView();
        getDetail();

        GSYVideoType.setShowType(4);

        //状态栏高度设置
        mImgClose.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself on the first layout pass so the margin is applied only once; the
                // current params are copied and only topMargin changes, moving the close row down
                // by the status bar height.
                mLLClose.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mLLClose.getLayoutParams());
                params.topMargin = Utils.getBarHeight(LiveVideoActivity.this);
                mLLClose.setLayoutParams(params);
            }
        });
        //打开相关商品dialog
        mVideoPlayer.getImgRelationGoods().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsDialog.show();
            }
        });
        //拖动进度条
        mVideoPlayer.setOnProgressListener(new SampleVideo.OnProgressListener() {
            @Override
            public void OnListener(boolean ManualDrag, String currentPosition) {
                // Every progress report updates mEndTime, dragged or not, so the next fetch uses
                // the latest position.
                mEndTime = currentPosition;
                Log.d("进度",currentPosition+"  人为拖动  "+ManualDrag);

                //手动拖拽，清除列表、停止自动滚动弹幕
                if(ManualDrag){
                    // On a manual drag the shown messages no longer match the position. The
                    // adapter is emptied, the scroll timer stopped, the index reset to 0 and the
                    // running flag cleared, so the reply to the new request restarts scrolling
                    // from the first entry of the new list.
                    mLiveRoomMsgAdapter.clearList();
                    if(mBarrageTimer!=null){
                        mBarrageTimer.stop();
                    }
                    scrollPosition=0;
                    isScrollBarrage=false;
                    //重新请求，拖拽位置之后的弹幕
                    getBarrageList();
                }

            }
        });
        //计时器
        mTimer = RxTimerUtil.CountDownTimer(5000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long t) {
                getBarrageList();
            }
        });
        mTimer.start();

    }

    //获取回放直播的 弹幕列表
    public void getBarrageList() {
        // Sends the live id and the current mEndTime; the reply returns through onReceivedData
        // under Api_LiveBarrageList.
        RqBarrageList rqBarrageList = new RqBarrageList();
        rqBarrageList.setLiveId(mLiveId);
        rqBarrageList.setEnd_time(mEndTime);

        RetrofitService.getInstance().LiveBarrageList(this, rqBarrageList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handler through LiveVideoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    //获取直播详情 主要是界面信息+回放链接
    public void getDetail() {
        // The reply arrives in onReceivedData under Api_LiveDetail and supplies the header data
        // and the replay stream address.
        RqLiveId rqLiveId = new RqLiveId();
        rqLiveId.setLiveId(mLiveId);

        RetrofitService.getInstance().LiveDetail(this, rqLiveId);
    }

    /**
     * 参数的意思：某个请求结束后，回调的参数。
     */
    @Override
    public void onReceivedData(int what, Object returnObj, int arg2) {
        // Dispatches on the request code and casts the returned object to the reply type for that
        // code; other codes are ignored.
        if(what==RetrofitService.Api_LiveDetail) {
            mLiveDetail = (LiveDetail) returnObj;
            // Only an error code of exactly "SUCCESS" counts; any other reply shows its reason and
            // closes the screen.
            if ("SUCCESS".equals(mLiveDetail.getError_code())) {
                mAnchorId = mLiveDetail.getResult().getAnchorId();

                mStateLayout.showContentView();
                ImageView imageView = new ImageView(this);
                LiveDetail.ResultBean liveDetail = mLiveDetail.getResult();
                GlideUtils.setImg(this,liveDetail.getPic(), imageView);
                mVideoPlayer.setThumbImageView(imageView);      //缩略图
                mTvSeeNums.setText(String.format("%s观看", mLiveDetail.getResult().getNums()));

                // Hands the m3u8 replay address to the player and starts playback once the
                // thumbnail and viewer count are set.
                mVideoPlayer.setUp(liveDetail.getM3u8_reurl(), true, "");
                mVideoPlayer.startPlayLogic();

                //是否关注
                if ("1".equals(liveDetail.getIsFocus())) {
                    mIsFocus = true;
                    mTvIsFocus.setText("已关注");
                } else {
                    mIsFocus = false;
                    mTvIsFocus.setText("＋关注");
                }
                //相关商品dialog
                if (mGoodsDialog == null) {
                    mGoodsDialog = new RelationGoodsDialog(this);
                    mGoodsDialog.setAnchorId(mLiveDetail.getResult().getAnchorId());
                    mGoodsDialog.setLiveId(mLiveDetail.getResult().getLiveId());
                }
                //头像+商铺名称
                GlideUtils.setCircleImg( MyApp.context, liveDetail.getAvatar(), mImgAvatar);
                mTvShopName.setText(liveDetail.getTitle());

            } else {
                ToastUtils.showToastCenter(mLiveDetail.getReason());
                finish();
            }
        }else if(what==RetrofitService.Api_LiveFocusLive){
            BaseResult baseResult = (BaseResult) returnObj;
            // Ends the loading state started in liveFocus and shows the server's reason whether or
            // not the call worked; the local follow state flips only on "SUCCESS".
            dismissLoading();
            ToastUtils.showToastCenter(baseResult.getReason());

            if ("SUCCESS".equals(baseResult.getError_code())) {
                if (mIsFocus) {
                    mTvIsFocus.setText("＋关注");
                    mIsFocus = false;
                } else {
                    mTvIsFocus.setText("已关注");
                    mIsFocus = true;
                }
            }
        }else if(what==RetrofitService.Api_LiveBarrageList){
            LiveBarrageList barrage = (LiveBarrageList) returnObj;
            if ("SUCCESS".equals(barrage.getError_code())) {
                // The new list replaces the old one as a whole, while scrollPosition keeps its
                // value and is reset only by a manual drag. If scrolling is idle it restarts;
                // otherwise the running timer just reads from the new list.
                mMsgList = barrage.getResult();
                if(!isScrollBarrage) {
                    startBarrageScroll();   //开始弹幕滚动
                }
            }
        }
    }

    /**
     * Index in mMsgList of the next message to show.
     */
    private int scrollPosition=0;       //弹幕滚动位置
    /**
     * Set once a tick has added an entry, and cleared when the index reaches the end of the list.
     */
    private boolean isScrollBarrage=false;
    /**
     * Builds the 700 timer once and reuses it on later calls. Each tick copies the entry at
     * scrollPosition into a LiveWebBean of type "userBarrage", adds it to the adapter with the
     * recycler view and advances the index; at the list end it clears the flag and stops. Example:
     * 3 entries from index 0 gives entries 0, 1 and 2, then the fourth tick stops; a later 5-entry
     * reply adds entries 3 and 4.
     */
    private void startBarrageScroll(){
        if(mBarrageTimer==null){
            mBarrageTimer = RxTimerUtil.CountDownTimer(700, new RxTimerUtil.IRxNext() {
                @Override
                public void doNext(long t) {
                    if(mMsgList.size()>scrollPosition) {
                        LiveWebBean liveWebBean = new LiveWebBean();
                        LiveBarrageList.ResultBean resultBean = mMsgList.get(scrollPosition);
                        liveWebBean.setContent(resultBean.getContent());
                        liveWebBean.setLabel(resultBean.getUser_level());
                        liveWebBean.setNickname(resultBean.getNickname());
                        liveWebBean.setType("userBarrage");
                        mLiveRoomMsgAdapter.addList(liveWebBean,mRvLiveMsg);
                        scrollPosition=scrollPosition+1;
                        isScrollBarrage=true;
                    }else{
                        isScrollBarrage=false;
                        if(mBarrageTimer!=null){
                            mBarrageTimer.stop();
                        }
                    }
                }
            });
        }
        mBarrageTimer.start();
    }

    //关注
    public void liveFocus() {
        // Sends "0" when already following and "1" otherwise, so each tap asks for the opposite of
        // the current state; the reply is handled under Api_LiveFocusLive.
        RqLiveFocusLive rqLiveFocusLive = new RqLiveFocusLive();
        rqLiveFocusLive.setAnchor_id(mAnchorId);

        if (mIsFocus) {
            rqLiveFocusLive.setAction("0");
        } else {
            rqLiveFocusLive.setAction("1");
        }
        showStatusLoading();
        RetrofitService.getInstance().LiveFocusLive(this, rqLiveFocusLive);
    }

    private CountDownTimerSupport mTimer;                   //循环获取弹幕的计时器
    private CountDownTimerSupport mBarrageTimer;            //弹幕滚动计时器
    @Override
    protected void onDestroy() {
        // Stops both timers and clears their references, then releases all players through
        // GSYVideoManager before the base teardown.
        if (mBarrageTimer != null) {
            mBarrageTimer.stop();
            mBarrageTimer = null;
        }
        if(mTimer!=null) {
            mTimer.stop();
            mTimer=null;
        }
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * Bound to the follow text and the close image: follow sends the toggle request and close
     * finishes the screen.
     */
    @OnClick({R.id.Tv_isFocus, R.id.Img_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_isFocus:
                liveFocus();
                break;
            case R.id.Img_close:
                finish();
                break;
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_live_video;
    }

    @Override
    public void onRequestEnd(int i, Object o) {

    }

}
