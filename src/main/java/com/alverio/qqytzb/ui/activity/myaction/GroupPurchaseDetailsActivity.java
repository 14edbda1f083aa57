/*
 * Shows a group-buy product detail screen. It reads the ware id, type and share id from either a
 * VIEW link or explicit extras, requests the ware details and related wares, and fills the views
 * when the answers arrive in onReceivedData. A one-second countdown to the ware's limit time
 * drives the timer row and closes the screen when time runs out. The group button, a tapped
 * group-user row or a result from AllGroupUserActivity set mParentId and open the size dialog. Its
 * done callback builds a one-item CartSettlementData and opens the confirm-order screen, either to
 * start a group or to join one. Details are requested again on every onResume.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.TimeUtils;
import com.coorchice.library.SuperTextView;
import com.dyhdyh.support.countdowntimer.CountDownTimerSupport;
import com.fingdo.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.alverio.qqytzb.MainActivity;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.AppBarStateChangeListener;
import com.alverio.qqytzb.UIUtils.AppUtils;
import com.alverio.qqytzb.adapter.GoodsDetailLabelsAdapter;
import com.alverio.qqytzb.adapter.GoodsSimilarRecommendAdapter;
import com.alverio.qqytzb.adapter.GroupUserAdapter;
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveGoodsEvaluateAdapter;
import com.alverio.qqytzb.adapter.ShopDetailTopAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.CartList;
import com.alverio.qqytzb.bean.CartSettlementData;
import com.alverio.qqytzb.bean.GoodsDetailTypeBean;
import com.alverio.qqytzb.bean.GoodsRelevanceWare;
import com.alverio.qqytzb.bean.PtListsBean;
import com.alverio.qqytzb.bean.ReadWare;
import com.alverio.qqytzb.bean.RequestBean.RqReadWare;
import com.alverio.qqytzb.bean.RequestBean.RqWareId;
import com.alverio.qqytzb.dialog.PartInCollageDialog;
import com.alverio.qqytzb.dialog.SelectSizeDialog;
import com.alverio.qqytzb.dialog.ShareGoodsWxDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.AllEvaluateActivity;
import com.alverio.qqytzb.ui.activity.AppServiceActivity;
import com.alverio.qqytzb.ui.activity.BrandStoreDetailActivity;
import com.alverio.qqytzb.ui.activity.MyWebViewActivity;
import com.alverio.qqytzb.ui.activity.SearchActivity;
import com.alverio.qqytzb.ui.activity.order.ActionConfirmOrderActivity;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.MyCheckBox;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.RxTimerUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class GroupPurchaseDetailsActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    @BindView(R.id.View)
    View mView;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.ShopDetails_Vp)
    ViewPager2 mShopDetailsVp;
    @BindView(R.id.rb_video)
    RadioButton mRbVideo;
    @BindView(R.id.rb_pic)
    RadioButton mRbPic;
    @BindView(R.id.Rg_video_pic)
    RadioGroup mRgVideoPic;
    @BindView(R.id.Tv_price)
    TextView mTvPrice;
    @BindView(R.id.Tv_title)
    TextView mTvTitle;
    @BindView(R.id.Tv_Chat)
    SuperTextView mTvChat;
    @BindView(R.id.Tv_ToGroup)
    SuperTextView mTvToGroup;
    @BindView(R.id.Tv_Stores)
    SuperTextView mTvStores;
    @BindView(R.id.Tv_successTimes)
    TextView mTvSuccessTimes;
    @BindView(R.id.Tv_joinPeoples)
    TextView mTvJoinPeoples;
    @BindView(R.id.Tv_stock)
    TextView mTvStock;
    @BindView(R.id.LL_Collage)
    LinearLayout mLLCollage;
    @BindView(R.id.LL_select)
    LinearLayout mLLSelect;
    @BindView(R.id.Img_Cart)
    ImageView mImgCart;
    @BindView(R.id.Img_Share)
    ImageView mImgShare;
    @BindView(R.id.Img_Cart2)
    ImageView mImgCart2;
    @BindView(R.id.Tv_detail)
    TextView mTvDetail;
    @BindView(R.id.Tv_evaluate)
    TextView mTvEvaluate;
    @BindView(R.id.Tv_safeguard)
    TextView mTvSafeguard;
    @BindView(R.id.Tv_recommend)
    TextView mTvRecommend;
    @BindView(R.id.Tv_commentTimes)
    TextView mTvCommentTimes;
    @BindView(R.id.Rv_GoodsDetailEvaluate)
    EmptyRecyclerView mRvGoodsDetailEvaluate;
    @BindView(R.id.Tv_wareIntroduction)
    TextView mTvWareIntroduction;
    @BindView(R.id.Tv_guarantee)
    TextView mTvGuarantee;
    @BindView(R.id.LL_Similar_Recommend)
    LinearLayout mLLSimilarRecommend;
    @BindView(R.id.Rv_GoodsDetailRecommend)
    EmptyRecyclerView mRvGoodsDetailRecommend;
    @BindView(R.id.LL_Detail_Details)
    LinearLayout mLLDetailDetails;
    @BindView(R.id.LL_Detail_Evaluate)
    LinearLayout mLLDetailEvaluate;
    @BindView(R.id.LL_Safeguard)
    LinearLayout mLLSafeguard;
    @BindView(R.id.Detail_ScrollView)
    NestedScrollView mDetailScrollView;
    @BindView(R.id.Ck_isCollect)
    MyCheckBox mCkIsCollect;
    @BindView(R.id.Tv_Search)
    SuperTextView mTvSearch;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.Tv_pageTips)
    SuperTextView mTvPageTips;
    @BindView(R.id.Tv_buyPrice)
    TextView mTvBuyPrice;
    @BindView(R.id.Img_authenticateAdvertising)
    ImageView mImgAuthenticateAdvertising;
    @BindView(R.id.Tv_hour)
    SuperTextView mTvHour;
    @BindView(R.id.Tv_minute)
    SuperTextView mTvMinute;
    @BindView(R.id.Tv_second)
    SuperTextView mTvSecond;
    @BindView(R.id.Rv_Labels)
    EmptyRecyclerView mRvLabels;
    @BindView(R.id.LL_MoreEvaluate)
    LinearLayout mLLMoreEvaluate;
    @BindView(R.id.LL_Top)
    RelativeLayout mLLTop;
    @BindView(R.id.Tv_Back)
    SuperTextView mTvBack;
    @BindView(R.id.LL_Collapsed)
    LinearLayout mLLCollapsed;
    @BindView(R.id.LL_Expanded)
    RelativeLayout mLLExpanded;
    @BindView(R.id.Tv_Share)
    SuperTextView mTvShare;
    @BindView(R.id.Tv_end)
    TextView mTvEnd;
    @BindView(R.id.LL_time)
    LinearLayout mLLTime;
    @BindView(R.id.LL_MoreGroup)
    LinearLayout mLLMoreGroup;
    @BindView(R.id.Rv_GroupUser)
    EmptyRecyclerView mRvGroupUser;
    @BindView(R.id.Tv_ptIngPeoples)
    TextView mTvPtIngPeoples;
    @BindView(R.id.LL_DetailBottom)
    LinearLayout mLLDetailBottom;

    /**
     * Ware id sent with every request and passed to the evaluation and group-user screens.
     * initView closes the screen when it is empty.
     */
    private String mId;
    LiveGoodsEvaluateAdapter mEvaluateAdapter;
    GoodsDetailLabelsAdapter mLabelsAdapter;
    ShopDetailTopAdapter mTopAdapter;
    boolean isMySelfCk = true;
    /**
     * Countdown built on each successful WareRead. onPause and onDestroy stop it and set it to
     * null, so the next onResume fetch builds a new one.
     */
    private CountDownTimerSupport mTimer;
    /**
     * Index, 0 to 3, of the highlighted tab. It points into both mTvs and mViews.
     */
    int sCurrentTagIndex = 0;
    /**
     * Goods type from the intent, forwarded unchanged to ActionConfirmOrderActivity.
     */
    String mGoodsType = "1";
    /**
     * mTvs and mViews are parallel arrays: the tab at index i scrolls to, and is lit by, the
     * section at the same index.
     */
    private TextView[] mTvs;
    private View[] mViews;
    /**
     * The scroll listener updates tabs only while this is true. setColors clears it around its own
     * programmatic scroll.
     */
    boolean isMySelf = true;
    /**
     * Non-empty only when the screen was opened from a link that carries shareId. It makes the
     * group button read "参与拼团" and becomes mParentId when that button is pressed.
     */
    private String mShareId = "";
    GoodsSimilarRecommendAdapter mRecommendAdapter;
    GroupUserAdapter mUserAdapter;
    /**
     * Last WareRead response. It stays null until the first answer arrives, which is why the share
     * and store clicks check it.
     */
    private ReadWare mReadWare;
    SelectSizeDialog mSizeDialog;
    /**
     * Decides the order flow in the size dialog callback: empty starts a new group ("collage"),
     * otherwise the order joins the group of this id ("join").
     */
    private String mParentId = "";
    ShareGoodsWxDialog mGoodsWxDialog;
    PartInCollageDialog mCollageDialog;
    /**
     * Request code that matches the AllGroupUserActivity result in onActivityResult.
     */
    private int REQUEST_GROUP = 1;

    /**
     * Explicit start. The id and type extras are read back in initView or onNewIntent; with no
     * VIEW action, mShareId stays empty.
     */
    public static void startToActivity(Context context, String id, String type) {
        context.startActivity(new Intent(context, GroupPurchaseDetailsActivity.class)
                .putExtra("id", id)
                .putExtra("type", type)
        );
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestEnd(int apiId, Object obj) {

    }

    @Override
    public void onBackPressed() {
        // When the video player consumes back itself, the screen stays open; otherwise the main
        // activity is opened before this one finishes.
        if (Jzvd.backPress()) {
            return;
        }
        toMainActivity(this);
        super.onBackPressed();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // A VIEW intent carries id, type and shareId as link query parameters. Explicit starts
        // carry only id and type extras, and mShareId is cleared.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            mId = data.getQueryParameter("id");
            mGoodsType = data.getQueryParameter("type");
            mShareId = data.getQueryParameter("shareId");
        } else {
            mId = intent.getStringExtra("id");
            mGoodsType = intent.getStringExtra("type");
            mShareId = "";
        }
        // Reloads both requests for the new ware id while this activity instance is reused.
        getGoodsDetails();
        super.onNewIntent(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Same parsing as onNewIntent, except that an explicit start leaves mShareId at its
        // initial empty value.
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            mId = data.getQueryParameter("id");
            mGoodsType = data.getQueryParameter("type");
            mShareId = data.getQueryParameter("shareId");
        } else {
            mId = intent.getStringExtra("id");
            mGoodsType = intent.getStringExtra("type");
        }

        // Without an id no request can be made, so the screen shows a toast and closes before any
        // adapter or listener is set up.
        if (Utils.isEmpty(mId)) {
            ToastUtils.showToastCenter("商品id为空");
            finish();
            return;
        }
        //产品评价
        mEvaluateAdapter = new LiveGoodsEvaluateAdapter(this);
        mRvGoodsDetailEvaluate.setAdapter(mEvaluateAdapter);
        //获取标签
        mLabelsAdapter = new GoodsDetailLabelsAdapter(this);
        mRvLabels.setAdapter(mLabelsAdapter);
        //获取图片轮播
        mTopAdapter = new ShopDetailTopAdapter(this);
        mShopDetailsVp.setAdapter(mTopAdapter);
        ViewStates();
        initScroll();
        // These arrays are filled after initScroll registers the scroll listener. They must exist
        // before the first scroll event or tab click, because both index into them.
        mTvs = new TextView[]{mTvDetail, mTvEvaluate, mTvSafeguard, mTvRecommend};
        mViews = new View[]{mLLDetailDetails, mLLDetailEvaluate, mLLSafeguard, mLLSimilarRecommend};
        //初始化规格尺寸dialog
        mSizeDialog = new SelectSizeDialog(this);
        mSizeDialog.setOnDoneClickListener(new SelectSizeDialog.OnDoneClickListener() {
            @Override
            public void DoneListener(String pic, String feature_standard, String leftstatus, String num, String sku_id, String sku_name) {
                mSizeDialog.dismiss();
                CartSettlementData mSettlementData = new CartSettlementData();
                List<CartList.ResultBean.ListsBeanX> mList = new ArrayList<>();
                List<CartList.ResultBean.ListsBeanX.ListsBean> mLists = new ArrayList<>();
                CartList.ResultBean.ListsBeanX.ListsBean mListsBean = new CartList.ResultBean.ListsBeanX.ListsBean();
                mListsBean.setAmount(Integer.parseInt(num));
                mListsBean.setBuyPrice(Double.parseDouble(feature_standard));
                mListsBean.setFeatureValues(sku_name);
                mListsBean.setPicture(pic);
                mListsBean.setShopId(mReadWare.getResult().getInfo().getShopId());
                mListsBean.setTitle(mReadWare.getResult().getInfo().getTitle());
                mListsBean.setSkuId(sku_id);
                mListsBean.setWareId(mReadWare.getResult().getInfo().getWareId());
                mListsBean.setExpressFee(mReadWare.getResult().getInfo().getExpressFee());
                mLists.add(mListsBean);
                CartList.ResultBean.ListsBeanX mListsBeanX = new CartList.ResultBean.ListsBeanX();
                mListsBeanX.setLists(mLists);
                mListsBeanX.setShopName(mReadWare.getResult().getInfo().getShopName());
                // The outer shop entry needs the shop id as an int, so it is parsed from the
                // string the inner item stores as is.
                mListsBeanX.setShopId(Integer.parseInt(mReadWare.getResult().getInfo().getShopId()));
                mList.add(mListsBeanX);
                mSettlementData.setList(mList);
                //去拼团还是参与拼团
                if (Utils.isEmpty(mParentId)) {
                    ActionConfirmOrderActivity.startToActivity(GroupPurchaseDetailsActivity.this, new Gson().toJson(mSettlementData), mGoodsType, "collage");
                } else {
                    ActionConfirmOrderActivity.startToActivity(GroupPurchaseDetailsActivity.this, new Gson().toJson(mSettlementData), mGoodsType, "join", mParentId);
                }
                // The detail screen closes once the order screen has been started.
                finish();
            }
        });


        //相似推荐
        mRecommendAdapter = new GoodsSimilarRecommendAdapter(this);
        mRvGoodsDetailRecommend.setAdapter(mRecommendAdapter);

        //拼团中用户
        mUserAdapter = new GroupUserAdapter(this);
        mRvGroupUser.setAdapter(mUserAdapter);
        //拼团中用户
        mUserAdapter.setOnItemClickListener(new GroupUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PtListsBean bean) {
                // The join dialog is created, and its listener attached, only once. Later taps
                // only change the order id before showing it again.
                if (mCollageDialog == null) {
                    mCollageDialog = new PartInCollageDialog(GroupPurchaseDetailsActivity.this);
                    mCollageDialog.setOnJoinListener(new PartInCollageDialog.OnJoinListener() {
                        @Override
                        public void join(String userId) {
                            // The chosen user's id becomes the parent id, so the size dialog's
                            // done callback takes the "join" branch.
                            mParentId = userId;
                            mSizeDialog.show();
                            mCollageDialog.dismiss();
                        }
                    });
                }
                mCollageDialog.setOrderId(bean.getOrderId());
                mCollageDialog.show();
            }
        });
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Retry does nothing while offline, so the state layout keeps its current view.
                if (getNetStates()) {
                    getGoodsDetails();
                }
            }

            @Override
            public void loginClick() {

            }
        });

    }

    private void ViewStates() {
        // Swaps the expanded and collapsed header bars as the app bar reaches each end.
        // Intermediate states leave the previous bar showing.
        mAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                //展开状态
                if (state == State.EXPANDED) {
                    mLLExpanded.setVisibility(View.VISIBLE);
                    mLLCollapsed.setVisibility(View.GONE);
                    mLLSelect.setBackgroundColor(Color.WHITE);
                } else if (state == State.COLLAPSED) {
                    mLLExpanded.setVisibility(View.GONE);
                    mLLCollapsed.setVisibility(View.VISIBLE);
                    mLLSelect.setBackgroundColor(MyApp.context.getResources().getColor(R.color.bgcolor));

                }
            }
        });
        mLLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the top margin is added once,
                // not on every later layout pass.
                mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //获取状态栏高度
                int statusBarHeight = Utils.getBarHeight(GroupPurchaseDetailsActivity.this);
                //重新设置控件的上边距
                Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(mLLTop.getLayoutParams());
                // Pushes the top bar down by the status bar height so it sits below the status
                // bar.
                layoutParams.topMargin = statusBarHeight;
                mLLTop.setLayoutParams(layoutParams);
            }
        });
        //商品主页轮播图片
        mTopAdapter = new ShopDetailTopAdapter(GroupPurchaseDetailsActivity.this);
        mShopDetailsVp.setAdapter(mTopAdapter);
        mShopDetailsVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                int itemCount;
                if (mRbVideo.getVisibility() != View.GONE) {
                    if (position == 0) {
                        //播放视频按钮强制选中
                        mRbVideo.setChecked(true);
                        mTvPageTips.setVisibility(View.GONE);
                    } else {
                        mRbPic.setChecked(true);
                        mTvPageTips.setVisibility(View.VISIBLE);
                        mTvPageTips.setText(String.format("%d/%d", position, mTopAdapter.getItemCount() - 1));
                    }
                } else {
                    itemCount = mTopAdapter.getItemCount();
                    mTvPageTips.setText(String.format("%d/%d", position + 1, itemCount));
                }
                super.onPageSelected(position);
            }
        });

        mRgVideoPic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checking video jumps to page 0. Checking picture jumps to page 1, which is the
                // first picture when a video page comes first.
                switch (checkedId) {
                    case R.id.rb_video:
                        mShopDetailsVp.setCurrentItem(0);
                        break;
                    case R.id.rb_pic:
                        mShopDetailsVp.setCurrentItem(1);
                        break;
                    default:
                        break;
                }
            }

        });
        mRecommendAdapter = new GoodsSimilarRecommendAdapter(this);
        mRvGoodsDetailRecommend.setAdapter(mRecommendAdapter);
    }

    private void initScroll() {
        // Maps scrollY to the section whose top it has passed. If the evaluation top is 1200 and
        // the safeguard top is 2000, scrollY 1500 selects tab 1. A scrollY exactly equal to a
        // section top matches no branch, so the tab stays unchanged.
        mDetailScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //标签修改与滚动高度同步
                if (isMySelf) {
                    if (scrollY < mLLDetailEvaluate.getTop()) {
                        refreshContent2NavigationFlag(0);
                    } else if (scrollY > mLLDetailEvaluate.getTop() && scrollY < mLLSafeguard.getTop()) {
                        refreshContent2NavigationFlag(1);
                    } else if (scrollY > mLLSafeguard.getTop() && scrollY < mLLSimilarRecommend.getTop()) {
                        refreshContent2NavigationFlag(2);
                    } else if (scrollY > mLLSimilarRecommend.getTop()) {
                        refreshContent2NavigationFlag(3);
                    }
                }
            }
        });
    }

    /**
     * Lights the new tab and resets the old one to #333333. It does nothing when the index is
     * unchanged, so repeated scroll events do not repaint.
     */
    private void refreshContent2NavigationFlag(int newTagIndex) {
        if (sCurrentTagIndex != newTagIndex) {
            mTvs[newTagIndex].setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
            mTvs[newTagIndex].getPaint().setFakeBoldText(true);

            mTvs[sCurrentTagIndex].setTextColor(Color.parseColor("#333333"));
            mTvs[sCurrentTagIndex].getPaint().setFakeBoldText(false);
            sCurrentTagIndex = newTagIndex;
        }
    }


    public void CollectAdd() {
        // Shows a loading state and sends the collect request. The Api_UserCollectAdd branch of
        // onReceivedData hides the loading and toggles the checkbox.
        RqWareId mRqWareId = new RqWareId();
        mRqWareId.setWareId(mId);
        showStatusLoading();
        RetrofitService.getInstance().UserCollectAdd(this, mRqWareId);
    }


    /**
     * 获取商品的详情
     */
    private void getGoodsDetails() {
        // Fires two requests whose answers both come back through onReceivedData, told apart by
        // apiId. The loading view stays until a successful WareRead shows the content.
        mStateLayout.showLoadingView();
        RqReadWare mRqReadWare = new RqReadWare();
        mRqReadWare.setWareId(mId);
        mRqReadWare.setShareId(mShareId);
        // Type 1 is sent for every detail read made from this screen.
        mRqReadWare.setType(1);
        RetrofitService.getInstance().WareRead(GroupPurchaseDetailsActivity.this, mRqReadWare);
        //商品相关的内容推荐
        RqWareId mRqWareId = new RqWareId();
        mRqWareId.setWareId(mId);
        RetrofitService.getInstance().WareRelevanceWare(GroupPurchaseDetailsActivity.this, mRqWareId);

    }

    @Override
    public void onReceivedData(int apiId, Object data, int position) {
        // Every successful answer rebuilds the whole screen, including the banner list and the
        // countdown. onResume calls this again each time the screen returns.
        if (apiId == RetrofitService.Api_WareRead) {
            mReadWare = (ReadWare) data;
            if ("SUCCESS".equals(mReadWare.getError_code())) {
                mStateLayout.showContentView();
                List<GoodsDetailTypeBean> mList = new ArrayList<>();
                ReadWare.ResultBean.InfoBean mInfo = mReadWare.getResult().getInfo();
                mTvTitle.setText(mInfo.getTitle());
                mTvBuyPrice.setText(mInfo.getBuyPrice());
                Utils.setCenterLine(mTvPrice);
                mTvPrice.setText(String.format("￥%s", mInfo.getPrice()));
                // The button text set here is also its action. onViewClicked compares the text
                // with "邀请好友拼团" and "参与拼团", so any change to these strings must be made in both
                // places.
                if (Utils.isEmpty(mShareId)) {
                    // With no share id, isJoin "1" shows the invite text; any other value shows
                    // the group price and later opens the size dialog for a new group.
                    if ("1".equals(mInfo.getIsJoin())) {
                        mTvToGroup.setText("邀请好友拼团");
                    } else {
                        mTvToGroup.setText(String.format("拼团价:￥%s", mInfo.getBuyPrice()));
                    }
                } else {
                    mTvToGroup.setText("参与拼团");
                }
                if (Utils.isEmpty(mInfo.getAuthenticateAdvertising())) {
                    mImgAuthenticateAdvertising.setVisibility(View.GONE);
                } else {
                    mImgAuthenticateAdvertising.setVisibility(View.VISIBLE);
                    GlideUtils.setBannerImg(MyApp.context, mInfo.getAuthenticateAdvertising(), mImgAuthenticateAdvertising);
                }
                //设置标签
                mLabelsAdapter.setList(mInfo.getLabel());

                AppUtils.rich(mInfo.getWareIntroduction(), this, mTvWareIntroduction);
                //微件安全及售后服务
                AppUtils.rich(mInfo.getGuarantee(), this, mTvGuarantee);
                //求出评论次数
                if (!Utils.isEmpty(mReadWare.getResult().getCommentTimes())) {
                    if (Integer.parseInt(mReadWare.getResult().getCommentTimes()) < 99) {
                        mTvCommentTimes.setText(Utils.SpanTxtColor(0, 4, String.format("淘友评价(%s)", mReadWare.getResult().getCommentTimes()), Color.parseColor("#333333")));
                    } else {
                        mTvCommentTimes.setText(Utils.SpanTxtColor(0, 4, "淘友评价(99+)", Color.parseColor("#333333")));
                    }
                }
                //搜索的店铺名
                mTvSearch.setText(mReadWare.getResult().getInfo().getShopName());
                //微件评论
                mEvaluateAdapter.setList(mReadWare.getResult().getCommentList());
                //微件的轮播图片
                if (Utils.isEmpty(mInfo.getVideo())) {
                    mRbVideo.setVisibility(View.GONE);
                    //默认选中
                    mRbPic.setChecked(true);
                } else {
                    mRbVideo.setVisibility(View.VISIBLE);
                    mRbVideo.setChecked(true);
                    //视频的第一页
                    mList.add(new GoodsDetailTypeBean(1, mInfo.getVideo()));
                }
                for (String pic : mInfo.getPic()) {
                    mList.add(new GoodsDetailTypeBean(2, pic));
                }
                //list集合没有图片就不显示图片按钮
                if (mInfo.getPic().size() == 0) {
                    mRbPic.setVisibility(View.GONE);
                }
                mTopAdapter.setList(mList);
                // Only the picture-first case shows the tip, as 1 over the total item count. When
                // the video is checked, the tip shows once the pager leaves page 0.
                if (mRbPic.isChecked()) {
                    mTvPageTips.setVisibility(View.VISIBLE);
                    mTvPageTips.setText(String.format("%d/%d", 1, mTopAdapter.getItemCount()));
                }
                //微件活动中的拼团成功
                mTvSuccessTimes.setText(String.format("成功拼团%s件", mReadWare.getResult().getInfo().getSuccessTimes()));
                //微件活动中有多少人参与
                mTvJoinPeoples.setText(String.format("有%s人参与", mReadWare.getResult().getInfo().getJoinPeoples()));
                //微件活动的限量几件
                mTvStock.setText(String.format("限量%s件", mReadWare.getResult().getInfo().getStock()));
                //设置尺寸
                mSizeDialog.setList(mInfo.getFeature(), mInfo.getWareId());
                mSizeDialog.setInfo(mInfo);
                //设置是为收藏
                mCkIsCollect.setChecked("1".equals(mInfo.getIsCollect()));
                //有多少人在组团
                mUserAdapter.setList(mReadWare.getResult().getPtLists());
                mTvPtIngPeoples.setText(String.format("%s人在拼团", mReadWare.getResult().getPtIngPeoples()));

                //拼团倒计时
                final long[] time = {Long.parseLong(mReadWare.getResult().getInfo().getLimitTime()) * 1000L - TimeUtils.getNowMills()};
                // The previous timer is stopped so that a repeated response, such as one after
                // onResume, does not leave two countdowns running.
                if (mTimer != null) {
                    mTimer.stop();
                }
                mTimer = RxTimerUtil.CountDownTimer(1000L, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        Log.d("倒计时时间戳", time[0] + "");
                        // Less than one second left: the timer shows zeros and the end label,
                        // stops, and closes the screen.
                        if (time[0] < 1000) {
                            mTvHour.setText("00");
                            mTvMinute.setText("00");
                            mTvSecond.setText("00");
                            mTvEnd.setVisibility(View.VISIBLE);
                            mLLTime.setVisibility(View.GONE);
                            if (mTimer != null) {
                                mTimer.stop();
                            }
                            finish();
                        } else {
                            mTvEnd.setVisibility(View.GONE);
                            mLLTime.setVisibility(View.VISIBLE);
                            // The remaining milliseconds are split into hour, minute and second
                            // strings, and the value drops by 1000 on each one-second tick.
                            String[] split = RxTimerUtil.getTime(time[0]);
                            time[0] -= 1000;
                            mTvHour.setText(split[0]);
                            mTvMinute.setText(split[1]);
                            mTvSecond.setText(split[2]);
                        }
                    }
                });
                // The timer starts only when more than one second remains. At 1000 ms or less it
                // never ticks, so the end branch and the finish call do not run.
                if (time[0] > 1000) {
                    mTimer.start();
                }
            } else {
                // A failed detail read shows the server's reason and closes the screen. A failed
                // recommendation read is simply ignored.
                ToastUtils.showToastCenter(mReadWare.getReason());
                finish();
            }

        } else if (apiId == RetrofitService.Api_WareRelevanceWare) {
            GoodsRelevanceWare mRelevanceWare = (GoodsRelevanceWare) data;
            if ("SUCCESS".equals(mRelevanceWare.getError_code())) {
                //相似商品推荐
                mRecommendAdapter.setList(mRelevanceWare.getResult().getLists());
            }
        } else if (apiId == RetrofitService.Api_UserCollectAdd) {
            BaseResult mResult = (BaseResult) data;
            dismissLoading();
            ToastUtils.showToastCenter(mResult.getReason());
            // The reason is shown whatever the result, but the checkbox flips only on success, so
            // it tracks the server state.
            if ("SUCCESS".equals(mResult.getError_code())) {
                //切换收藏状态
                mCkIsCollect.setChecked(!mCkIsCollect.isChecked());
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result with data continues. Back or cancel from the group list changes
        // nothing.
        if (data == null || resultCode != RESULT_OK) return;
        if (REQUEST_GROUP == requestCode) {
            // The group picked in AllGroupUserActivity becomes the parent, so the size dialog
            // leads to the "join" order flow.
            mParentId = data.getStringExtra("id");
            mSizeDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the user adapter, the countdown and every video player, because the screen is
        // going away.
        if (mUserAdapter != null) {
            mUserAdapter.cancel();
        }
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The countdown is dropped while the screen is hidden. onResume fetches again, and that
        // response builds a fresh timer from the current time.
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Details are fetched on every return to the screen, which refreshes price, stock, group
        // users and the countdown.
        getGoodsDetails();
        GSYVideoManager.onResume();
        // Offline, the no-network view replaces the loading view shown by getGoodsDetails. Retry
        // in that view refetches only once the network is back.
        if (!getNetStates()) {
            mStateLayout.showNoNetworkView();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_group_purchase_details;
    }


    @OnClick({R.id.Tv_Back, R.id.Img_Cart, R.id.Tv_Stores, R.id.LL_Collage, R.id.LL_MoreGroup, R.id.LL_MoreEvaluate, R.id.Img_authenticateAdvertising, R.id.Img_Cart2, R.id.Tv_Chat, R.id.Tv_ToGroup, R.id.Tv_detail, R.id.Tv_evaluate, R.id.Tv_safeguard, R.id.Tv_recommend, R.id.Tv_Search, R.id.Img_Share, R.id.Tv_Share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_Back:
                finish();
                break;
            case R.id.Tv_Search:
                startActivity(new Intent(this, SearchActivity.class));
                finish();
                break;
            case R.id.Tv_detail:
                // Each tab click acts only when it differs from the current tab, which avoids a
                // needless scroll to the section already shown.
                if (sCurrentTagIndex != 0) setColors(0);
                break;
            case R.id.Tv_evaluate:
                if (sCurrentTagIndex != 1) setColors(1);
                break;
            case R.id.Img_authenticateAdvertising:
                AppServiceActivity.startToActivity(this);
                break;
            //售后 || 安全
            case R.id.Tv_safeguard:
                if (sCurrentTagIndex != 2) setColors(2);
                break;
            case R.id.Tv_recommend:
                if (sCurrentTagIndex != 3) setColors(3);
                break;
            case R.id.Tv_Chat:
                MyWebViewActivity.startToActivity(this);
                break;
            case R.id.LL_Collage:
                // Despite the view id, this layout toggles the ware's collected state through
                // CollectAdd.
                CollectAdd();
                break;
            case R.id.LL_MoreGroup:
                // Opens the full group list for this ware. A picked group comes back in
                // onActivityResult under REQUEST_GROUP.
                startActivityForResult(new Intent(this, AllGroupUserActivity.class).putExtra("id", mId), REQUEST_GROUP);
                break;
            case R.id.Tv_Share:
            case R.id.Img_Share:
                // Sharing needs ware info, so both share buttons do nothing until the first
                // WareRead answer.
                if (mReadWare == null) {
                    break;
                }
                if (mGoodsWxDialog == null) {
                    mGoodsWxDialog = new ShareGoodsWxDialog(this);
                }
                mGoodsWxDialog.setData(this, mReadWare.getResult().getInfo(), "collage");
                mGoodsWxDialog.show();
                break;
            case R.id.Img_Cart2:
            case R.id.Img_Cart:
                MainActivity.startToActivity(this, 2);
                break;
            case R.id.Tv_ToGroup:
                // The action follows the text set in onReceivedData: invite opens the share
                // dialog, join uses the share id as the parent, and anything else clears the
                // parent to start a new group.
                if ("邀请好友拼团".equals(mTvToGroup.getText().toString())) {
                    if (mGoodsWxDialog == null) {
                        mGoodsWxDialog = new ShareGoodsWxDialog(this);
                    }
                    mGoodsWxDialog.setData(this, mReadWare.getResult().getInfo(), "collage");
                    mGoodsWxDialog.show();
                    //参与好友拼团
                } else if ("参与拼团".equals(mTvToGroup.getText().toString())) {
                    // Joins the group of whoever shared the link.
                    mParentId = mShareId;
                    mSizeDialog.show();
                } else {
                    // Clears any parent left from an earlier join attempt, so the order starts a
                    // new group.
                    mParentId = "";
                    mSizeDialog.show();
                }
                break;
            case R.id.Tv_Stores:
                // The store screen needs the shop id from the loaded ware, so the click is ignored
                // before the first response.
                if (mReadWare != null) {
                    BrandStoreDetailActivity.ToActivity(this, mReadWare.getResult().getInfo().getShopId());
                }
                break;
            case R.id.LL_MoreEvaluate:
                AllEvaluateActivity.startToActivity(this, mId);
                break;
            default:
                break;
        }
    }

    public void setColors(int newTagIndex) {//改变显示状态
        // NestedScrollView calls its scroll listener during scrollTo. Clearing the flag keeps the
        // listener from recomputing the tab from the new scrollY, so the clicked tab stays lit
        // even when the last section cannot reach the top.
        isMySelf = false;//跳转后,终止刷新
        mTvs[newTagIndex].setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
        mTvs[newTagIndex].getPaint().setFakeBoldText(true);

        mTvs[sCurrentTagIndex].setTextColor(Color.parseColor("#333333"));
        mTvs[sCurrentTagIndex].getPaint().setFakeBoldText(false);
        // Scrolls so that the chosen section's top lines up with the scroll view's top edge.
        mDetailScrollView.scrollTo(0, mViews[newTagIndex].getTop());
        sCurrentTagIndex = newTagIndex;
        isMySelf = true;
    }


}
