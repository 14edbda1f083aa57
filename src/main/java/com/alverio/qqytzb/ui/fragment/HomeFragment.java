/*
 * Home screen fragment. It fills its views from a HomePage object, which comes either from JSON
 * handed in through newInstance or from the HomePage request. Requests pass this fragment as
 * listener, so responses return to onReceivedData, which routes home data to setData (banner,
 * message dot, module grid, ad image and three recommendation lists). On resume it reloads the
 * page, except on the first resume after preloaded JSON was shown. While logged in it also
 * requests the user profile and, until a check has been made, the coupon status. The adapters are
 * created in initView and used unguarded in onPause and onDestroy, so initView must run before
 * either.
 */
package com.alverio.qqytzb.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.fingdo.statelayout.StateLayout;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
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
import com.alverio.qqytzb.adapter.HomeHotSaleAdapter;
import com.alverio.qqytzb.adapter.HomeModuleAdapter;
import com.alverio.qqytzb.adapter.HomeRecommendActionAdapter;
import com.alverio.qqytzb.adapter.HomeRecommendLiveAdapter;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.HomeCouponStatus;
import com.alverio.qqytzb.bean.HomePage;
import com.alverio.qqytzb.bean.ModuleBtnBean;
import com.alverio.qqytzb.bean.RequestBean.NoParamsBean;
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
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.alverio.qqytzb.ui.activity.SearchActivity;
import com.alverio.qqytzb.ui.activity.action_area.ActionAreaActivity;
import com.alverio.qqytzb.ui.activity.my.MyCouponsActivity;
import com.alverio.qqytzb.ui.activity.myaction.BargainDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.GroupPurchaseDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.SeckillDetailsActivity;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.CustomViewHolder;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing HttpEngine.DataListener lets RetrofitService call back here: successful responses
 * reach onReceivedData with the api constant of the request, and failures reported as Api_Error
 * reach onRequestEnd.
 */
