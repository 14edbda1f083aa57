/*
 * Shows another user's profile and their posts, one page at a time, with back, share and follow
 * actions. The user id is read in both initView and onNewIntent. It comes from the query parameter
 * of a VIEW intent or from the userId extra, and every request uses it. UserHttp fills in the
 * name, avatar, fan count and the follow state kept in focus. PagerHttp loads posts ten at a time
 * into list, and pager records the page last asked for. Follow clicks are answered through the
 * activity's own onReceivedData, which flips focus and reloads the profile.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.DynamicAdapter;
import com.alverio.qqytzb.adapter.UserPublishAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.CircleDetail;
import com.alverio.qqytzb.bean.RequestBean.RqUserId;
import com.alverio.qqytzb.bean.RqCircle;
import com.alverio.qqytzb.bean.RqMyDynamic;
import com.alverio.qqytzb.dialog.ShareUserInfoWxDialog;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.TimeUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OtherUserInfoActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {


    @BindView(R.id.Tv_Back)
    SuperTextView mTvBack;
    @BindView(R.id.LL_Top)
    RelativeLayout mLLTop;
    @BindView(R.id.Img_Share)
    ImageView mImgShare;
    @BindView(R.id.add_gz)
    SuperTextView addGz;
    @BindView(R.id.rv_person)
    RecyclerView rvUserPublish;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.tv_text)
    TextView textView;
    @BindView(R.id.EmptyView)
    LinearLayout EmptyView;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_fans)
    TextView tvFans;
    @BindView(R.id.img_icon)
    ImageView imgIcon;

    UserPublishAdapter mPublishAdapter;
    private DynamicAdapter adapter;
    /**
     * Holds the posts shown by the adapter. A page-1 reply replaces it with the server's list and
     * later pages are appended, so setList is called after every reply.
     */
    private List<CircleDetail> list = new ArrayList<>();
    /**
     * Page of the last post request, starting at 1. Load-more increases it and refresh sets it
     * back to 1.
     */
    private int pager = 1;

    private String userId;


    /**
     * Opens the profile for userId through the userId extra, which initView reads back when the
     * intent action is not VIEW.
     */
    public static void ShowMineMsg(Context context, String userId) {
        Intent intent = new Intent();
        intent.setClass(context, OtherUserInfoActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_other_user_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A VIEW intent carries the id as the userId query parameter of its data URI. Any other
        // action reads the userId extra.
        if ("android.intent.action.VIEW".equals(intent.getAction())) {
            //通过Scheme协议启动
            Uri uri = intent.getData();
            userId = uri.getQueryParameter("userId");
        } else {
            userId = intent.getStringExtra("userId");
        }

        textView.setText("该用户暂时没有动态!");
        UserHttp();
        PagerHttp(pager);
        rvUserPublish.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DynamicAdapter(this, list);
        adapter.setInIt(true);
        rvUserPublish.setAdapter(adapter);
        srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after the first load pager is 1. A pull-up sets it to 2 and requests
                // page 2, whose items are appended to list.
                pager++;
                PagerHttp(pager);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1, which replaces list, and also reloads the profile
                // so the name, fans and follow label are current.
                pager = 1;
                PagerHttp(pager);
                UserHttp();
            }
        });


    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When the activity is reused with a new intent, userId is read again and both the profile
        // and the first page of posts are reloaded.
        if ("android.intent.action.VIEW".equals(intent.getAction())) {
            //通过Scheme协议启动
            Uri uri = intent.getData();
            userId = uri.getQueryParameter("userId");
        } else {
            userId = intent.getStringExtra("userId");
        }
        // Reloads as on a fresh start. pager is reset so that later load-more calls continue from
        // page 2.
        UserHttp();
        pager = 1;
        PagerHttp(pager);
        super.onNewIntent(intent);

    }

    private void UserHttp() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("time", TimeUtil.getNow());
        // The sign is computed over the map as it stands at this point (userId and time), so it is
        // added last and is not part of its own input.
        map.put("sign", Utils.mapToSign(map));
        RetrofitService.getInstance().UserApMsg(map, new HttpEngine.DataListener() {
            @Override
            public void onReceivedData(int api, Object data, int code) {
                if (data != null) {
                    RqCircle rq = (RqCircle) data;
                    // On success the profile views and focus are filled from the reply. When
                    // isSelf is "0" the follow button is shown, reading followed when focus is 1
                    // and follow otherwise. Any other isSelf value hides the button.
                    if (rq.isOK()) {
                        mInfo = rq.getResult().getInfo();
                        tvUsername.setText(mInfo.getNickname());
                        GlideUtils.setCircleImg(MyApp.context, mInfo.getAvatar(), imgIcon);
                        tvFans.setText(mInfo.getFans() + "");
                        // isFoucs arrives as a string and is stored as an int. onViewClicked
                        // treats 0 as not followed and any other value as followed.
                        focus = Integer.parseInt(mInfo.getIsFoucs());
                        if ("0".equals(rq.getResult().getInfo().getIsSelf())) {

                            if (focus == 1) {
                                addGz.setText("已关注");
                            } else {
                                addGz.setText("＋关注");
                            }
                            addGz.setVisibility(View.VISIBLE);

                        } else {
                            addGz.setVisibility(View.GONE);
                        }

                    } else {
                        // A failed profile lookup shows the server's reason, opens the main
                        // activity and closes this screen.
                        ToastUtils.showToastCenter(rq.getReason());
                        toMainActivity(OtherUserInfoActivity.this);
                        finish();
                    }
                }
            }

            @Override
            public void onRequestEnd(int api, Object data) {

            }
        });

    }

    private void PagerHttp(final int page) {
        showStatusLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("page", page);
        map.put("pageSize", "10");
        map.put("time", TimeUtil.getNow());
        // As in UserHttp, the sign goes in last and is computed over userId, page, pageSize and
        // time.
        map.put("sign", Utils.mapToSign(map));
        RetrofitService.getInstance().MyDynamicList(map, new HttpEngine.DataListener() {
            @Override
            public void onReceivedData(int api, Object data, int code) {
                if (data != null) {
                    // Loading is dismissed only when a payload arrives. The refresh and load-more
                    // indicators are finished only on an OK result.
                    dismissLoading();
                    RqMyDynamic rq = (RqMyDynamic) data;
                    if (rq.isOK()) {
                        RqMyDynamic.ResultBean result = rq.getResult();
                        // page is the value captured when the request was sent, not the current
                        // pager. A reply for page 1 therefore always replaces the list, even if
                        // pager has moved on since.
                        if (page == 1) {
                            list = result.getLists();
                        } else {
                            list.addAll(result.getLists());
                        }
                        // The empty view follows the combined list, so it shows only while list
                        // holds no posts at all.
                        if (list.size() > 0) {
                            EmptyView.setVisibility(View.GONE);
                        } else {
                            EmptyView.setVisibility(View.VISIBLE);
                        }
                        adapter.setList(list);
                        srf.finishLoadMore();
                        srf.finishRefresh();
                    }

                }
            }

            @Override
            public void onRequestEnd(int api, Object data) {

            }
        });
    }


    @OnClick({R.id.Tv_Back, R.id.Img_Share, R.id.add_gz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_Back:
                finish();
                break;
            case R.id.Img_Share:
                //分享 直接弹出微信
                if (mInfo == null) {
                    break;
                }
                // The dialog is built once, with its cover set to the avatar known at that moment.
                // Only the user id is set again on every show.
                if (mWxDialog == null) {
                    mWxDialog = new ShareUserInfoWxDialog(this);
                    mWxDialog.setActivity(this);
                    mWxDialog.setCoverImage(mInfo.getAvatar());

                }
                mWxDialog.setUserId(userId); //设置数据源
                mWxDialog.show();
                break;
            case R.id.add_gz:
                // focus 0 goes to GzHttp and any other value goes to QxGzHttp. Both show loading
                // and post an RqUserId for userId through UserFocusFriend, with this activity as
                // the listener.
                if (focus == 0) {
                    GzHttp();
                } else {
                    QxGzHttp();
                }
                break;
        }
    }

    private void GzHttp() {
        showStatusLoading();
        RqUserId rq = new RqUserId();
        rq.setUserId(userId);
        RetrofitService.getInstance().UserFocusFriend(this, rq);
    }

    private void QxGzHttp() {
        showStatusLoading();
        RqUserId rq = new RqUserId();
        rq.setUserId(userId);
        RetrofitService.getInstance().UserFocusFriend(this, rq);
    }

    /**
     * Profile from the last successful UserHttp. It is null until then, which keeps sharing
     * disabled.
     */
    private RqCircle.ResultBean.InfoBean mInfo;

    /**
     * Follow state: 0 means not followed. It is set from the profile reply and flipped here after
     * a successful follow call.
     */
    private int focus;

    @Override
    public void onRequestEnd(int api, Object data) {

    }

    @Override
    public void onReceivedData(int api, Object data, int code) {
        // Only the follow call's api id is handled here, because the profile and post requests
        // pass their own listeners.
        if (api == RetrofitService.Api_UserFocusFriends) {
            BaseResult base = (BaseResult) data;

            dismissLoading();
            if ("SUCCESS".equals(base.getError_code())) {
                // UserHttp answers later through its callback, so the local flip below runs first
                // and updates the button at once. The profile reply then sets focus and the label
                // again from the server. Example: with focus 0, a success shows the followed label
                // and sets focus to 1.
                UserHttp();
                if (focus == 0) {
                    ToastUtils.showToastCenter("关注成功");
                    addGz.setText("已关注");
                    focus = 1;
                } else {
                    ToastUtils.showToastCenter("取消关注成功");
                    focus = 0;
                    addGz.setText("＋关注");
                }
            }
        }
    }

    /**
     * Share dialog, created on the first share click and reused after that.
     */
    ShareUserInfoWxDialog mWxDialog;

}
