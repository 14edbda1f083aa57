/*
 * Shows a paged, filterable list of auction items under an auto-playing banner, with a popup of
 * hot-column labels that narrows the list. It also lets the user check their entrustment approval
 * status before going on to apply. Each request goes to RetrofitService with this activity as the
 * listener, and onReceivedData branches on the request code to handle list pages, banner and label
 * data, approval status, or the explanation text. page, mLabelId, priceOrder, visitOrder and
 * isRecommend together make up the list query that loadData sends. Changing a filter or a label,
 * or refreshing, restarts at page 1, and load-more moves forward one page.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.donkingliang.labels.LabelsView;
import com.google.android.material.appbar.AppBarLayout;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.BiddingAdapter;
import com.alverio.qqytzb.bean.AuctionList;
import com.alverio.qqytzb.bean.AuctionShowBean;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.JewelApplyStatus;
import com.alverio.qqytzb.bean.RequestBean.RqAuctionList;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.CommonPopupWindow;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.CustomViewHolder;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class BiddingActivity extends BaseActivity implements HttpEngine.DataListener{
    @BindView(R.id.Img_tao)
    ImageView mImgTao;
    /**
     * Built on the first status of 2 or -1 and then reused for later checks.
     */
    BuildBaseDialog mCheckProfressorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding);
        // The view fields and the click handlers used throughout this class are only set once this
        // bind has run against the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * The title extra is read in initView; when it is empty, a default title is shown instead.
     */
    public static void startToActivity(Context activity, String title) {
        activity.startActivity(new Intent(activity, BiddingActivity.class).putExtra("title",title));
    }
    @BindView(R.id.Img_right)
    ImageView mImgRight;
    /**
     * Starting angle for the next arrow rotation: 90 while the popup is open, 0 after it closes.
     */
    float floatfromDegrees;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.Tv_Sales)
    TextView mTvSales;
    @BindView(R.id.Tv_label)
    TextView mTvLabel;
    @BindView(R.id.Tv_All)
    TextView mTvAll;
    @BindView(R.id.Tv_Price)
    TextView mTvPrice;
    @BindView(R.id.Tv_Recommend)
    TextView mTvRecommend;
    @BindView(R.id.Rv_Bidding)
    EmptyRecyclerView mRvBidding;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    public SVProgressHUD mSVProgressHUDs;

    private String mTitle;

    /**
     * One-based page of the list query. It goes up on load-more and is reset to 1 on refresh or
     * any filter change. A failed load-more lowers it again.
     */
    int page = 1;

    @Override
    public void initView() {

        setRightBtn("委托参淘");
        GlideUtils.setGifImg(R.mipmap.tao_gif,mImgTao);
        mTvSales.setText("人气");
        mTitle = getIntent().getStringExtra("title");
        if (!Utils.isEmpty(mTitle))
        {
            setTitleText(mTitle);
        }else {
            setTitleText("有淘有赚");
        }

        // The right button does not open the apply screen directly; it first asks for the approval
        // status, and onReceivedData decides where to go.
        getTvRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStatus();
            }
        });
        mBiddingAdapter = new BiddingAdapter(this);
        mRvBidding.setAdapter(mBiddingAdapter);

        // The popup and its label view are created once. The labels stay empty until the
        // AuctionShow response fills them.
        if (null == mPopupWindow) {
            CommonPopupWindow.Builder builder = new CommonPopupWindow.Builder(this);
            View popupView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_hot_column, null, false);
            mLabelsView = popupView.findViewById(R.id.labels);
            mLabelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener(){
                @Override
                public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                    // Only selection events reload the list. Selecting a label stores its id,
                    // restarts at page 1 and closes the popup, whose dismiss listener turns the
                    // arrow back.
                    if(isSelect == true){

                        AuctionShowBean.ResultBean.HotColumnBean  mHotColumnBean=(AuctionShowBean.ResultBean.HotColumnBean)data;
                        mLabelId = mHotColumnBean.getId();
                        mTvLabel.setText(mHotColumnBean.getName());
                        page = 1;
                        loadData(page);
                        mPopupWindow.dismiss();

                    }
                }
            });

            mPopupWindow = builder.setView(popupView).create();
            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                    // 359 marks the closing rotation. For example, opening turns the arrow 0→90
                    // and stores 90; closing turns it 90→359 and stores 0.
                    startAnim(359);
                }
            });

        }
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If the response is not a success,
                // onReceivedData steps it back so the next load-more asks for the same page.
                page++;
                loadData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData(page);
            }
        });
        // Initial load: the first list page plus the banner and label data, as two separate
        // requests.
        page = 1;
        loadData(page);
        getPageData();

    }

    // 获取审核状态
    public void getStatus() {
        showStatusLoadingActivity();
        RetrofitService.getInstance().JewelApplyStatus(this);
    }

    /**
     * Uses its own HUD instead of the base class loader, so it is closed by
     * dismissLoadingActivity. It is not shown again while already visible, so repeated taps do not
     * stack it.
     */
    public void showStatusLoadingActivity() {
        if (mSVProgressHUDs == null) {
            mSVProgressHUDs = new SVProgressHUD(this);
        }
        if (mSVProgressHUDs != null && mSVProgressHUDs.isShowing() == false) {
            mSVProgressHUDs.showWithStatus("加载中...");
        }
    }

    public void dismissLoadingActivity() {
        if (mSVProgressHUDs != null && mSVProgressHUDs.isShowing() == true) {
            mSVProgressHUDs.dismiss();
        }
    }




    @BindView(R.id.Bidding_Banner)
    Banner mBiddingBanner;
    @BindView(R.id.Ck_Price)
    CheckBox mCkPrice;

    /**
     * Empty means no label has been chosen; loadData sends the value as it is.
     */
    public String mLabelId = "";

    public void getPageData() {
        RetrofitService.getInstance().AuctionShow(this);

    }

    public void loadBanner(List<String> images) {
        // Each image URL is shown through a CustomViewHolder, and the pages advance automatically
        // every 3000 ms.
        mBiddingBanner.updateBannerStyle(6)
                .setPages(images, new HolderCreator<BannerViewHolder>() {
                    @Override
                    public BannerViewHolder createViewHolder() {
                        return new CustomViewHolder();
                    }
                })
                .setAutoPlay(true)
                .setDelayTime(3 * 1000)
                .start();
    }

    BiddingAdapter mBiddingAdapter;
    private LabelsView mLabelsView;


    /**
     * Rotates mImgRight about its center from floatfromDegrees to cur over 500 ms and keeps the
     * final angle, then records where the next rotation should start.
     */
    public void startAnim(int cur) {

        RotateAnimation fromAnimation = new RotateAnimation(floatfromDegrees, cur, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        fromAnimation.setDuration(500);
        fromAnimation.setFillAfter(true);
        mImgRight.startAnimation(fromAnimation);
        if (359 == cur) {
            floatfromDegrees = 0;
        } else {
            floatfromDegrees = cur;
        }

    }

    private CommonPopupWindow mPopupWindow;



    @BindView(R.id.LL_HotColumn)
    LinearLayout mLLHotColumn;


    @OnClick({R.id.LL_HotColumn})
    public void onViewClicked() {

        // Opens the label popup below the hot-column row and turns the arrow to 90 degrees; the
        // popup exists only once initView has run.
        mPopupWindow.showAsDropDown(mLLHotColumn);
        startAnim(90);

    }
    public void setSelect(int view) {
        // Every tab is reset to grey and every filter to -1 first, so each request carries only
        // the filter of the tab just tapped.
        mTvAll.setTextColor(Color.parseColor("#333333"));
        mTvSales.setTextColor(Color.parseColor("#333333"));
        mTvPrice.setTextColor(Color.parseColor("#333333"));
        mTvRecommend.setTextColor(Color.parseColor("#333333"));
        priceOrder = -1;
        visitOrder  = -1;
        isRecommend  = -1;


        switch (view) {

            case R.id.Tv_All:
                //精品
                isRecommend  = 0;
                mCkPrice.setEnabled(false);
                mTvAll.setTextColor(getResources().getColor(R.color.defaultcolor));

                break;
            case R.id.Tv_Sales:
                //人气
                mCkPrice.setEnabled(false);
                visitOrder = 1;
                mTvSales.setTextColor(getResources().getColor(R.color.defaultcolor));

                break;
            case R.id.Tv_Price:
                //价格
                if (false == mCkPrice.isEnabled()) {
                    mCkPrice.setEnabled(true);
                    mCkPrice.setChecked(true);
                }else {
                    mCkPrice.setChecked(!mCkPrice.isChecked());
                }
                priceOrder = mCkPrice.isChecked() ? 1:2;
                mTvPrice.setTextColor(getResources().getColor(R.color.defaultcolor));

                break;

            case R.id.Tv_Recommend:
                //推荐
                mCkPrice.setEnabled(false);
                isRecommend = 1;
                mTvRecommend.setTextColor(getResources().getColor(R.color.defaultcolor));

                break;
        }
        // A new sort or filter always restarts the list at page 1.
        page = 1;
        loadData(page);
    }



    @OnClick({R.id.Img_tao,R.id.Tv_All, R.id.Tv_Sales, R.id.Tv_Price,R.id.Tv_Recommend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_tao:
                // Fetches the explanation text; the response opens it in ContentActivity and
                // closes this loader.
                showStatusLoading();
                RetrofitService.getInstance().AuctionExplain(this);
                break;
            case R.id.Tv_All:
            case R.id.Tv_Sales:
            case R.id.Tv_Price:
            case R.id.Tv_Recommend:
                setSelect(view.getId());
                break;
        }
    }
     /**
         * 价格排序（说明：在未勾选时，默认是-1,不传值。1：由高到低 2：由低到高）
         */
        private int priceOrder = -1;
        /**
         * 访问量排序（说明：在未勾选时，默认是-1,不传值。1：由高到低 2：由低到高）
         */
        private int visitOrder = -1;
        /**
         * 是否推荐（筛选推荐，传1则查询推荐拍卖品，不传则查询全部）
         */
        private int isRecommend = 0;



    /**
     * Builds one request from the current label, page and three filter values. The parameter
     * shadows the page field, so callers pass the page they want.
     */
    private void loadData(int page) {
        RqAuctionList rqAuctionList = new RqAuctionList();
        rqAuctionList.setLabel_id(mLabelId);
        rqAuctionList.setPage(page);
        RqAuctionList.FilterBean filterBean = new RqAuctionList.FilterBean();
        filterBean.setVisitOrder(visitOrder);
        filterBean.setPriceOrder(priceOrder);
        filterBean.setIsRecommend(isRecommend);
        rqAuctionList.setFilter(filterBean);
        showStatusLoading();
        RetrofitService.getInstance().AuctionLists(this,rqAuctionList);
    }


    @Override
    public void onReceivedData(int requestCode, Object responseData, int code) {
        if(requestCode == RetrofitService.Api_AuctionLists){
            AuctionList mConversationList = (AuctionList) responseData;
            dismissLoading();
            if ("SUCCESS".equals(mConversationList.getError_code())) {
                // The refresh layout's footer state shows that this response answers a load-more:
                // the items are appended then, and otherwise they replace the list.
                if (mSrf.getState().isFooter) {

                    mBiddingAdapter.addList(mConversationList.getResult().getLists());

                } else {

                    mBiddingAdapter.setList(mConversationList.getResult().getLists());

                }
            } else if (mSrf.getState().isFooter) {
                page--;
            }
            // Both indicators are finished whatever the outcome, so neither pull-to-refresh nor
            // load-more stays spinning.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }else if(requestCode == RetrofitService.Api_AuctionShow){
            AuctionShowBean contentBean = (AuctionShowBean) responseData;

            // Banner URLs are collected in response order. The labels carry their bean as data,
            // which the selection listener casts back to read the id and name.
            if ("SUCCESS".equals(contentBean.getError_code())) {
                List<String> bannerUrlLists =new ArrayList<>();
                for (AuctionShowBean.ResultBean.BannerListsBean mBannerListsBean : contentBean.getResult().getBannerLists() ) {
                    bannerUrlLists.add(mBannerListsBean.getUrl());
                }
                loadBanner(bannerUrlLists);
                mLabelsView.setLabels(contentBean.getResult().getHotColumn(), new LabelsView.LabelTextProvider<AuctionShowBean.ResultBean.HotColumnBean>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, AuctionShowBean.ResultBean.HotColumnBean data) {
                        return data.getName();
                    }
                });

            }

        }else if(requestCode == RetrofitService.Api_JewelApplyStatus){
            JewelApplyStatus jewelApplyStatus = (JewelApplyStatus) responseData;

            // Closes the HUD opened by showStatusLoadingActivity in getStatus, not the base class
            // loader.
            dismissLoadingActivity();
            if ("SUCCESS".equals(jewelApplyStatus.getError_code())) {
                /**
                 * 0:待审核， 1:审核通过 ，2:未上传营业执照，-1:审核拒绝
                 */


                switch (jewelApplyStatus.getResult().getStatus()) {

                    case "0":
                        //待审核
                        ToastUtils.showToastCenter("珠宝专家审核中~");
                        break;
                    case "1":
                        //审核通过
                        ApplyCommissionedAuctionActivity.startToActivity(BiddingActivity.this,"");
                        break;
                    case "2":
                    case "-1":
                        //未上传营业执照，-1:审核拒绝

                        if(mCheckProfressorDialog == null){
                            mCheckProfressorDialog = new BuildBaseDialog(BiddingActivity.this);
                            mCheckProfressorDialog.setTitle("您还未认证珠宝专家");
                            mCheckProfressorDialog.setTvCancel("再想想");
                            mCheckProfressorDialog.setTvDone("去认证", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mCheckProfressorDialog.dismiss();
                                    UploadBusinessLicenseActivity.startToActivity(BiddingActivity.this);
                                }
                            });

                        }
                        mCheckProfressorDialog.show();
                        break;
                }


            }

        }  else  if(requestCode == RetrofitService.Api_AuctionExplain){
            ContentBean contentBean = (ContentBean) responseData;
            // Pairs with the showStatusLoading call in the Img_tao click.
            dismissLoading();
            if ("SUCCESS".equals(contentBean.getError_code())) {
                ContentActivity.startToActivity(BiddingActivity.this,"参淘说明",contentBean.getResult().getContent());
            }
        }

    }

    /**
     * Nothing is done here; all loading and refresh state is settled in onReceivedData.
     */
    @Override
    public void onRequestEnd(int requestCode, Object state) {

    }
}
