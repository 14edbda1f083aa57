/*
 * Shows a paged feed of posts above a rotating banner of live-stream entries, and lets the user
 * pin, unpin, delete and open items. initView wires the adapter, dialogs and refresh listeners and
 * loads page 1. OnHttp fetches a page of ten and either replaces, appends to or partly rebuilds
 * beanList, depending on the page and on mSendPosition. The refresh, load-more, resume and send
 * callbacks all share the pager and mSendPosition fields, and listFailed lowers pager again when a
 * load-more fails. Deletion reports back through the fragment's own DataListener methods, while
 * pin and list requests use their own listeners.
 */
package com.alverio.qqytzb.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.coorchice.library.SuperTextView;
import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.DynamicAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.CircleDetail;
import com.alverio.qqytzb.bean.RequestBean.RqDynamicId;
import com.alverio.qqytzb.bean.Result;
import com.alverio.qqytzb.bean.RqDynamic;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.AuctionDetailsActivity;
import com.alverio.qqytzb.ui.activity.BrandStoreDetailActivity;
import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.alverio.qqytzb.ui.activity.PublishInformationActivity;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.TimeUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;
import com.talbelix.kg.library.view.dialog.MyAlertDialog;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicFragment  extends BaseFragment implements HttpEngine.DataListener {
    @BindView(R.id.rec_circle)
    RecyclerView recCircle;
    @BindView(R.id.banner_guide_content)
    BGABanner mBannerGuideContent;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    private DynamicAdapter adapter;
    LayoutInflater mInflater;
    /**
     * Page index, counted from zero, of the item whose send-message action fired last. A value of
     * -1 means none. While it is set, the next list response rebuilds the feed from that page
     * instead of replacing or appending.
     */
    private int mSendPosition = -1;
    List<View> scrollViews = new ArrayList<>();
    /**
     * Feed items shown by the adapter. OnHttp may replace this reference, so it hands the new list
     * to the adapter with setList.
     */
    private List<CircleDetail> beanList = new ArrayList<>();
    /**
     * Live entries behind the banner pages, in the same order as the views built by setScroll, so
     * a banner click position indexes into it.
     */
    private List<CircleDetail> beanScrollList = new ArrayList<>();
    /**
     * Last requested page, starting at 1. Refresh resets it, load-more raises it, and listFailed
     * lowers it again after a failed load-more.
     */
    private int pager = 1;
    BuildBaseDialog mDelDialog;
    /**
     * mDelIndex and mDynamicId hold the item chosen for deletion until the shared dialog's confirm
     * button and the delete response read them.
     */
    private int mDelIndex;
    private String  mDynamicId;

    /**
     * 获得tag和传递值
     */
    public static DynamicFragment newInstance(int tag) {
        // Stores the tag in the arguments bundle, which the platform keeps across fragment
        // re-creation, rather than in a field.
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        DynamicFragment fragment = new DynamicFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getlayout() {
        return R.layout.fragment_dynamic;
    }
    @Override
    public void initView() {
        mInflater = getLayoutInflater();
        mStateLayout.setUseAnimation(true);
        mStateLayout.showLoadingView();
        mStateLayout.setRefreshListener(new StateLayout.OnViewRefreshListener() {
            @Override
            public void refreshClick() {
                // The retry button only reloads when the network is up, and then it restarts from
                // page 1.
                if (getNetStates()) {
                    OnHttp(pager = 1);
                }
            }
            @Override
            public void loginClick() {
            }
        });

        adapter = new DynamicAdapter(mContext, beanList);
        adapter.setInIt(false);
        recCircle.setLayoutManager(new LinearLayoutManager(mContext));
        recCircle.setAdapter(adapter);

        OnHttp(pager);

        adapter.setOnItemSendMsgListener(new DynamicAdapter.onItemSendMsgListener() {
            @Override
            public void onItemSendMsg(CircleDetail detail, int position) {
                // Converts the item position to a zero-based page index with a page size of 10.
                // For example, position 23 gives page 2, so FragmentOnResume later reloads page 3
                // and OnHttp keeps the first 20 items.
                mSendPosition = position / 10;
            }
        });

        adapter.setShopInterface((view, position, type) -> {
            // The type picks the destination: 2 opens a store, 3 an auction, 4 an overseas
            // product, and 5 or 6 a live room. Any other type does nothing. The position indexes
            // beanList, so it must match the adapter's current list.
            switch (type) {
                case 2:
                    BrandStoreDetailActivity.ToActivity(mContext, beanList.get(position).getShopId());
                    break;
                case 3:
                    AuctionDetailsActivity.startToActivity(mContext, beanList.get(position).getAuctionId());
                    break;
                case 4:
                    OverseasGoodsDetailsActivity.startToActivity(mContext, beanList.get(position).getWareId());
                    break;
                case 5:
                case 6:
                    LiveActivity.startToActivity(mContext, beanList.get(position).getLiveId());
                    break;
            }
        });

        adapter.setDynamicInterfaxce(new DynamicAdapter.DynamicInterfaxce() {
            @Override
            public void OnZd(View view, String dynamic_id, boolean isStick) {
                // An item that is already stuck gets the unpin prompt (-1) and any other item gets
                // the pin prompt (1). ZdDialog only tests the sign.
                if (isStick){
                    //置顶 需要调用接口       取消置顶需要调用接口
                    ZdDialog(-1,""+dynamic_id);
                }else{
                    ZdDialog(1,""+dynamic_id);
                }
            }

            @Override
            public void onDel(int position, String dynamicId) {
                // Position and id are stored in fields because the dialog and its confirm listener
                // are built once and reused, so the listener must read the latest choice at click
                // time.
                mDelIndex = position;
                mDynamicId = dynamicId;
                if (mDelDialog == null){
                    mDelDialog =  new BuildBaseDialog(mContext);
                    mDelDialog.setTitle("删除本条动态?");
                    mDelDialog.getTvDone().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            delCircle();
                            mDelDialog.dismiss();
                        }
                    });
                }
                mDelDialog.show();
            }
        });

        // Load-more asks for the next page and refresh restarts at page 1. OnHttp uses the page it
        // is passed to decide between appending and replacing.
        srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pager += 1;
                OnHttp(pager);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pager = 1;
                OnHttp(pager);
            }
        });

        mBannerGuideContent.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                // The position indexes beanScrollList, which OnHttp replaces in the same step that
                // rebuilds the banner views.
                LiveActivity.startToActivity(mContext, beanScrollList.get(position).getLiveId());
            }
        });
    }

    /**
     * 删除动态
     */
    public void delCircle() {
       // The result arrives in this fragment's own onReceivedData under Api_DelDynamicDiary. That
       // method dismisses the loading view and removes mDelIndex on success.
       showStatusLoading();
        RqDynamicId mRqDynamicId = new RqDynamicId();
        mRqDynamicId.setDynamic_id(mDynamicId);
        RetrofitService.getInstance().DelDynamicDiary(this, mRqDynamicId);
    }

    /**
     * 置顶Dialog
     */
    private void ZdDialog(int i,String id) {
        // A positive i asks whether to pin and calls ZdHttp, while zero or a negative value asks
        // whether to unpin and calls DissZdHttp. Only the confirm button sends a request.
        if (i>0){
            new MyAlertDialog(mContext)
                    .builder()
                    .setTitle("提示")
                    .setMsg("是否置顶内容?")
                    .setCancelable(false)
                    .setNegativeButton(MyApp.context.getResources().getString(R.string.dialog_dismiss), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setPositiveButton(MyApp.context.getResources().getString(R.string.dialog_enter),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ZdHttp(id);
                                }
                            }).show();
        }else{
            new MyAlertDialog(mContext)
                    .builder()
                    .setTitle("提示")
                    .setMsg("是否取消置顶?")
                    .setCancelable(false)
                    .setNegativeButton(MyApp.context.getResources().getString(R.string.dialog_dismiss), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .setPositiveButton(MyApp.context.getResources().getString(R.string.dialog_enter),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                   DissZdHttp(id);
                                }
                            }).show();
        }
    }


    /**
     * 置顶点赞
     */
    private void ZdHttp(String dynamic_id) {
        // The signature is computed over id and time before it is added, so sign never covers
        // itself. On an OK result the feed reloads from page 1 to show the new order.
        Map<String, Object> params = new HashMap<>();
        params.put("id",        dynamic_id);
        params.put("time",      TimeUtil.getNow());
        params.put("sign",      Utils.mapToSign(params));

        RetrofitService.getInstance().DynamicLike(params, new HttpEngine.DataListener() {
            @Override
            public void onReceivedData(int code, Object data, int errorCode) {
                if (data != null) {
                    Result result = (Result) data;
                    ToastUtils.showToastCenter(result.getReason());
                    if (result.isOK()) {
                        pager = 1;
                        OnHttp(pager);
                    }
                }
            }

            @Override
            public void onRequestEnd(int code, Object data) {

            }
        });
    }
    /**
     * 置顶点赞取消
     */
    private void DissZdHttp(String dynamic_id) {
        // Same request shape as ZdHttp, sent to the unpin endpoint, with the same page-1 reload on
        // success.
        Map<String, Object> params = new HashMap<>();
        params.put("id",        dynamic_id);
        params.put("time",      TimeUtil.getNow());
        params.put("sign",      Utils.mapToSign(params));

        RetrofitService.getInstance().DIsDynamicLike(params, new HttpEngine.DataListener() {
            @Override
            public void onReceivedData(int code, Object data, int errorCode) {
                if (data != null) {
                    Result result = (Result) data;
                    ToastUtils.showToastCenter(result.getReason());
                    if (result.isOK()) {
                        pager = 1;
                        OnHttp(pager);
                    }
                }
            }

            @Override
            public void onRequestEnd(int code, Object data) {

            }
        });
    }

    /**
     * 设置滚动布局
     */
    public void setScroll(List<CircleDetail> liveDetails) {
        // Without an inflater, which initView sets, nothing is built and the banner keeps its old
        // pages.
        if (mInflater == null) {
            return;
        }
        // A fresh list replaces the old banner pages, unlike addScroll, which appends to them.
        scrollViews = new ArrayList<>();
        for (int i = 0; i < liveDetails.size(); i++) {
            View view = mInflater.inflate(R.layout.item_guanggao, null);
            TextView tv_jing = view.findViewById(R.id.tv_jing);

            ImageView img_tpc = view.findViewById(R.id.img_tpc);
            TextView tv_misstitle = view.findViewById(R.id.tv_misstitle);
            TextView tv_misssub = view.findViewById(R.id.tv_misssub);
            TextView tv_times = view.findViewById(R.id.tv_times);
            SuperTextView stv_into = view.findViewById(R.id.stv_into);
            try {
                // Publish time is read as seconds and multiplied by 1000 to get milliseconds
                // before it is compared with now. A ParseException from intervalShow falls back to
                // a fixed label.
                tv_times.setText(TimeUtil.intervalShow(Long.parseLong(liveDetails.get(i).getPublishTime()) * 1000, new Date().getTime()) + "发布");
            } catch (ParseException e) {
                tv_times.setText("1分钟前发布");
            }

            // Badge color alternates by index: even items use app_color and odd items use
            // colorPrimary.
            tv_jing.setTextColor(i % 2 == 0 ? getResources().getColor(R.color.app_color) : MyApp.context.getResources().getColor(R.color.colorPrimary));

            tv_misssub.setText(liveDetails.get(i).getSubtitle());
            String str = liveDetails.get(i).getNickname() + "正在观看直播";
            SpannableString spannableString = new SpannableString(str);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF3941DE);
            // The colored span starts two characters after the nickname and runs to the end. For a
            // three-character nickname the string has 9 characters and the span covers 5 to 9.
            spannableString.setSpan(colorSpan,
                    liveDetails.get(i).getNickname().length() + 2,
                    str.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_misstitle.setText(spannableString);
            stv_into.setText("进入直播");


            scrollViews.add(view);
        }
        mBannerGuideContent.setData(scrollViews);
    }

    /**
     * 追加滚动布局
     */
    private void addScroll(List<CircleDetail> liveDetails) {
        if (mInflater == null) {
            return;
        }
        // Keeps the existing pages and adds new ones after them. The color alternation restarts at
        // index 0 for each batch, so it may not continue the pattern of the pages already shown.
        for (int i = 0; i < liveDetails.size(); i++) {
            View view = mInflater.inflate(R.layout.item_guanggao, null);
            TextView tv_jing = view.findViewById(R.id.tv_jing);

            ImageView img_tpc = view.findViewById(R.id.img_tpc);
            TextView tv_misstitle = view.findViewById(R.id.tv_misstitle);
            TextView tv_misssub = view.findViewById(R.id.tv_misssub);
            TextView tv_times = view.findViewById(R.id.tv_times);
            SuperTextView stv_into = view.findViewById(R.id.stv_into);

            try {
                tv_times.setText(TimeUtil.intervalShow(Long.parseLong(liveDetails.get(i).getPublishTime()) * 1000, new Date().getTime()) + "发布");
            } catch (ParseException e) {
                tv_times.setText("1分钟前发布");
            }

            tv_jing.setTextColor(i % 2 == 0 ? getResources().getColor(R.color.app_color) : MyApp.context.getResources().getColor(R.color.colorPrimary));

            tv_misssub.setText(liveDetails.get(i).getSubtitle());
            String str = liveDetails.get(i).getNickname() + "正在观看直播";
            SpannableString spannableString = new SpannableString(str);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(0xFF3941DE);
            spannableString.setSpan(colorSpan,
                    liveDetails.get(i).getNickname().length() + 2,
                    str.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_misstitle.setText(spannableString);
            stv_into.setText("进入直播");

            scrollViews.add(view);
        }
        mBannerGuideContent.setData(scrollViews);
    }
    /**
     * 网络请求
     *
     */
    private void OnHttp(int pager) {
        // Request parameters are the page number, a page size of 10 as a string, and the current
        // time, with the signature added last over those three.
        Map<String, Object> params = new HashMap<>();
        params.put("page", pager);
        params.put("pageSize","10");
        params.put("time", TimeUtil.getNow());
        params.put("sign", Utils.mapToSign(params));
        RetrofitService.getInstance().DynamicList(params, new HttpEngine.DataListener() {
            @Override
            public void onReceivedData(int code, Object data, int errorCode) {
                // pager here is the method parameter captured for this request, not the field, so
                // each response handles the page it asked for even if the field has since changed.
                if (data != null) {
                    RqDynamic mRqDynamic = (RqDynamic) data;
                    if (mRqDynamic.isOK()) {
                        mStateLayout.showContentView();
                        RqDynamic.ResultBean mResult = mRqDynamic.getResult();

                        // An empty roll list hides the banner but leaves its previous pages and
                        // beanScrollList in place.
                        if (mResult.getLists_roll().size() > 0) {
                            mBannerGuideContent.setVisibility(View.VISIBLE);
                            beanScrollList = mResult.getLists_roll();
                            setScroll(mResult.getLists_roll());
                        } else {
                            mBannerGuideContent.setVisibility(View.GONE);
                        }

                        // Normal load: page 1 replaces the list and later pages append to it.
                        if (mSendPosition == -1) {
                            if (pager == 1) {
                                beanList = mResult.getLists();
                            } else {
                                beanList.addAll(mResult.getLists());
                            }
                            adapter.setList(beanList);
                        } else {
                            // Rebuild after a send: keep the pages before the recorded one and add
                            // the freshly loaded page, clearing the list first when the page index
                            // is 0. The marker is then reset, so the next load is a normal one
                            // again.
                            if (mSendPosition > 0) {
                                beanList = beanList.subList(0, mSendPosition * 10);
                            } else {
                                beanList.clear();
                            }
                            beanList.addAll(mResult.getLists());
                            adapter.setList(beanList);
                            mSendPosition = -1;
                        }
                        srf.finishLoadMore();
                        srf.finishRefresh();
                        return;
                    }
                }
                listFailed(pager);
            }
            @Override
            public void onRequestEnd(int code, Object data) {
                // Transport errors arrive here rather than in onReceivedData, so they also stop
                // the indicators and roll back the page.
                if (code == RetrofitService.Api_Error) {
                    listFailed(pager);
                }
            }
        });
    }

    /**
     * A failed or not-OK page stops both indicators, and a failed load-more gives its page back
     * so the next pull asks for it again.
     */
    private void listFailed(int page) {
        srf.finishLoadMore();
        srf.finishRefresh();
        // Only a failed load-more that is not a send rebuild is rolled back, and only while the
        // field still holds the failed page, so a later refresh or load-more is not undone. For
        // example, pager 3 failing sets it back to 2.
        if (page > 1 && mSendPosition == -1 && pager == page) {
            pager = page - 1;
        }
    }
    @Override
    public void FragmentOnResume() {
        if (!getNetStates()) {
            mStateLayout.showNoNetworkView();
        }else {
            // A recorded send reloads that page, counted from one, through the rebuild path in
            // OnHttp. Otherwise the feed restarts at page 1. In both cases pager is set before the
            // request.
            if (mSendPosition != -1) {
                OnHttp(pager = mSendPosition + 1);
            } else {
                OnHttp(pager = 1);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only reports a lost network; becoming visible again does not reload the list.
        if (!getNetStates()) {
            mStateLayout.showNoNetworkView();
        }
    }

    @OnClick(R.id.Img_Publish)
    public void onViewClicked() {
        Intent mIntent = new Intent(mContext, PublishInformationActivity.class);
        startActivity(mIntent);
    }

    @Override
    public void onReceivedData(int tag, Object data, int errorCode) {
        // Handles only the delete response, and dismisses loading even when the body is null.
        if (tag == RetrofitService.Api_DelDynamicDiary){
            BaseResult mBaseResult = (BaseResult) data;
            dismissLoading();
            if (mBaseResult == null) {
                return;
            }
            ToastUtils.showToastCenter(mBaseResult.getReason());
            // Only the error code SUCCESS removes the item at mDelIndex; any other code only shows
            // the reason.
            if ("SUCCESS".equals(mBaseResult.getError_code())){
                beanList.remove(mDelIndex);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestEnd(int tag, Object data) {

    }
}
