/*
 * Shows one status-filtered, paged list of the user's auction lots and sends each row's actions to
 * the server. initView wires the adapter's item callbacks and the refresh/load-more listener, and
 * reads the status argument. getLists builds each page request, and every server reply, for lists
 * and actions alike, returns through onReceivedData keyed by request id. The page field is shared
 * by the refresh listener, the resume hook and the action replies. Most successful actions reset
 * it to 1 and reload, while a successful delete removes the row at mPosition, which the confirm
 * dialog stored before sending.
 */
package com.alverio.qqytzb.ui.fragment.auction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.LotManagementAdapter;
import com.alverio.qqytzb.bean.AuctionManagerList;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.RequestBean.RqAuctionManagerLists;
import com.alverio.qqytzb.bean.RequestBean.RqId;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.ApplyCommissionedAuctionActivity;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

public class LotManagementFragment extends BaseFragment implements HttpEngine.DataListener {
    @BindView(R.id.Rv_LotManagement)
    EmptyRecyclerView mRvLotManagement;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    /**
     * Status filter read from the arguments in initView and sent unchanged with every list
     * request, so each instance shows a single status.
     */
    private String mStatus;
    LotManagementAdapter mManagementAdapter;
    /**
     * Adapter index of the row awaiting deletion, set just before del is called so the success
     * reply knows which row to remove.
     */
    private int  mPosition;
    /**
     * Confirm dialog created lazily on the first delete tap and reused afterwards; its title is
     * set only when it is created.
     */
    BuildBaseDialog mBaseDialog;

