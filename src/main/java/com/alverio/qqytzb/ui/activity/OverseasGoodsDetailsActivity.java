/*
 * Shows the details of one overseas goods item and lets the user add it to the cart, buy it
 * directly, collect, share or take coupons. The ware id, goods type, share id and live-room ids
 * come from a VIEW deep link or from intent extras, and getData then fires two requests, one for
 * the ware details and one for related wares. The replies all arrive in onReceivedData, which
 * tells them apart by request id and fills the header pager, labels, rich text, reviews, size
 * dialog and recommendation list. The size dialog's Done callback either adds a cart entry or
 * opens the order confirmation screen, depending on which button last opened it. The section tabs
 * and the scroll view are linked both ways through sCurrentTagIndex and the isMySelf flag.
 */
package com.alverio.qqytzb.ui.activity;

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

import com.coorchice.library.SuperTextView;
import com.fingdo.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.AppBarStateChangeListener;
import com.alverio.qqytzb.UIUtils.AppUtils;
import com.alverio.qqytzb.adapter.GoodsDetailLabelsAdapter;
import com.alverio.qqytzb.adapter.GoodsSimilarRecommendAdapter;
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveGoodsEvaluateAdapter;
import com.alverio.qqytzb.adapter.ShopDetailTopAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.CartCreate;
import com.alverio.qqytzb.bean.CartList;
import com.alverio.qqytzb.bean.CartSettlementData;
import com.alverio.qqytzb.bean.GoodsDetailTypeBean;
import com.alverio.qqytzb.bean.GoodsRelevanceWare;
import com.alverio.qqytzb.bean.ReadWare;
import com.alverio.qqytzb.bean.RequestBean.RqCartCreate;
import com.alverio.qqytzb.bean.RequestBean.RqReadWare;
import com.alverio.qqytzb.bean.RequestBean.RqWareId;
import com.alverio.qqytzb.dialog.CouponsDialog;
import com.alverio.qqytzb.dialog.SelectSizeDialog;
import com.alverio.qqytzb.dialog.ShareGoodsWxDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.order.ConfirmOrderActivity;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.MyCheckBox;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

