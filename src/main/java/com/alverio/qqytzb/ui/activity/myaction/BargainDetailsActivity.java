/*
 * Shows one bargain (price-cutting) product. Its id, goods type and optional share id come from a
 * deep-link URI or from intent extras. getData fires a ware-detail request and a related-wares
 * request, and onReceivedData fills the media pager, price, labels, reviews, bargain progress and
 * a per-second countdown to the activity end. The activity also reacts to the collect and
 * help-bargain replies, which are routed through the same callback by API code. A four-tab bar
 * (details, reviews, guarantee, recommendations) and the NestedScrollView keep each other in sync
 * through sCurrentTagIndex and the isMySelf flag. getData runs on every onResume and onNewIntent,
 * so mReadWare and the countdown timer are rebuilt each time the screen returns.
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveGoodsEvaluateAdapter;
import com.alverio.qqytzb.adapter.ShopDetailTopAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.CartList;
import com.alverio.qqytzb.bean.CartSettlementData;
import com.alverio.qqytzb.bean.GoodsDetailTypeBean;
import com.alverio.qqytzb.bean.GoodsRelevanceWare;
import com.alverio.qqytzb.bean.ReadWare;
import com.alverio.qqytzb.bean.RequestBean.RqReadWare;
import com.alverio.qqytzb.bean.RequestBean.RqShareId;
import com.alverio.qqytzb.bean.RequestBean.RqWareId;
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

/**
 * Receives every network reply through onReceivedData and tells the reply types apart by their
 * whatApi code, so one instance handles the detail, related-wares, collect and help-bargain
 * responses.
 */
