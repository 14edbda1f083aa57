/*
 * Shows a paged list of followed friends and lets the user remove one, following the same request
 * and reply pattern as the anchors list. The differences are that it loads page 1 once in
 * initView, does nothing on resume, and writes to title slot 0. Refresh and load-more call
 * getData, the cancel tap stores the position and calls FocusCancel, and onReceivedData handles
 * both replies by request code. Page, mPosition and mTotal are shared between the click, refresh
 * and reply callbacks.
 */
package com.alverio.qqytzb.ui.fragment;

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
import com.alverio.qqytzb.adapter.MyAttentionFriendsAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.FocusFriendsList;
import com.alverio.qqytzb.bean.RequestBean.RqPage;
import com.alverio.qqytzb.bean.RequestBean.RqUserId;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.my.MyAttentionActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

public class MyAttentionFriendsFragment extends BaseFragment implements HttpEngine.DataListener {

    @BindView(R.id.Rv_AttentionFriends)
    EmptyRecyclerView mRvAttentionFriends;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    MyAttentionFriendsAdapter mFriendsAdapter;

    public static MyAttentionFriendsFragment newInstance() {
        Bundle args = new Bundle();
        MyAttentionFriendsFragment fragment = new MyAttentionFriendsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getlayout() {
        return R.layout.fragment_my_attention_friends;
    }

    /**
     * Only delegates to the base class; layout inflation and view binding are left to
     * BaseFragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        mFriendsAdapter = new MyAttentionFriendsAdapter(mContext);
        mRvAttentionFriends.setAdapter(mFriendsAdapter);

        mFriendsAdapter.setClickListener(new MyAttentionFriendsAdapter.onItemClickListener() {
            @Override
            public void OnItemClick(FocusFriendsList.ResultBean.ListsBean bean) {
            }

            @Override
            public void OnCancelClick(FocusFriendsList.ResultBean.ListsBean bean, int Position) {
                // Saved for the reply handler, which removes this row only if the request
                // succeeds.
                mPosition = Position;
                FocusCancel(bean.getUserId());
            }
        });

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
        // The first page is requested here, once, rather than on resume, so returning to the
        // fragment keeps the list as it was.
        page = 1;
        getData(page);
    }

    /**
     * Row index of the pending cancel; a later tap before the reply arrives replaces it.
     */
    int mPosition = 0;

    /**
     * Shows the loading indicator and sends the user id; the Api_UserFocusFriends branch of
     * onReceivedData dismisses the indicator and shows the server's reason.
     */
    public void FocusCancel(String mUserId) {
        RqUserId rqUserId = new RqUserId();
        rqUserId.setUserId(mUserId);
        BaseActivity.showStatusLoading();
        RetrofitService.getInstance().UserFocusFriend(this, rqUserId);
    }

    /**
     * 1-based page counter, advanced before a load-more and rolled back if it fails.
     */
    int page = 1;

    public void getData(int mPage) {
        RqPage rqPage = new RqPage();
        rqPage.setPage(mPage);
        RetrofitService.getInstance().UserFocusFriendsLists(this, rqPage);
    }

    /**
     * Has no initial value; it is set from the first successful list reply and lowered after each
     * successful cancel.
     */
    private String mTotal;

    @Override
    public void onReceivedData(int requestCode, Object data, int sessionId) {
        if (requestCode == RetrofitService.Api_UserFocusFriendsLists) {
            FocusFriendsList result = (FocusFriendsList) data;
            if ("SUCCESS".equals(result.getError_code())) {
                // In a footer state the reply is for load-more and rows are added to the list;
                // otherwise the list is replaced.
                if (mSrf.getState().isFooter) {
                    mFriendsAdapter.addList(result.getResult().getLists());
                } else {
                    mFriendsAdapter.setList(result.getResult().getLists());
                }
                mTotal = result.getResult().getTotal();
                if (MyAttentionActivity.mTitleAdapter != null)
                    MyAttentionActivity.mTitleAdapter.setTitles(0, String.format("关注的淘友(%s)", mTotal));
            } else if (mSrf.getState().isFooter) {
                // Rolls back the pre-increment from onLoadMore, so a failed page 2 request leaves
                // page at 1.
                page--;
            }
            // Stops whichever of the two indicators is active, on success and failure alike.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        } else if (requestCode == RetrofitService.Api_UserFocusFriends) {
            BaseResult result = (BaseResult) data;
            BaseActivity.dismissLoading();
            ToastUtils.showToastCenter(result.getReason());
            if ("SUCCESS".equals(result.getError_code())) {
                // Drops the saved row and lowers the count, for example "12" becomes 11 and title
                // slot 0 shows 11.
                mFriendsAdapter.removeItem(mPosition);
                int total = Integer.parseInt(mTotal) - 1;
                mTotal = String.valueOf(total);
                if (MyAttentionActivity.mTitleAdapter != null)
                    MyAttentionActivity.mTitleAdapter.setTitles(0, String.format("关注的淘友(%s)", total));
            }
        }
    }

    @Override
    public void onRequestEnd(int requestCode, Object retObj) {

    }

    /**
     * Left empty, so unlike the anchors list this one is not reloaded on resume.
     */
    @Override
    public void FragmentOnResume() {

    }
}
