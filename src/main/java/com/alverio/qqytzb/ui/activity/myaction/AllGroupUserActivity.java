/*
 * Shows the group-buy teams for one ware, page by page, through a refresh layout, and returns the
 * order id of a tapped team to the caller with RESULT_OK. The ware id comes from the id extra and
 * is sent with every page request. Replies arrive in onReceivedData, which replaces rows on a
 * refresh and appends them on a load-more. It uses a page counter shared with the refresh
 * listeners.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.GroupUserAdapter;
import com.alverio.qqytzb.bean.GroupAllTeam;
import com.alverio.qqytzb.bean.PtListsBean;
import com.alverio.qqytzb.bean.RequestBean.RqWareIdPage;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class AllGroupUserActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Rv_AllGroupUser)
    EmptyRecyclerView mRvAllGroupUser;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;

    GroupUserAdapter mGroupUserAdapter;
    private String mId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_group_user);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("全部拼团");
        mId = getIntent().getStringExtra("id");
        // Without a ware id no request can be built, so the screen closes before the adapter or
        // listeners are set up.
        if (Utils.isEmpty(mId)) {
            ToastUtils.showToastCenter("商品id为空");
            finish();
            return;
        }
        mGroupUserAdapter = new GroupUserAdapter(this);
        mRvAllGroupUser.setAdapter(mGroupUserAdapter);
        mGroupUserAdapter.setOnItemClickListener(new GroupUserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PtListsBean bean) {
                Intent intent = new Intent();
                // The same id extra key that brought the ware id in now carries the order id back.
                intent.putExtra("id", bean.getOrderId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getGroupUserLists(++page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getGroupUserLists(page = 1);
            }
        });
        // The first page loads once, here; the load is not repeated on resume.
        getGroupUserLists(page = 1);
    }

    int page = 1;

    public void getGroupUserLists(int pageNum) {
        RqWareIdPage rqWareIdPage = new RqWareIdPage();
        rqWareIdPage.setPage(pageNum);
        rqWareIdPage.setWareId(mId);
        RetrofitService.getInstance().CollageAllTeam(this, rqWareIdPage);
    }

    @Override
    public void onReceivedData(int api, Object data, int extra) {
        if (api == RetrofitService.Api_CollageAllTeam) {
            GroupAllTeam allTeam = (GroupAllTeam) data;
            if ("SUCCESS".equals(allTeam.getError_code())) {
                // A footer state marks a running load-more, so the page is appended; otherwise it
                // replaces the list.
                if (mSrf.getState().isFooter)
                    mGroupUserAdapter.addList(allTeam.getResult().getLists());
                else
                    mGroupUserAdapter.setList(allTeam.getResult().getLists());

            } else if (mSrf.getState().isFooter) {
                // Steps back after a failed load-more: page 4 returns to 3, so the next pull
                // retries 4.
                page--;
            }
            // Both calls run so that whichever of refresh or load-more is active gets closed.
            mSrf.finishRefresh();
            mSrf.finishLoadMore();
        }
    }

    @Override
    public void onRequestEnd(int api, Object data) {

    }
}
