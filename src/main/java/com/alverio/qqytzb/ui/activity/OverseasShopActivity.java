/*
 * Shows one overseas shop, chosen by the "id" extra, with its header details, a coupon row and a
 * goods list that can be sorted and searched. initView sends three requests through
 * RetrofitService with this activity as the listener: shop details, coupons page 1 and goods page
 * 1. Every response comes back through onReceivedData, which branches on the api constant. The
 * sort tabs and the search box write the shared fields page, priceOrder, salesOrder and
 * isRecommend, then call loadData, which reads those fields to build the goods query. The focus
 * button sends a toggle request, and isFocus flips only when the server reports success.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.util.KeyboardUtils;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.OverseasCouponsAdapter;
import com.alverio.qqytzb.adapter.OverseasGoodsAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.OverseasDetails;
import com.alverio.qqytzb.bean.RequestBean.FilterBean;
import com.alverio.qqytzb.bean.RequestBean.RqBrandCoupon;
import com.alverio.qqytzb.bean.RequestBean.RqSearchGoods;
import com.alverio.qqytzb.bean.RequestBean.RqShopId;
import com.alverio.qqytzb.bean.SearchGoods;
import com.alverio.qqytzb.bean.StoresCoupons;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

/**
 * 海淘店铺
 */
public class OverseasShopActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    @BindView(R.id.Rv_OverseasCoupons)
    EmptyRecyclerView mRvOverseasCoupons;
    @BindView(R.id.LL_Top)
    LinearLayout mLLTop;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.Rv_OverseasGoods)
    EmptyRecyclerView mRvOverseasGoods;
    @BindView(R.id.Img_backgroundPic)
    ImageView mImgBackgroundPic;
    @BindView(R.id.Img_pic)
    ImageView mImgPic;
    @BindView(R.id.Tv_name)
    TextView mTvName;
    @BindView(R.id.Tv_address)
    SuperTextView mTvAddress;
    @BindView(R.id.Tv_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.Tv_All)
    TextView mTvAll;
    @BindView(R.id.Tv_Sales)
    TextView mTvSales;
    @BindView(R.id.Ck_Price)
    CheckBox mCkPrice;
    @BindView(R.id.Tv_Price)
    TextView mTvPrice;
    @BindView(R.id.Tv_Recommend)
    TextView mTvRecommend;
    @BindView(R.id.Et_Words)
    EditText mEtWords;
    @BindView(R.id.Tv_Focus)
    SuperTextView mTvFocus;
    OverseasCouponsAdapter mCouponsAdapter;
    /**
     * Both adapters are created before the id check in initView, so onDestroy can call
     * mGoodsAdapter.cancel() even when setup ends early through finish().
     */
    OverseasGoodsAdapter mGoodsAdapter;
    /**
     * The page sent with each goods search. Every caller of loadData shown here sets it to 1
     * first.
     */
    int page = 1;

    /**
     * Callers pass the shop id in the "id" extra. initView reads it back and closes the screen if
     * it is empty.
     */
    public static void startToActivity(Context context, String shopId) {
        context.startActivity(new Intent(context, OverseasShopActivity.class).putExtra("id", shopId));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private String mId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs once, after the first layout pass. The listener removes itself, then swaps the top
        // row's params for Toolbar.LayoutParams copied from the current ones, with a top margin
        // equal to Utils.getBarHeight. This pushes the row down by that height.
        mLLTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLLTop.getViewTreeObserver().removeOnGlobalLayoutListener(this); //防止重复调用
                Toolbar.LayoutParams layout = new Toolbar.LayoutParams(mLLTop.getLayoutParams());
                layout.topMargin = Utils.getBarHeight(OverseasShopActivity.this);
                mLLTop.setLayoutParams(layout);
            }
        });
        mCouponsAdapter = new OverseasCouponsAdapter(this);
        mRvOverseasCoupons.setAdapter(mCouponsAdapter);
        mGoodsAdapter = new OverseasGoodsAdapter(this);
        mRvOverseasGoods.setAdapter(mGoodsAdapter);
        // An empty id returns before the search listener is attached and before any request goes
        // out, so no call is ever made without a shop id.
        mId = getIntent().getStringExtra("id");
        if (Utils.isEmpty(mId)) {
            ToastUtils.showToastCenter("商品Id为空");
            finish();
            return;
        }
        // Only the IME search action starts a search: page 1 with the current text, then the
        // keyboard is hidden. Returning false leaves the event unconsumed, so the editor's default
        // handling still runs.
        mEtWords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    loadData(page);
                    KeyboardUtils.hideSoftInput(mEtWords);
                }
                return false;
            }
        });
        // No sort tab has been tapped yet, so the first goods query carries isRecommend 0, its
        // initial value, and no price or sales order.
        getData();
        getCouponsList();
        page = 1;
        loadData(page);
    }

    /**
     * Requests page 1 of this shop's coupons. The reply arrives as Api_BrandCoupon in
     * onReceivedData.
     */
    private void getCouponsList() {
        RqBrandCoupon rq = new RqBrandCoupon();
        rq.setPage(1);
        rq.setShopId(mId);
        RetrofitService.getInstance().BrandCoupon(this, rq);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_overseas_shop;
    }

    @Override
    protected void onDestroy() {
        mGoodsAdapter.cancel();
        super.onDestroy();
    }

    private void getData() {
        RqShopId rqShopId = new RqShopId();
        rqShopId.setShopId(mId);
        RetrofitService.getInstance().OverseasDetail(this, rqShopId);
    }

    /**
     * Tracks what the focus button shows. It is set from the details response, where "1" means
     * focused, and flipped after each successful toggle. onReceivedData uses it to pick the next
     * label.
     */
    boolean isFocus = false;

    @Override
    public void onReceivedData(int api, Object object, int code) {
        if (api == RetrofitService.Api_OverseasDetail) {
            OverseasDetails data = (OverseasDetails) object;
            if ("SUCCESS".equals(data.getError_code())) {
                OverseasDetails.ResultBean result = data.getResult();
                mTvAddress.setText(result.getAddress());
                GlideUtils.setBannerImg(MyApp.context, result.getBackgroundPic(), mImgBackgroundPic);
                GlideUtils.setCircleImg(MyApp.context, result.getPic(), mImgPic);
                mTvName.setText(result.getName());
                mTvIntroduction.setText(result.getIntroduction());
                if ("1".equals(result.getIsFocus())) {
                    mTvFocus.setText("已关注");
                    isFocus = true;
                } else {
                    mTvFocus.setText("+关注");
                    isFocus = false;
                }
            }
        } else if (api == RetrofitService.Api_BrandCoupon) {
            StoresCoupons data = (StoresCoupons) object;
            if ("SUCCESS".equals(data.getError_code())) {
                // An empty coupon list hides the whole coupon row. The adapter is not updated in
                // that case, so it keeps whatever it held before.
                if (data.getResult().getLists().size() > 0) {
                    mRvOverseasCoupons.setVisibility(View.VISIBLE);
                    mCouponsAdapter.setList(data.getResult().getLists());
                } else {
                    mRvOverseasCoupons.setVisibility(View.GONE);
                }
            }
        } else if (api == RetrofitService.Api_WareSearch) {
            SearchGoods data = (SearchGoods) object;
            // Closes the loading state opened by loadData, whether or not the search succeeded.
            dismissLoading();
            if ("SUCCESS".equals(data.getError_code())) {
                // setList gets the whole result page. Since page is always 1 here, each search
                // shows only the first page.
                mGoodsAdapter.setList(data.getResult().getLists());
            }
        } else if (api == RetrofitService.Api_BrandFocus) {
            BaseResult data = (BaseResult) object;
            // Pairs with showStatusLoading in Focusable.
            dismissLoading();
            ToastUtils.showToastCenter(data.getReason());
            if ("SUCCESS".equals(data.getError_code())) {
                // Flips the local state rather than reading a value back. For example, isFocus
                // true plus a successful reply becomes false, with the label "+关注".
                if (isFocus) {
                    mTvFocus.setText("+关注");
                    isFocus = false;
                } else {
                    mTvFocus.setText("已关注");
                    isFocus = true;
                }
            }
        }
    }

    @Override
    public void onRequestEnd(int api, Object object) {

    }

    /**
     * All four sort tabs go to setSelect with the tapped view's id. Tv_Focus toggles focus for the
     * current shop id.
     */
    @OnClick({R.id.Img_Back, R.id.Tv_All, R.id.Tv_Price, R.id.Tv_Recommend, R.id.Tv_Sales, R.id.Tv_Focus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_Back:
                finish();
                break;
            case R.id.Tv_All:
            case R.id.Tv_Price:
            case R.id.Tv_Recommend:
            case R.id.Tv_Sales:
                setSelect(view.getId());
                break;
            case R.id.Tv_Focus:
                Focusable(mId);
                break;
        }
    }


    /**
     * Shows the loading state before sending. onReceivedData closes it when the Api_BrandFocus
     * reply arrives.
     */
    public void Focusable(String shopID) {
        RqShopId id = new RqShopId();
        id.setShopId(shopID);
        showStatusLoading();
        RetrofitService.getInstance().BrandFocus(this, id);
    }


    /**
     * Sort state, where -1 means unused. After setSelect exactly one of the three is not -1.
     * loadData sends only the first set one, in the order sales, price, recommend.
     */
    private int priceOrder = -1;
    private int salesOrder = -1;
    private int isRecommend = 0;

    /**
     * Resets every tab colour and sort field, highlights the tapped tab, sets that tab's single
     * filter value, then reloads page 1.
     */
    public void setSelect(int id) {
        mTvAll.setTextColor(Color.parseColor("#333333"));
        mTvSales.setTextColor(Color.parseColor("#333333"));
        mTvPrice.setTextColor(Color.parseColor("#333333"));
        mTvRecommend.setTextColor(Color.parseColor("#333333"));
        priceOrder = -1;
        salesOrder = -1;
        isRecommend = -1;
        switch (id) {
            case R.id.Tv_All:
                isRecommend = 0;
                mCkPrice.setEnabled(false);
                mTvAll.setTextColor(getResources().getColor(R.color.defaultcolor));
                break;
            // The price checkbox holds the price direction. First tap with the box disabled
            // enables and checks it, giving priceOrder 1. A second tap unchecks it, giving 2, and
            // a third gives 1 again. Tapping any other tab disables the box, so the next price tap
            // starts again at 1.
            case R.id.Tv_Price:
                if (!mCkPrice.isEnabled()) {
                    mCkPrice.setEnabled(true);
                    mCkPrice.setChecked(true);
                } else {
                    mCkPrice.setChecked(!mCkPrice.isChecked());
                }
                priceOrder = mCkPrice.isChecked() ? 1 : 2;
                mTvPrice.setTextColor(getResources().getColor(R.color.defaultcolor));
                break;
            case R.id.Tv_Sales:
                mCkPrice.setEnabled(false);
                salesOrder = 2;
                mTvSales.setTextColor(getResources().getColor(R.color.defaultcolor));
                break;
            case R.id.Tv_Recommend:
                mCkPrice.setEnabled(false);
                isRecommend = 1;
                mTvRecommend.setTextColor(getResources().getColor(R.color.defaultcolor));
                break;
        }
        page = 1;
        loadData(page);
    }

    /**
     * Builds the goods query from the shop id, the trimmed keywords and the sort fields. Only one
     * filter value is set on FilterBean, chosen by the precedence below.
     */
    private void loadData(int page) {
        RqSearchGoods rq = new RqSearchGoods();
        rq.setShopId(mId);
        rq.setKeywords(mEtWords.getText().toString().trim());
        rq.setPage(page);
        rq.setType(-1);
        FilterBean filterBean = new FilterBean();
        if (salesOrder != -1) {
            filterBean.setSalesOrder(salesOrder);
        } else if (priceOrder != -1) {
            filterBean.setPriceOrder(priceOrder);
        } else if (isRecommend != -1) {
            filterBean.setIsRecommend(isRecommend);
        }
        rq.setFilter(filterBean);
        rq.setIs_overseas("1");
        // Opens the loading state that the Api_WareSearch branch closes.
        showStatusLoading();
        RetrofitService.getInstance().WareSearch(this, rq);
    }

}
