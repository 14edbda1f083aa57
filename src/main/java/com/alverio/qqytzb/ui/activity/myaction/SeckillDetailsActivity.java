/*
 * Shows one seckill item and lets the user buy it before a deadline. The item id, a type and an
 * optional share id come from a deep-link URI or from intent extras. getData sends two requests
 * through RetrofitService, and the answers come back to onReceivedData, sorted by api constant.
 * The reply fills the header, media pager, labels, reviews, stats, spec dialog and a countdown
 * that closes the screen when time runs out. Scrolling and the four navigation tabs stay in step
 * through sCurrentTagIndex and the parallel mTvs/mViews arrays. onResume reloads the data, and
 * onPause/onDestroy stop the countdown.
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
 * 秒杀商品详情
 */
public class SeckillDetailsActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.Tv_Back)
    SuperTextView mTvBack;
    @BindView(R.id.Tv_Search)
    SuperTextView mTvSearch;
    @BindView(R.id.Img_Cart)
    ImageView mImgCart;
    @BindView(R.id.Tv_Share)
    SuperTextView mTvShare;
    @BindView(R.id.Tv_detail)
    TextView mTvDetail;
    @BindView(R.id.Tv_evaluate)
    TextView mTvEvaluate;
    @BindView(R.id.Tv_safeguard)
    TextView mTvSafeguard;
    @BindView(R.id.Tv_recommend)
    TextView mTvRecommend;
    @BindView(R.id.Img_Cart2)
    ImageView mImgCart2;
    @BindView(R.id.Img_Share)
    ImageView mImgShare;
    @BindView(R.id.LL_Expanded)
    RelativeLayout mLLExpanded;
    @BindView(R.id.LL_Collapsed)
    LinearLayout mLLCollapsed;
    @BindView(R.id.LL_Top)
    RelativeLayout mLLTop;
    @BindView(R.id.Detail_ScrollView)
    NestedScrollView mDetailScrollView;
    @BindView(R.id.LL_Detail_Details)
    LinearLayout mLLDetailDetails;
    @BindView(R.id.LL_Detail_Evaluate)
    LinearLayout mLLDetailEvaluate;
    @BindView(R.id.LL_Safeguard)
    LinearLayout mLLSafeguard;
    @BindView(R.id.LL_Similar_Recommend)
    LinearLayout mLLSimilarRecommend;
    @BindView(R.id.Img_authenticateAdvertising)
    ImageView mImgAuthenticateAdvertising;
    @BindView(R.id.Rv_Labels)
    EmptyRecyclerView mRvLabels;
    @BindView(R.id.Tv_wareIntroduction)
    TextView mTvWareIntroduction;
    @BindView(R.id.Tv_guarantee)
    TextView mTvGuarantee;
    @BindView(R.id.Tv_price)
    TextView mTvPrice;
    @BindView(R.id.Tv_buyPrice)
    TextView mTvBuyPrice;
    @BindView(R.id.Tv_title)
    TextView mTvTitle;
    @BindView(R.id.Rv_GoodsDetailEvaluate)
    EmptyRecyclerView mRvGoodsDetailEvaluate;
    @BindView(R.id.LL_MoreEvaluate)
    LinearLayout mLLMoreEvaluate;
    @BindView(R.id.Rg_video_pic)
    RadioGroup mRgVideoPic;
    @BindView(R.id.rb_pic)
    RadioButton mRbPic;
    @BindView(R.id.rb_video)
    RadioButton mRbVideo;
    @BindView(R.id.ShopDetails_Vp)
    ViewPager2 mShopDetailsVp;
    @BindView(R.id.Rv_GoodsDetailRecommend)
    EmptyRecyclerView mRvGoodsDetailRecommend;
    @BindView(R.id.View)
    View mView;
    @BindView(R.id.LL_DetailBottom)
    LinearLayout mLLDetailBottom;
    @BindView(R.id.Tv_Stores)
    SuperTextView mTvStores;
    @BindView(R.id.Tv_Chat)
    SuperTextView mTvChat;
    @BindView(R.id.Ck_isCollect)
    MyCheckBox mCkIsCollect;
    @BindView(R.id.LL_Collage)
    LinearLayout mLLCollage;
    @BindView(R.id.LL_select)
    LinearLayout mLLSelect;
    @BindView(R.id.Tv_Seckill)
    SuperTextView mTvSeckill;
    @BindView(R.id.Tv_commentTimes)
    TextView mTvCommentTimes;
    @BindView(R.id.Tv_pageTips)
    SuperTextView mTvPageTips;
    @BindView(R.id.Tv_successTimes)
    TextView mTvSuccessTimes;
    @BindView(R.id.LL_time)
    LinearLayout mLLTime;
    @BindView(R.id.Tv_hour)
    SuperTextView mTvHour;
    @BindView(R.id.Tv_minute)
    SuperTextView mTvMinute;
    @BindView(R.id.Tv_second)
    SuperTextView mTvSecond;
    @BindView(R.id.Tv_end)
    TextView mTvEnd;
    @BindView(R.id.Tv_joinPeoples)
    TextView mTvJoinPeoples;
    @BindView(R.id.Tv_stock)
    TextView mTvStock;


    boolean isMySelfCk = true;
    /**
     * Index into mTvs/mViews of the tab currently highlighted; starts at 0, matching the details
     * section at the top of the scroll view.
     */
    int sCurrentTagIndex = 0;
    /**
     * Section containers in the same order as mTvs, so one index (0 details, 1 evaluate, 2
     * safeguard, 3 recommend) names both a tab and its section.
     */
    private View[] mViews;
    private TextView[] mTvs;
    ShopDetailTopAdapter mTopAdapter;
    GoodsDetailLabelsAdapter mLabelsAdapter;
    LiveGoodsEvaluateAdapter mEvaluateAdapter;
    GoodsSimilarRecommendAdapter mRecommendAdapter;
    SelectSizeDialog mSizeDialog;
    ShareGoodsWxDialog mGoodsWxDialog;
    private String mId;

    /**
     * Last WareRead response; it stays null until the first reply arrives, and share, store and
     * the spec dialog's buy action read from it.
     */
    private ReadWare mReadWare;
    /**
     * Countdown to the item's limit time; replaced on every successful load and set to null in
     * onPause/onDestroy.
     */
    private CountDownTimerSupport mTimer;
    /**
     * Overwritten in initView and onNewIntent; getStringExtra gives null when the "type" extra is
     * absent, so the "1" default does not survive a normal start.
     */
    String mGoodsType = "1";
    /**
     * Gate for the scroll listener; setColors clears it while it scrolls programmatically so the
     * listener does not recompute the tab from the new position.
     */
    boolean isMySelf = true;
    /**
     * Only set from a deep link; the extras branch in onNewIntent leaves the previous value in
     * place, and getData sends whatever is held.
     */
    private String mShareId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_seckill_details;
    }

    @Override
    public void onBackPressed() {
        // When Jzvd reports it handled the back press, the press ends there and the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        // Opens the main screen first, then lets the default handling finish this activity.
        toMainActivity(this);
        super.onBackPressed();
    }

    public static void startToActivity(Context activity, String id, String type) {
        // The "id" and "type" extra keys must match the keys read in initView and onNewIntent.
        activity.startActivity(new Intent(activity, SeckillDetailsActivity.class).putExtra("id", id).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // No data is requested here; the first load comes from onResume, which runs after
        // creation.
        Intent intent = getIntent();
        // A VIEW intent carries its values as URI query parameters, including shareId; any other
        // intent carries only id and type as extras.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            mId = data.getQueryParameter("id");
            mGoodsType = data.getQueryParameter("type");
            mShareId= data.getQueryParameter("shareId");
        } else {
            mId = intent.getStringExtra("id");
            mGoodsType = intent.getStringExtra("type");
        }
        // Without an id nothing can be loaded, so the screen closes before any adapter or listener
        // is set up.
        if (Utils.isEmpty(mId)) {
            ToastUtils.showToastCenter("商品id为空");
            finish();
            return;
        }
        //底部评论
        mEvaluateAdapter = new LiveGoodsEvaluateAdapter(this);
        mRvGoodsDetailEvaluate.setAdapter(mEvaluateAdapter);
        //商品标签
        mLabelsAdapter = new GoodsDetailLabelsAdapter(this);
        mRvLabels.setAdapter(mLabelsAdapter);
        //图片 视频
        mTopAdapter = new ShopDetailTopAdapter(this);
        mShopDetailsVp.setAdapter(mTopAdapter);

        ViewStates();
        initScroll();
        //导航标签与对应区域
        mTvs = new TextView[]{mTvDetail, mTvEvaluate, mTvSafeguard, mTvRecommend};
        mViews = new View[]{mLLDetailDetails, mLLDetailEvaluate, mLLSafeguard, mLLSimilarRecommend};
        //推荐
        mRecommendAdapter = new GoodsSimilarRecommendAdapter(this);
        mRvGoodsDetailRecommend.setAdapter(mRecommendAdapter);
        //选择规格
        mSizeDialog = new SelectSizeDialog(this);
        mSizeDialog.setOnDoneClickListener(new SelectSizeDialog.OnDoneClickListener() {
            @Override
            public void DoneListener(String images, String price, String buyPrice, String quantity, String skuId,String propertiesIndexName) {

                mSizeDialog.dismiss();

                CartSettlementData cartSettlementData = new CartSettlementData();
                List<CartList.ResultBean.ListsBeanX> listsBeanXES = new ArrayList<>();
                List<CartList.ResultBean.ListsBeanX.ListsBean> lists = new ArrayList<>();
                CartList.ResultBean.ListsBeanX.ListsBean listsBean = new CartList.ResultBean.ListsBeanX.ListsBean();
                // quantity and price arrive as strings; a non-numeric value makes
                // parseInt/parseDouble throw here.
                listsBean.setAmount(Integer.parseInt(quantity));
                listsBean.setBuyPrice(Double.parseDouble(price));
                listsBean.setFeatureValues(propertiesIndexName);
                listsBean.setPicture(images);
                // Every mReadWare lookup here assumes an item has loaded; the dialog only gets its
                // spec list in onReceivedData.
                listsBean.setShopId(mReadWare.getResult().getInfo().getShopId());
                listsBean.setTitle(mReadWare.getResult().getInfo().getTitle());
                listsBean.setSkuId(skuId);
                listsBean.setWareId(mReadWare.getResult().getInfo().getWareId());
                listsBean.setExpressFee(mReadWare.getResult().getInfo().getExpressFee());
                lists.add(listsBean);

                CartList.ResultBean.ListsBeanX listsBeanX = new CartList.ResultBean.ListsBeanX();
                listsBeanX.setLists(lists);
                listsBeanX.setShopName(mReadWare.getResult().getInfo().getShopName());
                // The shop group stores the shop id as an int, while the line item above keeps it
                // as the string from the response, so the id must be numeric.
                listsBeanX.setShopId(Integer.parseInt(mReadWare.getResult().getInfo().getShopId()));
                listsBeanXES.add(listsBeanX);

                cartSettlementData.setList(listsBeanXES);
                //直接购买
                ActionConfirmOrderActivity.startToActivity(SeckillDetailsActivity.this, new Gson().toJson(cartSettlementData), mGoodsType, "seckill");

            }
        });

        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // A retry from the error view only reloads when getNetStates reports a connection.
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
     * Wires the header and media pager: swapping headers on collapse, the status-bar offset, page
     * counter and video/picture buttons.
     */
    private void ViewStates() {
        mAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                // Only the fully expanded and fully collapsed states switch headers; intermediate
                // states keep whichever header was last shown.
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
                // Removed on the first callback so the margin is applied once and not added again
                // on every layout pass.
                mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Copies the current params into Toolbar.LayoutParams and pushes the bar down by
                // Utils.getBarHeight so it clears the top bar area.
                Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(mLLTop.getLayoutParams());
                layoutParams.topMargin = Utils.getBarHeight(SeckillDetailsActivity.this);
                mLLTop.setLayoutParams(layoutParams);
            }
        });

        mTopAdapter = new ShopDetailTopAdapter(this);
        mShopDetailsVp.setAdapter(mTopAdapter);
        mShopDetailsVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // A visible video button means page 0 is the video and pictures start at page 1,
                // so the picture counter leaves the video out of both numbers.
                if (mRbVideo.getVisibility() != View.GONE) {
                    if (position == 0) {
                        mRbVideo.setChecked(true);
                        mTvPageTips.setVisibility(View.GONE);
                    } else {
                        mRbPic.setChecked(true);
                        mTvPageTips.setVisibility(View.VISIBLE);
                        // With a video and three pictures (four items), landing on position 2
                        // shows "2/3".
                        mTvPageTips.setText(String.format("%d/%d", position, mTopAdapter.getItemCount() - 1));
                    }
                } else {
                    // Without a video every page is a picture, so position 0 of three shows "1/3".
                    mTvPageTips.setText(String.format("%d/%d", (position + 1), mTopAdapter.getItemCount()));
                }
                super.onPageSelected(position);
            }
        });
        mRgVideoPic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The video button jumps to page 0 and the picture button to page 1, the first
                // picture when a video is present. onPageSelected also checks these buttons, so a
                // swipe from the video to page 1 fires this listener too and targets the page
                // already shown.
                switch (i) {
                    case R.id.rb_video:
                        mShopDetailsVp.setCurrentItem(0);
                        break;
                    case R.id.rb_pic:
                        mShopDetailsVp.setCurrentItem(1);
                        break;
                }
            }
        });

        mRecommendAdapter = new GoodsSimilarRecommendAdapter(this);
        mRvGoodsDetailRecommend.setAdapter(mRecommendAdapter);

    }

    //设置滑动监听
    private void initScroll() {
        mDetailScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (isMySelf) {
                    // Positions are compared with section tops. A scrollY exactly equal to one of
                    // the upper tops matches no branch, so the highlight stays. With tops 1200 and
                    // 2000, a scrollY of 1500 selects tab 1.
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

    //设置颜色等属性
    private void refreshContent2NavigationFlag(int flag) {
        if (sCurrentTagIndex != flag) {
            mTvs[flag].setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
            mTvs[flag].getPaint().setFakeBoldText(true);
            mTvs[sCurrentTagIndex].setTextColor(Color.parseColor("#333333"));
            mTvs[sCurrentTagIndex].getPaint().setFakeBoldText(false);
            sCurrentTagIndex = flag;
        }
    }

    @OnClick({R.id.Tv_Back, R.id.Tv_Search, R.id.Img_Cart, R.id.Tv_Share, R.id.Img_Cart2,
            R.id.Img_Share, R.id.Tv_Stores, R.id.Tv_Chat, R.id.Img_authenticateAdvertising, R.id.LL_Collage,
            R.id.Tv_detail, R.id.Tv_safeguard, R.id.Tv_evaluate, R.id.LL_MoreEvaluate, R.id.Tv_recommend, R.id.Tv_Seckill})
    public void onViewClicked(View view) {
        // Tabs only act when they are not already selected. Cart opens MainActivity with its own
        // argument. Share and store do nothing until an item has loaded.
        switch (view.getId()) {
            case R.id.Tv_Back:
                toMainActivity(this);
                finish();
                break;
            case R.id.Tv_Search:
                startActivity(new Intent(this, SearchActivity.class));
                // Search replaces this screen rather than stacking on top of it.
                finish();
                break;
            case R.id.Img_Cart:
            case R.id.Img_Cart2:
                MainActivity.startToActivity(SeckillDetailsActivity.this, 2);
                break;
            case R.id.Tv_Share:
            case R.id.Img_Share:
                if (mReadWare == null) {
                    break;
                }
                // The share dialog is created on first use and reused, with fresh data each time.
                if(mGoodsWxDialog==null){
                    mGoodsWxDialog = new ShareGoodsWxDialog(this);
                }
                mGoodsWxDialog.setData(this, mReadWare.getResult().getInfo(), "seckill");
                mGoodsWxDialog.show();
                break;
            case R.id.Tv_Stores:
                if (mReadWare != null) {
                    BrandStoreDetailActivity.ToActivity(this, mReadWare.getResult().getInfo().getShopId());
                }
                break;
            case R.id.Tv_Chat:
                //前往H5客服
                MyWebViewActivity.startToActivity(this);
                break;
            case R.id.Img_authenticateAdvertising:
                AppServiceActivity.startToActivity(this);
                break;
            case R.id.LL_Collage:
                //收藏
                CollectAdd();
                break;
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
            case R.id.Tv_safeguard:
                if (sCurrentTagIndex != 2) {
                    setColors(2);
                }
                break;
            case R.id.Tv_recommend:
                if (sCurrentTagIndex != 3) {
                    setColors(3);
                }
                break;
            case R.id.LL_MoreEvaluate:
                AllEvaluateActivity.startToActivity(this, mId);
                break;
            case R.id.Tv_Seckill:
                // The dialog's spec list is filled only after a successful load, and its Done
                // listener builds the order from mReadWare.
                mSizeDialog.show();
                break;
        }
    }

    /**
     * Highlights a tapped tab and scrolls its section to the top. Callers must skip the current
     * tab: with flag equal to sCurrentTagIndex, the second pair of lines would turn the
     * just-highlighted tab back to grey.
     */
    public void setColors(int flag) {
        isMySelf = false;
        mTvs[flag].setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
        mTvs[flag].getPaint().setFakeBoldText(true);
        mTvs[sCurrentTagIndex].setTextColor(Color.parseColor("#333333"));
        mTvs[sCurrentTagIndex].getPaint().setFakeBoldText(false);
        // isMySelf is false during this scroll, so the scroll listener does not pick the tab from
        // the new offset.
        mDetailScrollView.scrollTo(0, mViews[flag].getTop());
        sCurrentTagIndex = flag;
        isMySelf = true;
    }

    //添加收藏
    public void CollectAdd() {
        RqWareId rqWareId = new RqWareId();
        rqWareId.setWareId(mId);
        showStatusLoading();
        RetrofitService.getInstance().UserCollectAdd(this, rqWareId);
    }

    //取消收藏
    public void CollectCancel() {
        RqWareId rqWareId = new RqWareId();
        rqWareId.setWareId(mId);
        showStatusLoading();
        RetrofitService.getInstance().UserCollectCancel(this, rqWareId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri data = intent.getData();
            mId = data.getQueryParameter("id");
            mGoodsType = data.getQueryParameter("type");
            mShareId= data.getQueryParameter("shareId");
        } else {
            mId = intent.getStringExtra("id");
            mGoodsType = intent.getStringExtra("type");
        }
        // onResume follows a new intent and also calls getData, so the item is requested again
        // there.
        getData();
        super.onNewIntent(intent);
    }

    /**
     * Starts two independent requests whose replies return through onReceivedData in any order;
     * only the WareRead reply replaces the loading view.
     */
    private void getData() {
        mStateLayout.showLoadingView();
        RqReadWare rqReadWare = new RqReadWare();
        rqReadWare.setWareId(mId);
        rqReadWare.setShareId(mShareId);
        // The constant 2 is sent as the read type as it stands.
        rqReadWare.setType(2);
        RetrofitService.getInstance().WareRead(this, rqReadWare);
        RqWareId rqWareId = new RqWareId();
        rqWareId.setWareId(mId);
        RetrofitService.getInstance().WareRelevanceWare(this, rqWareId);
    }

    @Override
    public void onRequestEnd(int api, Object result) {

    }

    /**
     * Dispatches each reply by its api constant. A failed WareRead closes the screen with the
     * server's reason; other failures are ignored or only shown as a toast.
     */
    @Override
    public void onReceivedData(int api, Object o, int count) {
        if (api == RetrofitService.Api_WareRead) {
            // Stored before the result code is checked, so a failed reply also replaces the
            // previous item.
            mReadWare = (ReadWare) o;

            if ("SUCCESS".equals(mReadWare.getError_code())) {
                mStateLayout.showContentView();
                List<GoodsDetailTypeBean> beans = new ArrayList<>();
                ReadWare.ResultBean.InfoBean info = mReadWare.getResult().getInfo();
                mTvTitle.setText(info.getTitle());
                mTvBuyPrice.setText(info.getBuyPrice());
                Utils.setCenterLine(mTvPrice);
                mTvPrice.setText(String.format("￥%s", info.getPrice()));
                mTvSearch.setText(mReadWare.getResult().getInfo().getShopName());
                if (Utils.isEmpty(info.getAuthenticateAdvertising())) {
                    mImgAuthenticateAdvertising.setVisibility(View.GONE);
                } else {
                    mImgAuthenticateAdvertising.setVisibility(View.VISIBLE);
                    GlideUtils.setBannerImg(MyApp.context, info.getAuthenticateAdvertising(), mImgAuthenticateAdvertising);
                }
                mLabelsAdapter.setList(info.getLabel());
                AppUtils.rich(info.getWareIntroduction(), this, mTvWareIntroduction);
                AppUtils.rich(info.getGuarantee(), this, mTvGuarantee);
                if (!Utils.isEmpty(mReadWare.getResult().getCommentTimes())) {
                    // The count arrives as a string: "45" shows as 淘友评价(45), while 99 and above
                    // show 99+. An empty value leaves the label as it was.
                    if (Integer.parseInt(mReadWare.getResult().getCommentTimes()) < 99) {
                        mTvCommentTimes.setText(Utils.SpanTxtColor(0, 4, String.format("淘友评价(%s)", mReadWare.getResult().getCommentTimes()), Color.parseColor("#333333")));
                    } else {
                        mTvCommentTimes.setText(Utils.SpanTxtColor(0, 4, "淘友评价(99+)", Color.parseColor("#333333")));
                    }
                }
                mEvaluateAdapter.setList(mReadWare.getResult().getCommentList());

                // The video, if any, becomes media item type 1 ahead of the pictures (type 2),
                // which keeps it at page 0 as onPageSelected and the radio buttons expect.
                if (Utils.isEmpty(info.getVideo())) {
                    mRbVideo.setVisibility(View.GONE);
                    mRbPic.setChecked(true);
                } else {
                    mRbVideo.setVisibility(View.VISIBLE);
                    mRbVideo.setChecked(true);
                    beans.add(new GoodsDetailTypeBean(1, info.getVideo()));
                }
                // getPic() must be non-null here; the loop and the size check below both
                // dereference it.
                for (String url : info.getPic()) {
                    beans.add(new GoodsDetailTypeBean(2, url));
                }
                if (info.getPic().size() == 0) {
                    mRbPic.setVisibility(View.GONE);
                }
                mTopAdapter.setList(beans);
                // The picture button is checked only when there is no video, so the counter starts
                // at "1/n" over the pictures alone; four pictures show "1/4".
                if (mRbPic.isChecked()) {
                    mTvPageTips.setVisibility(View.VISIBLE);
                    mTvPageTips.setText(String.format("%d/%d", 1, mTopAdapter.getItemCount()));
                }

                mTvSuccessTimes.setText(String.format("成功秒杀%s件", mReadWare.getResult().getInfo().getSuccessTimes()));
                mTvJoinPeoples.setText(String.format("有%s人参与", mReadWare.getResult().getInfo().getJoinPeoples()));
                mTvStock.setText(String.format("限量%s件", mReadWare.getResult().getInfo().getStock()));

                //商品规格
                mSizeDialog.setList(info.getFeature(), info.getWareId());
                mSizeDialog.setInfo(info);
                mCkIsCollect.setChecked("1".equals(info.getIsCollect()));
                // Limit time is read as seconds and turned into milliseconds left. It sits in a
                // one-element array so the callback can decrement it, and a non-numeric value
                // makes parseLong throw.
                long[] time = {Long.parseLong(mReadWare.getResult().getInfo().getLimitTime()) * 1000 - TimeUtils.getNowMills()};
                // Each load replaces the countdown, so the previous one is stopped to keep two
                // timers from updating the same views.
                if (mTimer != null) {
                    mTimer.stop();
                }
                mTimer = RxTimerUtil.CountDownTimer(1000, new RxTimerUtil.IRxNext() {
                    @Override
                    public void doNext(long number) {
                        Log.d("倒计时时间戳", "" + time[0]);
                        // Under one second left: zeros are shown, the end notice replaces the
                        // clock, the timer stops and the screen closes.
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
                            return;
                        } else {
                            mTvEnd.setVisibility(View.GONE);
                            mLLTime.setVisibility(View.VISIBLE);
                        }
                        // The display is taken before the 1000 ms decrement. With 5,500 ms left,
                        // ticks show 5,500, 4,500 and so on, and the screen closes when 500
                        // remains.
                        String[] timeStr = RxTimerUtil.getTime(time[0]);
                        time[0] = time[0] - 1000;
                        mTvHour.setText(timeStr[0]);
                        mTvMinute.setText(timeStr[1]);
                        mTvSecond.setText(timeStr[2]);
                    }
                });
                // With one second or less left the timer never starts, so the clock views keep
                // whatever they showed before.
                if (time[0] > 1000) {
                    mTimer.start();
                }

            } else {
                ToastUtils.showToastCenter(mReadWare.getReason());
                finish();
            }

        } else if (api == RetrofitService.Api_WareRelevanceWare) {
            GoodsRelevanceWare goodsRelevanceWare = (GoodsRelevanceWare) o;
            // Recommendations are replaced only on success; a failed reply keeps the old list.
            if ("SUCCESS".equals(goodsRelevanceWare.getError_code())) {
                mRecommendAdapter.setList(goodsRelevanceWare.getResult().getLists());
            }
        } else if (api == RetrofitService.Api_UserCollectAdd) {
            BaseResult result = (BaseResult) o;
            // Loading is dismissed and the server's reason shown whatever the outcome; only
            // success flips the checkbox to its opposite state.
            dismissLoading();
            ToastUtils.showToastCenter(result.getReason());
            if ("SUCCESS".equals(result.getError_code())) {
                mCkIsCollect.setChecked(!mCkIsCollect.isChecked());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopped and cleared so no tick updates views after the activity is gone; all Jzvd
        // players are released.
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The timer is dropped on pause and rebuilt by the reload in onResume, which measures
        // remaining time from the clock again rather than from old ticks.
        if (mTimer != null) {
            mTimer.stop();
            mTimer = null;
        }
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after creation, so returning from the
        // order, store or review screens refreshes the item and restarts the countdown.
        getData();
        GSYVideoManager.onResume();
        // getData has already shown the loading view; without a network the no-network view
        // replaces it.
        if (!getNetStates()) {
            mStateLayout.showNoNetworkView();
        }
    }
}
