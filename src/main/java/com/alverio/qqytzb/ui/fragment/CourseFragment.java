/*
 * Shows a horizontal grid of categories above a paged list, each filled by its own signed request.
 * TabHttp loads the categories and sets a new GridAdapter; ReactHttp loads one list page,
 * replacing the list on page 1 and appending otherwise. The pager field tracks the last page asked
 * for: load-more raises it, and refresh, retry and FragmentOnResume reset it to 1. listFailed
 * lowers it after a failed later page. The state layout shows loading first, content after any
 * good page, and the no-network view after a failed first page.
 */
package com.alverio.qqytzb.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.AnswerAdsapter;
import com.alverio.qqytzb.adapter.GridAdapter;
import com.alverio.qqytzb.bean.RqSpecList;
import com.alverio.qqytzb.bean.RqTabK;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.TimeUtil;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseFragment extends BaseFragment {
    @BindView(R.id.rec_opop)
    RecyclerView recOpop;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rec_answer)
    RecyclerView recAnswer;
    private AnswerAdsapter answerAdsapter;
    /**
     * The number of the last list page requested, counted from 1.
     */
    private int pager = 1;
    /**
     * The current list data. Page 1 replaces this object with the response's list, and later pages
     * add to it.
     */
    private List<RqSpecList.ResultBean.ListsBean> list=new ArrayList<>();
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;

    public static CourseFragment newInstance() {
        Bundle bundle = new Bundle();
        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // Two rows that scroll sideways.
        recOpop.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.HORIZONTAL, false));
        recAnswer.setLayoutManager(new LinearLayoutManager(mContext));
        // The categories request only touches recOpop, so it can start before the list adapter
        // exists.
        TabHttp();
        answerAdsapter = new AnswerAdsapter(mContext,list);
        recAnswer.setAdapter(answerAdsapter);
        srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pager=pager+1;
                ReactHttp(pager);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads the categories as well as page 1.
                TabHttp();
                pager=1;
                ReactHttp(pager);
            }
        });
        mStateLayout.showLoadingView();
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // The retry button reloads page 1 only when getNetStates() returns true.
                if (getNetStates()) {
                    pager =1;
                    ReactHttp(pager);
                }
            }
            @Override
            public void loginClick() {

            }
        });
        // This request is issued only after answerAdsapter is set, since the reply calls
        // answerAdsapter.setList.
        ReactHttp(pager);
    }

    private void TabHttp() {
        Map<String, Object> map = new HashMap<>();
        map.put("time", TimeUtil.getNow());
        // sign is computed before it is put, so it comes only from the entries already in the map,
        // here just time.
        map.put("sign", Utils.mapToSign(map));
        RetrofitService.getInstance().Species(map, new HttpEngine.DataListener() {
            @Override
            public void onReceivedData(int requestCode, Object data, int extra) {
                if (data != null) {
                    RqTabK result = (RqTabK) data;
                    if (result.isOK()) {
                        RqTabK.ResultBean result1 = result.getResult();
                        recOpop.setAdapter(new GridAdapter(mContext,result1.getLists()));
                    }
                }
            }

            @Override
            public void onRequestEnd(int requestCode, Object data) {

            }
        });
    }
    private void ReactHttp(int page) {

        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 10);
        map.put("time", TimeUtil.getNow());
        // Here the signature covers page, pageSize and time.
        map.put("sign", Utils.mapToSign(map));
        RetrofitService.getInstance().SpecyList(map, new HttpEngine.DataListener() {
            @Override
            public void onReceivedData(int requestCode, Object data, int extra) {
                if (data != null) {
                    RqSpecList result = (RqSpecList) data;
                    if (result.isOK()) {
                        mStateLayout.showContentView();
                        RqSpecList.ResultBean result1 = result.getResult();
                        // page is this call's own argument, so a late reply is judged by the page
                        // it asked for, not by the current pager.
                        if(page==1){
                            list=result1.getLists();
                        }else{
                            list.addAll(result1.getLists());
                        }
                        answerAdsapter.setList(list);
                        srf.finishLoadMore();
                        srf.finishRefresh();
                        // Returning here lets a good page skip listFailed below; null data or a
                        // not-OK result falls through to it.
                        return;
                    }
                }
                listFailed(page);
            }

            @Override
            public void onRequestEnd(int requestCode, Object data) {
                // Api_Error in onRequestEnd is treated as a failure of the same page.
                if (requestCode == RetrofitService.Api_Error) {
                    listFailed(page);
                }
            }
        });
    }

    /**
     * A failed or not-OK page stops both indicators. A failed later page gives its number back so
     * the next load-more asks for it again; a failed first page shows the retry view.
     */
    private void listFailed(int page) {
        srf.finishLoadMore();
        srf.finishRefresh();
        if (page > 1) {
            // Rolls back only when no later request has moved pager. If page 3 fails while pager
            // is 3, pager becomes 2; if a load-more has already set it to 4, it stays 4.
            if (pager == page) {
                pager = page - 1;
            }
        } else {
            mStateLayout.showNoNetworkView();
        }
    }
    @Override
    public void FragmentOnResume() {
        // Reloads page 1 on each call when getNetStates() returns true; the categories are not
        // reloaded here.
        if(getNetStates()){
            pager = 1;
            ReactHttp(pager);
        }

    }

    @Override
    public int getlayout() {
        return R.layout.fragment_course;
    }
}
