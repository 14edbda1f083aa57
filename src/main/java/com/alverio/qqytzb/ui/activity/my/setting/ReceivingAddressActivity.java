/*
 * Lists the user's shipping addresses page by page, deletes one on request, and hands a tapped
 * address back to the caller. Every list load goes through getList, and onReceivedData handles
 * both the list reply and the delete reply. For the list, it checks the refresh layout's state to
 * choose between replacing rows and appending them. The listeners and the reply handler share the
 * page counter and mPosition, so each reply depends on the values set just before its request.
 */
package com.alverio.qqytzb.ui.activity.my.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.ReceiveAddressAdapter;
import com.alverio.qqytzb.bean.AddressList;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.RequestBean.RqAddressId;
import com.alverio.qqytzb.bean.RequestBean.RqPage;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.CreateAddressActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

/**
 * 类描述：收货地址
 */
public class ReceivingAddressActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Rv_Address)
    EmptyRecyclerView mRvAddress;
    @BindView(R.id.Tv_AddAddress)
    SuperTextView mTvAddAddress;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;

    ReceiveAddressAdapter mAddressAdapter;
    private boolean mIsSelect;

    /**
     * initView reads the isSelect flag back and passes it to the adapter.
     */
    public static void startToActivity(Context context, boolean isSelect) {
        context.startActivity(new Intent(context, ReceivingAddressActivity.class).putExtra("isSelect", isSelect));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receiving_address);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("收货地址");
        mIsSelect = getIntent().getBooleanExtra("isSelect", false);
        mAddressAdapter = new ReceiveAddressAdapter(this, mIsSelect);
        mRvAddress.setAdapter(mAddressAdapter);
        mAddressAdapter.setOnItemClickListener(new ReceiveAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AddressList.ResultBean.ListsBean bean) {
                Intent intent = new Intent();
                intent.putExtra("bean", new Gson().toJson(bean));
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void OnDelClick(int addressId, int position) {
                // The delete reply handler reads mPosition, not the reply, to know which adapter
                // row to drop once the server reports success.
                mPosition = position;
                DelAddress(addressId);
            }
        });

        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances page before requesting it; if the reply fails, onReceivedData steps the
                // counter back.
                getList(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(page = 1);
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back finishes at once and consumes the press without setting a result, so a caller
        // waiting for a pick sees RESULT_CANCELED.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;

        }
        return super.dispatchKeyEvent(event);
    }

    public void DelAddress(int addressId) {

        RqAddressId rqAddressId = new RqAddressId();
        rqAddressId.setAddress_id(addressId);
        // onReceivedData dismisses this loading indicator when the delete reply arrives.
        showStatusLoading();
        RetrofitService.getInstance().DelAddress(this, rqAddressId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page on every return to the screen, for example after adding an
        // address in CreateAddressActivity, and replaces whatever pages were loaded before.
        getList(page = 1);
    }

    int page = 1;

    public void getList(int pageNum) {
        RqPage rqPage = new RqPage();
        rqPage.setPage(pageNum);
        RetrofitService.getInstance().AddressList(this, rqPage);
    }

    @Override
    public void onReceivedData(int api, Object data, int extra) {
        if (api == RetrofitService.Api_AddressList) {
            AddressList addressList = (AddressList) data;
            if ("SUCCESS".equals(addressList.getError_code())) {
                // A footer state means a load-more is running, so the rows are appended;
                // otherwise, after a pull refresh or the onResume load, the list is replaced.
                if (mSrf.getState().isFooter)
                    mAddressAdapter.addList(addressList.getResult().getLists());
                else
                    mAddressAdapter.setList(addressList.getResult().getLists());
            } else if (mSrf.getState().isFooter) {
                // Undoes the increment from onLoadMore: if page is 3 after a failed load, it
                // returns to 2 and the next pull asks for 3 again.
                page--;
            }
            // Both finish calls run, on success or failure, so whichever gesture started the
            // request is closed.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        } else if (api == RetrofitService.Api_DelAddress) {
            BaseResult result = (BaseResult) data;
            dismissLoading();
            // The server's reason is shown whether or not the delete succeeded.
            ToastUtils.showToastCenter(result.getReason());
            if ("SUCCESS".equals(result.getError_code())) {
                mAddressAdapter.DelAddress(mPosition);
            }
        }

    }

    int mPosition = -1;

    @Override
    public void onRequestEnd(int api, Object data) {

    }

    @OnClick(R.id.Tv_AddAddress)
    public void onViewClicked() {
        startActivity(new Intent(this, CreateAddressActivity.class));
    }
}
