/*
 * Shows a paged list of items for one category, whose id and title come from the launching intent.
 * initData sets the title, attaches the adapter over a shared list and asks for page 1; the
 * refresh layout then asks for page 1 again or for the next page. Each request sends categoryId,
 * page, pageSize 10 and a time, signed over those four entries. The reply replaces the list for
 * page 1 and appends to it otherwise. The pager field tracks the last page asked for and is
 * stepped back when a load-more fails.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.AnswerAdsapter;
import com.alverio.qqytzb.bean.RqSpecList;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.NewBaseActivity;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.TimeUtil;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassesListActivity extends NewBaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_the_editor)
    TextView tvTheEditor;
    @BindView(R.id.img_subtitle)
    ImageView imgSubtitle;
    @BindView(R.id.view_title)
    RelativeLayout viewTitle;
    @BindView(R.id.title_all)
    RelativeLayout titleAll;
    @BindView(R.id.rv_albums)
    RecyclerView rvAlbums;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    /**
     * One-based page of the latest request, shared by the refresh listener and each reply.
     */
    private int pager = 1;
    private String classId;
    /**
     * Rows given to the adapter; a page 1 reply replaces this reference and later pages add to it.
     */
    private List<RqSpecList.ResultBean.ListsBean> list = new ArrayList<>();
    private AnswerAdsapter answerAdsapter;

    /**
     * Starts this screen; the title and category id travel as the "title" and "id" extras.
     */
    public static void GoToList(Context context, String title, String id) {
        context.startActivity(new Intent(context, ClassesListActivity.class)
                .putExtra("title", title)
                .putExtra("id", id));
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        classId = getIntent().getStringExtra("id");
        answerAdsapter = new AnswerAdsapter(ClassesListActivity.this, list);
        rvAlbums.setAdapter(answerAdsapter);
        rvAlbums.setLayoutManager(new LinearLayoutManager(ClassesListActivity.this));
        ReactHttp(pager);

        srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pager is raised before the call, so the reply can compare it with the page it
                // answered.
                pager = pager + 1;
                ReactHttp(pager);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pager = 1;
                ReactHttp(pager);
            }
        });
    }

    /**
     * The page parameter is captured by the listener, so each reply knows its own page even after
     * pager has moved on.
     */
    private void ReactHttp(int page) {
        Map<String, Object> parms = new HashMap<>();
        parms.put("categoryId", classId);
        parms.put("page", page);
        parms.put("pageSize", 10);
        parms.put("time", TimeUtil.getNow());
        // The sign is computed over the map as it stands at this point, so any entry added after
        // it would not be covered.
        parms.put("sign", Utils.mapToSign(parms));

        RetrofitService.getInstance().SpecyList(parms, new HttpEngine.DataListener() {
            @Override
            public void onRequestEnd(int apiId, Object responseObj) {
                // A failed call never reaches onReceivedData, so it steps back and stops the
                // spinners here.
                if (apiId == RetrofitService.Api_Error) {
                    // Steps back only if no newer request has moved pager; for example, page 3
                    // fails while pager is 3, so pager goes to 2, but a refresh that already reset
                    // pager to 1 leaves it at 1.
                    if (page > 1 && pager == page) {
                        pager = page - 1;
                    }
                    srf.finishLoadMore();
                    srf.finishRefresh();
                }
            }

            @Override
            public void onReceivedData(int apiId, Object responseObj, int statusCode) {
                // A null reply or a non-OK result leaves the list as it was and steps a load-more page back.
                boolean loaded = false;
                if (responseObj != null) {
                    RqSpecList response = (RqSpecList) responseObj;
                    if (response.isOK()) {
                        RqSpecList.ResultBean result = response.getResult();
                        // Page 1 swaps in the reply's own list object, and later pages append to
                        // whichever list is current.
                        if (page == 1){
                            list = result.getLists();
                        }else {
                            list.addAll(result.getLists());
                        }
                        answerAdsapter.setList(list);
                        loaded = true;
                    }
                }
                if (!loaded && page > 1 && pager == page) {
                    pager = page - 1;
                }
                srf.finishLoadMore();
                srf.finishRefresh();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields and @OnClick handler to its views.
        ButterKnife.bind(this);

    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_classes_list;
    }

    /**
     * Both ids route here, but only ll_back has a case, and it closes the screen.
     */
    @OnClick({R.id.ll_back, R.id.tv_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
