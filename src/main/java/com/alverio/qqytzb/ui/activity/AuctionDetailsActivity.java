/*
 * Shows one auction lot: each resume fetches its details over HTTP, fills the image, label and
 * bidder lists, runs a one-second countdown to the deadline and checks whether a deposit must be
 * paid before bidding. Join and bid messages go over a WebSocket client that a heartbeat on
 * mHandler checks every two seconds. Incoming bid messages trigger another detail fetch.
 * onReceivedData relies on the adapters and mBidAmountDialog made in initView. The detail,
 * deposit-check, event-bus and payment callbacks share the deposit state in cashDeposit and
 * isCashDeposit.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.alverio.qqytzb.JWebSocketClient;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.alipayUtils.AliPayUtils;
import com.alverio.qqytzb.UIUtils.alipayUtils.Alihandler;
import com.alverio.qqytzb.adapter.AuctionGoodsBidderAdapter;
import com.alverio.qqytzb.adapter.AuctionGoodsImgAdapter;
import com.alverio.qqytzb.adapter.AuctionLabelAdapter;
import com.alverio.qqytzb.bean.AuctionDetail;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.IsPayCashDeposit;
import com.alverio.qqytzb.bean.PayParmetersBean;
import com.alverio.qqytzb.bean.RequestBean.RqId;
import com.alverio.qqytzb.bean.RequestBean.RqJoinAuction;
import com.alverio.qqytzb.bean.RequestBean.RqWSAuctionBid;
import com.alverio.qqytzb.bean.WSAuctionDetail;
import com.alverio.qqytzb.dialog.BidAmountDialog;
import com.alverio.qqytzb.dialog.PayMarginDialog;
import com.alverio.qqytzb.dialog.ShareUserInfoWxDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.Login.LoginActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.utils.CacheThreadPool;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ImageLoader;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;
import com.talbelix.kg.library.utils.WXPayUtils;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Results of RetrofitService calls come back through onReceivedData, told apart by the api
 * constant passed as its first argument.
 */
public class AuctionDetailsActivity extends BaseActivity implements HttpEngine.DataListener {
    /** The auction server's address: the "auction.host" setting, else the one written here. */
    public static final String AUCTION_HOST_SETTING = "auction.host";

    @BindView(R.id.Img_authenticateAdvertising)
    ImageView mImgAuthenticateAdvertising;
    @BindView(R.id.Rv_GoodsImg)
    EmptyRecyclerView mRvGoodsImg;
    @BindView(R.id.Tv_startPrice)
    TextView mTvStartPrice;
    @BindView(R.id.Img_avatar)
    RoundImageView mImgAvatar;
    @BindView(R.id.Tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.Tv_reason)
    TextView mTvReason;
    @BindView(R.id.Tv_bidIncrement)
    TextView mTvBidIncrement;
    @BindView(R.id.Rv_AuctionGoodsBidder)
    EmptyRecyclerView mRvAuctionGoodsBidder;
    @BindView(R.id.Tv_publishTime)
    TextView mTvPublishTime;
    @BindView(R.id.Tv_Operation)
    SuperTextView mTvOperation;
    @BindView(R.id.Rv_Label)
    EmptyRecyclerView mRvLabel;
    @BindView(R.id.LL_AuctionExplain)
    LinearLayout mLLAuctionExplain;
    @BindView(R.id.Tv_hour)
    TextView mTvHour;
    @BindView(R.id.Tv_minute)
    TextView mTvMinute;
    @BindView(R.id.Tv_second)
    TextView mTvSecond;
    @BindView(R.id.Tv_status)
    TextView mTvStatus;
    AuctionGoodsImgAdapter mImgAdapter;
    AuctionGoodsBidderAdapter mBidderAdapter;
    AuctionLabelAdapter mLabelAdapter;
    /**
     * Lot id from the launching intent; it is sent in every detail, deposit, join and bid request.
     */
    private String mId;
    /**
     * Latest detail response; stays null until the first fetch returns, which the share button
     * checks.
     */
    private AuctionDetail mDetail;
    /**
     * Countdown rebuilt on every detail response; the old one is stopped first so two never tick
     * together.
     */
    private CountDownTimerSupport mTimer;
    /**
     * The lot's isSelf flag from the detail; "1" blocks the user from bidding on it.
     */
    private String mIsSelf;
    PayMarginDialog mPayMarginDialog;
    BidAmountDialog mBidAmountDialog;
    ShareUserInfoWxDialog mWxDialog;

