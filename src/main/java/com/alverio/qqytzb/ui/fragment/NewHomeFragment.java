/*
 * Home screen fragment that loads its content through RetrofitService and renders the replies. It
 * passes itself as the DataListener, so every reply arrives in onReceivedData and is routed by api
 * id. Home data is kept in mHomePage and drawn by setData: banner, live recommendation,
 * source-live images, list adapters and the module grid. Message subtitles feed the vertical
 * ticker, and the coupon-status reply may open the coupon dialog. onResume reloads on every
 * resume, while pull-to-refresh and the state layout's retry reload home data only. An Api_Error
 * end event switches to the no-network view.
 */
package com.alverio.qqytzb.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.fingdo.statelayout.StateLayout;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.ms.banner.listener.OnBannerClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.VerticalTextview;
import com.alverio.qqytzb.adapter.HomeModuleAdapter;
import com.alverio.qqytzb.adapter.HomeNewGoodsRecommendAdapter;
import com.alverio.qqytzb.adapter.HomeNewPersonAdapter;
import com.alverio.qqytzb.adapter.HomePageMessageAdapter;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.HomeCouponStatus;
import com.alverio.qqytzb.bean.HomePageMessage;
import com.alverio.qqytzb.bean.HomePageNewBean;
import com.alverio.qqytzb.bean.HotRecommendBean;
import com.alverio.qqytzb.bean.ModuleBtnBean;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.dialog.HomeShowCouponDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.AppServiceActivity;
import com.alverio.qqytzb.ui.activity.BrandStoreDetailActivity;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.ExperienceCenterActivity;
import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.alverio.qqytzb.ui.activity.LiveList2Activity;
import com.alverio.qqytzb.ui.activity.Login.LoginActivity;
import com.alverio.qqytzb.ui.activity.MessageActivity;
import com.alverio.qqytzb.ui.activity.NewBornZoneActivity;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.alverio.qqytzb.ui.activity.SearchActivity;
import com.alverio.qqytzb.ui.activity.my.MyCouponsActivity;
import com.alverio.qqytzb.ui.activity.myaction.BargainDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.GroupPurchaseDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.SeckillDetailsActivity;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.customview.RoundImageView;
import com.talbelix.kg.library.customview.RoundRelativeLayout;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.CustomViewHolder;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description： 新版首页
 */
