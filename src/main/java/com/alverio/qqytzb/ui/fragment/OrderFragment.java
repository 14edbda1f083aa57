/*
 * Shows one filtered, page-by-page list of orders in a pull-to-refresh list and runs the actions
 * on each order through the adapter's callbacks: cancel, delete, confirm receipt, remind, pay,
 * refund, logistics and evaluate. Network actions go through RetrofitService with this fragment as
 * the listener, so every reply comes back to onReceivedData, picked by API id, and network
 * failures come back to onRequestEnd. The order being acted on stays in mBean, and in mPosition
 * for a delete, from the dialog until the reply; pay_type keeps the chosen payment type until the
 * pay reply selects the payment path. The field page is shared by refresh, load-more and every
 * reload trigger: reloads reset it to 1, load-more increments it, and a failed load-more steps it
 * back.
 */
package com.alverio.qqytzb.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.alipayUtils.AliPayUtils;
import com.alverio.qqytzb.UIUtils.alipayUtils.Alihandler;
import com.alverio.qqytzb.adapter.MyOrderAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.OrderItemsBean;
import com.alverio.qqytzb.bean.OrderList;
import com.alverio.qqytzb.bean.OrderResultBean;
import com.alverio.qqytzb.bean.PayParmetersBean;
import com.alverio.qqytzb.bean.RequestBean.RqOrderCancel;
import com.alverio.qqytzb.bean.RequestBean.RqOrderIdType;
import com.alverio.qqytzb.bean.RequestBean.RqOrderList;
import com.alverio.qqytzb.bean.RequestBean.RqOrderPay;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.dialog.PayOrderDialog;
import com.alverio.qqytzb.dialog.ReasonDialog;
import com.alverio.qqytzb.dialog.SelectRefundTypeDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.order.ApplyRefundActivity;
import com.alverio.qqytzb.ui.activity.order.PostEvaluationActivity;
import com.alverio.qqytzb.ui.activity.order.ViewLogisticsActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.WXPayUtils;

public class OrderFragment extends BaseFragment implements HttpEngine.DataListener {
    @BindView(R.id.Rv_MyOrder)
    EmptyRecyclerView mRvMyOrder;
    @BindView(R.id.EmptyView)
    LinearLayout mEmptyView;
    MyOrderAdapter mOrderAdapter;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    /**
     * Read from the "filter" argument in initView and sent with every list request.
     */
    private String mFilter;

    /**
     * One-based number of the last requested list page; it is shared by pull-to-refresh,
     * load-more, event reloads and visibility reloads.
     */
    int page = 1;
    PayOrderDialog mPayOrderDialog;
    /**
     * Set by the payment dialog callback before getOrderPay; the pay reply compares it with
     * "alipay" and "wxpay", and any other value starts no payment.
     */
    private String pay_type;
    /**
     * Order from the last cancel, delete, remind or receipt tap; OrderCancel, OrderDel,
     * OrderFinish and OrderRemind send nothing while it is null.
     */
    private OrderResultBean mBean;
    BuildBaseDialog mBuildBaseDialog;
    /**
     * Adapter row removed when a delete reply succeeds; each delete tap overwrites it, so it
     * always refers to the most recently tapped row.
     */
    private int mPosition;
    SelectRefundTypeDialog mTypeDialog;
    ReasonDialog mReasonDialog;

    @Override
    public int getlayout() {
        return R.layout.fragment_order;
    }

    Alihandler.AliPayResultListener mListener = new Alihandler.AliPayResultListener() {
        @Override
        public void AliPayResult(int resultState) {
            // Only result state 1 is handled, and it reloads the list from page 1; every other
            // state is ignored.
            switch (resultState) {
                case 1:
                    //支付成功
                    page = 1;
                    getOrderLists(page);
                    break;
            }
        }
    };

    public static OrderFragment newInstance(String filter) {
        // initView reads the filter back under the same "filter" key.
        Bundle bundle = new Bundle();
        bundle.putString("filter", filter);
        OrderFragment orderFragment = new OrderFragment();
        orderFragment.setArguments(bundle);
        return orderFragment;
    }


