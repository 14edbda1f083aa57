/*
 * Runs a live room: it reads a live id and type from the launch intent or a view link, asks
 * RetrofitService for the room detail, and on a SUCCESS reply fills the intro and chat pages and
 * starts the stream in the player. A tick timer, paused and resumed with the screen, counts watch
 * time, reports two task milestones and opens the chat page's dialog once. A connectivity receiver
 * remembers the last network state and restarts playback after a drop only while mIsFront is true.
 * Closing by button or back key finishes the activity and releases every GSY video.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.fingdo.statelayout.StateLayout;
import com.luck.picture.lib.PictureSelectorActivity;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.LiveDetail;
import com.alverio.qqytzb.bean.RequestBean.RqLiveId;
import com.alverio.qqytzb.bean.RequestBean.RqTaskType;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.fragment.LiveFragment.IntroductionFragment;
import com.alverio.qqytzb.ui.fragment.LiveFragment.LiveChatFragment;
import com.alverio.qqytzb.ui.fragment.LiveFragment.NoViewFragment;
import com.talbelix.kg.library.adapter.MyViewPagerAdapter;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.customview.SampleControlVideo;
import com.talbelix.kg.library.customview.SampleControlVideo2;
import com.talbelix.kg.library.utils.CacheThreadPool;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * 直播间
 */
