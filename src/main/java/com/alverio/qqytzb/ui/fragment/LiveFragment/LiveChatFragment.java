/*
 * Runs the chat overlay of a live room. It keeps a WebSocket to the chat server and turns each
 * incoming JSON message into screen changes: viewer count, join banners, chat lines, a pushed
 * goods card and a red packet icon. Chat text, likes and follow notices go back over the same
 * socket from pool threads. REST calls through RetrofitService report to onReceivedData, which
 * updates follow state and the level badge. setData must run before the room ids are used, since
 * they stay empty strings until then. A 2-second heartbeat reconnects a closed socket and sends
 * empty chat until joined, and onDestroy stops both.
 */
package com.alverio.qqytzb.ui.fragment.LiveFragment;

import android.app.ActionBar;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.alverio.qqytzb.JWebSocketClient;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveRoomMsgAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.LiveDetail;
import com.alverio.qqytzb.bean.LiveRoomTask;
import com.alverio.qqytzb.bean.LiveWebBean;
import com.alverio.qqytzb.bean.RequestBean.RqFocusPush;
import com.alverio.qqytzb.bean.RequestBean.RqLiveChatWeb;
import com.alverio.qqytzb.bean.RequestBean.RqLiveFocusLive;
import com.alverio.qqytzb.bean.RequestBean.RqLiveId;
import com.alverio.qqytzb.bean.RequestBean.RqLiveLike;
import com.alverio.qqytzb.bean.RequestBean.RqShopId;
import com.alverio.qqytzb.dialog.FocusAnchorTipDialog;
import com.alverio.qqytzb.dialog.LiveGoodsEvaluateDialog;
import com.alverio.qqytzb.dialog.LiveRoomTaskDialog;
import com.alverio.qqytzb.dialog.LiveSendMsgDialog;
import com.alverio.qqytzb.dialog.RedBagDialog;
import com.alverio.qqytzb.dialog.RedBagResultDialog;
import com.alverio.qqytzb.dialog.RelationGoodsDialog;
import com.alverio.qqytzb.dialog.ShareUserInfoWxDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.AppServiceActivity;
import com.alverio.qqytzb.ui.activity.ComplaintSuggestionActivity;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.alverio.qqytzb.ui.activity.Login.LoginActivity;
import com.alverio.qqytzb.ui.activity.MyWebViewActivity;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundLinearLayout;
import com.talbelix.kg.library.customview.SampleControlVideo;
import com.talbelix.kg.library.customview.likeView.KsgLikeView;
import com.talbelix.kg.library.utils.CacheThreadPool;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播间聊天室
 */
public class LiveChatFragment extends BaseFragment implements HttpEngine.DataListener {
    /** The live chat server's address: the "live.chat.host" setting, else the one written here. */
    public static final String CHAT_HOST_SETTING = "live.chat.host";


    @BindView(R.id.Rv_LiveMsg)
    EmptyRecyclerView mRvLiveMsg;
    @BindView(R.id.LL_LiveTop)
    LinearLayout mLLLiveTop;
    @BindView(R.id.Tv_seeNums)
    TextView mTvSeeNums;
    @BindView(R.id.Tv_shopName)
    TextView mTvShopName;
    @BindView(R.id.Tv_isFocus)
    SuperTextView mTvIsFocus;
    @BindView(R.id.Tv_Share)
    SuperTextView mTvShare;
    @BindView(R.id.Img_picture)
    ImageView mImgPicture;
    @BindView(R.id.Tv_title)
    TextView mTvTitle;
    @BindView(R.id.Tv_price)
    TextView mTvPrice;
    @BindView(R.id.Tv_wholesale)
    SuperTextView mTvWholesale;
    @BindView(R.id.Img_RelationGoods)
    ImageView mImgRelationGoods;
    @BindView(R.id.Tv_evaluateNums)
    TextView mTvEvaluateNums;
    @BindView(R.id.LL_EvaluateList)
    LinearLayout mLLEvaluateList;
    @BindView(R.id.LL_goods)
    RoundLinearLayout mLLGoods;
    @BindView(R.id.Img_notice)
    ImageView mImgNotice;
    @BindView(R.id.Img_Chat)
    ImageView mImgChat;
    @BindView(R.id.Img_Dz)
    ImageView mImgDz;
    @BindView(R.id.live_view)
    KsgLikeView mLiveView;
    @BindView(R.id.Tv_UserName)
    TextView mTvUserName;
    @BindView(R.id.Img_Level)
    ImageView mImgLevel;
    @BindView(R.id.Tv_useVal)
    TextView mTvUseVal;
    @BindView(R.id.LL_Anchor)
    RelativeLayout mLLAnchor;
    @BindView(R.id.LL_LiveRoomTask)
    LinearLayout mLLLiveRoomTask;
    @BindView(R.id.Img_jdb)
    ImageView mImgJdb;
    @BindView(R.id.Img_RadBag)
    ImageView mImgRadBag;
    @BindView(R.id.Img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.Tv_SendMsg)
    TextView mTvSendMsg;
    @BindView(R.id.Tv_Suggestion)
    SuperTextView mTvSuggestion;
    @BindView(R.id.TV_JoinNormal)
    SuperTextView mTVJoinNormal;
    @BindView(R.id.LL_Join)
    RelativeLayout mLLJoin;
    @BindView(R.id.LL_LiveBottom)
    LinearLayout mLLLiveBottom;
    @BindView(R.id.LL_Join_ZZ)
    LinearLayout mLLJoinZZ;

