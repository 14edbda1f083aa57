/*
 * Shows a paged list of platform announcements in a pull-to-refresh list. initView wires refresh
 * and load-more to getData, which sends a page request. The reply comes back through
 * onReceivedData. There, entries without a title are dropped, and the rest either replace the list
 * or are appended. The fields page and mSrf's state are shared between the request side and the
 * reply side, and they decide whether a reply counts as a refresh or as a load-more.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.PlatformMessageAdapter;
import com.alverio.qqytzb.bean.PlatformMessageList;
import com.alverio.qqytzb.bean.RequestBean.RqMessageId;
import com.alverio.qqytzb.bean.RequestBean.RqPage;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PlatformAnnouncementActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.Rv_PlatformMsg)
    EmptyRecyclerView mRvPlatformMsg;
    @BindView(R.id.Srf)
    SmartRefreshLayout mSrf;

    PlatformMessageAdapter mMessageAdapter;

    /**
     * Page number of the last page loaded, starting at 1. Load-more requests the page after it and
     * advances it once that page arrives, so the second page requested is page 2.
     */
    int page = 1;

    /**
     * Opens the activity with no extras, so each visit starts from page 1.
     */
    public static void startToActivity(Context context){
        context.startActivity(new Intent(context, PlatformAnnouncementActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_announcement);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("平台公告");
        mSrf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Asks for the next page without changing page. page advances only in
                // onReceivedData, once that page has arrived successfully, so a failed load-more
                // can simply be retried.
                getData(page + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets page to 1 before requesting, so later load-mores count up from the first
                // page again.
                getData(page = 1);
            }
        });
        mMessageAdapter = new PlatformMessageAdapter(this);
        mMessageAdapter.setOnItemClickListener(new PlatformMessageAdapter.onItemClickListener(){

            @Override
            public void onItemClick(String messageId) {
                // Clicking an item only sends a read request with that item's id. No detail screen
                // is opened from here.
                readMsg(messageId);
            }
        });
        mRvPlatformMsg.setAdapter(mMessageAdapter);
        getData(page = 1);
    }

    public void readMsg(String messageId){
        RqMessageId rpMessageId = new RqMessageId();
        rpMessageId.setMessageId(messageId);
        // The reply goes to onReceivedData, which acts only on the list API, so nothing in this
        // class reacts to it.
        RetrofitService.getInstance().MessageRead(this, rpMessageId);

    }

    public void getData(int page){
        RqPage rqPage = new RqPage();
        rqPage.setPage(page);
        RetrofitService.getInstance().PlatformMessageList(this, rqPage);
    }

    @Override
    public void onReceivedData(int i, Object object, int status) {
        // Responses from other APIs, such as MessageRead, fall through without touching the list
        // or the refresh indicators.
        if (i == RetrofitService.Api_PlatformMessageList){
            PlatformMessageList platformMessageList = (PlatformMessageList) object;
            if ("SUCCESS".equals(platformMessageList.getError_code())){
                // For example, ten entries with three blank titles leave seven in newLists.
                List<PlatformMessageList.ResultBean.ListsBean> lists = platformMessageList.getResult().getLists();
                List<PlatformMessageList.ResultBean.ListsBean> newLists = new ArrayList<>();
                // Skip entries without a title
                for (int j = 0; j < lists.size(); j++) {
                    if (!Utils.isEmpty(lists.get(j).getTitle())){
                        newLists.add(lists.get(j));
                    }
                }
                // The footer state marks a load-more in progress. For example, with page 1 shown,
                // a load-more requests page 2, and on success page becomes 2 and the items are
                // appended. Otherwise, the reply replaces the whole list.
                if (mSrf.getState().isFooter){
                    page++;
                    mMessageAdapter.addList(newLists);
                } else {
                    mMessageAdapter.setList(newLists);
                }
            }

            // Runs whether or not the reply was a success, so the spinner never stays stuck.
            // Calling both is harmless whichever gesture started the request.
            mSrf.finishLoadMore();
            mSrf.finishRefresh();
        }
    }

    @Override
    public void onRequestEnd(int i, Object object) {

    }
}