    /**
     * Puts the status in the arguments bundle, and initView reads it back under the same "status"
     * key.
     */
    public static LotManagementFragment newInstance(String status) {

        Bundle args = new Bundle();
        args.putString("status", status);
        LotManagementFragment fragment = new LotManagementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Asks the server to empty the lots; a successful reply resets to page 1 and reloads.
     */
    public void emptyList() {
        RetrofitService.getInstance().AuctionManagerEmpty(this);

    }

    @Override
    public int getlayout() {
        return R.layout.fragment_lot_management;
    }

    @Override
    public void initView() {
        mManagementAdapter = new LotManagementAdapter(mContext);
        mRvLotManagement.setAdapter(mManagementAdapter);

        mManagementAdapter.setOnItemClickListener(new LotManagementAdapter.OnItemClickListener() {
            @Override
            public void GoodsTop(AuctionManagerList.ResultBean.ListsBean bean, int position) {
                setStick(bean);
            }

            @Override
            public void GoodsDown(AuctionManagerList.ResultBean.ListsBean bean, int position) {
                soldOut(bean);
            }

            @Override
            public void GoodsNoPay(AuctionManagerList.ResultBean.ListsBean bean, int position) {
            }

            @Override
            public void GoodsDel(AuctionManagerList.ResultBean.ListsBean bean,final int position) {
                if (mBaseDialog == null){
                    mBaseDialog = new BuildBaseDialog(mContext);
                    mBaseDialog.setTitle("是否删除淘品?");
                }
                // Rebind on every call so the confirm button acts on the item just tapped
                mBaseDialog.getTvDone().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBaseDialog.dismiss();
                        mPosition = position;
                        del(bean);
                    }
                });

                mBaseDialog.show();


            }

            @Override
            public void GoodsEdit(AuctionManagerList.ResultBean.ListsBean bean,int position) {
                ApplyCommissionedAuctionActivity.startToActivity(mContext, bean.getId());

            }
        });
        // getArguments must be non-null here, which holds when the fragment is built through
        // newInstance.
        mStatus = getArguments().getString("status");
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A bare page would name the local being declared, so the field is qualified;
                // pre-incrementing means successive load-mores after page 1 ask for 2, 3 and so
                // on.
                int page = ++LotManagementFragment.this.page;
                getLists(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets the shared counter before requesting, so a later load-more asks for page
                // 2.
                getLists(page = 1);
            }
        });
    }

    /**
     * Last page requested; starts at 1 and goes back to 1 on refresh, on resume and after
     * successful non-delete actions.
     */
    private int page=1;
    /**
     * Only sends the request; the rows arrive later in onReceivedData under
     * Api_AuctionManagerLists.
     */
    public void getLists(int page) {
        RqAuctionManagerLists lists = new RqAuctionManagerLists();
        lists.setPage(page);
        lists.setStatus(mStatus);
        RetrofitService.getInstance().AuctionManagerLists(this, lists);
    }

    /**
     * Like the other action methods, wraps the lot id in an RqId and fires one request whose reply
     * is handled by the matching branch of onReceivedData.
     */
    public void putaway(AuctionManagerList.ResultBean.ListsBean bean){
        RqId id = new RqId();
        id.setId(bean.getId());
        RetrofitService.getInstance().AuctionManagerPutAway(this, id);
    }

    public void soldOut(AuctionManagerList.ResultBean.ListsBean bean){
        RqId id = new RqId();
        id.setId(bean.getId());
        RetrofitService.getInstance().AuctionManagerSoldOut(this, id);
    }

    public void setStick(AuctionManagerList.ResultBean.ListsBean bean){
        RqId id = new RqId();
        id.setId(bean.getId());
        RetrofitService.getInstance().AuctionManagerSetStick(this, id);
    }

    public void del(AuctionManagerList.ResultBean.ListsBean bean){
        RqId id = new RqId();
        id.setId(bean.getId());
        RetrofitService.getInstance().AuctionManagerDel(this, id);
    }

    /**
     * Resets the counter and reloads the first page each time the base class reports a resume, so
     * a following load-more asks for page 2.
     */
    @Override
    public void FragmentOnResume() {
        page = 1;
        getLists(1);
    }

    @Override
    public void onRequestEnd(int requestId, Object result) {

    }

    @Override
    public void onReceivedData(int requestId, Object result, int reqCode) {
        if (requestId == RetrofitService.Api_AuctionManagerLists) {
            AuctionManagerList lists = (AuctionManagerList) result;
            if ("SUCCESS".equals(lists.getError_code())) {
                // A footer state means this reply answers a load-more, so the rows are appended;
                // any other state, such as a pull refresh or the resume reload, replaces the whole
                // list.
                if (mSrf.getState().isFooter) {
                    mManagementAdapter.addList(lists.getResult().getLists());
                } else {
                    mManagementAdapter.setList(lists.getResult().getLists());
                }
            }
            // Both are called whatever the error code, so whichever indicator is spinning stops
            // even on failure.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }else if (requestId == RetrofitService.Api_AuctionManagerDel){
            BaseResult lists = (BaseResult) result;
            // The server's reason text is shown for success and failure alike.
            ToastUtils.showToastCenter(lists.getReason());
            if ("SUCCESS".equals(lists.getError_code())) {
                // Removes the row locally instead of reloading, using the index saved when the
                // dialog was confirmed.
                mManagementAdapter.delAuctionItems(mPosition);
            }
        }else if (requestId == RetrofitService.Api_AuctionManagerPutAway){
            BaseResult lists = (BaseResult) result;
            ToastUtils.showToastCenter(lists.getReason());
            if ("SUCCESS".equals(lists.getError_code())) {
                // This reply, like the stick, sold-out and empty replies below, reloads from page
                // 1 rather than editing the adapter in place.
                page = 1;
                getLists(page);
            }
        }else if (requestId == RetrofitService.Api_AuctionManagerSetStick){
            BaseResult lists = (BaseResult) result;
            ToastUtils.showToastCenter(lists.getReason());
            if ("SUCCESS".equals(lists.getError_code())) {
                page = 1;
                getLists(page);
            }
        }else if (requestId == RetrofitService.Api_AuctionManagerSoldOut){
            BaseResult lists = (BaseResult) result;
            ToastUtils.showToastCenter(lists.getReason());
            if ("SUCCESS".equals(lists.getError_code())) {
                page = 1;
                getLists(page);
            }
        }else if (requestId == RetrofitService.Api_AuctionManagerEmpty){
            BaseResult lists = (BaseResult) result;
            ToastUtils.showToastCenter(lists.getReason());
            if ("SUCCESS".equals(lists.getError_code())) {
                page = 1;
                getLists(page);
            }
        }
    }
}
