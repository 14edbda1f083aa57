/*
 * Bottom dialog that lists the user's coupons for one shop, with pull-to-refresh and load-more
 * paging, and relays the coupon the user selects. show() does not open the window straight away.
 * It resets paging and requests page 1, and the window appears only when that response succeeds
 * with a non-empty list. An empty first page shows a toast and closes the dialog. Load-more
 * responses are appended to the list, and a failed load-more moves the page counter back.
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
import com.alverio.qqytzb.adapter.StoresCouponsDialogAdapter;
import com.alverio.qqytzb.bean.CouponLists;
import com.alverio.qqytzb.bean.RequestBean.RqCouponLists;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

/**
 * 订单确认界面选择优惠券弹框
 */

public class OrderConfirmCouponsDialog extends Dialog implements HttpEngine.DataListener {

    @BindView(R.id.Img_Close)
    ImageView mImgClose;
    @BindView(R.id.Rv_Coupons)
    EmptyRecyclerView mRvCoupons;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    @BindView(R.id.Tv_Title)
    SuperTextView mTvTitle;
    private View customView;
    Context mContext;
    /**
     * Sent with every request. It stays empty unless setShopId is called before show().
     */
    String shopId = "";
    StoresCouponsDialogAdapter mCouponsAdapter;
    /**
     * Current page number. It is reset to 1 by show() and refresh, raised by load-more, and
     * lowered again when a load-more response fails.
     */
    private int page = 1;

    /**
     * Passed unchanged to the adapter each time a list is set or appended.
     */
    int selectPosition = 0;

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    @Override
    public void show() {
        page = 1;
        getData(1);
    }

    public OrderConfirmCouponsDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_order_confirm_coupons, null);
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    OnSelectCouponsListener mOnSelectCouponsListener;

    public void setOnSelectCouponsListener(OnSelectCouponsListener selectCouponsListener) {
        mOnSelectCouponsListener = selectCouponsListener;
    }

    private void initView() {
        mCouponsAdapter = new StoresCouponsDialogAdapter(mContext);
        // The adapter's selection is forwarded to the outer listener, and is dropped if no
        // listener has been set.
        mCouponsAdapter.setOnSelectCouponsListener(new StoresCouponsDialogAdapter.OnSelectCouponsListener() {
            @Override
            public void OnItemSelect(int position, String id, String price, String condition) {
                if (mOnSelectCouponsListener != null) {
                    mOnSelectCouponsListener.OnItemSelect(position, id, price, condition);
                }
            }
        });
        mRvCoupons.setAdapter(mCouponsAdapter);
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 has loaded, a swipe up requests page 2. If that response
                // fails, page drops back to 1, so the next swipe asks for page 2 again.
                page++;
                getData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }
        });
    }

    /**
     * Builds the request from the page argument, the current shopId and a fixed status of "1".
     * This dialog is passed as the data listener, so the reply arrives in onReceivedData.
     */
    public void getData(int page) {

        RqCouponLists rqCouponLists = new RqCouponLists();
        rqCouponLists.setPage(page);
        rqCouponLists.setShopId(shopId);
        rqCouponLists.setStatus("1");
        RetrofitService.getInstance().UserCouponLists(this, rqCouponLists);
    }

    private void setView() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is not set here, so it keeps the window's current value.
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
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
    public void onReceivedData(int apiId, Object data, int requestType) {
        // Only responses to the coupon list request are handled; any other apiId is ignored.
        if (apiId == RetrofitService.Api_UserCouponLists) {
            CouponLists couponLists = (CouponLists) data;
            if ("SUCCESS".equals(couponLists.getError_code())) {
                // A footer state means this reply answers a load-more request, so the items are
                // appended. Replies to show() and to a refresh take the other branch and replace
                // the list.
                if (mSrf.getState().isFooter) {
                    mCouponsAdapter.addList(couponLists.getResult().getLists(), selectPosition);
                } else {
                    // An empty first page closes the dialog with a toast. After a refresh this
                    // closes a dialog that is already open.
                    if (couponLists.getResult().getLists().size() == 0) {
                        ToastUtils.showToastCenter("暂无优惠券");
                        dismiss();
                    } else {
                        mCouponsAdapter.setList(couponLists.getResult().getLists(), selectPosition);
                        // Calls Dialog.show() directly, because this class's own show() would
                        // start a new request instead of opening the window.
                        super.show();
                    }
                }
            } else if (mSrf.getState().isFooter) {
                // A failed first-page or refresh reply leaves page unchanged and does not open the
                // window.
                page--;
            }

            // Both indicators are stopped after every reply to this request, whether it succeeded
            // or failed, so neither keeps spinning.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        }

    }

    @Override
    public void onRequestEnd(int apiId, Object data) {

    }

    /**
     * Receives the selected coupon's position, id, price and condition as passed on by the
     * adapter.
     */
    public interface OnSelectCouponsListener {
        void OnItemSelect(int position, String couponId, String price, String condition);
    }
}