public class BargainDetailsActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    @BindView(R.id.LL_Collapsed)
    LinearLayout mLLCollapsed;
    @BindView(R.id.LL_Expanded)
    RelativeLayout mLLExpanded;
    @BindView(R.id.rb_pic)
    RadioButton mRbPic;
    @BindView(R.id.rb_video)
    RadioButton mRbVideo;
    @BindView(R.id.Rg_video_pic)
    RadioGroup mRgVideoPic;
    @BindView(R.id.Tv_title)
    TextView mTvTitle;
    @BindView(R.id.Tv_wareIntroduction)
    TextView mTvWareIntroduction;
    @BindView(R.id.ShopDetails_Vp)
    ViewPager2 mShopDetailsVp;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.Tv_buyPrice)
    TextView mTvBuyPrice;
    @BindView(R.id.Tv_price)
    TextView mTvPrice;
    @BindView(R.id.Tv_evaluate)
    TextView mTvEvaluate;
    @BindView(R.id.Tv_Share)
    SuperTextView mTvShare;
    @BindView(R.id.Img_Cart)
    ImageView mImgCart;
    @BindView(R.id.Tv_ToBargain)
    SuperTextView mTvToBargain;
    @BindView(R.id.LL_Collage)
    LinearLayout mLLCollage;
    @BindView(R.id.Detail_ScrollView)
    NestedScrollView mDetailScrollView;
    @BindView(R.id.Rv_Labels)
    EmptyRecyclerView mRvLabels;
    @BindView(R.id.Rv_GoodsDetailEvaluate)
    EmptyRecyclerView mRvGoodsDetailEvaluate;
    @BindView(R.id.LL_Detail_Details)
    LinearLayout mLLDetailDetails;
    @BindView(R.id.LL_Detail_Evaluate)
    LinearLayout mLLDetailEvaluate;
    @BindView(R.id.LL_Safeguard)
    LinearLayout mLLSafeguard;
    @BindView(R.id.LL_Similar_Recommend)
    LinearLayout mLLSimilarRecommend;
    @BindView(R.id.Rv_GoodsDetailRecommend)
    EmptyRecyclerView mRvGoodsDetailRecommend;
    @BindView(R.id.LL_DetailBottom)
    LinearLayout mLLDetailBottom;
    @BindView(R.id.Tv_detail)
    TextView mTvDetail;
    @BindView(R.id.Tv_recommend)
    TextView mTvRecommend;
    @BindView(R.id.View)
    View mView;
    @BindView(R.id.Img_Cart2)
    ImageView mImgCart2;
    @BindView(R.id.Img_Share)
    ImageView mImgShare;
    @BindView(R.id.Tv_safeguard)
    TextView mTvSafeguard;
    @BindView(R.id.Tv_guarantee)
    TextView mTvGuarantee;
    @BindView(R.id.Ck_isCollect)
    MyCheckBox mCkIsCollect;
    @BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar mToolbar;
    @BindView(R.id.Tv_Search)
    SuperTextView mTvSearch;
    @BindView(R.id.Tv_second)
    SuperTextView mTvSecond;
    @BindView(R.id.Tv_minute)
    SuperTextView mTvMinute;
    @BindView(R.id.Tv_hour)
    SuperTextView mTvHour;
    @BindView(R.id.Tv_end)
    TextView mTvEnd;
    @BindView(R.id.LL_time)
    LinearLayout mLLTime;
    @BindView(R.id.Pb_bargain)
    ProgressBar mPbBargain;
    @BindView(R.id.Tv_successTimes)
    TextView mTvSuccessTimes;
    @BindView(R.id.Tv_joinPeoples)
    TextView mTvJoinPeoples;
    @BindView(R.id.Tv_stock)
    TextView mTvStock;
    @BindView(R.id.Tv_surplus)
    TextView mTvSurplus;
    @BindView(R.id.LL_Bargain_progress)
    LinearLayout mLLBargainProgress;
    @BindView(R.id.LL_select)
    LinearLayout mLLSelect;
    @BindView(R.id.Img_authenticateAdvertising)
    ImageView mImgAuthenticateAdvertising;
    @BindView(R.id.LL_Top)
    RelativeLayout mLLTop;
    @BindView(R.id.Tv_Back)
    SuperTextView mTvBack;
    @BindView(R.id.Tv_commentTimes)
    TextView mTvCommentTimes;
    @BindView(R.id.LL_MoreEvaluate)
    LinearLayout mLLMoreEvaluate;
    @BindView(R.id.Tv_cutPrice)
    TextView mTvCutPrice;
    @BindView(R.id.Tv_pageTips)
    SuperTextView mTvPageTips;


    LiveGoodsEvaluateAdapter mEvaluateAdapter;
    GoodsSimilarRecommendAdapter mRecommendAdapter;
    GoodsDetailLabelsAdapter mLabelsAdapter;
    ShopDetailTopAdapter mTopAdapter;

    /**
     * Last ware-detail response. It stays null until the first WareRead reply arrives, so click
     * handlers that read it either check for null or depend on a reply having already filled the
     * views.
     */
    private ReadWare mReadWare;
    /**
     * Ware id read from the launch intent; initView finishes the activity when it is empty, so
     * later code can assume it is set.
     */
    private String mId;
    /**
     * Countdown driving the hour, minute and second views. onReceivedData stops and replaces it on
     * each detail reply, and onPause and onDestroy stop it and null it so no ticks run while the
     * screen is hidden.
     */
    private CountDownTimerSupport mTimer;
    /**
     * Guard for the scroll listener: while true, scrolling re-highlights a tab; setColors clears
     * it around its own highlight-and-scroll so the listener does not fight the tap.
     */
    boolean isMySelf = true;
    boolean isMySelfCk = true;
    /**
     * Index of the highlighted tab, 0 to 3, into both sTvs and sViews; it starts at 0, matching
     * the details tab.
     */
    int sCurrentTagIndex = 0;
    /**
     * Parallel arrays filled in initView in the same order: details, reviews, guarantee,
     * recommendations. Index i of sTvs is the tab for section i of sViews.
     */
    private TextView sTvs[];
    private View sViews[];
    ShareGoodsWxDialog mGoodsWxDialog;
    /**
     * Goods type passed on to the order screen. It defaults to "1" but is overwritten from the
     * intent, which may leave it null when the extra or query parameter is absent.
     */
    String mGoodsType = "1";

    /**
     * Launches this screen with the ware id and goods type as extras; without a share id, getData
     * requests the ware by id.
     */
    public static void startToActivity(Context mContext, String id, String type) {
        mContext.startActivity(new Intent(mContext, BargainDetailsActivity.class)
                .putExtra("id", id)
                .putExtra("type", type)
        );
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bargain_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A deep link carries id, type and shareId as URI query parameters. A plain launch only
        // has the id and type extras, so mShareId keeps its field initializer "".
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            mId = data.getQueryParameter("id");
            mGoodsType = data.getQueryParameter("type");
            mShareId = data.getQueryParameter("shareId");

        } else {
            mId = intent.getStringExtra("id");
            mGoodsType = intent.getStringExtra("type");
        }
        // Without an id there is nothing to request, so the screen shows a toast and closes; the
        // early return also skips adapter and dialog setup.
        if (Utils.isEmpty(mId)) {
            ToastUtils.showToastCenter("商品id为空");
            finish();
            return;
        }

        mEvaluateAdapter = new LiveGoodsEvaluateAdapter(this);
        mRvGoodsDetailEvaluate.setAdapter(mEvaluateAdapter);

        mLabelsAdapter = new GoodsDetailLabelsAdapter(this);
        mRvLabels.setAdapter(mLabelsAdapter);

        mTopAdapter = new ShopDetailTopAdapter(this);
        mShopDetailsVp.setAdapter(mTopAdapter);

        // ViewStates wires the app bar, pager and radio listeners. The tab arrays are filled just
        // after it, which works because the scroll and click listeners only read them when a later
        // event fires.
        ViewStates();
        initScroll();
        sTvs = new TextView[]{mTvDetail, mTvEvaluate, mTvSafeguard, mTvRecommend};
        sViews = new View[]{mLLDetailDetails, mLLDetailEvaluate, mLLSafeguard, mLLSimilarRecommend,};
        mRecommendAdapter = new GoodsSimilarRecommendAdapter(this);
        mRvGoodsDetailRecommend.setAdapter(mRecommendAdapter);

        mSizeDialog = new SelectSizeDialog(this);
        // Runs when the user confirms a SKU in the size dialog. It wraps that single item in a
        // one-shop, one-item settlement structure built from the chosen SKU plus the loaded ware
        // info, then hands it as JSON to the order confirmation screen with the "bargain" tag.
        // mReadWare must already hold a detail reply.
        mSizeDialog.setOnDoneClickListener((picture, buyPrice, price, amount, skuId, feature) -> {
            mSizeDialog.dismiss();

            CartSettlementData settlementData = new CartSettlementData();
            List<CartList.ResultBean.ListsBeanX> listsBeanXES = new ArrayList<>();
            List<CartList.ResultBean.ListsBeanX.ListsBean> listsBeans = new ArrayList<>();
            CartList.ResultBean.ListsBeanX.ListsBean listsBean = new CartList.ResultBean.ListsBeanX.ListsBean();
            // amount must be a numeric string; Integer.parseInt throws NumberFormatException
            // otherwise, and the same applies to buyPrice with Double.parseDouble.
            listsBean.setAmount(Integer.parseInt(amount));
            listsBean.setBuyPrice(Double.parseDouble(buyPrice));
            listsBean.setFeatureValues(feature);
            listsBean.setPicture(picture);
            listsBean.setShopId(mReadWare.getResult().getInfo().getShopId());
            listsBean.setTitle(mReadWare.getResult().getInfo().getTitle());
            listsBean.setSkuId(skuId);
            listsBean.setWareId(mReadWare.getResult().getInfo().getWareId());
            listsBean.setExpressFee(mReadWare.getResult().getInfo().getExpressFee());
            listsBeans.add(listsBean);
            CartList.ResultBean.ListsBeanX listsBeanX = new CartList.ResultBean.ListsBeanX();
            listsBeanX.setLists(listsBeans);
            listsBeanX.setShopName(mReadWare.getResult().getInfo().getShopName());
            // The shop id is stored as a string on the item and parsed to int for the shop group,
            // so it must be numeric here.
            listsBeanX.setShopId(Integer.parseInt(mReadWare.getResult().getInfo().getShopId()));
            listsBeanXES.add(listsBeanX);
            settlementData.setList(listsBeanXES);
            // The order screen receives the cart structure serialized by Gson rather than the
            // object itself, so both sides must agree on the bean layout.
            ActionConfirmOrderActivity.startToActivity(BargainDetailsActivity.this, new Gson().toJson(settlementData), mGoodsType, "bargain");
        });

        // The retry button on the error or empty state reloads only when the network check passes;
        // otherwise the current state view stays.
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                if (getNetStates()) {
                    getData();
                }
            }

            @Override
            public void loginClick() {

            }
        });

    }


    /**
     * Sets up the header: swaps the expanded and collapsed title bars as the app bar moves, pushes
     * the top bar down once by the bar height, and links the media pager to the video/picture
     * radio buttons.
     */
    private void ViewStates() {
        mAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout,
                                       State state) {
                Log.d("STATE", state.name());
                // Only the fully expanded and fully collapsed states change anything; any
                // intermediate state reported by the listener leaves the views as they were.
                if (state == State.EXPANDED) {
                    //展开状态
                    mLLExpanded.setVisibility(View.VISIBLE);
                    mLLCollapsed.setVisibility(View.GONE);
                    mLLSelect.setBackgroundColor(Color.WHITE);
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    mLLExpanded.setVisibility(View.GONE);
                    mLLCollapsed.setVisibility(View.VISIBLE);
                    mLLSelect.setBackgroundColor(MyApp.context.getResources().getColor(R.color.bgcolor));
                }
            }
        });

        // Runs once after the first layout, when mLLTop has real layout params to copy. It adds
        // the height returned by Utils.getBarHeight as a top margin.
        mLLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so that setting new layout params, which
                // triggers another layout pass, does not call it again.
                mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(mLLTop.getLayoutParams());
                layoutParams.topMargin = Utils.getBarHeight(BargainDetailsActivity.this);
                mLLTop.setLayoutParams(layoutParams);
            }
        });

        mTopAdapter = new ShopDetailTopAdapter(this);
        mShopDetailsVp.setAdapter(mTopAdapter);
        // Keeps the radio buttons and the "n/total" tip in step with the swiped page.
        mShopDetailsVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                // When a video is present it occupies page 0, so pictures are numbered from page 1
                // and the video itself shows no counter. Example: video plus 3 pictures gives 4
                // items; page 2 shows "2/3". Without a video, page 0 of 3 pictures shows "1/3".
                if (mRbVideo.getVisibility() != View.GONE) {
                    if (position == 0) {
                        mRbVideo.setChecked(true);
                        mTvPageTips.setVisibility(View.GONE);
                    } else {
                        mRbPic.setChecked(true);
                        mTvPageTips.setVisibility(View.VISIBLE);
                        mTvPageTips.setText(String.format("%d/%d", position, mTopAdapter.getItemCount() - 1));
                    }
                } else {
                    mTvPageTips.setText(String.format("%d/%d", position + 1, mTopAdapter.getItemCount()));
                }
                super.onPageSelected(position);
                //每当有新的页面被选择时就会执行这里面的代码
            }

        });

        // Tapping a radio button jumps the pager: pictures go to page 1 and video to page 0.
        // setChecked calls made in code also pass through here.
        mRgVideoPic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_pic:
                        mShopDetailsVp.setCurrentItem(1);
                        break;
                    case R.id.rb_video:
                        mShopDetailsVp.setCurrentItem(0);
                        break;
                }
            }
        });

        mRecommendAdapter = new GoodsSimilarRecommendAdapter(this);
        mRvGoodsDetailRecommend.setAdapter(mRecommendAdapter);
    }
    
    /**
     * Maps the scroll offset to the section currently at the top and highlights its tab. Example:
     * with reviews starting at 800 and guarantee at 1500, scrollY 1000 selects tab 1.
     */
    private void initScroll() {
        mDetailScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Skipped while setColors is moving the view, so a tab tap decides the highlight.
                if (isMySelf) {
                    // The comparisons are strict, so a scrollY exactly equal to a section's top
                    // matches no branch and the previous highlight stays.
                    if (scrollY < mLLDetailEvaluate.getTop()) {
                        //第一个标签的范围
                        refreshContent2NavigationFlag(0);
                    } else if (scrollY > mLLDetailEvaluate.getTop() && scrollY < mLLSafeguard.getTop()) {
                        //第二个标签的范围
                        refreshContent2NavigationFlag(1);
                    } else if (scrollY > mLLSafeguard.getTop() && scrollY < mLLSimilarRecommend.getTop()) {
                        //第三个标签的范围
                        refreshContent2NavigationFlag(2);
                    } else if (scrollY > mLLSimilarRecommend.getTop()) {
                        //第四个标签的范围
                        refreshContent2NavigationFlag(3);
                    }
                }
            }
        });
    }

    /**
     * If the video player takes the back press, the activity stays. Otherwise it first calls
     * toMainActivity and then lets the default back handling finish this screen.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        toMainActivity(BargainDetailsActivity.this);
        super.onBackPressed();
    }

    //收藏
    public void CollectAdd() {
        // Sends the collect request and shows a loading state; the Api_UserCollectAdd branch of
        // onReceivedData clears it and flips the checkbox on success.
        RqWareId rqWareId = new RqWareId();
        rqWareId.setWareId(mId);
        showStatusLoading();
        RetrofitService.getInstance().UserCollectAdd(this, rqWareId);
    }

    /**
     * Moves the highlight from the current tab to index: the new tab gets the theme color and fake
     * bold, the old one goes back to #333333 without bold. It does nothing when index is already
     * current; without that check the reset of the old tab would undo the new highlight.
     */
    private void refreshContent2NavigationFlag(int index) {
        if (sCurrentTagIndex != index) {
            sTvs[index].setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
            sTvs[index].getPaint().setFakeBoldText(true);
            sTvs[sCurrentTagIndex].setTextColor(Color.parseColor("#333333"));
            sTvs[sCurrentTagIndex].getPaint().setFakeBoldText(false);
            sCurrentTagIndex = index;
        }
    }

    /**
     * Shows the loading view and fires two independent requests whose replies arrive separately in
     * onReceivedData: the ware detail, keyed by share id when present, and related wares keyed by
     * mId.
     */
    private void getData() {
        mStateLayout.showLoadingView();
        RqReadWare rqReadWare = new RqReadWare();
        // With a share id the detail is looked up through the share alone, and the ware id is sent
        // only when no share id is known. The share id field is always set, possibly to "".
        if (Utils.isEmpty(mShareId)) {
            rqReadWare.setWareId(mId);
        }
        rqReadWare.setShareId(mShareId);
        rqReadWare.setType(3);
        RetrofitService.getInstance().WareRead(this, rqReadWare);
        RqWareId rqWareId = new RqWareId();
        rqWareId.setWareId(mId);
        RetrofitService.getInstance().WareRelevanceWare(this, rqWareId);
    }

    @Override
    public void onReceivedData(int whatApi, Object bean, int position) {
        // The WareRead reply fills the whole page; a reply without "SUCCESS" shows the server
        // reason and closes the screen.
        if (whatApi == RetrofitService.Api_WareRead) {
            mReadWare = (ReadWare) bean;
            if ("SUCCESS".equals(mReadWare.getError_code())) {
                mStateLayout.showContentView();
                List<GoodsDetailTypeBean> list = new ArrayList<>();
                ReadWare.ResultBean.InfoBean info = mReadWare.getResult().getInfo();
                mTvTitle.setText(info.getTitle());
                mTvBuyPrice.setText(info.getBuyPrice());
                Utils.setCenterLine(mTvPrice);
                mTvPrice.setText(String.format("￥%s", info.getPrice()));
                mTvSearch.setText(mReadWare.getResult().getInfo().getShopName());
                // Picks the bargain button label that onViewClicked later dispatches on. When
                // isSelf is "2" and a share id exists it becomes the help-a-friend label;
                // otherwise an isJoin of "1" gives the invite label. In every other case the label
                // is left as it was.
                if ("2".equals(info.getIsSelf())) {
                    if (!Utils.isEmpty(info.getShareId())) {
                        mTvToBargain.setText("帮好友砍价");
                    }
                } else {
                    if ("1".equals(info.getIsJoin())) {
                        mTvToBargain.setText("邀请好友砍价");
                    }
                }
                if (Utils.isEmpty(info.getAuthenticateAdvertising())) {
                    mImgAuthenticateAdvertising.setVisibility(View.GONE);
                } else {
                    mImgAuthenticateAdvertising.setVisibility(View.VISIBLE);
                    GlideUtils.setBannerImg(MyApp.context, info.getAuthenticateAdvertising(), mImgAuthenticateAdvertising);
                }
                mLabelsAdapter.setList(info.getLabel());
                AppUtils.rich(info.getWareIntroduction(), this, mTvWareIntroduction);
                AppUtils.rich(info.getGuarantee(), this, mTvGuarantee);

                // Counts below 99 are shown as is; 99 and above show "99+". Example: "42" gives
                // "(42)", while "99" and "120" both give "(99+)". The first four characters keep
                // the #333333 span. A non-numeric count makes Integer.parseInt throw.
                if (!Utils.isEmpty(mReadWare.getResult().getCommentTimes())) {
                    if (Integer.parseInt(mReadWare.getResult().getCommentTimes()) < 99) {
                        mTvCommentTimes.setText(Utils.SpanTxtColor(0, 4, String.format("淘友评价(%s)", mReadWare.getResult().getCommentTimes()), Color.parseColor("#333333")));

                    } else {
                        mTvCommentTimes.setText(Utils.SpanTxtColor(0, 4, "淘友评价(99+)", Color.parseColor("#333333")));
                    }
                }

                mEvaluateAdapter.setList(mReadWare.getResult().getCommentList());
                mTvCutPrice.setText(info.getCutPrice());
                // The pager list is built in order: the video first (type 1) when present, then
                // every picture (type 2). The radio buttons are checked and hidden to match.
                if (Utils.isEmpty(info.getVideo())) {
                    mRbVideo.setVisibility(View.GONE);
                    mRbPic.setChecked(true);

                } else {
                    mRbVideo.setVisibility(View.VISIBLE);
                    mRbVideo.setChecked(true);
                    list.add(new GoodsDetailTypeBean(1, info.getVideo()));
                }
                for (String url : info.getPic()
                ) {
                    list.add(new GoodsDetailTypeBean(2, url));
                }
                // With no pictures the picture button is hidden; the picture loop above then added
                // nothing.
                if (info.getPic().size() == 0) {
                    mRbPic.setVisibility(View.GONE);
                }
                mTopAdapter.setList(list);
                // The page counter starts at "1/total" only when pictures are selected; when the
                // video is checked, page 0 shows no counter.
                if (mRbPic.isChecked()) {
                    mTvPageTips.setVisibility(View.VISIBLE);
                    mTvPageTips.setText(String.format("%d/%d", 1, mTopAdapter.getItemCount()));
                }
                mTvSuccessTimes.setText(String.format("成功砍价%s件", mReadWare.getResult().getInfo().getSuccessTimes()));
                mTvJoinPeoples.setText(String.format("有%s人参与", mReadWare.getResult().getInfo().getJoinPeoples()));
                mTvStock.setText(String.format("限量%s件", mReadWare.getResult().getInfo().getStock()));

                // The size dialog gets the SKU features and ware info here, so the confirm
                // callback in initView only works after this reply.
                mSizeDialog.setList(info.getFeature(), info.getWareId());
                mSizeDialog.setInfo(info);
                // An orderId of "0" means no bargain order is shown, so the progress block is
                // hidden. Otherwise the remaining amount is bargainPrice minus cutPrice and the
                // bar shows the share already cut.
                if (!"0".equals(info.getOrderId())) {
                    mLLBargainProgress.setVisibility(View.VISIBLE);
                    float bargainPrice = Float.parseFloat(info.getBargainPrice());
                    float cutPrice = Float.parseFloat(info.getCutPrice());
                    float price = bargainPrice - cutPrice;
                    mTvSurplus.setText(String.format("%.2f", price));
                    // Example: bargainPrice 100 and cutPrice 30 give remaining 70.00, and progress
                    // 100 - (int)(7000/100) = 30.
                    mPbBargain.setProgress(100 - (int) ((100.0f * price) / bargainPrice));
                } else {
                    mLLBargainProgress.setVisibility(View.GONE);
                }


                mCkIsCollect.setChecked("1".equals(info.getIsCollect()));

                // limitTime is in seconds and is turned into milliseconds left from now. It is
                // held in a one-element array so the anonymous tick callback can decrement it.
                // Example: an end one hour away gives 3,600,000 ms.
                long[] time = {Long.parseLong(mReadWare.getResult().getInfo().getLimitTime()) * 1000 - TimeUtils.getNowMills()};

                // Each detail reply (resume, new intent, a successful help-bargain) builds a new
                // timer, so the old one is stopped first to avoid two counters updating the same
                // views.
                if (mTimer != null) {
                    mTimer.stop();
                }

                // Every 1000 ms tick shows the remaining time split by RxTimerUtil.getTime into
                // hour, minute and second strings, then subtracts one second. Once less than a
                // second is left, it zeroes the display, swaps in the end view, stops itself,
                // shows the end toast and closes the screen.
                mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        Log.d("倒计时时间戳", "" + time[0]);
                        if (time[0] < 1000) {
                            mTvHour.setText("00");
                            mTvMinute.setText("00");
                            mTvSecond.setText("00");
                            mTvEnd.setVisibility(View.VISIBLE);
                            mLLTime.setVisibility(View.GONE);
                            if (mTimer != null) {
                                mTimer.stop();
                            }
                            ToastUtils.showToastCenter("活动结束");
                            finish();
                        } else {
                            mTvEnd.setVisibility(View.GONE);
                            mLLTime.setVisibility(View.VISIBLE);
                            String[] timeSpecific = RxTimerUtil.getTime(time[0]);
                            time[0] -= 1000;
                            mTvHour.setText(timeSpecific[0]);
                            mTvMinute.setText(timeSpecific[1]);
                            mTvSecond.setText(timeSpecific[2]);
                        }
                    }
                });
                // An activity that has already ended, or has at most a second left, never starts
                // the timer and closes right away with the same end toast.
                if (time[0] > 1000) {
                    mTimer.start();
                } else {
                    ToastUtils.showToastCenter("活动结束");
                    finish();
                }

            } else {
                ToastUtils.showToastCenter(mReadWare.getReason());
                finish();
            }


        } else if (whatApi == RetrofitService.Api_WareRelevanceWare) {
            //查看商品相关商品
            GoodsRelevanceWare goodsRelevanceWare = (GoodsRelevanceWare) bean;
            // Related wares only fill the recommendation list on success; a failure leaves the
            // list unchanged and shows nothing.
            if ("SUCCESS".equals(goodsRelevanceWare.getError_code())) {
                mRecommendAdapter.setList(goodsRelevanceWare.getResult().getLists());
            }
        } else if (whatApi == RetrofitService.Api_UserCollectAdd) {
            // The collect reply always clears the loading state and shows the server reason, but
            // flips the checkbox only on success, so a failed request keeps the old state.
            BaseResult baseResult = (BaseResult) bean;
            dismissLoading();
            ToastUtils.showToastCenter(baseResult.getReason());
            if ("SUCCESS".equals(baseResult.getError_code())) {
                mCkIsCollect.setChecked(!mCkIsCollect.isChecked());
            }
        } else if (whatApi == RetrofitService.Api_BargainHelpBargain) {
            // After a successful help the whole detail is reloaded, which refreshes the bargain
            // progress and restarts the countdown.
            BaseResult baseResult = (BaseResult) bean;
            ToastUtils.showToastCenter(baseResult.getReason());
            if ("SUCCESS".equals(baseResult.getError_code())) {
                getData();
            }
        }
    }

    @Override
    public void onRequestEnd(int whatApi, Object info) {


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Stops the countdown so no tick touches views of a destroyed activity, and releases any video
     * players.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
        Jzvd.releaseAllVideos();
    }

    /**
     * The timer is dropped while paused; onResume calls getData, whose reply creates a fresh one
     * from the server's end time.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Reloads the data on every resume. getData has already shown the loading view, and it is
     * replaced with the no-network view when the connection check fails.
     */
    @Override
    public void onResume() {
        super.onResume();
        getData();
        GSYVideoManager.onResume();
        if (!getNetStates()) {
            mStateLayout.showNoNetworkView();
        }
    }

    /**
     * Single click handler for the bound views, dispatched by view id.
     */
    @OnClick({R.id.Img_Cart, R.id.Img_Share, R.id.Img_authenticateAdvertising, R.id.Tv_Share, R.id.Tv_ToBargain, R.id.LL_Collage, R.id.Tv_evaluate, R.id.Tv_Search, R.id.Tv_Back, R.id.Tv_detail, R.id.Tv_recommend, R.id.Tv_safeguard, R.id.Img_Cart2, R.id.Tv_Stores, R.id.Tv_Chat, R.id.LL_MoreEvaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_Collage:
                CollectAdd();
                break;
            // Opening search also closes this screen, so back from search does not return here.
            case R.id.Tv_Search:
                startActivity(new Intent(this, SearchActivity.class));
                finish();
                break;
            case R.id.Tv_ToBargain:
                // The action depends on the label chosen in onReceivedData: invite opens the share
                // dialog, help sends a help-bargain request, and start opens the size dialog. Any
                // other text does nothing.
                switch (mTvToBargain.getText().toString().trim()) {
                    case "邀请好友砍价":
                        if (mGoodsWxDialog == null)
                            mGoodsWxDialog = new ShareGoodsWxDialog(this);
                        mGoodsWxDialog.setData(this, mReadWare.getResult().getInfo(), "bargain");
                        mGoodsWxDialog.show();
                        break;
                    case "帮好友砍价":
                        helpBargain();
                        break;
                    case "开始砍价":
                        mSizeDialog.show();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.Img_Cart:
            case R.id.Img_Cart2:
                MainActivity.startToActivity(BargainDetailsActivity.this, 2);

                break;
            case R.id.LL_MoreEvaluate:
                AllEvaluateActivity.startToActivity(BargainDetailsActivity.this, mId);
                break;
            case R.id.Tv_Back:
                toMainActivity(BargainDetailsActivity.this);
                finish();
                break;
            case R.id.Img_Share:
            case R.id.Tv_Share:
                // Sharing waits until a detail reply with a result has arrived; before that the
                // tap is ignored.
                if (mReadWare == null || mReadWare.getResult() == null)
                    break;
                if (mGoodsWxDialog == null)
                    mGoodsWxDialog = new ShareGoodsWxDialog(this);
                mGoodsWxDialog.setData(this, mReadWare.getResult().getInfo(), "bargain");
                mGoodsWxDialog.show();
                break;
            case R.id.Img_authenticateAdvertising:
                AppServiceActivity.startToActivity(BargainDetailsActivity.this);
                break;
            case R.id.Tv_Stores:
                if (mReadWare != null)
                    BrandStoreDetailActivity.ToActivity(BargainDetailsActivity.this, mReadWare.getResult().getInfo().getShopId());
                break;
            case R.id.Tv_Chat:
                MyWebViewActivity.startToActivity(BargainDetailsActivity.this);
                break;
            // Each tab tap moves the highlight and scrolls only when that tab is not already
            // current, which is the precondition setColors relies on.
            case R.id.Tv_detail:
                if (sCurrentTagIndex != 0) {
                    setColors(0);
                }
                break;
            case R.id.Tv_evaluate:
                if (sCurrentTagIndex != 1) {
                    setColors(1);
                }
                break;
            case R.id.Tv_recommend:
                if (sCurrentTagIndex != 3) {
                    setColors(3);
                }
                break;
            case R.id.Tv_safeguard:
                if (sCurrentTagIndex != 2) {
                    setColors(2);
                }
                break;
        }
    }

    /**
     * Sends the share id from the loaded ware info; the reply is handled in the
     * Api_BargainHelpBargain branch. It needs mReadWare to be loaded, which the help label only
     * appears after.
     */
    private void helpBargain() {
        RqShareId rqShareId = new RqShareId();
        rqShareId.setShareId(mReadWare.getResult().getInfo().getShareId());
        RetrofitService.getInstance().BargainHelpBargain(BargainDetailsActivity.this, rqShareId);
    }

    SelectSizeDialog mSizeDialog;


    /**
     * The parameter is the target tab index, 0 to 3, despite its name. It highlights that tab,
     * un-highlights the current one and scrolls the matching section to the top, with the scroll
     * listener disabled during the change. Callers must pass an index different from
     * sCurrentTagIndex, or the reset would undo the highlight.
     */
    public void setColors(int isMySelf) {
        //这个的目的是为了防止当我手动改变颜色的时候scrollView监听的代码会被执行
        this.isMySelf = false;
        sTvs[isMySelf].setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
        sTvs[isMySelf].getPaint().setFakeBoldText(true);
        sTvs[sCurrentTagIndex].setTextColor(Color.parseColor("#333333"));
        sTvs[sCurrentTagIndex].getPaint().setFakeBoldText(false);
        //同时让scrollView跳转到指定的位置
        int top = sViews[isMySelf].getTop();
        // Scrolls so the chosen section's top edge lines up with the top of the scroll view.
        mDetailScrollView.scrollTo(0, top);
        sCurrentTagIndex = isMySelf;
        this.isMySelf = true;
    }

    /**
     * Share id of a shared bargain. It is "" for plain launches and only a deep link fills it;
     * getData uses it in place of the ware id when it is not empty.
     */
    private String mShareId = "";

    /**
     * Handles a relaunch of the existing activity by reading the new id, type and share id the
     * same way as initView, then reloading. The empty-id check of initView is not repeated here.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            mId = data.getQueryParameter("id");
            mGoodsType = data.getQueryParameter("type");
            mShareId = data.getQueryParameter("shareId");

        } else {
            mId = intent.getStringExtra("id");
            mGoodsType = intent.getStringExtra("type");
            // A plain relaunch clears any share id left from an earlier deep link, so the next
            // request goes by ware id.
            mShareId = "";
        }

        getData();
        super.onNewIntent(intent);
    }
}
