/*
 * Lists a shop's coupons in a paged, pull-to-refresh bottom sheet and claims a coupon when its
 * item is tapped. show fetches page 1 for shopId, and onReceivedData then fills the adapter and
 * shows the dialog, appends a load-more page, or toasts and dismisses when the first page is
 * empty. A successful claim reloads page 1 so the list reflects it. The dialog is its own
 * DataListener, so the responses of both requests arrive in onReceivedData, told apart by api.
 * shopId should be set before show.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.StoresCouponsAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.CouponsListsBean;
import com.alverio.qqytzb.bean.RequestBean.RqBrandCoupon;
import com.alverio.qqytzb.bean.RequestBean.RqCouponId;
import com.alverio.qqytzb.bean.StoresCoupons;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

public class CouponsDialog extends Dialog implements HttpEngine.DataListener {

    @BindView(R.id.Tv_Title)
    SuperTextView mTvTitle;
    @BindView(R.id.Img_Close)
    ImageView mImgClose;
    @BindView(R.id.Rv_Coupons)
    EmptyRecyclerView mRvCoupons;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;


    Context mContext;
    private View customView;

    StoresCouponsAdapter mCouponsAdapter;
    /**
     * Empty until setShopId is called; each request sends whatever value is here at that moment.
     */
    String shopId = "";

    public CouponsDialog(@NonNull Context mContext) {
        super(mContext, R.style.MyDialog);
        this.mContext = mContext;
        customView = LayoutInflater.from(mContext).inflate(R.layout.dialog_coupons, null);
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    /**
     * Affects only the next request; a list already on screen stays until it is refreshed.
     */
    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    // The dialog only becomes visible once the first page of coupons has loaded.
    @Override
    public void show() {
        // Resetting page lets a re-shown dialog start over from the first page instead of the last
        // one loaded.
        page = 1;
        getData(page);
    }

    private void initView() {
        mCouponsAdapter = new StoresCouponsAdapter(mContext);
        mRvCoupons.setAdapter(mCouponsAdapter);
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page advances before the request and steps back if that page fails. For example,
                // after two successful load-mores it is 3.
                getData(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and its response replaces the list because the
                // layout is not in a footer state.
                page = 1;
                getData(page);
            }
        });
        mCouponsAdapter.setOnItemClickListener(new StoresCouponsAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(CouponsListsBean mBean) {
                // A tap claims the coupon at once, with no confirmation step.
                getCoupon(mBean.getId());
            }
        });
    }

    public void getCoupon(String couponId) {
        RqCouponId mRqCouponId = new RqCouponId();
        mRqCouponId.setCouponId(couponId);
        RetrofitService.getInstance().UserCouponGetCoupon(this, mRqCouponId);
    }

    /**
     * The page last requested; it starts at 1 and goes back to 1 on show, on refresh and after a
     * successful claim.
     */
    private int page = 1;

    /**
     * The parameter shadows the field, so this method only sends the request and leaves the page
     * counter untouched.
     */
    public void getData(int page) {
        RqBrandCoupon mRqBrandCoupon = new RqBrandCoupon();
        mRqBrandCoupon.setPage(page);
        mRqBrandCoupon.setShopId(shopId);
        RetrofitService.getInstance().BrandCoupon(this, mRqBrandCoupon);
    }

    private void setView() {
        Window win = getWindow();
        win.setWindowAnimations(R.style.AnimBottom);

        // With no decor padding, the MATCH_PARENT width and bottom gravity below let the sheet
        // reach both screen edges at the bottom.
        win.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = win.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        win.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }


    @OnClick(R.id.Img_Close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void onReceivedData(int api, Object response, int url_type) {
        if (api == RetrofitService.Api_BrandCoupon) {
            StoresCoupons mStoresCoupons = (StoresCoupons) response;
            if ("SUCCESS".equals(mStoresCoupons.getError_code())) {
                // The footer state separates load-more responses, which are appended, from show
                // and refresh responses, which replace the list.
                if (mSrf.getState().isFooter) {
                    mCouponsAdapter.addList(mStoresCoupons.getResult().getLists());
                } else {
                    // An empty first page closes the dialog. For example, claiming the last coupon
                    // reloads page 1 with zero items, so the dialog shows a toast and closes.
                    if (mStoresCoupons.getResult().getLists().size() == 0) {
                        ToastUtils.showToastCenter("暂无优惠券");
                        dismiss();
                    } else {
                        mCouponsAdapter.setList(mStoresCoupons.getResult().getLists());
                        // super.show is called because the overridden show would only send another
                        // request.
                        super.show();
                    }
                }
            } else if (mSrf.getState().isFooter) {
                // A failed load-more gives its page back, so the next load-more asks for it again.
                page--;
            }
            // Both finish calls run after every BrandCoupon response, success or failure, so the
            // indicator stops whichever gesture started it.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        } else if (api == RetrofitService.Api_UserCouponGetCoupon) {
            BaseResult mBaseResult = (BaseResult) response;
            // The reason is shown as a toast whether the claim succeeded or not.
            ToastUtils.showToastCenter(mBaseResult.getReason());
            if ("SUCCESS".equals(mBaseResult.getError_code())) {
                // After a successful claim, reloading page 1 replaces the list and can close the
                // dialog if no coupons are left.
                page = 1;
                getData(page);
            }
        }
    }

    @Override
    public void onRequestEnd(int api, Object response) {

    }
}
