/*
 * Shows the user's followed stores as a paged list with pull-to-refresh and load-more, and lets a
 * row's cancel button unfollow that store. initView installs the adapter and refresh listeners,
 * then asks for page 1. Both the list request and the unfollow request answer through
 * onReceivedData, which tells them apart by taskId. The page counter, the tapped row index and the
 * total count are shared between the listeners and that callback. The total also feeds the third
 * title in the hosting activity's title adapter.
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
import com.alverio.qqytzb.adapter.MyAttentionStoresAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.FocusStoresList;
import com.alverio.qqytzb.bean.RequestBean.RqPage;
import com.alverio.qqytzb.bean.RequestBean.RqShopId;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.my.MyAttentionActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

/**
 * 我的关注--关注的店铺
 */
public class MyAttentionStoresFragment extends BaseFragment implements HttpEngine.DataListener {

    /**
     * Both views are filled by the companion binding class, so the layout must contain these ids.
     */
    @BindView(R.id.Rv_AttentionStores)
    EmptyRecyclerView mRvAttentionStores;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;

    /**
     * Arguments are an empty Bundle, so nothing is passed in; the fragment loads everything
     * itself.
     */
    public static MyAttentionStoresFragment newInstance() {
        Bundle args = new Bundle();
        MyAttentionStoresFragment fragment = new MyAttentionStoresFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created in initView and then used for replacing, appending and removing rows.
     */
    MyAttentionStoresAdapter mStoresAdapter;

    @Override
    public int getlayout() {
        return R.layout.fragment_my_attention_stores;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void FragmentOnResume() {

    }

    /**
     * Last page requested: load-more raises it before the call, and a failed load-more steps it
     * back, so the next pull asks again for the same page. Example: page 2 shown, load-more sends
     * 3, error reply returns page to 2.
     */
    int page = 1;
    /**
     * Row of the latest cancel tap, read when the unfollow reply arrives; a second tap before that
     * reply overwrites it.
     */
    int mPosition = 0;

    @Override
    public void initView() {
        mStoresAdapter = new MyAttentionStoresAdapter(mContext);
        mRvAttentionStores.setAdapter(mStoresAdapter);
        mStoresAdapter.setClickListener(new MyAttentionStoresAdapter.onItemClickListener() {
            @Override
            public void OnItemClick(FocusStoresList.ResultBean.ListsBean item) {

            }

            @Override
            public void OnCancelClick(FocusStoresList.ResultBean.ListsBean item, int position) {
                // The unfollow reply carries no row index, so it is saved here for removeItem.
                mPosition = position;
                FocusCancel(item.getShopId());
            }
        });

        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData(page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from the first page, and its reply replaces the whole list.
                page = 1;
                getData(page);
            }
        });
        page = 1;
        getData(page);
    }

    /**
     * The loading indicator shown here is dismissed in the Api_BrandFocus branch of
     * onReceivedData.
     */
    public void FocusCancel(String id) {
        RqShopId rqBrandId = new RqShopId();
        rqBrandId.setShopId(id);
        BaseActivity.showStatusLoading();
        RetrofitService.getInstance().BrandFocus(this, rqBrandId);
    }

    /**
     * The parameter shadows the page field; callers pass the field's current value.
     */
    public void getData(int page) {
        RqPage rqpage = new RqPage();
        rqpage.setPage(page);
        RetrofitService.getInstance().UserFocusShopLists(this, rqpage);
    }

    /**
     * Total followed stores as sent by the server in the last successful list reply.
     */
    private String mTotal;//总数

    @Override
    public void onReceivedData(int taskId, Object result, int request) {
        if (taskId == RetrofitService.Api_UserFocusShopLists) {
            FocusStoresList StoreList = (FocusStoresList) result;
            if ("SUCCESS".equals(StoreList.getError_code())) {
                // A footer state means this reply answers a load-more, so rows are appended; a
                // refresh or the first load replaces them.
                if (mSrf.getState().isFooter)
                    mStoresAdapter.addList(StoreList.getResult().getLists());
                else
                    mStoresAdapter.setList(StoreList.getResult().getLists());
                mTotal = StoreList.getResult().getTotal();
                // Title index 2 is updated only when the activity's static title adapter exists.
                if (MyAttentionActivity.mTitleAdapter != null)
                    MyAttentionActivity.mTitleAdapter.setTitles(2, String.format("关注的店铺(%s)", mTotal));
            } else if (mSrf.getState().isFooter) {
                page--;
            }
            // Both indicators are closed on success and failure alike, whichever one was running.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        } else if (taskId == RetrofitService.Api_BrandFocus) {
            BaseResult baseResult = (BaseResult) result;
            // The loading indicator closes and the server's reason is shown whether or not the
            // unfollow worked.
            BaseActivity.dismissLoading();
            ToastUtils.showToastCenter(baseResult.getReason());
            if ("SUCCESS".equals(baseResult.getError_code())) {
                mStoresAdapter.removeItem(mPosition);
                // The count is lowered locally instead of reloading: mTotal "5" becomes 4 and the
                // title reads "关注的店铺(4)".
                int total = Integer.parseInt(mTotal) - 1;
                mTotal = String.valueOf(total);
                if (MyAttentionActivity.mTitleAdapter != null)
                    MyAttentionActivity.mTitleAdapter.setTitles(2, String.format("关注的店铺(%s)", total));
            }
        }
    }

    /**
     * Not used by this fragment; all handling happens in onReceivedData.
     */
    @Override
    public void onRequestEnd(int taskId, Object result) {

    }
}