public class LiveActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    /**
     * Static, so it is shared across instances and readable without an activity reference; each
     * detail reply overwrites it and onDestroy sets it to null, so readers must handle null.
     */
    public static LiveDetail mLiveDetail;
    @BindView(R.id.Img_Close)
    ImageView mImgClose;
    @BindView(R.id.LL_Top)
    RelativeLayout mLLTop;
    @BindView(R.id.video_player)
    SampleControlVideo mVideoPlayer;
    @BindView(R.id.LiveVp)
    ViewPager mLiveVp;
    @BindView(R.id.View_Play)
    View mViewPlay;
    GSYVideoHelper smallVideoHelper;
    GSYVideoHelper.GSYVideoHelperBuilder gsySmallVideoHelperBuilder;
    private LiveChatFragment mLiveChatFragment;
    private NoViewFragment mNoViewFragment;
    private IntroductionFragment mIntroductionFragment;
    /**
     * Counts timer ticks since initView; it drives the 600 and 1200 task milestones and the
     * over-60 dialog check, and onNewIntent does not reset it.
     */
    private Long mLookTime = 0L;//观看时长
    private CountDownTimerSupport mTimer;//计算观看时长
    private String mId;//直播ID
    /**
     * Set once the chat dialog has been shown, so each activity instance shows it at most once.
     */
    private boolean isShowFocusDialog = false;//关注主播的弹窗
    private NetworkChange mNetworkChange;//网络监听
    /**
     * Overwritten from the intent in initView and onNewIntent, where it may become null; only
     * "video" selects the m3u8 URL, and anything else, null included, plays getUrl.
     */
    private String mType = "live";
    MyViewPagerAdapter mPagerAdapter;
    BuildBaseDialog mShowFLoatDialog;
    /**
     * Starts true so that the first "available" report after registering does not count as a
     * recovery.
     */
    boolean lastStatus = true;//上一个网络状态,网络监听
    /**
     * True between onResume and onPause, so network recovery only restarts playback while the room
     * is in front.
     */
    private boolean mIsFront = false;

    /**
     * Always launches with type "live"; FLAG_ACTIVITY_NEW_TASK lets callers pass a non-Activity
     * context such as MyApp.context, which the float view's cover click does.
     */
    public static void startToActivity(Context mContext, String id) {
        Intent i = new Intent(mContext, LiveActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i.putExtra("id", id).putExtra("type", "live"));
    }

    /**
     * type 直播类型
     */
    public static void startToActivity(Context mContext, String id, String type) {
        // Like the overload above but with a caller-chosen type; "video" makes onReceivedData play
        // the m3u8 URL instead of the live URL.
        Intent i = new Intent(mContext, LiveActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(i.putExtra("id", id).putExtra("type", type));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_live;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //开启双击
        Bundle bundle = new Bundle();
        bundle.putBoolean("doubleClick", true);
        // super receives this new bundle instead of savedInstanceState, so the base class sees
        // doubleClick=true and no saved state reaches it through this call.
        super.onCreate(bundle);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A VIEW intent carries id and type as query parameters of its data URI; any other intent
        // carries them as extras, so either route can yield a null type.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            final Uri uri = intent.getData();
            mId = uri.getQueryParameter("id");
            mType = uri.getQueryParameter("type");
        } else {
            mId = intent.getStringExtra("id");
            mType = intent.getStringExtra("type");
        }
        // Refetches the detail for the new id; the reply then replaces the player source and
        // fragment data in onReceivedData.
        getDetail();
        super.onNewIntent(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // An app float started by showAppFloat keeps playing in its own window; opening a room
        // removes it first.
        if (Contacts.isShowFLoatView) {
            EasyFloat.dismissAppFloat();
        }
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            final Uri uri = intent.getData();
            mId = uri.getQueryParameter("id");
            mType = uri.getQueryParameter("type");
        } else {
            mId = intent.getStringExtra("id");
            mType = intent.getStringExtra("type");
        }
        //直播id为空
        if (Utils.isEmpty(mId)) {
            ToastUtils.showToastCenter("直播id为空");
            // The return skips the timer and receiver setup, which is why onDestroy checks mTimer
            // and mNetworkChange for null.
            finish();
            return;
        }
        // init stores the ijk options before any setUp call; the loading state then stays until
        // onReceivedData or onRequestEnd changes it.
        init();
        initVideo();
        showStatusLoading();
        mLLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the margin be added only once; any later
                // layout pass would otherwise add the bar height again.
                mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The static type of getLayoutParams() is ViewGroup.LayoutParams, so this copy
                // constructor carries over width and height, and the new topMargin starts from 0.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mLLTop.getLayoutParams());
                layoutParams.topMargin += Utils.getBarHeight(LiveActivity.this);
                mLLTop.setLayoutParams(layoutParams);
            }
        });
        // Page order is introduction at 0, chat at 1 and the no-view page at 2; setCurrentItem(1)
        // opens the room on the chat page.
        ArrayList<BaseFragment> l = new ArrayList<>();
        mIntroductionFragment = IntroductionFragment.newInstance();
        mLiveChatFragment = LiveChatFragment.newInstance();
        mNoViewFragment = NoViewFragment.newInstance();
        l.add(mIntroductionFragment);
        l.add(mLiveChatFragment);
        l.add(mNoViewFragment);
        mPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), l);
        mLiveVp.setAdapter(mPagerAdapter);
        mLiveVp.setCurrentItem(1);
        // A limit of 3 covers both neighbours of any page, so no page is torn down while swiping
        // between the three.
        mLiveVp.setOffscreenPageLimit(3);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        // The refresh button of the no-network view retries the detail request; loginClick does
        // nothing here.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                getDetail();
            }

            @Override
            public void loginClick() {

            }
        });
        // Replies come back through this activity's DataListener methods, onReceivedData on data
        // and onRequestEnd with Api_Error on failure.
        getDetail();
        mTimer = RxTimerUtil.CountDownTimer(1000L, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                // Example: at tick 600 doTask("see_ten_minute") fires and at 1200
                // "see_twenty_minute"; the equality tests make each fire once, and tick 61 is the
                // first where mLookTime > 60 opens the dialog.
                mLookTime++;
                if (mLookTime == 600L) {
                    doTask("see_ten_minute");
                } else if (mLookTime == 1200L) {
                    doTask("see_twenty_minute");
                }
                if (isShowFocusDialog) {
                    return;
                }
                // The null check keeps the dialog from being marked as shown before the chat
                // fragment exists, so a later tick can still show it.
                if (mLookTime > 60 && mLiveChatFragment != null) {
                    mLiveChatFragment.showDialog();
                    isShowFocusDialog = true;
                }
            }
        });
        mTimer.start();
        //网络监听
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mNetworkChange = new NetworkChange();
        // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver gets the current state right
        // after registering; with lastStatus still true, a connected report then changes nothing.
        registerReceiver(mNetworkChange, filter);

    }

    /**
     * Builds a separate GSYVideoHelper around its own NormalGSYVideoPlayer with full-screen,
     * locking and animation options; mVideoPlayer is set up independently in onReceivedData.
     */
    private void initVideo() {
        smallVideoHelper = new GSYVideoHelper(this, new NormalGSYVideoPlayer(this));
        gsySmallVideoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        gsySmallVideoHelperBuilder
                .setHideActionBar(true)
                .setHideStatusBar(true)
                .setNeedLockFull(true)//锁定全屏
                .setCacheWithPlay(true)
                .setAutoFullWithSize(true)//是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
                .setShowFullAnimation(true)//打开动画
                .setLockLand(true)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Logs duration and current position through Debuger once the helper's
                        // player reports prepared.
                        Debuger.printfLog("Duration " + smallVideoHelper.getGsyVideoPlayer().getDuration() + " CurrentPosition " + smallVideoHelper.getGsyVideoPlayer().getCurrentPositionWhenPlaying());
                    }

                    @Override
                    public void onQuitSmallWidget(String url, Object... objects) {
                        super.onQuitSmallWidget(url, objects);
                    }
                });
        smallVideoHelper.setGsyVideoOptionBuilder(gsySmallVideoHelperBuilder);
    }


    /**
     * Sets the options on the GSYVideoManager singleton rather than on mVideoPlayer, and runs
     * before any setUp call in initView.
     */
    private void init() {
        //配置ijk option
        VideoOptionModel videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtmp_transport", "tcp");
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "rtmp_flags", "prefer_tcp");
        list.add(videoOptionModel);
        videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "allowed_media_types", "video");
        list.add(videoOptionModel);
        videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "timeout", 20000);
        list.add(videoOptionModel);
        videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "buffer_size", 1316);
        list.add(videoOptionModel);
        videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "infbuf", 1);
        list.add(videoOptionModel);
        videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "analyzemaxduration", 100);
        list.add(videoOptionModel);
        videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "probesize", 10240);
        list.add(videoOptionModel);
        videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_FORMAT, "flush_packets", 1);
        list.add(videoOptionModel);
        videoOptionModel = new VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0);
        list.add(videoOptionModel);
        GSYVideoManager.instance().setOptionModelList(list);
        //画面显示比例
        GSYVideoType.setShowType(4);
    }

    //做任务
    public void doTask(String type) {
        // Sends the task type with the current room id; onReceivedData only handles
        // Api_LiveDetail, so the task reply is not acted on there.
        RqTaskType rqTaskType = new RqTaskType();
        rqTaskType.setTaskType(type);
        rqTaskType.setLiveId(mId);
        RetrofitService.getInstance().LiveTaskDoTask(this, rqTaskType);
    }

    public void getDetail() {
        // Uses whatever mId holds at call time, so the refresh button and onNewIntent both fetch
        // the current room.
        RqLiveId id = new RqLiveId();
        id.setLiveId(mId);
        RetrofitService.getInstance().LiveDetail(this, id);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Clearing mIsFront makes a network recovery while in the background only reset
        // lastStatus; pausing the timer keeps watch time to time on screen.
        mIsFront = false;
        mTimer.pause();
        mVideoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsFront = true;
        mTimer.resume();
        mVideoPlayer.onVideoResume();
        // Restarting play on every resume also covers a network recovery that happened while the
        // room was in the background.
        mVideoPlayer.startPlayLogic();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mTimer and mNetworkChange stay null when initView finished early on an empty id.
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
        // Clears the static detail so it does not outlive this room.
        mLiveDetail = null;
        mShowFLoatDialog = null;
        smallVideoHelper = null;
        gsySmallVideoHelperBuilder = null;
        if (mNetworkChange != null) {
            unregisterReceiver(mNetworkChange);
        }
    }

    @Override
    public void onReceivedData(int what, Object o, int msg) {
        // Other request codes are ignored here.
        if (what == RetrofitService.Api_LiveDetail) {
            mLiveDetail = (LiveDetail) o;
            // Any error_code other than SUCCESS, null included, takes the failure branch below.
            if ("SUCCESS".equals(mLiveDetail.getError_code())) {
                dismissLoading();
                mLiveVp.setVisibility(View.VISIBLE);
                mStateLayout.showContentView();
                mIntroductionFragment.setData(mLiveDetail.getResult().getTitle(), mLiveDetail.getResult().getLiveIntroduction());
                mLiveChatFragment.setData(mLiveDetail.getResult());

                //预览图
                mVideoPlayer.setImgUrl(MyApp.context, mLiveDetail.getResult().getPic());
                // Example: type "video" plays getM3u8_reurl(); type "live" or a null type plays
                // getUrl().
                if ("video".equals(mType)) {
                    mVideoPlayer.setUp(mLiveDetail.getResult().getM3u8_reurl(), true, "");
                } else {
                    mVideoPlayer.setUp(mLiveDetail.getResult().getUrl(), true, "");
                }
                mVideoPlayer.startPlayLogic();
            } else {
                // Shows the server's reason and closes the room.
                ToastUtils.showToastCenter(mLiveDetail.getReason());
                finish();
            }
        }
    }

    @Override
    public void onRequestEnd(int what, Object o) {
        // Shows the no-network view, whose refresh click calls getDetail again.
        if (what == RetrofitService.Api_Error) {
            mStateLayout.showNoNetworkView();
        }
    }

    @OnClick({R.id.Img_Close, R.id.View_Play})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_Close:
                showFloat();
                break;
            case R.id.View_Play:
                // Tapping View_Play resumes and restarts the current source, for example after the
                // stream stalled.
                if (mVideoPlayer != null) {
                    mVideoPlayer.onVideoResume();
                    mVideoPlayer.startPlayLogic();
                }
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the ACTION_DOWN of back is handled; returning true keeps the default back handling
        // from also running.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            showFloat();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    //关闭直播间并释放播放器
    public void showFloat() {
        // Finishes the room and then releases every video held by GSYVideoManager, the float
        // player included.
        finish();
        GSYVideoManager.releaseAllVideos();
    }


    /**
     * Shows an app-wide float window that plays url in a SampleControlVideo2, slides to a
     * horizontal edge, uses EasyFloat's FOREGROUND show pattern and is filtered out of
     * PictureSelectorActivity.
     */
    private void showAppFloat(String url, String liveId) {
        EasyFloat.with(this).setLayout(R.layout.layout_floatview_video, new OnInvokeView() {
            @Override
            public void invoke(View view) {
                SampleControlVideo2 videoPlayer1 = view.findViewById(R.id.video_player);
                ImageView mImgClose = view.findViewById(R.id.Img_close);
                // Tapping the cover reopens this room through the app context with type "live",
                // which is why startToActivity adds FLAG_ACTIVITY_NEW_TASK.
                view.findViewById(R.id.View_cover).setOnClickListener(view1 -> startToActivity(MyApp.context, liveId));
                videoPlayer1.setUp(url, true, "");
                videoPlayer1.getBackButton().setVisibility(View.GONE);
                videoPlayer1.startPlayLogic();
                mImgClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing the float dismisses the window and releases all GSY videos.
                        EasyFloat.dismissAppFloat();
                        GSYVideoManager.releaseAllVideos();
                    }
                });
            }
        }).setSidePattern(SidePattern.RESULT_HORIZONTAL).setShowPattern(ShowPattern.FOREGROUND).setFilter(PictureSelectorActivity.class).show();
        // The next initView reads this flag and dismisses the float before opening a room.
        Contacts.isShowFLoatView = true;
        // Finishes the room so that only the float keeps playing.
        finish();
    }


    /**
     * Declared as an inner class so it can read and write lastStatus, mIsFront and mVideoPlayer of
     * the activity.
     */
    public class NetworkChange extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            //判断是否有网络
            if (networkInfo != null && networkInfo.isAvailable()) {
                //如果最后的网络状态为false，当前网络状态为true，则认定是网络断开后恢复，则做最后动作
                if (!lastStatus && mVideoPlayer != null) {
                    // The recovery is consumed here even when the room is in the background;
                    // onResume then restarts play itself.
                    lastStatus = true;
                    if (!mIsFront) {
                        return;
                    }
                    //播放器再次播放
                    mVideoPlayer.onVideoResume();
                    mVideoPlayer.startPlayLogic();
                    // A second restart attempt runs 1000 ms later: the pool thread sleeps, then
                    // posts back to the UI thread.
                    CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(1000L);
                                if (mVideoPlayer != null) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Checked again because the room may have left the
                                            // front or lost its player during the sleep.
                                            if (!mIsFront || mVideoPlayer == null) {
                                                return;
                                            }
                                            mVideoPlayer.onVideoResume();
                                            mVideoPlayer.startPlayLogic();
                                        }
                                    });
                                }
                            } catch (InterruptedException e) {
                                // An interrupted sleep skips the second attempt.
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else {
                //网络断开
                lastStatus = false;
                // lastStatus stays false until a connected report arrives, and each disconnected
                // broadcast shows this toast.
                ToastUtils.showToastCenter("网络断开");
            }
        }
    }

}
