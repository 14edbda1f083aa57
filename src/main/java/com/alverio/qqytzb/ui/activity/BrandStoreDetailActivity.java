/*
 * Shows one brand shop: a header with logo, name, category count, follow state and a rich
 * introduction, then its coupons, then a paged, pull-to-refresh list of its goods. initView reads
 * the shop id from the launching intent and sends the detail, coupon and first goods-page requests
 * one after another without waiting for replies. onReceivedData branches on the api id to handle
 * replies of five kinds, and each branch touches only its own views. Claiming a coupon reloads the
 * coupon list. The follow button flips a local isFocus flag together with its label, and only on
 * success. The page counter is shared by the refresh listener and the goods branch, which rolls it
 * back when a load-more fails.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.AppUtils;
import com.alverio.qqytzb.adapter.BrandStoresGoodsAdapter;
import com.alverio.qqytzb.adapter.OverseasCouponsAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.RequestBean.RqBrandCoupon;
import com.alverio.qqytzb.bean.RequestBean.RqCouponId;
import com.alverio.qqytzb.bean.RequestBean.RqSearchGoods;
import com.alverio.qqytzb.bean.RequestBean.RqShopId;
import com.alverio.qqytzb.bean.SearchGoods;
import com.alverio.qqytzb.bean.ShopDetails;
import com.alverio.qqytzb.bean.StoresCoupons;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class BrandStoreDetailActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    @BindView(R.id.Img_pic)
    ImageView mImgPic;
    @BindView(R.id.Tv_name)
    TextView mTvName;
    @BindView(R.id.Tv_nums)
    TextView mTvNums;
    @BindView(R.id.Rv_Coupons)
    EmptyRecyclerView mRvCoupons;
    @BindView(R.id.Tv_Concern)
    SuperTextView mTvConcern;
    @BindView(R.id.Tv_Web)
    TextView mTvWeb;
    @BindView(R.id.Et_goods)
    TextView mEtGoods;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.Rv_Goods)
    EmptyRecyclerView mRvGoods;
    @BindView(R.id.Tv_Back)
    SuperTextView mTvBack;
    @BindView(R.id.LL_Top)
    LinearLayout mLLTop;
    @BindView(R.id.Img_ToTop)
    ImageView mImgToTop;
    @BindView(R.id.scroll)
    NestedScrollView mScroll;

    /**
     * Last shop-detail reply; it stays null until that reply is handled, and the search click
     * checks for this before reading the shop name.
     */
    private ShopDetails mDetail;
    private String mShopId;
    /**
     * Search text read from Et_goods on every goods request and trimmed; an empty box sends an
     * empty keyword.
     */
    private String sWords;
    /**
     * Mirrors the follow label: it is set from the detail reply and flipped after each successful
     * follow call, and it decides which label the next success shows.
     */
    private boolean isFocus=false;
    /**
     * One-based goods page last requested: reset to 1 on refresh, raised before a load-more, and
     * lowered again when a load-more reply fails.
     */
    int page = 1;
    OverseasCouponsAdapter mCouponsAdapter;
    BrandStoresGoodsAdapter mGoodsAdapter;

    /**
     * Starts this screen for one shop; the id travels in the "shopId" extra, which initView
     * requires to be non-empty.
     */
    public static void ToActivity(Context context, String shopId) {
        context.startActivity(new Intent(context, BrandStoreDetailActivity.class).putExtra("shopId", shopId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_brand_store_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The loading view stays until a successful detail reply calls showContentView; a failing
        // detail reply only toasts, so the loading view remains.
        mStateLayout.showLoadingView();
        mShopId = getIntent().getStringExtra("shopId");
        // No request can be built without a shop id, so the screen closes at once, and the return
        // skips all adapter and listener setup.
        if (Utils.isEmpty(mShopId)) {
            ToastUtils.showToastCenter("传递数据为空");
            finish();
            return;
        }
        RqShopId mId = new RqShopId();
        mId.setShopId(mShopId);
        RetrofitService.getInstance().BrandShopDetail(this, mId);
        mCouponsAdapter = new OverseasCouponsAdapter(this);
        mRvCoupons.setAdapter(mCouponsAdapter);
        // The adapter hands back the id of the tapped coupon, and getCouponData sends the claim
        // for it.
        mCouponsAdapter.setOnGetCouponListener(new OverseasCouponsAdapter.OnGetCouponListener() {
            @Override
            public void getCoupon(String id) {
                getCouponData(id);
            }
        });
        getCouponsList();
        mGoodsAdapter = new BrandStoresGoodsAdapter(this);
        mRvGoods.setAdapter(mGoodsAdapter);
        // Load-more raises page first so the request asks for the next page; refresh resets it to
        // 1, and the reply then replaces the list.
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }
        });
        page = 1;
        getData(page);
    }

    /**
     * Always asks for page 1 of this shop's coupons, and the reply replaces the adapter's list, so
     * the same call also refreshes the strip after a claim.
     */
    public void getCouponsList() {
        RqBrandCoupon mCoupon = new RqBrandCoupon();
        mCoupon.setPage(1);
        mCoupon.setShopId(mShopId);
        RetrofitService.getInstance().BrandCoupon(this, mCoupon);
    }


    /**
     * The loading overlay shown here is dismissed in the Api_UserCouponGetCoupon branch.
     */
    public void getCouponData(String id) {
        RqCouponId mIds = new RqCouponId();
        mIds.setCouponId(id);
        showStatusLoading();
        RetrofitService.getInstance().UserCouponGetCoupon(this, mIds);
    }


    /**
     * Builds a goods search for this shop with the given page, type 0 and the trimmed search text;
     * whether the reply appends or replaces is decided later from the refresh layout's state, not
     * from this page number.
     */
    public void getData(int i) {
        sWords = mEtGoods.getText().toString().trim();
        RqSearchGoods mRq = new RqSearchGoods();
        mRq.setShopId(mShopId);
        mRq.setPage(i);
        mRq.setType(0);
        mRq.setKeywords(sWords);
        RetrofitService.getInstance().WareSearch(this, mRq);
    }


    @Override
    public void onRequestEnd(int apiId, Object responseObj) {

    }


    @Override
    public void onReceivedData(int apiId, Object responseObj, int statusCode) {
        // Each branch casts responseObj to the reply type of its own api.
        if (apiId == RetrofitService.Api_BrandShopDetail) {
            mDetail = (ShopDetails) responseObj;
            // Only the code "SUCCESS" counts; any other code shows the server's reason as a toast.
            if ("SUCCESS".equals(mDetail.getError_code())) {
                mStateLayout.showContentView();
                ShopDetails.ResultBean mResult = mDetail.getResult();
                GlideUtils.setCircleImg(MyApp.context, mResult.getPic(), mImgPic);
                mTvName.setText(mResult.getName());
                mTvNums.setText(String.format("%s个品类", mResult.getNums()));
                // Only the string "1" means followed; any other value, null included, shows the
                // follow label and clears isFocus.
                if ("1".equals(mResult.getIsFocus())){
                    mTvConcern.setText("已关注");
                    isFocus=true;
                }else{
                    mTvConcern.setText("+关注");
                    isFocus=false;
                }
                AppUtils.rich(mResult.getIntroduction(), this, mTvWeb);
            } else {
                ToastUtils.showToastCenter(mDetail.getReason());
            }
        } else if (apiId == RetrofitService.Api_BrandCoupon) {
            StoresCoupons mCoupons = (StoresCoupons) responseObj;
            if ("SUCCESS".equals(mCoupons.getError_code())) {
                // An empty coupon list hides the coupon strip entirely instead of leaving a blank
                // area.
                mRvCoupons.setVisibility(mCoupons.getResult().getLists().size() > 0 ? View.VISIBLE : View.GONE);
                mCouponsAdapter.setList(mCoupons.getResult().getLists());
            }
        } else if (apiId == RetrofitService.Api_UserCouponGetCoupon) {
            // The reason is toasted whatever the outcome, and only a success reloads the coupons.
            BaseResult mResult = (BaseResult) responseObj;
            ToastUtils.showToastCenter(mResult.getReason());
            dismissLoading();
            if ("SUCCESS".equals(mResult.getError_code())) {
                getCouponsList();
            }
        } else if (apiId == RetrofitService.Api_WareSearch) {
            SearchGoods mGoods = (SearchGoods) responseObj;
            if ("SUCCESS".equals(mGoods.getError_code())) {
                // isFooter means a load-more is in progress, so the new page is appended; for a
                // refresh or the first load the list is replaced.
                if (mSrf.getState().isFooter) {
                    mGoodsAdapter.addList(mGoods.getResult().getLists());
                } else {
                    mGoodsAdapter.setList(mGoods.getResult().getLists());
                }
            } else if (mSrf.getState().isFooter) {
                page--;
            }
            // Both finish calls run whichever gesture started the request, so neither spinner is
            // left running after a goods reply.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }else if (apiId == RetrofitService.Api_BrandFocus) {
            BaseResult mResult = (BaseResult) responseObj;
            dismissLoading();
            ToastUtils.showToastCenter(mResult.getReason());
            if ("SUCCESS".equals(mResult.getError_code())) {
                // The new label comes from the local flag, not from any value in the reply.
                if (isFocus){
                    mTvConcern.setText("+关注");
                    isFocus=false;
                }else {
                    mTvConcern.setText("已关注");
                    isFocus=true;
                }
            }
        }
    }


    /**
     * The request carries only the shop id with no follow or unfollow flag, and the reply branch
     * decides the label from isFocus.
     */
    public void FocusStore(){
        RqShopId mId=new RqShopId();
        mId.setShopId(mShopId);
        showStatusLoading();
        RetrofitService.getInstance().BrandFocus(this,mId);
    }


    @OnClick({R.id.Tv_Back, R.id.Img_ToTop, R.id.Tv_Concern, R.id.LL_Search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_Back:
                finish();
                break;
            case R.id.Img_ToTop:
                // Scrolls the outer NestedScrollView back to its top.
                mScroll.smoothScrollTo(0, 0);
                break;
            case R.id.Tv_Concern:
                FocusStore();
                break;
            case R.id.LL_Search:
                // Before the detail reply arrives mDetail is null, so a fixed fallback title is
                // passed instead of the shop name.
                if (mDetail != null) {
                    SearchStoreGoodsActivity.startToActivity(this, mShopId, mDetail.getResult().getName());
                } else {
                    SearchStoreGoodsActivity.startToActivity(this, mShopId, "搜索商品");
                }
                break;

        }
    }
}