public class HomeFragment extends BaseFragment implements HttpEngine.DataListener {
    @BindView(R.id.Img_AuthenticateAdvertising)
    ImageView mImgAuthenticateAdvertising;
    @BindView(R.id.Tv_MsgNews)
    SuperTextView mTvMsgNews;
    @BindView(R.id.Tv_search)
    SuperTextView mTvSearch;
    @BindView(R.id.LL_Msg)
    RelativeLayout mLLMsg;
    @BindView(R.id.LL_TopHome)
    RelativeLayout mLLTopHome;
    @BindView(R.id.LL_BrandMerchants)
    LinearLayout mLLBrandMerchants;
    @BindView(R.id.LL_Overseas)
    LinearLayout mLLOverseas;
    @BindView(R.id.LL_ExperienceCenter)
    LinearLayout mLLExperienceCenter;
    @BindView(R.id.LL_SourceLive)
    LinearLayout mLLSourceLive;
    @BindView(R.id.LL_Auction)
    LinearLayout mLLAuction;
    @BindView(R.id.Home_Banner)
    Banner mHomeBanner;
    @BindView(R.id.LL_LiveRecommendMore)
    LinearLayout mLLLiveRecommendMore;
    @BindView(R.id.Rv_HomeRecommendLive)
    EmptyRecyclerView mRvHomeRecommendLive;
    @BindView(R.id.LL_ActionRecommendMore)
    LinearLayout mLLActionRecommendMore;
    @BindView(R.id.Rv_HomeRecommendAction)
    EmptyRecyclerView mRvHomeRecommendAction;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.Rv_Module)
    EmptyRecyclerView mRvModule;
    @BindView(R.id.Rv_HomeHotSale)
    EmptyRecyclerView mRvHomeHotSale;
    @BindView(R.id.Home_Scroll)
    NestedScrollView mHomeScroll;
    @BindView(R.id.LL_TopS)
    LinearLayout mLLTopS;
    @BindView(R.id.Img_ToTop)
    ImageView mImgToTop;

    /**
     * All four adapters are created in initView and set on their RecyclerViews there. setData only
     * swaps their lists, so the adapter instances last for the fragment's life.
     */
    HomeRecommendLiveAdapter mLiveAdapter;
    HomeRecommendActionAdapter mActionAdapter;
    HomeHotSaleAdapter mSaleAdapter;
    /**
     * Latest parsed home page. setData reads it, and the banner click handler uses it later to map
     * a clicked position back to its banner entry.
     */
    private HomePage mHomePage;
    private HomeModuleAdapter mAdapter;

    @Override
    public int getlayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the adapters' timers while the screen is not visible; onDestroy cancels the action
        // adapter again. The reload on resume starts them anew.
        mLiveAdapter.clearTimer();
        mSaleAdapter.clearTimer();
        mActionAdapter.cancel();
    }

    /**
     * The JSON is stored under "homeJson", the key initView reads back. A null or empty string
     * makes the fragment rely on network loading only.
     */
    public static HomeFragment newInstance(String jsonString) {
        Bundle args = new Bundle();
        args.putString("homeJson", jsonString);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the preloaded JSON from initView until the first onResume. If it is non-empty, that
     * resume skips loadData because the data is already on screen; it is then cleared, so every
     * later resume reloads. Example: created with JSON, the first resume sends no request and the
     * second calls loadData.
     */
    private String mGetHomePageData;

    @Override
    public void onResume() {
        super.onResume();
        Log.d("HomeFragment的生命周期", "onResume");
        if (Utils.isEmpty(mGetHomePageData)) {
            loadData();
        }
        mGetHomePageData = null;
        // The profile request runs on every resume while the user is logged in.
        if (Contacts.isLogin()) {
            getUserInfo();
        }
        // Contacts.isCheckGetCoupon is set by the Api_IsGetCoupon branch of onReceivedData, so
        // after one response later resumes skip this request.
        if (Contacts.isLogin() && !Contacts.isCheckGetCoupon) {
            getHomeCouponStatus();
        }
    }


    /**
     * /获取首页优惠券状态
     * /只在登录的情况下去判断是否领取过优惠券
     * /默认画面不显示优惠券
     */
    public void getHomeCouponStatus() {
        // The answer arrives in the Api_IsGetCoupon branch of onReceivedData, which may open the
        // coupon dialog.
        RetrofitService.getInstance().IsGetCoupon(this);

    }

    /**
     * 获取用户资料
     */
    public void getUserInfo() {
        RetrofitService.getInstance().UserProfile(this);
    }


    @Override
    public void initView() {
        // Runs after the first layout pass and removes itself on API 16 and above, so the margin
        // is applied once. It copies the current params into new RelativeLayout params and sets
        // the top margin to the height Utils.getBarHeight returns, pushing the top bar below it.
        mLLTopS.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    mLLTopS.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
                int height = Utils.getBarHeight(getActivity());
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mLLTopS.getLayoutParams());
                layoutParams.topMargin = height;
                mLLTopS.setLayoutParams(layoutParams);
            }
        });
        // Pull-to-refresh sends a fresh HomePage request, and the response then goes through
        // setData. Load-more has no behaviour.
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
        mLiveAdapter = new HomeRecommendLiveAdapter(mContext);
        mRvHomeRecommendLive.setAdapter(mLiveAdapter);
        mActionAdapter = new HomeRecommendActionAdapter(mContext);
        mRvHomeRecommendAction.setAdapter(mActionAdapter);
        mSaleAdapter = new HomeHotSaleAdapter(mContext);
        mRvHomeHotSale.setAdapter(mSaleAdapter);
        mAdapter = new HomeModuleAdapter(mContext);
        mRvModule.setAdapter(mAdapter);
        // A module button click runs 申请定位权限 and then checkLocationProviders. Only when both
        // permission and location services are available does it open ExperienceCenterActivity
        // with the item's name.
        mAdapter.setOnItemClickListener(new HomeModuleAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(ModuleBtnBean item) {
                申请定位权限(item);
            }
        });

        //没有网络加载页面，需要初始化和设置
        mStateLayout.setUseAnimation(true);
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // The retry button reloads only when BaseFragment reports a network. Otherwise the
                // no-network view stays.
                if (BaseFragment.getNetStates()) {
                    loadData();
                }
            }

            @Override
            public void loginClick() {

            }
        });
        // autoRefresh shows the refresh header and triggers onRefresh, which calls loadData,
        // unless the header is already refreshing. This means a request is sent even when
        // preloaded JSON is shown below.
        if (!mSrf.getState().isHeader) {
            mSrf.autoRefresh();
        }
        // Preloaded JSON is parsed with Gson and shown at once. The network response replaces it
        // later through setData.
        mGetHomePageData = getArguments().getString("homeJson");
        if (!Utils.isEmpty(mGetHomePageData)) {
            mHomePage = new Gson().fromJson(mGetHomePageData, HomePage.class);
            setData();
        }
    }

    /**
     * 申请定位权限
     */
    private void 申请定位权限(ModuleBtnBean item) {
        // If fine location is already held, the flow goes straight on. Otherwise XXPermissions
        // asks for it: a grant continues to checkLocationProviders, and a denial opens the app's
        // permission settings without navigating anywhere.
        if (XXPermissions.isHasPermission(getActivity(), "android.permission.ACCESS_FINE_LOCATION")) {
            checkLocationProviders(item);
        } else {
            XXPermissions.with(getActivity()).
                permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean isAll) {
                        checkLocationProviders(item);
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        XXPermissions.gotoPermissionSettings(getActivity());
                    }
                });
        }
    }

    public void checkLocationProviders(ModuleBtnBean item) {

        // If location services are off, a dialog is shown instead. It is built once, kept in
        // mLocationCheckDialog and reused on later clicks. Its done button dismisses it and opens
        // the system location settings with request code 1.
        if (Utils.isLocationEnabled(getActivity())) {
            ExperienceCenterActivity.startToActivity(mContext, item.getName());
        } else {
            if (mLocationCheckDialog == null) {
                mLocationCheckDialog = new BuildBaseDialog(mContext);
                mLocationCheckDialog.setTitle("需要开启定位服务");
                mLocationCheckDialog.getTvDone().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mLocationCheckDialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 1);
                    }
                });
            }
            mLocationCheckDialog.show();
        }

    }

    /**
     * Null until the first time location services are found off; after that the same dialog is
     * shown each time.
     */
    BuildBaseDialog mLocationCheckDialog;

    public void loadData() {
        // The request carries an empty NoParamsBean body. Its response comes back through the
        // Api_HomePage branch of onReceivedData.
        RetrofitService.getInstance().HomePage(this, new NoParamsBean());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Shows the no-network view only when there is no connection. Becoming visible again does
        // not reload data.
        if (!getNetStates()) {
            mStateLayout.showNoNetworkView();
        }
    }

    public void loadBanner(List<String> url) {
        // The banner auto-plays every 3000 ms. Its pages are the URLs in the order setData builds
        // them from the banner list.
        mHomeBanner.updateBannerStyle(6);
        mHomeBanner.setPages(url, new HolderCreator<BannerViewHolder>() {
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
                if (mHomePage != null) {
                    // Because the URL list follows the order of getBannerLists, position indexes
                    // the same entry that produced the clicked image.
                    HomePage.ResultBean.BannerListsBean bannerListsBean = mHomePage.getResult().getBannerLists().get(position);
                    if (bannerListsBean == null) {
                        return;
                    }
                    String type = bannerListsBean.getType();

                    // The banner type picks the destination: "shop" and "live" open the store or
                    // live page with the param id. "ware" is split further by the param type: "0"
                    // opens the overseas goods page, while "1", "2" and "3" open the group,
                    // seckill and bargain pages and pass that same digit along. "4" and any other
                    // value do nothing.
                    switch (type) {
                        case "ware":
                            String bannerListsBeanType = bannerListsBean.getParam().getType();
                            switch (bannerListsBeanType) {
                                case "0":
                                    OverseasGoodsDetailsActivity.startToActivity(mContext, bannerListsBean.getParam().getId());
                                    break;
                                case "1":
                                    GroupPurchaseDetailsActivity.startToActivity(mContext, bannerListsBean.getParam().getId(), "1");
                                    break;
                                case "2":
                                    SeckillDetailsActivity.startToActivity(mContext, bannerListsBean.getParam().getId(), "2");
                                    break;
                                case "3":
                                    BargainDetailsActivity.startToActivity(mContext, bannerListsBean.getParam().getId(), "3");
                                    break;
                                case "4":
                                    break;
                            }
                            break;
                        case "shop":
                            BrandStoreDetailActivity.ToActivity(mContext, bannerListsBean.getParam().getId());
                            break;
                        case "live":
                            LiveActivity.startToActivity(mContext, bannerListsBean.getParam().getId());
                            break;
                    }

                }
            }
        });
    }

    @Override
    public void FragmentOnResume() {
        // Same network check as onHiddenChanged, reached through BaseFragment's own resume hook.
        if (!getNetStates()) {
            mStateLayout.showNoNetworkView();
        }
    }


    public void setData() {
        // Any error code other than "SUCCESS" shows the no-network view and finishes the refresh
        // header.
        if ("SUCCESS".equals(mHomePage.getError_code())) {
            // Banner URLs are collected in list order so banner positions line up with
            // getBannerLists in the click handler.
            mStateLayout.showContentView();
            //设置顶部轮播图
            List<String> bannerUrls = new ArrayList<>();
            HomePage.ResultBean result = mHomePage.getResult();
            for (int i = 0; i < result.getBannerLists().size(); i++) {
                bannerUrls.add(result.getBannerLists().get(i).getUrl());
            }
            loadBanner(bannerUrls);

            /**
             * 判断消息是否显示红点
             */
            String news = result.getNews();
            // The news count is parsed as an integer to decide the red dot. Example: "3" shows it,
            // while "0" or an empty value hides it.
            if (!Utils.isEmpty(news)) {
                int i = Integer.parseInt(news);
                if (i > 0) {
                    mTvMsgNews.setVisibility(View.VISIBLE);
                } else {
                    mTvMsgNews.setVisibility(View.GONE);
                }
            } else {
                mTvMsgNews.setVisibility(View.GONE);
            }


            /**
             * 模块功能按钮
             */
            mRvModule.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, mHomePage.getResult().getModuleBtn().size())));
            mAdapter.setList(mHomePage.getResult().getModuleBtn());

            /**
             * 服务中心广告
             */

            GlideUtils.setBannerImg(MyApp.context, result.getAuthenticateAdvertising(),
                mImgAuthenticateAdvertising);
            /**
             * 推荐直播
             */
            mLiveAdapter.setList(result.getLiveRecommend());


            /**
             * 推荐活动
             */
            mActionAdapter.setList(result.getActivityRecommend());


            /**
             * 热卖推荐
             */
            mSaleAdapter.setList(result.getHotRecommend());

            // Both the footer and the header are finished so no loading indicator stays after the
            // content is shown.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        } else {
            mStateLayout.showNoNetworkView();
            mSrf.finishRefresh();
        }
    }


    /**
     * The handler is bound to the listed ids. A click whose view id has no case in the switch
     * below does nothing.
     */
    @OnClick({2131230884, 2131230947, 2131230876, 2131230933, 2131230907, 2131230925, 2131231376, 2131230833,
        2131230919, 2131230871, 2131230805})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The message page needs a login. A logged-out user is sent to the login screen
            // instead.
            case R.id.LL_Msg:
                if (Contacts.isLogin()) {
                    startActivity(new Intent(mContext, MessageActivity.class));
                } else {
                    LoginActivity.startToActivity(mContext);
                }
                break;
            case R.id.Tv_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                break;
            case R.id.LL_LiveRecommendMore:
                LiveList2Activity.startToActivity(mContext, "");
                break;
            case R.id.LL_ActionRecommendMore:
                ActionAreaActivity.startToActivity(mContext);
                break;
            case R.id.Img_AuthenticateAdvertising:
                AppServiceActivity.startToActivity(mContext);
                break;
            case R.id.Img_ToTop:
                // Scrolls the whole page, including the header views above the lists, back to the
                // top.
                mHomeScroll.smoothScrollTo(0, 0);
                break;
        }
    }


    /**
     * Created on the first coupon-status response and reused after that, so its listener is
     * attached only once.
     */
    HomeShowCouponDialog mShowCouponDialog;

    @Override
    public void onReceivedData(int api, Object data, int error_code) {
        // Each branch casts data to the bean type that matches the api constant. A branch must
        // stay paired with the request that produces that type.
        if (api == RetrofitService.Api_HomePage) {
            mHomePage = (HomePage) data;
            setData();
        } else if (api == RetrofitService.Api_LiveService) {
            // The loading state is cleared before the success check, so a failed response does not
            // leave the loading view showing.
            ContentBean content = (ContentBean) data;
            dismissLoading();
            if ("SUCCESS".equals(content.getError_code())) {
                ContentActivity.startToActivity(mContext, "鉴定宝服务介绍", content.getResult().getContent());
            }
        } else if (api == RetrofitService.Api_IsGetCoupon) {
            // The flag is set before the success check, so even a failed response stops later
            // resumes from asking again.
            Contacts.isCheckGetCoupon = true;
            HomeCouponStatus homeCouponStatus = (HomeCouponStatus) data;
            if ("SUCCESS".equals(homeCouponStatus.getError_code())) {
                if (mShowCouponDialog == null) {
                    mShowCouponDialog = new HomeShowCouponDialog(mContext);
                    // The dialog reports back through this listener. listener() clears the loading
                    // status. getCouponListener(true) shows it; false clears it and opens
                    // MyCouponsActivity.
                    mShowCouponDialog.setOnDialogDataListener(new HomeShowCouponDialog.OnDialogDataListener() {
                        @Override
                        public void listener() {
                            dismissLoading();
                        }

                        @Override
                        public void getCouponListener(boolean is) {
                            if (is) {
                                showStatusLoading();
                            } else {
                                dismissLoading();
                                mContext.startActivity(new Intent(mContext, MyCouponsActivity.class));
                            }
                        }
                    });
                }
                // Only when is_get_coupon is "0" is the loading status shown and the dialog
                // opened. Any other value leaves the screen as it is.
                if ("0".equals(homeCouponStatus.getResult().getIs_get_coupon())) {
                    showStatusLoading();
                    mShowCouponDialog.show();
                }
            }
        }
    }

    @Override
    public void onRequestEnd(int api, Object error_code) {
        // Only Api_Error is handled. It shows the no-network view and finishes the refresh header
        // so it does not keep spinning.
        if (api == RetrofitService.Api_Error) {
            mStateLayout.showNoNetworkView();
            mSrf.finishRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The action adapter is cancelled here as well as in onPause, which also covers teardown
        // without a final pause.
        mActionAdapter.cancel();
    }
}