public class NewHomeFragment extends BaseFragment implements HttpEngine.DataListener {
    /**
     * Each view below is injected by ButterKnife's generated binding; a required id missing from
     * the inflated layout makes binding fail.
     */
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.Img_avatar)
    ImageView mImgAvatar;
    @BindView(R.id.Tv_title)
    TextView mTvTitle;
    @BindView(R.id.Img_cornerMark)
    ImageView mImgCornerMark;
    @BindView(R.id.Tv_region)
    TextView mTvRegion;
    @BindView(R.id.Tv_shopName)
    TextView mTvShopName;
    @BindView(R.id.Tv_nums)
    SuperTextView mTvNums;
    @BindView(R.id.pic)
    ImageView mPic;
    @BindView(R.id.Img_gif)
    ImageView mImgGif;
    @BindView(R.id.Tv_status)
    SuperTextView mTvStatus;
    @BindView(R.id.Tv_status1)
    SuperTextView mTvStatus1;
    @BindView(R.id.LL_status0)
    RelativeLayout mLLStatus0;
    @BindView(R.id.LL_RecommendLive)
    RoundRelativeLayout mLLRecommendLive;
    @BindView(R.id.Rv_newPerson)
    EmptyRecyclerView mRvNewPerson;
    @BindView(R.id.Rv_newRecommendGoods)
    EmptyRecyclerView mRvNewRecommendGoods;
    @BindView(R.id.Rv_Module)
    EmptyRecyclerView mRvModule;
    @BindView(R.id.text)
    VerticalTextview mText;
    @BindView(R.id.Home_Banner)
    Banner mHomeBanner;
    @BindView(R.id.home_img_1)
    RoundImageView mHomeImg1;
    @BindView(R.id.home_img_2)
    RoundImageView mHomeImg2;
    @BindView(R.id.home_img_3)
    RoundImageView mHomeImg3;
    @BindView(R.id.Img_AuthenticateAdvertising)
    ImageView mImgAuthenticateAdvertising;
    @BindView(R.id.LL_SourceLive)
    LinearLayout mLLSourceLive;
    @BindView(R.id.LL_BrandMerchants)
    LinearLayout mLLBrandMerchants;
    @BindView(R.id.LL_Auction)
    LinearLayout mLLAuction;
    @BindView(R.id.LL_ExperienceCenter)
    LinearLayout mLLExperienceCenter;
    @BindView(R.id.LL_Overseas)
    LinearLayout mLLOverseas;
    @BindView(R.id.Home_Scroll)
    NestedScrollView mHomeScroll;
    @BindView(R.id.Img_redBag)
    ImageView mImgRedBag;
    @BindView(R.id.Tv_search)
    SuperTextView mTvSearch;
    @BindView(R.id.LL_Msg)
    RelativeLayout mLLMsg;
    @BindView(R.id.Tv_MsgNews)
    SuperTextView mTvMsgNews;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.Img_ToTop)
    ImageView mImgToTop;
    @BindView(R.id.LL_Top)
    LinearLayout mLLTopS;

    /**
     * Latest home reply, replaced on each Api_HomePageNew reply and read again later when a banner
     * page is clicked.
     */
    private HomePageNewBean mHomePage;
    private String mGetHomePageData;
    private HomeModuleAdapter mAdapter;
    HomeNewPersonAdapter mPersonAdapter;
    HomeNewGoodsRecommendAdapter mGoodsRecommendAdapter;
    private HomePageMessageAdapter mMessageAdapter;
    /**
     * Created on first use in showCouponDialog and then reused, so its listener is attached only
     * once.
     */
    HomeShowCouponDialog mShowCouponDialog;


    /**
     * Puts the given JSON into the arguments bundle under homeJson; arguments survive recreation
     * of the fragment.
     */
    public static NewHomeFragment newInstance(String json) {
        Bundle bundle = new Bundle();
        bundle.putString("homeJson", json);
        NewHomeFragment fragment = new NewHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the ticker while the fragment is paused; onResume restarts it.
        mText.stopAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("HomeFragment的生命周期", "onResume");
        mText.startAutoScroll();
        // Home data and messages are requested again on every resume, so coming back from any
        // screen opened here refreshes the page.
        loadData();
        loadHomeMessage();
        mGetHomePageData = null;
        if (Contacts.isLogin()) {
            getUserInfo();
        }
        // Contacts.isCheckGetCoupon becomes true only when the IsGetCoupon reply arrives, so
        // resumes before that reply can send the check again.
        if (Contacts.isLogin() && !Contacts.isCheckGetCoupon) {
            getHomeCouponStatus();
        }
    }

    public void getHomeCouponStatus() {
        RetrofitService.getInstance().IsGetCoupon(this);
    }

    public void getUserInfo() {
        RetrofitService.getInstance().UserProfile(this);
    }

    @Override
    public void initView() {
        // The loading view stays until setData or onRequestEnd replaces it with content or the
        // no-network view.
        mStateLayout.showLoadingView();
        ViewTreeObserver vto = mLLTopS.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the margin is applied once; setLayoutParams
                // causes another layout pass, which would otherwise call it again.
                mLLTopS.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // The copy constructor keeps only width and height from the old params, so any
                // other margins or RelativeLayout rules set on this view are dropped.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mLLTopS.getLayoutParams());
                params.topMargin = Utils.getBarHeight(getActivity());
                mLLTopS.setLayoutParams(params);
            }
        });
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Only home data is reloaded; the refresh indicator is finished in setData or
                // onRequestEnd.
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });

        //新人专享
        mPersonAdapter = new HomeNewPersonAdapter(mContext);
        mRvNewPerson.setAdapter(mPersonAdapter);
        //新品推荐
        mGoodsRecommendAdapter = new HomeNewGoodsRecommendAdapter(mContext);
        mRvNewRecommendGoods.setAdapter(mGoodsRecommendAdapter);
        //模块按钮
        mAdapter = new HomeModuleAdapter(mContext);
        mRvModule.setAdapter(mAdapter);


        mText.setText(3, 18f, Color.WHITE);
        mText.setTextStillTime(3000);
        mText.setAnimTime(300);
        mAdapter.setOnItemClickListener(new HomeModuleAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ModuleBtnBean bean) {
                // Module buttons go through the location permission check and then the location
                // service check before the center screen opens.
                申请定位权限(bean);
            }
        });

        mStateLayout.setUseAnimation(true);
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // Retry reloads only when getNetStates reports a connection; otherwise the tap
                // does nothing and the error view stays.
                if (getNetStates()) {
                    loadData();
                }
            }

            @Override
            public void loginClick() {

            }
        });

    }

    /**
     * Requests fine location only when it is not granted yet. Any grant callback continues to the
     * provider check without looking at isAll. A denial opens the app's permission settings, and
     * the original click is not resumed after the user comes back.
     */
    private void 申请定位权限(ModuleBtnBean bean) {
        if (XXPermissions.isHasPermission(getActivity(), Permission.ACCESS_FINE_LOCATION)) {
            checkLocationProviders(bean);
        } else { //若没有定位权限，则请求定位权限
            XXPermissions.with(getActivity())
                    .permission(Permission.ACCESS_FINE_LOCATION)
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            checkLocationProviders(bean);
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            XXPermissions.gotoPermissionSettings(getActivity());
                        }
                    });
        }
    }

    /**
     * 检查是否开启位置服务
     */
    public void checkLocationProviders(ModuleBtnBean bean) {
        // With location services on, opens ExperienceCenterActivity with the module's name.
        // Otherwise it shows a dialog whose confirm button opens the system location settings with
        // request code 1. The dialog is built once, and its listener does not capture the bean, so
        // reusing it for later clicks is fine.
        if (Utils.isLocationEnabled(getActivity())) {
            ExperienceCenterActivity.startToActivity(mContext,  bean.getName());
        } else {
            if (mLocationCheckDialog == null) {
                mLocationCheckDialog = new BuildBaseDialog(mContext);
                mLocationCheckDialog.setTitle("需要开启定位服务");
                mLocationCheckDialog.getTvDone().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLocationCheckDialog.dismiss();
                        //跳转到系统设置页面
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 1);
                    }
                });
            }
            mLocationCheckDialog.show();
        }
    }

    BuildBaseDialog mLocationCheckDialog;

    public void loadData() {
        // The reply comes back in onReceivedData under Api_HomePageNew.
        RetrofitService.getInstance().HomePageNew(this);
    }

    //首页消息
    public void loadHomeMessage() {
        // The reply comes back in onReceivedData under Api_HomePageMessage and fills the ticker.
        RetrofitService.getInstance().HomePageMessage(this);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only reacts when offline by showing the no-network view; regaining a connection does not
        // trigger a reload here.
        if (!getNetStates()) {
            mStateLayout.showNoNetworkView();
        }
    }

    @Override
    public int getlayout() {
        return R.layout.fragment_home_new;
    }


    public void loadBanner(List<String> list) {
        mHomeBanner.updateBannerStyle(6);
        // The pages are the image URLs collected in setData, each drawn by a CustomViewHolder;
        // setAutoPlay and setDelayTime must precede start.
        mHomeBanner.setPages(list, new HolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new CustomViewHolder();
            }
        })
                .setAutoPlay(true)
                .setDelayTime(3000)
                .start();
        mHomeBanner.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(int position) {
                // The clicked position indexes mHomePage's banner list directly. This matches
                // because setData builds the URL list in that same order from the same reply, so
                // the third page (position 2) opens entry 2.
                if (mHomePage != null) {
                    HomePageNewBean.ResultBean.BannerListsBean b = mHomePage.getResult().getBannerLists().get(position);
                    if (b == null) {
                        return;
                    }
                    String type = b.getType();
                    // live opens the live room, ware is resolved by its param type below, and shop
                    // opens the brand store; other types do nothing.
                    switch (type) {
                        case "live":
                            LiveActivity.startToActivity(mContext, b.getParam().getId());
                            break;
                        case "ware":
                            // Types 1, 2 and 3 open the matching detail screen and pass the same
                            // type string along. Type 0 opens the overseas detail, while 4 and
                            // unknown values do nothing.
                            String t = b.getParam().getType();
                            switch (t) {
                                case "1"://团购
                                    GroupPurchaseDetailsActivity.startToActivity(mContext, b.getParam().getId(), "1");
                                    break;
                                case "2"://秒杀
                                    SeckillDetailsActivity.startToActivity(mContext, b.getParam().getId(), "2");
                                    break;
                                case "3"://砍价
                                    BargainDetailsActivity.startToActivity(mContext, b.getParam().getId(), "3");
                                    break;
                                case "4":
                                    break;
                                case "0"://跨境商品
                                    OverseasGoodsDetailsActivity.startToActivity(mContext, b.getParam().getId());
                                    break;
                            }
                            break;
                        case "shop":
                            BrandStoreDetailActivity.ToActivity(mContext, b.getParam().getId());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void FragmentOnResume() {
        // Same offline handling as onHiddenChanged; nothing is reloaded here.
        if (!getNetStates()) {
            mStateLayout.showNoNetworkView();
        }
    }


    public void setData() {
        // Only SUCCESS replies are rendered. Any other code finishes the refresh states and shows
        // the no-network view.
        if ("SUCCESS".equals(mHomePage.getError_code())) {
            mStateLayout.showContentView();
            List<String> list = new ArrayList<>();
            HomePageNewBean.ResultBean bean = mHomePage.getResult();
            // URLs are collected in banner-list order so that click positions line up with
            // mHomePage's entries.
            for (int i = 0; i < bean.getBannerLists().size(); i++) {
                list.add(bean.getBannerLists().get(i).getUrl());
            }
            loadBanner(list);

            //有新消息时显示标记
            if (!Utils.isEmpty(bean.getNews())) {
                // news is a count sent as a string: "3" shows the badge, while "0", null or empty
                // hides it.
                if (Integer.parseInt(bean.getNews()) > 0) {
                    mTvMsgNews.setVisibility(View.VISIBLE);
                } else {
                    mTvMsgNews.setVisibility(View.GONE);
                }
            } else {
                mTvMsgNews.setVisibility(View.GONE);
            }
            //推荐直播
            if (bean.getLiveRecommend() != null) {
                HomePageNewBean.ResultBean.LiveRecommendBean recommendBean = bean.getLiveRecommend();
                mImgCornerMark.setVisibility(View.GONE);//免费角标
                mTvNums.setText(String.format("%s观看", recommendBean.getNums()));
                mTvRegion.setText(recommendBean.getRegion());
                mTvShopName.setText(recommendBean.getTitle());
                mTvTitle.setText(recommendBean.getTitle());
                GlideUtils.setCircleImg(MyApp.context, recommendBean.getAvatar(), mImgAvatar);
                GlideUtils.setBannerImg(MyApp.context, recommendBean.getPic(), mPic);
                mLLRecommendLive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The anchor counts as on air when isLive is "1" or "3" and leave_status
                        // is "0". The listener captures this reply's bean, so a later setData
                        // installs a new one.
                        if (("1".equals(recommendBean.getIsLive()) || "3".equals(recommendBean.getIsLive()))
                                && "0".equals(recommendBean.getLeave_status())) {
                            LiveActivity.startToActivity(mContext, recommendBean.getId());
                        } else {
                            ToastUtils.showToastCenter("主播暂未开播");
                        }
                    }
                });
                GlideUtils.setLocalImg(MyApp.context, R.drawable.live, mImgGif);
                // The same on-air test picks the view: the LL_status0 block while live, the
                // Tv_status1 label otherwise.
                if (("1".equals(recommendBean.getIsLive()) || "3".equals(recommendBean.getIsLive()))
                        && "0".equals(recommendBean.getLeave_status())) {
                    mTvStatus1.setVisibility(View.GONE);
                    mLLStatus0.setVisibility(View.VISIBLE);
                } else {
                    mTvStatus1.setVisibility(View.VISIBLE);
                    mLLStatus0.setVisibility(View.GONE);
                }
                // limit "1" shows the corner mark; any other value hides it again.
                if ("1".equals(recommendBean.getLimit())) {
                    mImgCornerMark.setVisibility(View.VISIBLE);//免费角标
                } else {
                    mImgCornerMark.setVisibility(View.GONE);//免费角标
                }
            }
            //源头直播
            if (bean.getLive_img().size() > 0) {
                GlideUtils.setImg(MyApp.context, bean.getLive_img().get(0).getImg(), mHomeImg1);
            }
            if (bean.getLive_img().size() > 1) {
                GlideUtils.setImg(MyApp.context, bean.getLive_img().get(1).getImg(), mHomeImg2);
            }
            if (bean.getLive_img().size() > 2) {
                GlideUtils.setImg(MyApp.context, bean.getLive_img().get(2).getImg(), mHomeImg3);
            }
            //新人专享
            mPersonAdapter.setList(bean.getNewWare());
            //新品推荐
            if (!Utils.isEmpty(bean.getFindImg())) {
                // A non-empty findImg is turned into a header item of type img at index 0 of the
                // reply's hot list, so the adapter's first row is that image.
                HotRecommendBean rb = new HotRecommendBean();
                rb.setTypeItem("img");
                rb.setFindImg(bean.getFindImg());
                bean.getHotRecommend().add(0, rb);
            }
            mGoodsRecommendAdapter.setList(bean.getHotRecommend());

            //模块按钮，每个按钮占一列
            mRvModule.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, mHomePage.getResult().getModuleBtn().size())));
            mAdapter.setList(mHomePage.getResult().getModuleBtn());

            //顶部认证广告
            GlideUtils.setBannerImg(MyApp.context, bean.getAuthenticateAdvertising(), mImgAuthenticateAdvertising);

            // Both refresh states are finished whichever gesture started the load.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
            mStateLayout.showContentView();
        } else {
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
            mStateLayout.showNoNetworkView();
        }
    }

    @OnClick({R.id.Img_redBag, R.id.Tv_search, R.id.LL_Msg, R.id.Tv_intoNewPerson, R.id.home_img_1, R.id.home_img_2
            , R.id.home_img_3, R.id.Img_AuthenticateAdvertising, R.id.Img_ToTop})
    public void onViewClicked(View view) {
        // Clicks are routed by view id; the ids must match those listed in @OnClick.
        switch (view.getId()) {
            case R.id.Img_AuthenticateAdvertising://顶部认证广告
                AppServiceActivity.startToActivity(mContext);
                break;
            case R.id.Img_ToTop://回到顶部
                mHomeScroll.smoothScrollTo(0, 0);
                break;
            case R.id.Img_redBag://红包
                // The red bag opens the coupon dialog without a login check, unlike the message
                // entry below.
                showCouponDialog();

                break;
            case R.id.LL_Msg://消息
                // Messages need a logged-in user; otherwise the login screen opens instead.
                if (Contacts.isLogin()) {
                    startActivity(new Intent(mContext, MessageActivity.class));
                } else {
                    LoginActivity.startToActivity(mContext);
                }
                break;
            case R.id.home_img_1:
            // All three source-live images open the same live list.
            case R.id.home_img_2:
            case R.id.home_img_3:
                LiveList2Activity.startToActivity(mContext, "源头直播");
                break;
            case R.id.Tv_search://搜索
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.Tv_intoNewPerson://进入新人专区
                NewBornZoneActivity.startToActivity(mContext);
                break;
        }
    }

    /**
     * The loading state is tied to the dialog's callbacks. listener() only hides it, and
     * getCouponListener(true) shows it. getCouponListener(false) hides it and opens the user's
     * coupon list.
     */
    public void showCouponDialog() {
        if (mShowCouponDialog == null) {
            mShowCouponDialog = new HomeShowCouponDialog(mContext);
            mShowCouponDialog.setOnDialogDataListener(new HomeShowCouponDialog.OnDialogDataListener() {
                @Override
                public void listener() {
                    dismissLoading();
                }

                @Override
                public void getCouponListener(boolean isShow) {
                    if (isShow) {
                        showStatusLoading();
                    } else {
                        dismissLoading();
                        mContext.startActivity(new Intent(mContext, MyCouponsActivity.class));
                    }
                }
            });
        }
        mShowCouponDialog.show();
    }


    @Override
    public void onReceivedData(int api, Object data, int requestId) {
        // data is cast by api id, so each api must deliver the bean type its branch expects.
        if (api == RetrofitService.Api_HomePageNew) {//首页信息
            mHomePage = (HomePageNewBean) data;
            setData();
        } else if (api == RetrofitService.Api_LiveService) {//鉴定宝服务介绍
            // On this reply the loading indicator is dismissed first, and the content page opens
            // only on SUCCESS.
            ContentBean bean = (ContentBean) data;
            dismissLoading();
            if ("SUCCESS".equals(bean.getError_code())) {
                ContentActivity.startToActivity(mContext, "鉴定宝服务介绍", bean.getResult().getContent());
            }
        } else if (api == RetrofitService.Api_IsGetCoupon) {//判断当前用户是否领取过优惠券
            // The flag is set before the result is checked, so even a failed reply stops further
            // coupon checks.
            Contacts.isCheckGetCoupon = true;
            HomeCouponStatus s = (HomeCouponStatus) data;
            if ("SUCCESS".equals(s.getError_code())) {
                // "0" means no coupon has been taken yet: a loading state is shown and the dialog
                // opens, and the dialog's callbacks later dismiss that loading state.
                if ("0".equals(s.getResult().getIs_get_coupon())) {
                    showStatusLoading();
                    showCouponDialog();
                }
            }
        } else if (api == RetrofitService.Api_HomePageMessage) {//首页消息列表
            HomePageMessage m = (HomePageMessage) data;
            if ("SUCCESS".equals(m.getError_code())) {
                // Subtitles keep the server's order and replace the ticker's current text list.
                ArrayList<String> list = new ArrayList<>();
                List<HomePageMessage.ResultBean.ListsBean> lists = m.getResult().getLists();
                for (HomePageMessage.ResultBean.ListsBean listsBean : lists) {
                    list.add(listsBean.getSubtitle());
                }
                mText.setTextList(list);
            }
        }
    }

    @Override
    public void onRequestEnd(int api, Object nul) {
        // Only Api_Error is handled, resetting the refresh states and showing the no-network view;
        // other end events are ignored.
        if (api == RetrofitService.Api_Error) {
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
            mStateLayout.showNoNetworkView();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