    @BindView(R.id.Tv_liveGuide)
    SuperTextView mTvLiveGuide;

    /**
     * Holds the chat lines shown in mRvLiveMsg; the heartbeat clears it whenever it finds the
     * socket closed, so a reconnect starts from an empty list.
     */
    LiveRoomMsgAdapter mLiveRoomMsgAdapter;
    SampleControlVideo mVideoPlayer;

    public void setVideoPlayer(SampleControlVideo videoPlayer) {
        mVideoPlayer = videoPlayer;
    }

    /**
     * The dialogs are built lazily: the share dialog on the first share click, the red packet
     * dialog on the first packet click, the room task and evaluation dialogs in initView, and the
     * follow prompt and message dialogs in setData.
     */
    ShareUserInfoWxDialog mWxDialog;

    FocusAnchorTipDialog mAnchorTipDialog;

    LiveRoomTaskDialog mRoomTaskDialog;

    LiveGoodsEvaluateDialog mEvaluateDialog;

    RedBagDialog mBagDialog;

    LiveSendMsgDialog mMsgDialog;

    RedBagResultDialog mResultDialog;

    /**
     * Slides the join banner; fill-after keeps the banner at its end position, and the end
     * callback starts hideView.
     */
    private Animation mLoadAnimation;

    /**
     * 推送的商品id
     */
    private String mWareId;
    /**
     * Taken from the most recent sendRedPacket message, so a newer packet replaces an older one;
     * it stays null until one arrives and is handed to RedBagDialog on click.
     */
    private String mRedPacketId;