    @Override
    public void initView() {
        // The observer is bound to this fragment's lifecycle; only the value 0 triggers a reload
        // from page 1.
        LiveEventBus.get("status", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                switch (integer) {
                    case 0:
                        page = 1;
                        getOrderLists(page);
                        break;
                }
            }
        });
        mOrderAdapter = new MyOrderAdapter(mContext);
        mRvMyOrder.setEmptyView(mEmptyView);
        mOrderAdapter.setOnItemOperation(new MyOrderAdapter.OnItemOperation() {
            @Override
            public void OnItemShow(OrderResultBean t) {

            }

            @Override
            public void OnItemCancel(OrderResultBean t) {
                mBean = t;
                // The dialog is built once and reused; its submit listener reads mBean when it
                // fires, so it cancels the order from the latest tap.
                if (mReasonDialog == null) {
                    mReasonDialog = new ReasonDialog(mContext);
                    mReasonDialog.setOnSubmitClickListener(new ReasonDialog.OnSubmitClickListener() {
                        @Override
                        public void OnClick(String reason) {
                            mReasonDialog.dismiss();
                            OrderCancel(reason);
                        }
                    });
                }
                mReasonDialog.show();
            }

            @Override
            public void OnItemDel(OrderResultBean t, int Position) {
                mBean = t;
                mPosition = Position;
                // Built once; the confirm button calls OrderDel, which deletes mBean and later
                // removes mPosition.
                if (mBuildBaseDialog == null) {
                    mBuildBaseDialog = new BuildBaseDialog(mContext);
                    mBuildBaseDialog.setTitle("确认删除订单?");
                    mBuildBaseDialog.getTvDone().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mBuildBaseDialog.dismiss();
                            OrderDel();
                        }
                    });
                }
                mBuildBaseDialog.show();
            }


            @Override
            public void OnItemRefund(OrderResultBean t, OrderItemsBean item) {

                // An item with status "3" first gets the refund-type dialog, filled with this
                // order and item; any other status opens ApplyRefundActivity directly, with the
                // item passed as JSON.
                switch (item.getStatus()) {
                    case "3":

                        if (mTypeDialog == null) {
                            mTypeDialog = new SelectRefundTypeDialog(mContext);
                        }
                        mTypeDialog.setItemsBean(t.getOrderId(), t.getType(), item);
                        mTypeDialog.show();
                        break;
                    default:
                        ApplyRefundActivity.startToActivity(mContext, t.getOrderId(), t.getType(), new Gson().toJson(item));
                        break;
                }

            }

            @Override
            public void OnItemRemind(OrderResultBean t) {
                mBean = t;
                OrderRemind(t.getOrderId());
            }

            @Override
            public void OnItemCheckLogistics(OrderResultBean t) {

                // Only the first item's id is passed, so every item of an order opens the same
                // logistics view.
                ViewLogisticsActivity.startToActivity(mContext, t.getOrderId(), t.getItems().get(0).getItemId(), t.getType());

            }

            @Override
            public void OnItemPay(OrderResultBean t) {

                // Only the (String, String) callback does any work: it stores payType before the
                // request so that the reply can read it.
                if (mPayOrderDialog == null) {
                    mPayOrderDialog = new PayOrderDialog(mContext);
                    mPayOrderDialog.setOnPayListener(new PayOrderDialog.OnPayListener() {
                        @Override
                        public void onPayListener(String payNo, String payType) {
                            mPayOrderDialog.dismiss();
                            pay_type = payType;
                            getOrderPay(payNo, payType);
                        }

                        @Override
                        public void onPayListener(PayParmetersBean.ResultBean payNo, String payType) {

                        }
                    });
                }

                // The dialog is reused, so the buy type and order id are reset on every tap.
                mPayOrderDialog.setBuyType(t.getType());
                mPayOrderDialog.setPayNo(t.getOrderId());
                mPayOrderDialog.show();


            }

            @Override
            public void OnItemEvaluate(OrderResultBean t) {
                PostEvaluationActivity.startToActivity(mContext, new Gson().toJson(t));
            }

            @Override
            public void OnItemReceipt(OrderResultBean t) {
                mBean = t;
                OrderFinish(t.getOrderId());
            }

        });
        mRvMyOrder.setAdapter(mOrderAdapter);
        mFilter = getArguments().getString("filter");
        // Refresh starts again at page 1; load-more increments page before requesting. If the
        // request fails, the reply handlers step page back, for example from 3 to 2.
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getOrderLists(page);

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                page++;
                getOrderLists(page);

            }
        });

    }

    /**
     * Shows the loading indicator; it is dismissed in the Api_OrderPay reply or in onRequestEnd on
     * a network error.
     */
    public void getOrderPay(String payNo, String type) {
        RqOrderPay rqOrderPay = new RqOrderPay();
        rqOrderPay.setOrderId(payNo);
        rqOrderPay.setPayType(type);
        BaseActivity.showStatusLoading();
        RetrofitService.getInstance().OrderPay(this, rqOrderPay);

    }

    /**
     * Fixes the type to "alipay" and shows no loading indicator; it leaves pay_type untouched, and
     * the reply still reads pay_type.
     */
    public void pay(String payNo) {
        RqOrderPay rqOrderPay = new RqOrderPay();
        rqOrderPay.setOrderId(payNo);
        rqOrderPay.setPayType("alipay");
        RetrofitService.getInstance().OrderPay(this, rqOrderPay);
    }


    /**
     * Every list request uses the type "normal" and this fragment's filter; the reply arrives as
     * Api_OrderLists.
     */
    private void getOrderLists(int page) {
        RqOrderList rqOrderList = new RqOrderList();
        rqOrderList.setPage(page);
        rqOrderList.setFilter(mFilter);
        rqOrderList.setType("normal");
        RetrofitService.getInstance().OrderLists(this, rqOrderList);

    }

    /**
     * 取消订单
     */
    public void OrderCancel(String remark) {
        // Type and id both come from mBean, and the remark is the reason typed in the dialog.
        if (mBean != null) {
            RqOrderCancel rqOrderCancel = new RqOrderCancel();
            rqOrderCancel.setOrderId(mBean.getOrderId());
            rqOrderCancel.setType(mBean.getType());
            rqOrderCancel.setRemark(remark);
            BaseActivity.showStatusLoading();
            RetrofitService.getInstance().OrderCancel(this, rqOrderCancel);
        }
    }

    /**
     * 删除订单
     */
    public void OrderDel() {
        if (mBean != null) {
            RqOrderIdType rqOrderIdType = new RqOrderIdType();
            rqOrderIdType.setOrderId(mBean.getOrderId());
            rqOrderIdType.setType(mBean.getType());
            BaseActivity.showStatusLoading();
            RetrofitService.getInstance().OrderDel(this, rqOrderIdType);
        }
    }

    /**
     * 确认收货 完成订单
     */
    public void OrderFinish(String OrderId) {
        if (mBean != null) {
            RqOrderIdType rqOrderIdType = new RqOrderIdType();
            rqOrderIdType.setType(mBean.getType());
            rqOrderIdType.setOrderId(OrderId);
            BaseActivity.showStatusLoading();
            RetrofitService.getInstance().OrderFinish(this, rqOrderIdType);
        }
    }

    /**
     * 提醒发货
     */
    public void OrderRemind(String OrderId) {
        if (mBean != null) {
            RqOrderIdType rqOrderIdType = new RqOrderIdType();
            rqOrderIdType.setType(mBean.getType());
            rqOrderIdType.setOrderId(OrderId);
            BaseActivity.showStatusLoading();
            RetrofitService.getInstance().OrderRemind(this, rqOrderIdType);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Reloads from page 1 each time the fragment becomes visible again, and does nothing when
        // it is hidden.
        if (!hidden) {
            page = 1;
            getOrderLists(page);
        }
    }

    @Override
    public void FragmentOnResume() {
        // Every resume discards loaded pages and starts again at page 1.
        page = 1;
        getOrderLists(page);
    }

    @Override
    public void onReceivedData(int Apiid, Object data, int requestCode) {
        if (Apiid == RetrofitService.Api_OrderLists) {
            OrderList orderList = (OrderList) data;
            if ("SUCCESS".equals(orderList.getError_code())) {
                // Whether rows are appended or replaced depends on the refresh layout's state when
                // the reply arrives, not on page: a footer (load-more) state appends, and any
                // other state replaces.
                if (mSrf.getState().isFooter) {
                    mOrderAdapter.addList(orderList.getResult().getLists());
                } else {
                    mOrderAdapter.setList(orderList.getResult().getLists());
                }
            } else if (mSrf.getState().isFooter && page > 1) {
                page--;
            }


            // Both are finished because the reply does not say which gesture started it.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        } else if (Apiid == RetrofitService.Api_OrderCancel) {
            BaseResult baseResult = (BaseResult) data;
            BaseActivity.dismissLoading();
            ToastUtils.showToastCenter(baseResult.getReason());
            // A successful cancel reloads the list from page 1 rather than changing a single row.
            if ("SUCCESS".equals(baseResult.getError_code())) {
                page = 1;
                getOrderLists(page);
            }
        } else if (Apiid == RetrofitService.Api_OrderRemind) {
            BaseResult baseResult = (BaseResult) data;
            BaseActivity.dismissLoading();
            ToastUtils.showToastCenter(baseResult.getReason());
            if ("SUCCESS".equals(baseResult.getError_code())) {

            }
        } else if (Apiid == RetrofitService.Api_OrderDel) {
            BaseResult baseResult = (BaseResult) data;
            BaseActivity.dismissLoading();
            ToastUtils.showToastCenter(baseResult.getReason());
            // A successful delete removes the stored row locally without reloading the list.
            if ("SUCCESS".equals(baseResult.getError_code())) {
                mOrderAdapter.removeItem(mPosition);
            }
        } else if (Apiid == RetrofitService.Api_OrderFinish) {
            BaseResult baseResult = (BaseResult) data;
            BaseActivity.dismissLoading();

            ToastUtils.showToastCenter(baseResult.getReason());

            // A successful receipt confirmation reloads from page 1 so that the order shows its
            // new state.
            if ("SUCCESS".equals(baseResult.getError_code())) {
                page = 1;
                getOrderLists(page);
            }
        } else if (Apiid == RetrofitService.Api_OrderPay) {
            //支付相关
            BaseActivity.dismissLoading();

            PayParmetersBean payParmetersBean = (PayParmetersBean) data;
            // On success the "alipay" path hands the result's url to AliPayUtils together with
            // mListener, whose state 1 reloads the list; the "wxpay" path builds the payment
            // request from the reply fields, turning the timestamp into a string.
            if ("SUCCESS".equals(payParmetersBean.getError_code())) {
                if ("alipay".equals(pay_type)) {
                    AliPayUtils.AliPay(payParmetersBean.getResult().getUrl(), getActivity(), mListener);
                } else if ("wxpay".equals(pay_type)) {
                    WXPayUtils wxPayUtils = new WXPayUtils.WXPayBuilder()
                            .setAppId(payParmetersBean.getResult().getAppid())
                            .setNonceStr(payParmetersBean.getResult().getNoncestr())
                            .setPackageValue(payParmetersBean.getResult().getPackageX())
                            .setPartnerId(payParmetersBean.getResult().getPartnerid()).setPrepayId(payParmetersBean.getResult().getPrepayid())
                            .setSign(payParmetersBean.getResult().getSign()).setTimeStamp(payParmetersBean.getResult().getTimestamp() + "")
                            .build();
                    wxPayUtils.toWXPayNotSign(mContext, payParmetersBean.getResult().getAppid());
                }

            } else {
                ToastUtils.showToastCenter(payParmetersBean.getReason());
            }
        }

    }

    @Override
    public void onRequestEnd(int requestCode, Object failReason) {
        // Only Api_Error is handled: the loading indicator closes and the load-more step is undone
        // exactly as for a failed list reply.
        if (requestCode == RetrofitService.Api_Error) {
            ToastUtils.showToastCenter("网络异常");
            BaseActivity.dismissLoading();
            if (mSrf.getState().isFooter && page > 1) {
                page--;
            }
            // Both indicators are stopped because either gesture may have been running.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();

        }
    }

}
