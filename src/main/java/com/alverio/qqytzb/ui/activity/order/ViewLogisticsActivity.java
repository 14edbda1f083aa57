/*
 * Shows the courier name, waybill number, status label and tracking steps for one shipment. The
 * screen is opened through one of two launchers: one carries an order id, order item id and order
 * type, the other carries a single id. initView reads those extras, closes the screen when neither
 * set is usable, attaches the adapter and calls getData. getData picks the request by whether the
 * single id is present. Both requests answer through onReceivedData with the same OrderQuery
 * shape, which either fills the views or shows the server reason and closes.
 */
package com.alverio.qqytzb.ui.activity.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.ViewLogisticsAdapter;
import com.alverio.qqytzb.bean.OrderQuery;
import com.alverio.qqytzb.bean.RequestBean.RqId;
import com.alverio.qqytzb.bean.RequestBean.RqOrderQuery;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

/**
 * 查看物流
 **/
public class ViewLogisticsActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.Tv_expressName)
    TextView      mTvExpressName;
    @BindView(R.id.Tv_billNo)
    TextView      mTvBillNo;
    @BindView(R.id.Rv_query)
    EmptyRecyclerView mRvQuery;
    @BindView(R.id.Tv_status)
    TextView          mTvStatus;
    private String                mOrderId;
    private String                mOrderItemId;
    /**
     * Non-empty only when the single-id launcher was used; when present it takes priority over the
     * order ids in getData.
     */
    private String mId;

    /**
     * Replaced in initView by the orderType extra, so this default does not outlast initView; that
     * extra is absent when the single-id launcher is used.
     */
    private String                mOrderType = "normal";
    ViewLogisticsAdapter mViewLogisticsAdapter;
    /**
     * The extra keys written here must match the ones read in initView.
     */
    public static void startToActivity(Context mContext, String orderId, String orderItemId, String type) {
        mContext.startActivity(new Intent(mContext, ViewLogisticsActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("orderItemId", orderItemId)
                .putExtra("orderType", type));
    }

    /**
     * Carries only the id, so initView takes the single-id branch and getData sends the auction
     * logistics request.
     */
    public static void startToActivity(Context mContext, String  id) {
        mContext.startActivity(new Intent(mContext, ViewLogisticsActivity.class)
                .putExtra("Id", id));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_logistics);
        ButterKnife.bind(this);
    }

    public void getData() {
        mStateLayout.showLoadingView();
        // A non-empty id wins even if order ids were also passed; either answer comes back to
        // onReceivedData with this activity as listener.
        if(!Utils.isEmpty(mId)){
            RqId rqModelId = new RqId();
            rqModelId.setId(mId);
            RetrofitService.getInstance().AuctionOrderLogistics(this, rqModelId);
        }else{
            RqOrderQuery rqModelId = new RqOrderQuery();
            rqModelId.setOrderId(mOrderId);
            rqModelId.setOrderItemId(mOrderItemId);
            rqModelId.setType(mOrderType);
            RetrofitService.getInstance().OrderPackageQuery(this, rqModelId);
        }

    }

    @Override
    public void initView() {
        setTitleText("查看物流");
        mOrderId = getIntent().getStringExtra("orderId");
        mOrderItemId = getIntent().getStringExtra("orderItemId");
        mId = getIntent().getStringExtra("Id");
        mOrderType = getIntent().getStringExtra("orderType");
        // Continues only with both order ids or with the id. For example, orderId set with
        // orderItemId empty and no id finishes the screen, and the return skips the adapter setup
        // and the request.
        if ((Utils.isEmpty(mOrderId) || Utils.isEmpty(mOrderItemId)) && Utils.isEmpty(mId)) {
            ToastUtils.showToastCenter(("数据为空"));
            finish();
            return;
        }
        // The adapter must be attached before getData, because onReceivedData writes the transport
        // list into it.
        mViewLogisticsAdapter=new ViewLogisticsAdapter(this);

        mRvQuery.setAdapter(mViewLogisticsAdapter);

        getData();
    }

    @Override
    public void onReceivedData(int api_id, Object o, int i) {
        // Both logistics requests share this handler because they answer with the same OrderQuery
        // shape.
        if (api_id == RetrofitService.Api_OrderPackageQuery || api_id == RetrofitService.Api_AuctionOrderLogistics) {
            OrderQuery orderQuery = (OrderQuery) o;
            if ("SUCCESS".equals(orderQuery.getError_code())) {
                mStateLayout.showContentView();
                OrderQuery.ResultBean result = orderQuery.getResult();
                mTvBillNo.setText(result.getBillNo());
                mTvExpressName.setText(result.getExpressName());
                mViewLogisticsAdapter.setList(result.getTransport());
                // Status codes 0 to 7 each map to a label; any other code leaves the status text
                // as it was.
                switch (result.getStatus()) {
                    case 0:
                        mTvStatus.setText("在途中");
                        break;
                    case 1:
                        mTvStatus.setText("已揽收");
                        break;
                    case 2:
                        mTvStatus.setText("疑难");
                        break;
                    case 3:
                        mTvStatus.setText("已签收");
                        break;
                    case 4:
                        mTvStatus.setText("退签");
                        break;
                    case 5:
                        mTvStatus.setText("同城派送");
                        break;
                    case 6:
                        mTvStatus.setText("退回");
                        break;
                    case 7:
                        mTvStatus.setText("转单");
                        break;
                }
            } else {
                // A response other than SUCCESS shows the server reason and closes the screen
                // instead of leaving it half filled.
                ToastUtils.showToastCenter(orderQuery.getReason());
                finish();
            }
        }
    }

    /**
     * Left empty, so this screen does nothing of its own at request end.
     */
    @Override
    public void onRequestEnd(int i, Object o) {

    }



}
