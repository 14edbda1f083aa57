/*
 * Shows a paged list of followed anchors with pull-to-refresh and load-more, and lets the user
 * remove one entry from the list. Refresh, load-more and each resume reset or advance page and
 * call getData, and every reply comes back through onReceivedData, which branches on the request
 * code. A load-more reply is appended and any other reply replaces the list. A failed load-more
 * rolls page back. The cancel path stores the row position first, sends the request, and on
 * SUCCESS removes that row and lowers the count shown in the activity's tab title slot 1.
 */
package com.alverio.qqytzb.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.MyAttentionAnchorsAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.FocusAnchorList;
import com.alverio.qqytzb.bean.RequestBean.RqLiveFocusLive;
import com.alverio.qqytzb.bean.RequestBean.RqPage;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.my.MyAttentionActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

public class MyAttentionAnchorsFragment extends BaseFragment implements HttpEngine.DataListener {

    @BindView(R.id.Rv_AttentionAnchors)
    EmptyRecyclerView mRvAttentionAnchors;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;
    private MyAttentionAnchorsAdapter mMyAttentionAnchorsAdapter;
    /**
     * Written when a cancel is tapped and read when its reply arrives; a second tap before the
     * first reply overwrites it, so only the most recent position is removed.
     */
    private int mItemPosition;
    /**
     * The server returns the count as a string; it starts at "0" and is only changed locally by
     * the decrement after a successful cancel.
     */
    private String mTotal = "0";

    public static MyAttentionAnchorsFragment newInstance() {
        Bundle args = new Bundle();
        MyAttentionAnchorsFragment fragment = new MyAttentionAnchorsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getlayout() {
        return R.layout.fragment_my_attention_anchors;
    }

    @Override
    public void initView() {
        mMyAttentionAnchorsAdapter = new MyAttentionAnchorsAdapter(mContext);
        mRvAttentionAnchors.setAdapter(mMyAttentionAnchorsAdapter);
        mMyAttentionAnchorsAdapter.setClickListener(new MyAttentionAnchorsAdapter.onItemClickListener() {
            @Override
            public void OnCancelClick(FocusAnchorList.ResultBean.ListsBean bean, int mPosition) {
                mItemPosition = mPosition;
                liveFocus(bean.getAnchor_id());
            }
        });

        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pre-increment advances page before the request, so a failed reply must undo it,
                // as onReceivedData does.
                getData(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
            }
        });
    }


    @Override
    public void onRequestEnd(int requestCode, Object retObj) {

    }

    /**
     * Every resume reloads from page 1, so the list and title count are rebuilt whenever the
     * fragment comes back into view.
     */
    @Override
    public void FragmentOnResume() {
        page = 1;
        getData(page);
    }

    /**
     * Pages are 1-based; refresh and resume both reset to 1.
     */
    int page = 1;

    public void getData(int mPage) {
        RqPage rqPage = new RqPage();
        rqPage.setPage(mPage);
        RetrofitService.getInstance().LiveFocusAnchorList(this, rqPage);
    }


    public void liveFocus(String anchor_id) {
        RqLiveFocusLive rqLiveFocusLive = new RqLiveFocusLive();
        rqLiveFocusLive.setAnchor_id(anchor_id);
        rqLiveFocusLive.setAction("0");
        // The loading indicator shown here is dismissed in the Api_LiveFocusLive branch of
        // onReceivedData, whatever the result.
        BaseActivity.showStatusLoading();
        RetrofitService.getInstance().LiveFocusLive(this, rqLiveFocusLive);
    }

    @Override
    public void onReceivedData(int requestCode, Object data, int sessionId) {
        if (requestCode == RetrofitService.Api_LiveFocusAnchorList) {
            FocusAnchorList result = (FocusAnchorList) data;
            if ("SUCCESS".equals(result.getError_code())) {
                // A footer state means this reply answers a load-more, so rows are added to the
                // existing list; a refresh or resume reply replaces it.
                if (mSrf.getState().isFooter) {
                    mMyAttentionAnchorsAdapter.addList(result.getResult().getLists());
                } else {
                    mMyAttentionAnchorsAdapter.setList(result.getResult().getLists());
                }
                mTotal = result.getResult().getTotal();
                // The activity's title adapter is static and may not exist yet, so the tab text is
                // updated only when it is present.
                if (MyAttentionActivity.mTitleAdapter != null)
                    MyAttentionActivity.mTitleAdapter.setTitles(1, String.format("关注的主播(%s)", mTotal));
            } else if (mSrf.getState().isFooter) {
                // Undoes the pre-increment, for example a failed request for page 3 sets page back
                // to 2, so the next load-more asks for page 3 again.
                page--;
            }
            // Both are called so that whichever indicator is running stops, on success or failure.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        } else if (requestCode == RetrofitService.Api_LiveFocusLive) {
            BaseResult result = (BaseResult) data;
            BaseActivity.dismissLoading();
            ToastUtils.showToastCenter(result.getReason());
            if ("SUCCESS".equals(result.getError_code())) {
                // Removes the row saved at click time and lowers the count, for example mTotal "7"
                // becomes 6 and the tab title shows 6.
                mMyAttentionAnchorsAdapter.removeItem(mItemPosition);
                int total = Integer.parseInt(mTotal) - 1;
                mTotal = String.valueOf(total);
                if (MyAttentionActivity.mTitleAdapter != null)
                    MyAttentionActivity.mTitleAdapter.setTitles(1, String.format("关注的主播(%s)", total));
            }
        }
    }
}