//海外商品详情
public class OverseasGoodsDetailsActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    @BindView(R.id.Detail_ScrollView)
    NestedScrollView mDetailScrollView;
    @BindView(R.id.Tv_AddCart)
    SuperTextView mTvAddCart;
    @BindView(R.id.Tv_Buy)
    SuperTextView mTvBuy;
    @BindView(R.id.LL_DetailBottom)
    LinearLayout mLLDetailBottom;
    @BindView(R.id.Rv_GoodsDetailEvaluate)
    EmptyRecyclerView mRvGoodsDetailEvaluate;
    @BindView(R.id.Rv_GoodsDetailRecommend)
    EmptyRecyclerView mRvGoodsDetailRecommend;
    @BindView(R.id.Tv_evaluate)
    TextView mTvEvaluate;
    @BindView(R.id.Tv_detail)
    TextView mTvDetail;
    @BindView(R.id.Tv_recommend)
    TextView mTvRecommend;
    @BindView(R.id.ShopDetails_Vp)
    ViewPager2 mShopDetailsVp;
    @BindView(R.id.Ck_isCollect)
    MyCheckBox mCkIsCollect;
    @BindView(R.id.Tv_Share)
    SuperTextView mTvShare;
    @BindView(R.id.Tv_Stores)
    SuperTextView mTvStores;
    @BindView(R.id.Tv_Chat)
    SuperTextView mTvChat;
    @BindView(R.id.Tv_getCoupons)
    TextView mTvGetCoupons;
    @BindView(R.id.Tv_buyPrice)
    TextView mTvBuyPrice;
    @BindView(R.id.Tv_price)
    TextView mTvPrice;
    @BindView(R.id.Tv_totalSales)
    TextView mTvTotalSales;
    @BindView(R.id.Img_Share)
    ImageView mImgShare;
    @BindView(R.id.Tv_Search)
    SuperTextView mTvSearch;
    @BindView(R.id.Img_Cart)
    ImageView mImgCart;
    @BindView(R.id.LL_Detail_Details)
    LinearLayout mLLDetailDetails;
    @BindView(R.id.LL_Detail_Evaluate)
    LinearLayout mLLDetailEvaluate;
    @BindView(R.id.LL_Similar_Recommend)
    LinearLayout mLLSimilarRecommend;
    @BindView(R.id.Tv_title)
    TextView mTvTitle;
    @BindView(R.id.Tv_Back)
    SuperTextView mTvBack;
    @BindView(R.id.LL_select)
    LinearLayout mLLSelect;
    @BindView(R.id.Rv_Labels)
    EmptyRecyclerView mRvLabels;
    @BindView(R.id.LL_Safeguard)
    LinearLayout mLLSafeguard;
    @BindView(R.id.Tv_safeguard)
    TextView mTvSafeguard;
    @BindView(R.id.Img_Cart2)
    ImageView mImgCart2;
    @BindView(R.id.Tv_guarantee)
    TextView mTvGuarantee;
    @BindView(R.id.Rg_video_pic)
    RadioGroup mRgVideoPic;
    @BindView(R.id.rb_pic)
    RadioButton mRbPic;
    @BindView(R.id.rb_video)
    RadioButton mRbVideo;
    @BindView(R.id.LL_MoreEvaluate)
    LinearLayout mLLMoreEvaluate;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.View)
    View mView;
    @BindView(R.id.LL_Expanded)
    RelativeLayout mLLExpanded;
    @BindView(R.id.LL_Collage)
    LinearLayout mLLCollage;
    @BindView(R.id.LL_Collapsed)
    LinearLayout mLLCollapsed;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.LL_Top)
    RelativeLayout mLLTop;
    @BindView(R.id.Tv_pageTips)
    SuperTextView mTvPageTips;
    @BindView(R.id.Tv_commentTimes)
    TextView mTvCommentTimes;
    @BindView(R.id.Img_authenticateAdvertising)
    ImageView mImgAuthenticateAdvertising;
    @BindView(R.id.Tv_wareIntroduction)
    TextView mTvWareIntroduction;

    /**
     * Created once in initView and reused for both add-to-cart and buy; its spec list and info are
     * filled on each successful ware read.
     */
    SelectSizeDialog mSizeDialog;
    CouponsDialog mCouponsDialog;
    //是否是自身调用的
    boolean isMySelf = true;
    boolean isMySelfCk = true;
    LiveGoodsEvaluateAdapter mEvaluateAdapter;
    GoodsDetailLabelsAdapter mLabelsAdapter;
    GoodsSimilarRecommendAdapter mRecommendAdapter;
    ShopDetailTopAdapter mTopAdapter;
    /**
     * Stays null until the first ware-read reply arrives, so the share, store and coupon actions
     * check it before reading shop or ware info.
     */
    private ReadWare mReadWare;
    //当前选中标签
    int sCurrentTagIndex = 0;
    /**
     * Tab titles indexed by section number: 0 details, 1 reviews, 2 guarantee, 3 similar
     * recommendations.
     */
    private TextView[] mTvs;
    /**
     * Section containers in the same order as mTvs, so mViews[i].getTop() is the scroll target for
     * tab i.
     */
    private View[] mViews;
    /**
     * Ware id used by every request made here; an empty value makes initView close the screen.
     */
    private String mId;
    ShareGoodsWxDialog mGoodsWxDialog;
    /**
     * Either "cart" or "buy", set by the clicked button just before the size dialog is shown and
     * read in its Done callback to choose the action.
     */
    private String mType;
    /**
     * Forwarded unchanged to the order confirmation screen; it is overwritten with the "type"
     * extra or query parameter, which may be absent.
     */
    String mGoodsType="0";
    /**
     * Only the extras path sets this; when it is true, the anchor and live ids are attached to a
     * direct purchase.
     */
    private boolean mIsLive=false;
    private String mAnchorId="";
    private String mLiveId="";
    /**
     * Only a deep link supplies this; it is sent with the ware-read request.
     */
    private String mShareId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Plain entry point that only carries the ware id, so the goods type ends up as whatever the
     * missing "type" extra yields.
     */
    public static void startToActivity(Context context, String id) {
        context.startActivity(new Intent(context, OverseasGoodsDetailsActivity.class)
                .putExtra("id", id));
    }

    /**
     * Entry point used from a live room; the anchor and live ids are passed on to the order if the
     * user buys directly.
     */
    public static void startToActivity(Context context, String id, boolean isLive,String anchorId,String liveId) {
        context.startActivity(new Intent(context, OverseasGoodsDetailsActivity.class)
                .putExtra("id", id).putExtra("isLive", isLive).putExtra("anchorId",anchorId).putExtra("liveId",liveId));
    }
    /**
     * Entry point that also passes the goods type, which is forwarded to order confirmation.
     */
    public static void startToActivity(Context context, String id,String type) {
        context.startActivity(new Intent(context, OverseasGoodsDetailsActivity.class)
                .putExtra("id", id).putExtra("type",type));
    }
    /**
     * Wires adapters, the app bar and scroll listeners and the size dialog, then resolves the ware
     * id. No data is requested here, because onResume runs afterwards and calls getData.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //商品评价列表
        mEvaluateAdapter = new LiveGoodsEvaluateAdapter(this);
        mRvGoodsDetailEvaluate.setAdapter(mEvaluateAdapter);
        //品牌标签
        mLabelsAdapter = new GoodsDetailLabelsAdapter(this);
        mRvLabels.setAdapter(mLabelsAdapter);
        // Must run before any data arrives, because it creates mTopAdapter and mRecommendAdapter,
        // which onReceivedData fills.
        ViewStates();
        initScroll();
        mTvs = new TextView[]{mTvDetail, mTvEvaluate, mTvSafeguard, mTvRecommend};
        mViews = new View[]{mLLDetailDetails, mLLDetailEvaluate, mLLSafeguard, mLLSimilarRecommend};
        //选择型号弹框
        mSizeDialog = new SelectSizeDialog(this);
        // Runs when the user confirms a spec and quantity; amount arrives as a string and is
        // parsed with Integer.parseInt, so a non-numeric value throws.
        mSizeDialog.setOnDoneClickListener(new SelectSizeDialog.OnDoneClickListener() {
            @Override
            public void DoneListener(final String picture, final String buyPrice, final String extra, final String amount, String skuId, String featureValues) {
                mSizeDialog.dismiss();
                // For "cart" only a server cart entry is created; every other value builds a
                // one-item order locally.
                if (mType.equals("cart")) {
                    cartCreate(String.valueOf(skuId), Integer.parseInt(amount));
                } else {
                    // Shapes the purchase like a cart list with one shop group holding one item,
                    // so the confirmation screen can treat it the same way as a cart checkout. The
                    // data is passed as JSON together with the "single" mode.
                    CartSettlementData data=new CartSettlementData();
                    List<CartList.ResultBean.ListsBeanX> list = new ArrayList<>();
                    List<CartList.ResultBean.ListsBeanX.ListsBean> list1=new ArrayList<>();
                    CartList.ResultBean.ListsBeanX.ListsBean bean=new CartList.ResultBean.ListsBeanX.ListsBean();
                    bean.setExpressFee(mReadWare.getResult().getInfo().getExpressFee());
                    bean.setAmount(Integer.parseInt(amount));
                    bean.setBuyPrice(Double.parseDouble(buyPrice));
                    bean.setFeatureValues(featureValues);
                    bean.setPicture(picture);
                    bean.setShopId(mReadWare.getResult().getInfo().getShopId());
                    bean.setTitle(mReadWare.getResult().getInfo().getTitle());
                    bean.setSkuId(skuId);
                    bean.setWareId(mReadWare.getResult().getInfo().getWareId());
                    list1.add(bean);
                    CartList.ResultBean.ListsBeanX x=new CartList.ResultBean.ListsBeanX();
                    x.setLists(list1);
                    x.setShopName(mReadWare.getResult().getInfo().getShopName());
                    // The shop id is kept as a string on the item but parsed to an int for the
                    // group, so it must be numeric.
                    x.setShopId(Integer.parseInt(mReadWare.getResult().getInfo().getShopId()));
                    list.add(x);
                    data.setList(list);
                    //如果是直播间进来商品
                    if (mIsLive){
                        // Ids come from the extras of the live-room entry point; otherwise the
                        // order carries no live info.
                        data.setAnchorId(mAnchorId);
                        data.setLiveId(mLiveId);
                    }
                    //跳转确认订单
                    ConfirmOrderActivity.startToActivity(OverseasGoodsDetailsActivity.this,new Gson().toJson(data),"single",mGoodsType);
                }
            }
        });

        //商品详情
        Intent intent = getIntent();
        // A VIEW intent means a deep link, so the id, type and share id come from its query
        // parameters, and the live flag and ids keep their defaults.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            //从外部协议调用
            Uri data = intent.getData();
            mId = data.getQueryParameter("id");
            mGoodsType=data.getQueryParameter("type");
            mShareId=data.getQueryParameter("shareId");
        } else {
            // A normal launch reads the extras; shareId stays empty on this path.
            mId = intent.getStringExtra("id");
            mGoodsType=intent.getStringExtra("type");
            mIsLive=intent.getBooleanExtra("isLive",false);
            mAnchorId=intent.getStringExtra("anchorId");
            mLiveId=intent.getStringExtra("liveId");
        }
        // Without an id no request can be made, so the screen shows a toast and closes before the
        // refresh listener is set.
        if (Utils.isEmpty(mId)){
            ToastUtils.showToastCenter("商品id为空");
            finish();
            return;
        }
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Retries only when the network is available; otherwise the state layout keeps its
                // current view.
                if (getNetStates()) getData();
            }

            @Override
            public void loginClick() {

            }
        });
    }

    /**
     * Adds the chosen SKU and quantity to the server cart; the loading indicator is dismissed when
     * the Api_CartCreate reply reaches onReceivedData.
     */
    public void cartCreate(String skuId, int amount) {
        RqCartCreate createCart=new RqCartCreate();
        createCart.setSkuId(skuId);
        createCart.setAmount(amount);
        showStatusLoading();
        RetrofitService.getInstance().CartCreate(this, createCart);
    }

    /**
     * Sends both requests at once without waiting; the state layout stays on loading until a
     * successful ware read switches it to content. The related-ware reply only fills the
     * recommendation list.
     */
    private void getData() {
        mStateLayout.showLoadingView();
        RqReadWare rq = new RqReadWare();
        rq.setWareId(mId);
        rq.setShareId(mShareId);
        // Type 0 is sent on every ware read made here.
        rq.setType(0);
        RetrofitService.getInstance().WareRead(this, rq);
        RqWareId rq2 = new RqWareId();
        rq2.setWareId(mId);
        RetrofitService.getInstance().WareRelevanceWare(this, rq2);
    }

    /**
     * Sets up the collapsing header, the top-margin adjustment, the header pager with its
     * video/picture switch, and the recommendation adapter.
     */
    private void ViewStates() {
        //设置监听是状态栏折叠效果
        mAppbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d("STATE", state.name());
                // Only the EXPANDED and COLLAPSED states swap the header rows; any other state
                // leaves the last layout in place.
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    //展开状态
                    mLLExpanded.setVisibility(View.VISIBLE);
                    mLLCollapsed.setVisibility(View.GONE);
                    mLLSelect.setBackgroundColor(Color.WHITE);
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    //折叠状态
                    mLLExpanded.setVisibility(View.GONE);
                    mLLCollapsed.setVisibility(View.VISIBLE);
                    mLLSelect.setBackgroundColor(MyApp.context.getResources().getColor(R.color.bgcolor));
                }
            }
        });

        // Waits for the first layout so that mLLTop already has layout params to copy.
        mLLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removes itself at once, so the margin is applied only once and not on every
                // later layout pass.
                mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(mLLTop.getLayoutParams());
                // Pushes the top row down by the height returned from Utils.getBarHeight; the
                // params are copied into new Toolbar.LayoutParams before topMargin is set.
                layoutParams.topMargin = Utils.getBarHeight(OverseasGoodsDetailsActivity.this);
                mLLTop.setLayoutParams(layoutParams);
            }
        });
        //顶部ViewPage
        mTopAdapter = new ShopDetailTopAdapter(this);
        mShopDetailsVp.setAdapter(mTopAdapter);
        // Keeps the video/picture radio buttons and the page counter in step with swiping.
        mShopDetailsVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // A visible video button means page 0 is the video, so pictures start at page 1.
                // For example, with one video and three pictures the count is 4, and page 2 shows
                // "2/3", while the video page hides the counter.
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
                    // With no video every page is a picture, so position 0 of 3 shows "1/3"; this
                    // branch does not change the counter's visibility.
                    mTvPageTips.setText(String.format("%d/%d", position + 1, mTopAdapter.getItemCount()));
                }
                super.onPageSelected(position);
            }
        });
        // Tapping a radio button jumps the pager: video goes to page 0 and pictures to page 1, the
        // first picture when a video is present.
        mRgVideoPic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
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
        //相似推荐列表
        mRecommendAdapter = new GoodsSimilarRecommendAdapter(this);
        mRvGoodsDetailRecommend.setAdapter(mRecommendAdapter);
    }

    //设置监听滚动联动
    private void initScroll() {
        // Scroll-to-tab half of the link; setColors clears isMySelf so that its own scrollTo does
        // not re-pick the tab.
        mDetailScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrollY is the new vertical scroll offset, compared with each section's top to pick
                // the highlighted tab. An offset exactly equal to a section top matches no branch,
                // so the previous highlight stays.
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

    //设置文字颜色
    private void refreshContent2NavigationFlag(int flag) {
        // Does nothing when the flag is already current; otherwise it highlights the new tab,
        // resets the old one to grey, and then records the new index.
        if (sCurrentTagIndex != flag) {
            mTvs[flag].setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
            mTvs[flag].getPaint().setFakeBoldText(true);
            mTvs[sCurrentTagIndex].setTextColor(Color.parseColor("#333333"));
            mTvs[sCurrentTagIndex].getPaint().setFakeBoldText(false);
            sCurrentTagIndex = flag;
        }
    }

    /**
     * Sends a collect request for the current ware; the checkbox is toggled only once the reply
     * reports success.
     */
    public void CollectAdd() {
        RqWareId rq = new RqWareId();
        rq.setWareId(mId);
        showStatusLoading();
        RetrofitService.getInstance().UserCollectAdd(this, rq);
    }

    @OnClick({R.id.Tv_Share, R.id.Tv_Stores, R.id.Tv_Chat, R.id.Img_Share, R.id.Tv_Search, R.id.Img_Cart,
            R.id.Tv_detail, R.id.Tv_evaluate, R.id.Tv_recommend, R.id.Tv_Back, R.id.Tv_AddCart, R.id.Img_Cart2,
            R.id.LL_MoreEvaluate, R.id.LL_Collage, R.id.Tv_safeguard, R.id.Tv_Buy,
            R.id.Img_authenticateAdvertising,R.id.Tv_getCoupons})
    public void onViewClicked(View view) {
        // The cart icons, the add-to-cart button and the buy button all open the same size dialog,
        // and only mType tells the Done callback which action to take.
        switch (view.getId()) {
            case R.id.Img_Cart:
            case R.id.Img_Cart2:
                if (mSizeDialog != null) {
                    mType = "cart";
                    mSizeDialog.show();
                }
                break;
            case R.id.Tv_AddCart:
                if (mSizeDialog != null) {
                    mType = "cart";
                    mSizeDialog.show();
                }
                break;
            case R.id.Tv_Buy:
                if (mSizeDialog != null) {
                    mType = "buy";
                    mSizeDialog.show();
                }
                break;
            case R.id.Tv_Share:
            case R.id.Img_Share:
                //商品数据未加载时不弹分享框
                if (mReadWare == null) break;
                // The dialog is built and given the ware info only on the first tap; later taps
                // reuse it, and a tap before data loads does nothing.
                if (mGoodsWxDialog == null){
                    mGoodsWxDialog = new ShareGoodsWxDialog(this);
                    mGoodsWxDialog.setData(this, mReadWare.getResult().getInfo(),"normal");
                }
                mGoodsWxDialog.show();
                break;
            case R.id.Img_authenticateAdvertising:
                AppServiceActivity.startToActivity(this);
                break;
            case R.id.LL_Collage:
                CollectAdd();
                break;
            case R.id.Tv_getCoupons:
                // The shop id is passed only when the dialog is first created with ware data
                // already loaded; later taps reuse the same dialog.
                if (mCouponsDialog== null){
                    mCouponsDialog =new CouponsDialog(this);
                    if (mReadWare != null) mCouponsDialog.setShopId(mReadWare.getResult().getInfo().getShopId());
                }
                mCouponsDialog.show();
                break;
            case R.id.Tv_Search:
                // Opens search and closes this screen, so back does not return here.
                startActivity(new Intent(this, SearchActivity.class));
                finish();
                break;
            case R.id.Tv_detail:
                //详情
                if (sCurrentTagIndex != 0) {
                    // Tab-to-scroll half of the link, skipped when the tapped tab is already
                    // selected.
                    setColors(0);
                }
                break;
            case R.id.Tv_evaluate:
                //评价
                if (sCurrentTagIndex != 1) {
                    setColors(1);
                }
                break;
            case R.id.Tv_safeguard:
                //保障
                if (sCurrentTagIndex != 2) {
                    setColors(2);
                }
                break;
            case R.id.Tv_recommend:
                //推荐
                if (sCurrentTagIndex != 3) {
                    setColors(3);
                }
                break;
            case R.id.Tv_Back:
                finish();
                break;
            case R.id.Tv_Stores:
                // Opens the brand store by shop id; nothing happens before the ware data has
                // loaded.
                if (mReadWare!=null)BrandStoreDetailActivity.ToActivity(this,mReadWare.getResult().getInfo().getShopId());
                break;
            case R.id.LL_MoreEvaluate:
                AllEvaluateActivity.startToActivity(this,mId);
                break;
            case R.id.Tv_Chat:
                MyWebViewActivity.startToActivity(this);
                break;
            default:
                break;
        }
    }

    //设置选择标签
    public void setColors(int flag) {
        // Lowered during the programmatic scroll below, because View.scrollTo notifies the scroll
        // listener at once and the listener would otherwise reselect a tab from the new offset.
        isMySelf = false;
        mTvs[flag].setTextColor(MyApp.context.getResources().getColor(R.color.defaultcolor));
        mTvs[flag].getPaint().setFakeBoldText(true);

        mTvs[sCurrentTagIndex].setTextColor(Color.parseColor("#333333"));
        mTvs[sCurrentTagIndex].getPaint().setFakeBoldText(false);

        // Scrolls to the section's top edge. The listener's strict comparisons match no tab at
        // that exact offset anyway.
        mDetailScrollView.scrollTo(0, mViews[flag].getTop());
        sCurrentTagIndex = flag;
        // Restored after the scroll so that the user's own scrolling drives the tabs again.
        isMySelf = true;
    }

    @Override
    public void onReceivedData(int pid, Object object, int extra) {
        // Dispatches each reply by request id; each branch casts the object to the bean type
        // returned by that request.
        if (pid == RetrofitService.Api_WareRead) {
            mReadWare = (ReadWare) object;
            // On success this fills every detail view and the size dialog; any other error code
            // closes the screen and shows the server's reason.
            if ("SUCCESS".equals(mReadWare.getError_code())) {
                mStateLayout.showContentView();
                //请求成功
                List<GoodsDetailTypeBean> list = new ArrayList<>();
                ReadWare.ResultBean.InfoBean info = mReadWare.getResult().getInfo();
                mTvTitle.setText(info.getTitle());
                mTvBuyPrice.setText(info.getBuyPrice());
                // Draws a line through the original price so it reads as the price before
                // discount, next to the buy price.
                Utils.setCenterLine(mTvPrice);
                mTvSearch.setText(mReadWare.getResult().getInfo().getShopName());
                mTvPrice.setText(String.format("￥%s", info.getPrice()));
                mTvTotalSales.setText(String.format("已销%s件", info.getTotalSales()));
                //认证图片
                if (Utils.isEmpty(info.getAuthenticateAdvertising())) {
                    mImgAuthenticateAdvertising.setVisibility(View.GONE);
                } else {
                    mImgAuthenticateAdvertising.setVisibility(View.VISIBLE);
                    GlideUtils.setBannerImg(MyApp.context, info.getAuthenticateAdvertising(), mImgAuthenticateAdvertising);
                }
                //标签
                mLabelsAdapter.setList(info.getLabel());
                //商品图文详情
                AppUtils.rich(info.getWareIntroduction(), this, mTvWareIntroduction);
                //服务保障
                AppUtils.rich(info.getGuarantee(), this, mTvGuarantee);
                // The count is shown only when present; Integer.parseInt means it must be numeric.
                // Values below 99 appear as is, and 99 or more shows as "99+", so "120" becomes
                // "淘友评价(99+)".
                if (!Utils.isEmpty(mReadWare.getResult().getCommentTimes())) {
                    if (Integer.parseInt(mReadWare.getResult().getCommentTimes()) < 99) {
                        mTvCommentTimes.setText(Utils.SpanTxtColor(0, 4, String.format("淘友评价(%s)", mReadWare.getResult().getCommentTimes()), Color.parseColor("#333333")));
                    } else {
                        mTvCommentTimes.setText(Utils.SpanTxtColor(0, 4, "淘友评价(99+)", Color.parseColor("#333333")));
                    }
                }
                //评价列表
                mEvaluateAdapter.setList(mReadWare.getResult().getCommentList());
                // A video, if present, becomes the first pager entry (type 1) and starts selected;
                // without one the video button is hidden and pictures are selected.
                if (Utils.isEmpty(info.getVideo())) {
                    mRbVideo.setVisibility(View.GONE);
                    mRbPic.setChecked(true);
                } else {
                    mRbVideo.setVisibility(View.VISIBLE);
                    mRbVideo.setChecked(true);
                    list.add(new GoodsDetailTypeBean(1, info.getVideo()));
                }
                // Each picture becomes a type 2 entry after the optional video, which matches the
                // page arithmetic in onPageSelected.
                for (String s : info.getPic()) {
                    list.add(new GoodsDetailTypeBean(2, s));
                }
                // Hides the picture button when there are no pictures, leaving only the video if
                // there is one.
                if (info.getPic().size() == 0) mRbPic.setVisibility(View.GONE);
                mTopAdapter.setList(list);
                // Starts the counter at "1/n" only in picture mode, since the pager then opens on
                // the first picture.
                if (mRbPic.isChecked()) {
                    mTvPageTips.setVisibility(View.VISIBLE);
                    mTvPageTips.setText(String.format("%d/%d", 1, mTopAdapter.getItemCount()));
                }
                //设置规格数据
                mSizeDialog.setList(info.getFeature(),info.getWareId());
                // Hands the full ware info to the size dialog, which the Done callback later reads
                // back as picture, price and SKU.
                mSizeDialog.setInfo(info);
                //是否收藏状态
                mCkIsCollect.setChecked("1".equals(info.getIsCollect()));
            } else {
                // Failure closes the screen before showing the reason, so the toast appears over
                // the previous screen.
                finish();
                ToastUtils.showToastCenter(mReadWare.getReason());
            }
        } else if (pid == RetrofitService.Api_WareRelevanceWare) {
            GoodsRelevanceWare bean = (GoodsRelevanceWare) object;
            // A failed related-ware reply leaves the recommendation list as it was.
            if ("SUCCESS".equals(bean.getError_code())) {
                mRecommendAdapter.setList(bean.getResult().getLists());
            }
        } else if (pid == RetrofitService.Api_UserCollectAdd) {
            BaseResult bean = (BaseResult) object;
            dismissLoading();
            ToastUtils.showToastCenter(bean.getReason());
            if ("SUCCESS".equals(bean.getError_code())) {
                // The collect reply flips the current checkbox state instead of setting a value,
                // so each successful call toggles it.
                mCkIsCollect.setChecked(!mCkIsCollect.isChecked());
            }
        } else if (pid == RetrofitService.Api_CartCreate) {
            CartCreate bean = (CartCreate) object;
            ToastUtils.showToastCenter(bean.getReason());
            dismissLoading();
            // Dismisses the size dialog again after a successful add; the Done callback has
            // already closed it once.
            if ("SUCCESS".equals(bean.getError_code())) {
                mSizeDialog.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Lets the video player handle back first, for example to leave fullscreen, and closes the
        // screen only if the player did not.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Stops and releases any playing header video before the activity goes away.
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onRequestEnd(int pid, Object object) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so the details, collect state and
        // recommendations refresh each time the screen is resumed.
        getData();
        // Shown after getData, so when offline the no-network view replaces the loading view that
        // getData has just set.
        if (!getNetStates()) mStateLayout.showNoNetworkView();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        // Reuses this instance for a new ware; fields the chosen branch does not set keep their
        // old values.
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            //从外部协议调用
            Uri data = intent.getData();
            mId = data.getQueryParameter("id");
            mGoodsType=data.getQueryParameter("type");
            mShareId=data.getQueryParameter("shareId");
        } else {
            // Extras path; the share id from an earlier deep link stays in place and is sent with
            // the next read.
            mId = intent.getStringExtra("id");
            mGoodsType=intent.getStringExtra("type");
            mIsLive=intent.getBooleanExtra("isLive",false);
            mAnchorId=intent.getStringExtra("anchorId");
            mLiveId=intent.getStringExtra("liveId");
        }
        // Requests the new ware right away; the onResume that follows sends the same two requests
        // again.
        getData();
        super.onNewIntent(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_overseas_goods_details;
    }
}