    /**
     * Puts the id in the "id" extra, which initView and onNewIntent read when the intent action is
     * not VIEW.
     */
    public static void startToActivity(Context context, String id) {
        context.startActivity(new Intent(context, AuctionDetailsActivity.class).putExtra("id", id));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_details);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // Runs first so the client exists and the heartbeat is scheduled before any join or bid is
        // attempted.
        initSocketClient();
        setMoreShow(View.VISIBLE);
        setTitleText("淘品详情");
        // The dialog is made once; later calls keep the same instance and its listener.
        if (mBidAmountDialog == null) {
            mBidAmountDialog = new BidAmountDialog(AuctionDetailsActivity.this);
            mBidAmountDialog.setOnAuctionBidListener(new BidAmountDialog.OnAuctionBidListener() {
                @Override
                public void BidListener(String id, String price) {
                    mBidAmountDialog.dismiss();
                    // The dialog's id argument is not used; the bid is sent for mId with the
                    // entered price.
                    AuctionBid(price);
                }
            });
        }

        getLLTitle_more().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWxDialog == null) {
                    mWxDialog = new ShareUserInfoWxDialog(AuctionDetailsActivity.this);
                    mWxDialog.setActivity(AuctionDetailsActivity.this);
                }
                // Before the first detail arrives the share dialog opens without a lot id or
                // cover; the cover is the first picture, if any.
                if (mDetail != null) {
                    {
                        mWxDialog.setAnctionId(mDetail.getResult().getId());
                        if (mDetail.getResult().getPicArrs().size() > 0) {
                            mWxDialog.setCoverImage(mDetail.getResult().getPicArrs().get(0));
                        }
                    }
                }
                mWxDialog.show();
            }
        });

        Intent intent = getIntent();
        // A VIEW intent carries the id as the "id" query parameter of its data URI; other launches
        // use the "id" extra.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            mId = uri.getQueryParameter("id");
        } else {
            mId = intent.getStringExtra("id");
        }

        // Without an id the screen closes before any adapter is set, so nothing else in initView
        // runs.
        if (Utils.isEmpty(mId)) {
            ToastUtils.showToastCenter("淘品Id为空");
            finish();
            return;
        }

        mImgAdapter = new AuctionGoodsImgAdapter(this);
        mRvGoodsImg.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemClickListener(new AuctionGoodsImgAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ImageView img, int position, ArrayList<Object> imgList) {
                XPopup.get(AuctionDetailsActivity.this)
                        .asImageViewer(img, position, imgList, new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // Maps the viewer's current page back to its thumbnail so the
                                // viewer can track the right view; null when that item is scrolled
                                // out of view.
                                View view = mRvGoodsImg.getLayoutManager().findViewByPosition(position);
                                if (view != null) {
                                    ImageView imageView = view.findViewById(R.id.Img_Pic);
                                    popupView.updateSrcView(imageView);
                                }
                            }
                        }, new ImageLoader())
                        .show();
            }
        });
        mBidderAdapter = new AuctionGoodsBidderAdapter(this);
        mRvAuctionGoodsBidder.setAdapter(mBidderAdapter);

        mLabelAdapter = new AuctionLabelAdapter(this);
        mRvLabel.setAdapter(mLabelAdapter);

        // Stays on the loading view until a successful detail response calls showContentView.
        mStateLayout.showLoadingView();
        LiveEventBus.get("status", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Only status 0 is handled: the deposit counts as paid, the button shows the
                // amount paid and the bid dialog opens; other values are ignored.
                switch (status) {
                    case 0:
                        isCashDeposit = true;
                        mTvOperation.setText(String.format("出个价（已缴纳￥%s保证金）", cashDeposit));
                        showAuctionBidDialog();
                        break;
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The countdown only stops here; onResume fetches again and builds a new timer from the
        // deadline, so time spent paused is not lost.
        if (mTimer != null)
            mTimer.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume also refreshes the deposit state after returning from payment
        // or login.
        getData();
    }

    /**
     * The answer arrives in onReceivedData under Api_AuctionDetail.
     */
    public void getData() {
        RqId id = new RqId();
        id.setId(mId);
        RetrofitService.getInstance().AuctionDetail(this, id);
    }

    /**
     * Sends the join message only when logged in and the socket is open; a closed socket gets a
     * toast and a reconnect, a logged-out user the login screen. isJoin is not set here but by the
     * first message received.
     */
    private void joinAuction() {
        if (Contacts.isLogin()) {
            RqJoinAuction joinRequest = new RqJoinAuction();
            joinRequest.setAuction_id(mId);
            if (client.isOpen()) {
                client.send(new Gson().toJson(joinRequest));
            } else {
                showToast();
                try {
                    client.reconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            LoginActivity.startToActivity(this);
        }
    }

    public void showToast() {
        // A toast needs a thread with a Looper, so off the main thread one is prepared for the
        // calling thread first.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ToastUtils.showToastCenter("服务器正在连接中...");
        } else {
            Looper.prepare();
            ToastUtils.showToastCenter("服务器正在连接中...");
            Looper.loop();
        }
    }

    /**
     * Same checks as joinAuction, but sends a bid message carrying the price.
     */
    private void AuctionBid(String price) {
        if (Contacts.isLogin()) {
            RqWSAuctionBid bidRequest = new RqWSAuctionBid();
            bidRequest.setAuction_id(mId);
            bidRequest.setPrice(price);
            if (client.isOpen()) {
                client.send(new Gson().toJson(bidRequest));
            } else {
                showToast();
                try {
                    client.reconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            LoginActivity.startToActivity(this);
        }
    }


    /**
     * Deposit amount as text from the detail, shown in the button labels and passed to the pay
     * dialog.
     */
    String cashDeposit = "";//保证金
    /**
     * True once the deposit is paid or the lot has none; decides between the pay dialog and the
     * bid dialog.
     */
    boolean isCashDeposit = false;
    /**
     * Set by any incoming socket message and cleared when the socket is found closed; while false
     * the heartbeat keeps trying to join.
     */
    boolean isJoin = false;
    /** Set once a logged-out bidder has been sent to log in, so the heartbeat does not send them again. */
    boolean sentToLogin = false;
    boolean isFirstJoinActivity = true;

    JWebSocketClient client;
    /**
     * 2 × 1000 = 2000 ms between heartbeat runs.
     */
    private static final long HEART_BEAT_RATE = 2 * 1000;//每隔2秒进行一次对长连接的心跳检测

    private void initSocketClient() {
        // The auction server's address is a setting, as the API host is.
        URI uri = URI.create(System.getProperty(AUCTION_HOST_SETTING, "ws://auction-server.example:8800"));
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                // Any message counts as proof of joining, which stops the heartbeat's join
                // attempts.
                isJoin = true;
                //message就是接收到的消息
                Log.e("JWebSClientService", message);
                // Parsed on the socket's thread; the view work is then posted to the UI thread.
                WSAuctionDetail auctionDetail = new Gson().fromJson(message, WSAuctionDetail.class);
                AuctionDetailsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // "bidAuction" refetches the details so the bidders and top price update,
                        // with a toast only for the user's own bid (isSelf "1"); "bid_error" shows
                        // the server's text; other types are ignored.
                        if ("bidAuction".equals(auctionDetail.getType())) {
                            getData();
                            if ("1".equals(auctionDetail.getIsSelf())) {
                                ToastUtils.showToastCenter(auctionDetail.getContent());
                            }
                        } else if ("bid_error".equals(auctionDetail.getType())) {
                            ToastUtils.showToastCenter(auctionDetail.getContent());
                        }
                    }
                });
            }
        };
        //连接
        client.connect();
        // mHandler is null after closeConnect, so no heartbeat is posted once the screen is
        // destroyed.
        if (mHandler != null) {
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
        }
    }

    /**
     * Called by the heartbeat, which posts itself again after this returns; the reconnect runs on
     * a pool thread instead of the main thread.
     */
    private void reconnectWs() {
        mHandler.removeCallbacks(heartBeatRunnable);
        CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    client.reconnect();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onReceivedData(int api, Object obj, int i1) {
        if (api == RetrofitService.Api_AuctionDetail) {
            mDetail = (AuctionDetail) obj;
            // Any error code other than "SUCCESS" shows the server's reason and closes the screen.
            if ("SUCCESS".equals(mDetail.getError_code())) {
                mStateLayout.showContentView();
                AuctionDetail.ResultBean result = mDetail.getResult();
                mImgAdapter.setList(result.getPicArrs());
                mLabelAdapter.setList(result.getLabel());
                mTvStartPrice.setText(String.format("￥%s", result.getStartPrice()));
                GlideUtils.setBannerImg(MyApp.context, result.getAvatar(), mImgAvatar);
                mTvNickname.setText(result.getNickname());
                mTvReason.setText(result.getReason());
                mTvBidIncrement.setText(String.format("¥%s", result.getBidIncrement()));
                mBidderAdapter.setList(result.getJoinLists());

                GlideUtils.setBannerImg(MyApp.context, result.getAuthenticateAdvertising(), mImgAuthenticateAdvertising);
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
                // publishTime is in seconds and is multiplied to milliseconds: "3600" becomes
                // 3,600,000 ms, then formatted as month, day and hour:minute.
                mTvPublishTime.setText(TimeUtils.millis2String(Long.parseLong(result.getPublishTime()) * 1000, sdf));
                mIsSelf = result.getIsSelf();
                cashDeposit = result.getCashDeposit();
                if (mTimer != null)
                    mTimer.stop();
                // A one-element array lets the tick callback decrement it. The value is the
                // deadline in seconds times 1000 minus now: a deadline 90 s away gives 90000 ms.
                long[] time = {Long.parseLong(result.getDeadlineDate()) * 1000 - TimeUtils.getNowMills()};
                mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        Log.d("倒计时时间戳", time[0] + "");
                        // Each tick shows the remaining time and then subtracts 1000. From 2500 it
                        // shows 2500, then 1500; at 500 it shows the ended state and stops.
                        if (time[0] > 1000) {
                            String[] time1 = RxTimerUtil.getTime(time[0]);
                            time[0] -= 1000;
                            mTvHour.setText(time1[0]);
                            mTvMinute.setText(time1[1]);
                            mTvSecond.setText(time1[2]);
                        } else {
                            mTvStatus.setText("参淘结束");
                            mTvOperation.setText("参淘结束");
                            mTvHour.setText("00");
                            mTvMinute.setText("00");
                            mTvSecond.setText("00");
                            if (mTimer != null)
                                mTimer.stop();
                        }
                    }
                });
                // An open lot starts the countdown and checks payment only if the deposit parses
                // as non-zero: "0.00" skips the check and allows bidding directly. A lot that is
                // already over gets the ended labels, which onViewClicked compares against.
                if (time[0] > 1000) {
                    mTimer.start();
                    if (!Utils.isEmpty(cashDeposit)
                            && Double.parseDouble(cashDeposit) != 0)
                        isPayCashDeposit();
                    else
                        isCashDeposit = true;  // a lot without a deposit: nothing to pay before bidding
                } else {
                    mTvStatus.setText("参淘结束");
                    mTvOperation.setText("参淘结束");
                    mTvHour.setText("00");
                    mTvMinute.setText("00");
                    mTvSecond.setText("00");
                    if (mTimer != null)
                        mTimer.stop();
                }
                // The first bidder entry is taken as the current top price; with no bidders the
                // dialog gets "0".
                if (mDetail.getResult().getJoinLists().size() > 0) {
                    mBidAmountDialog.setTopPrice(mDetail.getResult().getJoinLists().get(0).getPrice());
                } else {
                    mBidAmountDialog.setTopPrice("0");
                }
                // The start price is formatted to two decimals, e.g. "12.5" becomes "12.50".
                mBidAmountDialog.setStartPrice(String.format("%.2f", Float.parseFloat(mDetail.getResult().getStartPrice())));
                mBidAmountDialog.setId(mDetail.getResult().getId());
                mBidAmountDialog.setBidIncrement(mDetail.getResult().getBidIncrement());
            } else {
                ToastUtils.showToastCenter(mDetail.getReason());
                finish();
            }
            isFirstJoinActivity = false;
        } else if (api == RetrofitService.Api_AuctionExplain) {
            ContentBean bean = (ContentBean) obj;
            // Ends the loading shown by the explanation click in onViewClicked; on success the
            // returned content opens in its own screen.
            dismissLoading();
            if ("SUCCESS".equals(bean.getError_code())) {
                ContentActivity.startToActivity(this, "参淘说明", bean.getResult().getContent());
            }
        } else if (api == RetrofitService.Api_AuctionIsPayCashDeposit) {
            IsPayCashDeposit bean = (IsPayCashDeposit) obj;
            dismissLoading();
            if ("SUCCESS".equals(bean.getError_code())) {
                // "0" means unpaid and the button shows the amount due; any other value counts as
                // paid.
                if ("0".equals(bean.getResult().getIsPayCashDeposit())) {
                    isCashDeposit = false;
                    mTvOperation.setText(String.format("出个价（保证金￥%s）", cashDeposit));
                } else {
                    isCashDeposit = true;
                    mTvOperation.setText(String.format("出个价（已缴纳￥%s保证金）", cashDeposit));
                }
            }
        }
    }

    @Override
    public void onRequestEnd(int i, Object o) {

    }

    @Override
    protected void onDestroy() {
        // The timer and socket are shut down before super so no tick or message arrives after
        // destruction.
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
        closeConnect();
        super.onDestroy();
    }

    /**
     * Errors from close are only printed; the finally block always removes the heartbeat and nulls
     * client and mHandler, so the heartbeat no longer posts itself.
     */
    private void closeConnect() {
        try {
            if (null != client) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (mHandler != null) {
                mHandler.removeCallbacks(heartBeatRunnable);
            }
            client = null;
            mHandler = null;

        }
    }

    /**
     * The no-argument Handler binds to the thread building the activity, the main thread, so
     * heartbeat runs happen there.
     */
    private Handler mHandler = new Handler();

    //心跳检测
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // A closed socket clears isJoin and reconnects; an open one that has not joined yet
            // retries the join.
            if (client != null) {
                if (client.isClosed()) {
                    isJoin = false;
                    reconnectWs();
                } else {
                    if (!isJoin) {
                        if (Contacts.isLogin()) {
                            joinAuction();
                        } else if (!sentToLogin) {
                            sentToLogin = true;
                            joinAuction();
                        }
                    }
                }
            } else {
                //如果client已为空，重新初始化连接
                initSocketClient();
            }
            //每隔一定的时间，对长连接进行一次心跳检测
            if (mHandler != null)
                mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };


    /**
     * Shows loading; Api_AuctionIsPayCashDeposit in onReceivedData dismisses it and updates
     * isCashDeposit.
     */
    public void isPayCashDeposit() {
        RqId id = new RqId();
        id.setId(mId);
        showStatusLoading();
        RetrofitService.getInstance().AuctionIsPayCashDeposit(this, id);
    }

    public void showAuctionBidDialog() {
        mBidAmountDialog.show();
    }

    @OnClick({R.id.LL_AuctionExplain, R.id.Tv_Operation, R.id.Img_authenticateAdvertising})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_authenticateAdvertising:
                AppServiceActivity.startToActivity(this);
                break;
            case R.id.LL_AuctionExplain:
                showStatusLoading();
                RetrofitService.getInstance().AuctionExplain(this);
                break;
            case R.id.Tv_Operation:
                // The ended text is set by the detail handler when the deadline has passed, so
                // bids stop after that.
                if ("参淘结束".equals(mTvOperation.getText().toString().trim()))
                    return;
                // Order of checks: own lot gets a toast, an unpaid deposit opens the pay dialog,
                // and otherwise the bid dialog opens.
                if ("1".equals(mIsSelf)) {
                    ToastUtils.showToastCenter("用户不能自己出价");
                } else if (!isCashDeposit) {
                    // The pay dialog is created once, so its amount and lot id are the ones from
                    // the first click.
                    if (mPayMarginDialog == null) {
                        mPayMarginDialog = new PayMarginDialog(this);
                        mPayMarginDialog.setAmount(cashDeposit);
                        mPayMarginDialog.setAuctionId(mId);
                        mPayMarginDialog.setOnPayListener(new PayMarginDialog.OnPayListener() {
                            @Override
                            public void onPayListener(PayParmetersBean.ResultBean bean, String payType) {
                                // Alipay pays from the returned url and reports to mListener;
                                // WeChat Pay builds its request from the returned fields, with the
                                // timestamp turned into text.
                                if ("alipay".equals(payType)) {
                                    AliPayUtils.AliPay(bean.getUrl(), AuctionDetailsActivity.this,
                                            mListener);
                                } else if ("wxpay".equals(payType)) {
                                    new WXPayUtils.WXPayBuilder()
                                            .setAppId(bean.getAppid())
                                            .setNonceStr(bean.getNoncestr())
                                            .setPackageValue(bean.getPackageX())
                                            .setPartnerId(bean.getPartnerid())
                                            .setPrepayId(bean.getPrepayid())
                                            .setSign(bean.getSign())
                                            .setTimeStamp(bean.getTimestamp() + "")
                                            .build().toWXPayNotSign(AuctionDetailsActivity.this, bean.getAppid());
                                }
                            }
                        });
                    }
                    mPayMarginDialog.show();
                } else {
                    showAuctionBidDialog();
                }
                break;
        }
    }

    Alihandler.AliPayResultListener mListener = new Alihandler.AliPayResultListener() {

        @Override
        public void AliPayResult(int code) {
            // Code 1 opens the bid dialog; every other code does nothing here.
            switch (code) {
                case 1:
                    showAuctionBidDialog();
                    break;
                default:
                    break;
            }

        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        // Reads the id the same way initView does, then fetches details for the new lot on the
        // existing screen.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            mId = uri.getQueryParameter("id");
        } else {
            mId = intent.getStringExtra("id");
        }

        if (Utils.isEmpty(mId)) {
            ToastUtils.showToastCenter("淘品Id为空");
            finish();
            return;
        }
        getData();
        super.onNewIntent(intent);
    }
}