    /**
     * Arguments are an empty Bundle; room data comes later through setData.
     */
    public static LiveChatFragment newInstance() {
        Bundle args = new Bundle();
        LiveChatFragment fragment = new LiveChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void FragmentOnResume() {

    }

    @Override
    public int getlayout() {
        return R.layout.fragment_live_chat;
    }

    /**
     * Starts the socket and its heartbeat each time the view is created, after the base class has
     * produced the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initSocketClient();
        return view;
    }

    /**
     * 是否已经关注
     */
    private boolean mIsFocus = false;

    /**
     * Shows the follow prompt only when the viewer is not following and setData has built the
     * prompt, which it does only for a viewer who was not following at that time.
     */
    public void showDialog() {
        if (!mIsFocus && mAnchorTipDialog != null) {
            mAnchorTipDialog.show();
        }
    }

    /**
     * Checked only when a follow succeeds; while true, that success also sends focusPush over the
     * socket.
     */
    private boolean mIsFirstFocus = true;

    private LiveDetail.ResultBean mResultBean;

    /**
     * Copies the room ids that every request and socket message uses, sets the follow label, and
     * wires the dialogs. The goods dialog and message dialog are built on the first call only, so
     * later calls change the ids here but leave those dialogs with the first room's values. The
     * views must already be bound, because the follow label is set directly.
     */
    public void setData(LiveDetail.ResultBean resultBean) {
        mResultBean = resultBean;
        mLiveId = resultBean.getLiveId();
        mShopId = resultBean.getShopId();
        mAnchorId = resultBean.getAnchorId();
        // Only the string "1" counts as followed; any other value, null included, gives the "＋关注"
        // state.
        if ("1".equals(resultBean.getIsFocus())) {//已关注
            mIsFocus = true;
            mTvIsFocus.setText("已关注");
        } else {
            mIsFocus = false;
            mTvIsFocus.setText("＋关注");
        }
        // The evaluation dialog is built in initView, so the store id reaches it only if initView
        // has already run.
        if (mEvaluateDialog != null) {
            mEvaluateDialog.setStoreId(resultBean.getShopId());
        }
        if (mGoodsDialog == null) {
            mGoodsDialog = new RelationGoodsDialog(mContext);
            mGoodsDialog.setAnchorId(mResultBean.getAnchorId());
            mGoodsDialog.setLiveId(mResultBean.getLiveId());
        }

        // Must follow the assignment of mLiveId above, since the task request carries that id; its
        // reply lands in the Api_LiveTaskShow branch of onReceivedData.
        getRoomTask();

        if (mRoomTaskDialog != null) {
            mRoomTaskDialog.setLiveId(mLiveId);
        }

        GlideUtils.setCircleImg(MyApp.context, mResultBean.getAvatar(), mImgAvatar);

        mTvShopName.setText(resultBean.getTitle());

        // The notice image is loaded only when an ad image is given; otherwise mImgNotice keeps
        // what it showed before.
        if (!Utils.isEmpty(resultBean.getAd_img())) {
            GlideUtils.setBannerImg(MyApp.context, resultBean.getAd_img(), mImgNotice);
        }

        // For example, evaluateNums "12" shows as "评价12".
        mTvEvaluateNums.setText(String.format("评价%s", resultBean.getEvaluateNums()));

        // The wholesale tag is shown only when limit is "1" and is removed from layout otherwise.
        mTvWholesale.setVisibility("1".equals(resultBean.getLimit()) ? View.VISIBLE : View.GONE);

        // The prompt's button closes it and calls liveFocus, which sends action "1" here because
        // mIsFocus is false.
        if (!mIsFocus) {
            if (mAnchorTipDialog == null) {
                mAnchorTipDialog = new FocusAnchorTipDialog(mContext);
                mAnchorTipDialog.setImgUrl(mResultBean.getAvatar());
                mAnchorTipDialog.setOnBtnClickListener(new FocusAnchorTipDialog.OnBtnClickListener() {
                    @Override
                    public void OnBtnClick() {
                        mAnchorTipDialog.dismiss();
                        liveFocus();
                    }
                });

            }
        }
        // Built with the phrase list from the first setData; whatever the user sends from it goes
        // to sendLiveMsg and then out over the socket.
        if (mMsgDialog == null) {
            mMsgDialog = new LiveSendMsgDialog(mContext, resultBean.getPar_list());
            mMsgDialog.setOnSendMsgListener(new LiveSendMsgDialog.onSendMsgListener() {
                @Override
                public void sendMsg(String content) {
                    sendLiveMsg(content);
                }
            });
        }
    }

    @Override
    public void initView() {
        mLoadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.live_left_to_right);
        mLoadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                hideView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mLoadAnimation.setFillAfter(true);

        // Waits for the first layout, then pushes the top bar down by the status bar height; the
        // listener removes itself first, so the height is added only once.
        mLLLiveTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLLLiveTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int barHeight = Utils.getBarHeight(getActivity());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mLLLiveTop.getLayoutParams());
                layoutParams.topMargin = layoutParams.topMargin + barHeight;
                mLLLiveTop.setLayoutParams(layoutParams);
            }
        });

        // The share tip is placed from the button's measured size and screen position, which exist
        // only after layout, so it is shown on the first layout pass.
        mTvShare.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mTvShare.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                initPopWindows(mTvShare);
            }
        });

        if (mRoomTaskDialog == null) {
            mRoomTaskDialog = new LiveRoomTaskDialog(mContext);
        }

        if (mEvaluateDialog == null) {
            mEvaluateDialog = new LiveGoodsEvaluateDialog(mContext);
        }

        mLiveRoomMsgAdapter = new LiveRoomMsgAdapter(mContext);
        mRvLiveMsg.setAdapter(mLiveRoomMsgAdapter);

        // Ten like images for the floating-heart view; each like click calls addFavor, which
        // animates one of them.
        Integer[] imageList = new Integer[]{
                R.mipmap.img1_1,
                R.mipmap.img1_2,
                R.mipmap.img2_1,
                R.mipmap.img2_2,
                R.mipmap.img3_1,
                R.mipmap.img3_2,
                R.mipmap.img4_1,
                R.mipmap.img4_2,
                R.mipmap.img5_1,
                R.mipmap.img5_2
        };
        mLiveView.addLikeImages(imageList);
    }

    /**
     * 记录点赞直播间 不可重复
     */
    boolean noSend = false;

    /**
     * 商品列表dialog
     */
    RelationGoodsDialog mGoodsDialog;

    /**
     * The three ids stay empty strings until setData copies them from the room details.
     */
    private String mShopId = "";
    private String mLiveId = "";
    private String mAnchorId = "";

    /**
     * Set true by any incoming message and cleared when the heartbeat finds the socket closed;
     * while false, the heartbeat keeps sending an empty chat message to join the room.
     */
    boolean isJoin = false;
    /**
     * Set once a logged-out viewer has been sent to log in, so the heartbeat does not send them again.
     */
    boolean sentToLogin = false;

    /**
     * Replaced on each initSocketClient and nulled by closeConnect; every send path returns early
     * when it is null.
     */
    JWebSocketClient client;
    /**
     * 2 * 1000 ms, so one heartbeat every 2 seconds.
     */
    private static final long HEART_BEAT_RATE = 2 * 1000;//每隔2秒进行一次对长连接的心跳检测
    /**
     * The no-argument Handler takes the Looper of the thread that builds the fragment, so the
     * heartbeat runs on that thread; closeConnect sets it to null to end the loop.
     */
    private Handler mHandler = new Handler();
    /**
     * Each beat takes one of three paths. A closed socket clears the chat and marks the room not
     * joined before reconnecting. An open but unjoined socket sends an empty chat message. A null
     * client is rebuilt. reconnectWs removes pending beats, but the re-post at the end of this
     * same run schedules the next one, so the loop continues.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("心跳包", client == null ? "null" : client.isClosed() + " ");
            if (client != null) {
                if (client.isClosed()) {
                    mLiveRoomMsgAdapter.clearList();
                    isJoin = false;
                    reconnectWs();
                } else {
                    //验证
                    if (!isJoin) {
                        // A logged-in viewer sends an empty message on every beat until some
                        // message arrives. A logged-out viewer gets a single send, which opens
                        // login, and sentToLogin stops it from repeating.
                        if (Contacts.isLogin()) {
                            sendLiveMsg("");
                        } else if (!sentToLogin) {
                            sentToLogin = true;
                            sendLiveMsg("");
                        }
                    }
                }

            } else {
                //如果client已为空，重新初始化websocket
                initSocketClient();
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            if (mHandler != null) {
                // Re-posts this runnable so the beats continue; once closeConnect has nulled
                // mHandler the loop stops here.
                mHandler.postDelayed(this, HEART_BEAT_RATE);
            }
        }
    };

    /**
     * The address comes from the live.chat.host system property, with the literal as the fallback.
     * The first heartbeat is posted 2 seconds after connect is called.
     */
    private void initSocketClient() {
        // The chat server's address is a setting, as the API host is.
        URI uri = URI.create(System.getProperty(CHAT_HOST_SETTING, "ws://live-chat.example:8800"));
        // onMessage runs on the socket's thread; it parses there and moves every view change onto
        // the UI thread, and it does nothing further if the fragment has lost its activity.
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(final String message) {
                Log.e("JWebSClientService", message);
                // Any message at all, whatever its type, counts as proof of joining and stops the
                // heartbeat's join sends.
                isJoin = true;
                appendMsgDisplay("onMessage(String, T)1:" + message);
                final LiveWebBean bean = new Gson().fromJson(message, LiveWebBean.class);

                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!Utils.isEmpty(bean.getNums())) {
                                // The count is parsed as a float and printed with no decimals, so
                                // "1234.0" shows as "观看数1234" and "12.6" rounds to "观看数13".
                                mTvSeeNums.setText(String.format("观看数%.0f", Float.parseFloat(bean.getNums())));
                            }
                            if (!Utils.isEmpty(bean.getType())) {
                                // Messages with an empty type update only the viewer count above.
                                switch (bean.getType()) {

                                    // The anchor's join text is replaced with a fixed line and
                                    // then queued with the user joins for the sliding banner.
                                    case "anchorJoin":
                                        bean.setContent("主播加入直播间");
                                        mJoinBeans.add(bean);
                                        startScrollName();
                                        break;
                                    case "userJoin":
                                        mJoinBeans.add(bean);
                                        startScrollName();
                                        break;
                                    case "userBarrage":
                                        // Barrage messages whose content is empty are not added to
                                        // the chat list.
                                        if (!"".equals(bean.getContent())) {
                                            mLiveRoomMsgAdapter.addList(bean, mRvLiveMsg);
                                        }
                                        break;
                                    case "send_like":
                                        //点赞
                                        break;
                                    // Shows the goods card and keeps the ware id for the card's
                                    // click; a price of "99" shows as "￥99".
                                    case "sendWare":
                                        //商品推送
                                        mLLGoods.setVisibility(View.VISIBLE);
                                        GlideUtils.setImg(MyApp.context, bean.getPicture(), mImgPicture);
                                        mWareId = bean.getWareId();
                                        mTvTitle.setText(bean.getTitle());
                                        mTvPrice.setText(String.format("￥%s", bean.getPrice()));
                                        break;
                                    case "AnchorLive":
                                        ToastUtils.showToastCenter(bean.getMsg());
                                        break;
                                    case "sendRedPacket":
                                        //推送红包
                                        mImgRadBag.setVisibility(View.VISIBLE);
                                        mRedPacketId = bean.getRedPacketId();

                                        break;
                                    // Any type not listed above is added to the chat list as it
                                    // is.
                                    default:
                                        mLiveRoomMsgAdapter.addList(bean, mRvLiveMsg);
                                        break;
                                }
                            }
                        }
                    });
                }
            }
        };
        client.connect();
        if (mHandler != null) {
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
        }
    }

    /**
     * Only logs the text; nothing is shown on screen.
     */
    private void appendMsgDisplay(final String message) {
        Log.d("长连接", message);
    }

    /**
     * 重新连接 心跳断开重连
     */
    private void reconnectWs() {
        mHandler.removeCallbacks(heartBeatRunnable);
        CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    //重连
                    Log.d("重新连接", "===");
                    client.reconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Closes the socket before the base class tears down.
     */
    @Override
    public void onDestroy() {
        closeConnect();
        super.onDestroy();
    }

    /**
     * 关闭长连接
     */
    private void closeConnect() {
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            client = null;
            if (mHandler != null) {
                mHandler.removeCallbacks(heartBeatRunnable);
            }
            mHandler = null;
        }
    }

    /**
     * A single handler dispatches every clickable view of the overlay by its id.
     */
    @OnClick({R.id.Img_Chat, R.id.Img_Dz, R.id.Img_RelationGoods, R.id.Img_jdb, R.id.LL_EvaluateList,
            R.id.Tv_SendMsg, R.id.LL_LiveRoomTask, R.id.Img_RadBag,
            R.id.LL_goods, R.id.Tv_Share, R.id.Tv_isFocus, R.id.Tv_Suggestion,R.id.Tv_liveGuide})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_Dz:
                // The REST like is sent only until one call succeeds, which sets noSend. The
                // socket like and the floating heart still happen on every click.
                if (!noSend) {
                    likeLive();
                }
                //点赞
                sendLiveLike();
                mLiveView.addFavor();
                break;
            case R.id.Tv_SendMsg:
                // The message dialog opens only while the socket is open; otherwise the user sees
                // the connecting toast.
                if (client.isOpen()) {
                    if (mMsgDialog != null) {
                        mMsgDialog.show();
                    }
                } else {
                    ToastUtils.showToastCenter("弹幕服务器正在连接中...");
                }
                break;
            case R.id.Tv_isFocus:
                liveFocus();
                break;
            case R.id.Tv_Suggestion:
                ComplaintSuggestionActivity.startToActivity(mContext, mLiveId);
                break;
            // mContext is cast to LiveActivity, so the host must be that activity. The cover image
            // is set once when the dialog is built, while the live id and titles are refreshed on
            // every click from mResultBean, which setData must have set.
            case R.id.Tv_Share:
                if (mWxDialog == null) {
                    mWxDialog = new ShareUserInfoWxDialog(mContext);
                    mWxDialog.setActivity(((LiveActivity) mContext));
                    mWxDialog.setCoverImage(((LiveActivity) mContext).mLiveDetail.getResult().getPic());
                }
                mWxDialog.setLiveId(mLiveId);
                mWxDialog.setLiveTitle(mResultBean.getTitle());

                mWxDialog.setShareTitle(mResultBean.getShareTitle());
                mWxDialog.show();
                break;
            case R.id.Img_RadBag:
                if (mBagDialog == null) {
                    mBagDialog = new RedBagDialog(mContext);
                }
                // Passes the id from the latest sendRedPacket message, which is null if none has
                // arrived yet.
                mBagDialog.setRedPacketId(mRedPacketId);
                mBagDialog.show();
                break;
            case R.id.Img_Chat:
                MyWebViewActivity.startToActivity(mContext);
                break;
            case R.id.LL_LiveRoomTask:
                mRoomTaskDialog.setShopId(mShopId);
                mRoomTaskDialog.show();
                break;
            case R.id.Img_RelationGoods:
                if (mGoodsDialog != null) {
                    mGoodsDialog.show();
                }
                break;
            case R.id.LL_goods:
                // The goods page opens only after a sendWare message has supplied a ware id.
                if (!Utils.isEmpty(mWareId)) {
                    OverseasGoodsDetailsActivity.startToActivity(mContext, mWareId, true, mResultBean.getAnchorId(), mResultBean.getLiveId());
                }
                break;
            case R.id.Img_jdb:
                AppServiceActivity.startToActivity(mContext);
                break;
            case R.id.LL_EvaluateList:
                mEvaluateDialog.show();
                break;
            case R.id.Tv_liveGuide:
                // The reply arrives in the Api_LiveGuide branch of onReceivedData and opens the
                // guide content page.
                RetrofitService.getInstance().LiveGuide(this );
                break;
        }
    }

    /**
     * Shows the loading state and asks for share registration data, with this fragment as the
     * listener for the reply.
     */
    public void getShareData() {
        showStatusLoading();
        RetrofitService.getInstance().ShareRegister(this);
    }

    /**
     * 点赞直播间
     */
    public void likeLive() {
        RqLiveId rqLiveId = new RqLiveId();
        rqLiveId.setLiveId(mLiveId);
        RetrofitService.getInstance().LiveGiveLike(this, rqLiveId);
    }

    /**
     * Runs on a pool thread. While logged in, it serializes the live id and text to JSON and sends
     * it, or, when the socket is closed, toasts and tries a reconnect, so the text is dropped
     * rather than queued. When logged out it opens login instead. The heartbeat uses an empty txt
     * as its join message.
     */
    public void sendLiveMsg(final String txt) {
        CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (Contacts.isLogin()) {
                    RqLiveChatWeb rqLiveChatWeb = new RqLiveChatWeb();
                    rqLiveChatWeb.setContent(txt);
                    rqLiveChatWeb.setLiveId(mLiveId);

                    if (client == null) {
                        return;
                    }

                    if (client.isOpen()) {
                        Log.d("发送", txt + "  ");
                        client.send(new Gson().toJson(rqLiveChatWeb));
                    } else {
                        showToast();
                        try {
                            client.reconnect();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    LoginActivity.startToActivity(mContext);
                }
            }
        });
    }

    /**
     * 发送关注推送
     */
    public void focusPush() {
        CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (Contacts.isLogin()) {
                    RqFocusPush rqFocusPush = new RqFocusPush();
                    rqFocusPush.setLiveId(mLiveId);

                    if (client == null) {
                        return;
                    }

                    if (client.isOpen()) {
                        String str = new Gson().toJson(rqFocusPush);
                        client.send(str);
                        Log.d("发送", str);
                    } else {
                        showToast();
                        try {
                            client.reconnect();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    LoginActivity.startToActivity(mContext);
                }
            }
        });
    }

    /**
     * 发送点赞推送
     */
    public void sendLiveLike() {
        CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (Contacts.isLogin()) {
                    RqLiveLike rqLiveLike = new RqLiveLike();
                    rqLiveLike.setLiveId(mLiveId);

                    if (client == null) {
                        return;
                    }

                    if (client.isOpen()) {
                        client.send(new Gson().toJson(rqLiveLike));
                    } else {
                        showToast();
                        try {
                            client.reconnect();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    LoginActivity.startToActivity(mContext);
                }
            }
        });
    }

    /**
     * The send methods call this from pool threads, so the toast is posted to the main Looper
     * unless the caller is already on it.
     */
    public void showToast() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ToastUtils.showToastCenter("弹幕服务器正在连接中...");
        } else {
            //如果在子线程，执行下面
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToastCenter("弹幕服务器正在连接中...");
                }
            });
        }
    }

    @Override
    public void onRequestEnd(int api, Object idCard) {
    }


    /**
     * Dispatches on the api id and casts the result to the type that api returns, acting only when
     * error_code is "SUCCESS" (the follow branch also toasts the reason on any reply).
     */
    @Override
    public void onReceivedData(int api, Object idCard, int id) {
        if (api == RetrofitService.Api_LiveService) {
            ContentBean bean = (ContentBean) idCard;
            if ("SUCCESS".equals(bean.getError_code())) {
                ContentActivity.startToActivity(mContext, "鉴定宝服务介绍", bean.getResult().getContent());
            }
        } else if (api == RetrofitService.Api_LiveGuide) {
            ContentBean bean = (ContentBean) idCard;
            if ("SUCCESS".equals(bean.getError_code())) {
                ContentActivity.startToActivity(mContext, "下单指南", bean.getResult().getContent());
            }
        } else if (api == RetrofitService.Api_LiveGiveLike) {
            BaseResult baseResult = (BaseResult) idCard;
            if ("SUCCESS".equals(baseResult.getError_code())) {
                noSend = true;
            }
        } else if (api == RetrofitService.Api_LiveFocusLive) {
            // Loading is dismissed and the server's reason is toasted for every follow reply, but
            // the state flips only on success.
            BaseResult baseResult = (BaseResult) idCard;
            dismissLoading();
            ToastUtils.showToastCenter(baseResult.getReason());
            if ("SUCCESS".equals(baseResult.getError_code())) {
                // Example: when not following, liveFocus sends action "1"; on success the label
                // becomes "已关注", mIsFocus becomes true, and focusPush runs while mIsFirstFocus
                // holds.
                if (mIsFocus) {
                    mTvIsFocus.setText("＋关注");
                    mIsFocus = false;
                } else {
                    mTvIsFocus.setText("已关注");
                    mIsFocus = true;
                    //发送关注推送
                    if (mIsFirstFocus) {
                        focusPush();
                    }
                }
            }
        } else if (api == RetrofitService.Api_LiveTaskShow) {
            // The level name is first mapped to a number and then to an icon. "大户" gives 3 and
            // icon_label_dh, while "淘金友" (1) and any unknown name (-1) both fall to the default
            // icon_label_tjy.
            LiveRoomTask liveRoomTask = (LiveRoomTask) idCard;
            if ("SUCCESS".equals(liveRoomTask.getError_code())) {
                // For example, a userVal of "50" shows as "淘友值50".
                mTvUseVal.setText(String.format("淘友值%s", liveRoomTask.getResult().getUserVal()));
                String userSelfLevel = liveRoomTask.getResult().getUserSelfLevel();
                int TAOJINYOU=0;
                final int FUNONG=2;
                final int DAHU=3;
                final int ZHANGLAO=4;
                final int ZUZHANG=5;

                switch (userSelfLevel) {
                    case "淘金友":
                        TAOJINYOU = 1;
                        break;
                    case "富农":
                        TAOJINYOU = FUNONG;
                        break;
                    case "大户":
                        TAOJINYOU = DAHU;
                        break;
                    case "长老":
                        TAOJINYOU = ZHANGLAO;
                        break;
                    case "族长":
                        TAOJINYOU = ZUZHANG;
                        break;
                    default:
                        TAOJINYOU = -1;
                        break;
                }
                switch (TAOJINYOU){
                    case FUNONG:
                        mImgLevel.setImageResource(R.mipmap.icon_label_fn);
                        break;
                    case DAHU:
                        mImgLevel.setImageResource(R.mipmap.icon_label_dh);
                        break;
                    case ZHANGLAO:
                        mImgLevel.setImageResource(R.mipmap.icon_label_zl);
                        break;
                    case ZUZHANG:
                        mImgLevel.setImageResource(R.mipmap.icon_label_zz);
                        break;
                    default:
                        mImgLevel.setImageResource(R.mipmap.icon_label_tjy);
                        break;
                }
            }
        }
    }

    /**
     * Action "0" unfollows when already following and "1" follows otherwise; loading stays up
     * until the Api_LiveFocusLive reply dismisses it.
     */
    public void liveFocus() {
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

    /**
     * Requests the room task for the current live id; the reply sets the user value text and the
     * level badge.
     */
    private void getRoomTask() {
        RqLiveId rqLiveId = new RqLiveId();
        rqLiveId.setLiveId(mLiveId);
        RetrofitService.getInstance().LiveTaskShow(this, rqLiveId);
    }

    /**
     * True while the head of the join queue is on screen; it blocks new joins from starting a
     * second banner over the first one.
     */
    public boolean isScroll = false;


    /**
     * A queue of join messages: the head is shown, and it is removed 2 seconds later, which
     * triggers the next.
     */
    List<LiveWebBean> mJoinBeans = new ArrayList<>();

    /**
     * Shows the head of the queue if no banner is running. A "族长" label gets the special layout
     * with the nickname, and any other label shows the content text. The message sent to
     * scrollNameHandler schedules removal of the head, and an empty queue just resets isScroll,
     * ending the chain.
     */
    public void startScrollName() {
        if (mJoinBeans.size() > 0) {
            if (!isScroll) {
                if ("族长".equals(mJoinBeans.get(0).getLabel())) {
                    mTVJoinNormal.setVisibility(View.GONE);
                    mLLJoinZZ.setVisibility(View.VISIBLE);
                    mTvUserName.setText(mJoinBeans.get(0).getNickname());
                } else {
                    mTVJoinNormal.setVisibility(View.VISIBLE);
                    mLLJoinZZ.setVisibility(View.GONE);
                    mTVJoinNormal.setText(mJoinBeans.get(0).getContent());
                }
                mLLJoin.startAnimation(mLoadAnimation);
                isScroll = true;
                scrollNameHandler.sendEmptyMessage(1);
            }
        } else {
            isScroll = false;
        }
    }

    /**
     * The Handler(Callback) form uses the Looper of the building thread. For message 1, it waits
     * 2000 ms on a pool thread, then removes the head on the UI thread and shows the next.
     * Returning false also lets the Handler's own handleMessage run.
     */
    Handler scrollNameHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mJoinBeans.remove(0);
                                        isScroll = false;
                                        startScrollName();
                                    }
                                });
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            return false;
        }
    });

    /**
     * Called when the slide animation ends; after another 1 second it hides both banner layouts on
     * the UI thread, unless the activity is gone by then.
     */
    public void hideView() {
        CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mTVJoinNormal.setVisibility(View.GONE);
                                mLLJoinZZ.setVisibility(View.GONE);
                            }
                        });

                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * measure(0, 0) asks for the tip's natural size with no limits, so it can be centred above the
     * anchor with a 10 px gap. Example: anchor at x 600, width 120, y 1800, tip 300 by 80 gives x
     * = 600 - 150 + 60 = 510 and y = 1800 - 80 - 10 = 1710. It is dismissed 4 seconds later if the
     * activity is still attached.
     */
    public void initPopWindows(View view) {
        View parent = LayoutInflater.from(mContext).inflate(R.layout.layout_sharetip, null);

        PopupWindow mPopWindow1 = new PopupWindow(parent, ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, true); // 这里的弹框的宽度和高度
        // With a background set and outside touches enabled, a tap outside the popup closes it
        // before the 4-second timer does.
        mPopWindow1.setBackgroundDrawable(new BitmapDrawable()); // 设置空白背景
        mPopWindow1.setOutsideTouchable(true); // 设置外部可以点击
        mPopWindow1.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow1.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopWindow1.setContentView(parent);
        /* 获取view在屏幕的位置 */
        parent.measure(0, 0);
        int height = parent.getMeasuredHeight();
        int width = parent.getMeasuredWidth();

        int viewWidth = view.getMeasuredWidth();
        int viewHeight = view.getMeasuredHeight();
        final int[] location = new int[2];
        view.getLocationOnScreen(location);

        mPopWindow1.showAtLocation(view,
                Gravity.NO_GRAVITY, location[0] - width / 2 + viewWidth / 2, location[1] - height - 10);
        CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(4000);
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mPopWindow1.dismiss();
                            }
                        });

                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        });
    }

}
