/*
 * Shows one user's post page: the name and avatar from the launching intent, the post text with
 * either an image carousel or a video, a follow button, and a paged comment list with a popup for
 * adding comments. initData reads the extras, sends the visit, detail and first comment-page
 * requests, and wires pull-to-refresh and load-more to the shared pager counter. Each request map
 * is signed over its own entries. Replies arrive through anonymous listeners, except follow
 * replies, which reach the activity's own onReceivedData. The focus field is set from the detail
 * reply, flipped by follow replies, and chooses which follow call a click makes.
 */
package com.alverio.qqytzb.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.coorchice.library.SuperTextView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.holder.HolderCreator;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.PlAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.RequestBean.RqUserId;
import com.alverio.qqytzb.bean.Result;
import com.alverio.qqytzb.bean.RqPl;
import com.alverio.qqytzb.bean.RqUserAllDetail;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.NewBaseActivity;
import com.talbelix.kg.library.utils.CustomViewHolder;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.TimeUtil;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;
import com.talbelix.kg.library.view.dialog.ComPopupDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 用户留言界面
* */
public class LeaveMsgActivity extends NewBaseActivity implements HttpEngine.DataListener {

    /**
     * Header back button; its clicks reach onViewClicked through the generated binding.
     */
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Follow button; its label mirrors focus, and clicks toggle following through onViewClicked.
     */
    @BindView(R.id.stv_add)
    SuperTextView addGz;
    @BindView(R.id.tv_subtitle)
    TextView tvSubtitle;
    @BindView(R.id.tv_the_editor)
    TextView tvTheEditor;
    @BindView(R.id.img_subtitle)
    ImageView imgSubtitle;
    @BindView(R.id.view_title)
    RelativeLayout viewTitle;
    @BindView(R.id.stv_content)
    SuperTextView stvContent;
    @BindView(R.id.rec_pls)
    RecyclerView recPls;
    @BindView(R.id.stv_plclick)
    SuperTextView stvPlclick;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.tv_text)
    TextView tvText;
    /**
     * Empty-state panel, shown only when the merged comment list has no entries.
     */
    @BindView(R.id.EmptyView)
    LinearLayout EmptyView;
    /**
     * The banner and the video player share one slot, and the detail reply makes exactly one of
     * them visible.
     */
    @BindView(R.id.circle_Banner)
    Banner mCircleBanner;
    @BindView(R.id.jz_video)
    JzvdStd mJzVideo;

    /**
     * Target user id from the userIds extra; it decides whether the visit is sent and is the id
     * put into follow requests.
     */
    private String userId="";
    /**
     * Current comment page, starting at 1; load-more increments it, while refresh and a newly
     * posted comment reset it to 1.
     */
    private int pager = 1;
    /**
     * Rows behind the adapter; a page-1 reply replaces this list and later pages are appended to
     * it.
     */
    private List<RqPl.ResultBean.ListsBean> listsBeans = new ArrayList<>();
    private PlAdapter adapter;
    /**
     * Follow flag parsed from the detail reply and flipped after each successful follow reply;
     * clicks treat 0 as not yet followed.
     */
    private int focus;
    /**
     * Value of the id extra, sent under the id key in every signed request map.
     */
    private String mId;
    /**
     * The open comment popup, kept so CommentHttp can close it.
     */
    ComPopupDialog dialog;

    private final int finalInt=10;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_leave_msg;
    }

    /**
     * Starts this screen with the four extras that initData reads back; id becomes mId and userIds
     * becomes userId.
     */
    public static void GetUserId(Context context, String id, String userIds, String username, String logo){
        context.startActivity(new Intent(context,LeaveMsgActivity.class).putExtra("id",id)
                .putExtra("userIds",userIds)
                .putExtra("username",username)
                .putExtra("logo",logo));
    }

    @Override
    protected void initData() {
        String username = getIntent().getStringExtra("username");
        tvTitle.setText(username);
        String logo = getIntent().getStringExtra("logo");
        mId = getIntent().getStringExtra("id");
        GlideUtils.setCircleImg(MyApp.context,logo,icon);
        userId = getIntent().getStringExtra("userIds");
        // The visit is submitted only when a user id came with the intent; an empty or missing
        // extra skips it.
        if(!TextUtils.isEmpty(userId)){
            ToHttp();
        }
        tvText.setText("该用户暂无评论");
        // The PlHttp reply calls adapter.setList, so it relies on the adapter assigned a few lines
        // below being set before that reply is handled.
        UserHttp();
        pager = 1;
        PlHttp(pager);
        adapter = new PlAdapter(this,listsBeans);
        recPls.setAdapter(adapter);
        recPls.setLayoutManager(new LinearLayoutManager(this));
        srf.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: starting from page 1, two load-mores request page 2 and then page 3.
                pager++;
                PlHttp(pager);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, whose reply replaces the list instead of appending
                // to it.
                pager = 1;
                PlHttp(pager);
            }
        });
    }

    /*
    * 加载轮播图
    * */
    public void loadBanner(List<String> pic) {
        mCircleBanner.updateBannerStyle(6);
        // Each URL in pic becomes one banner page, drawn by a new CustomViewHolder.
        mCircleBanner.setPages(pic, new HolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new CustomViewHolder();
            }
        })
                .setAutoPlay(true)//开始自动轮播
                .setDelayTime(3000)//间隔时长
                .start();
    }

    //获取用户留言列表
    private void PlHttp(final int page){
        // The loading dialog and both indicators end on any reply, and on a failed call.
        showDialog();
        // Request body: the post id, the page, a fixed page size of 10, the current time and a
        // signature.
        Map<String,Object> map=new HashMap<>();
        map.put("id",mId);
        map.put("page",page);
        map.put("pageSize",10);
        map.put("time", TimeUtil.getNow());
        // The sign is computed before the map holds sign itself, so it covers exactly the four
        // entries above; any key added after this line would sit outside the signature.
        map.put("sign", Utils.mapToSign(map));
        RetrofitService.getInstance().UserPlList(map, new HttpEngine.DataListener() {
            @Override
            public void onRequestEnd(int requestId, Object data) {
                // Only the error id ends the loading state here; normal replies are handled in
                // onReceivedData.
                if (requestId == RetrofitService.Api_Error) {
                    dismissDialog();
                    srf.finishRefresh();
                    srf.finishLoadMore();
                }
            }

            @Override
            public void onReceivedData(int requestId, Object data, int extra) {
                // A null payload leaves the dialog and the indicators unchanged.
                if(data!=null){
                    dismissDialog();
                    RqPl rqPl= (RqPl) data;
                    if(rqPl.isOK()){
                        RqPl.ResultBean result = rqPl.getResult();
                        // Page 1 takes the server's list as the new backing list, and later pages
                        // append to it; with a page size of 10, two full pages give 20 rows.
                        if(page==1){
                            listsBeans=result.getLists();
                        }else{
                            listsBeans.addAll(result.getLists());
                        }
                        // The panel follows the merged list, so an empty later page keeps the
                        // earlier rows visible.
                        if(listsBeans.size()>0){
                            EmptyView.setVisibility(View.GONE);
                        }else {
                            EmptyView.setVisibility(View.VISIBLE);
                        }
                        adapter.setList(listsBeans);
                    }
                    // Both indicators end for any non-null reply, whether or not it is OK.
                    srf.finishRefresh();
                    srf.finishLoadMore();
                }
            }
        });
    }

    /*
    * 获取用户详情
    * */
    private void UserHttp(){
        // Signed the same way as in PlHttp, here over id and time only.
        Map<String, Object> map=new HashMap<>();
        map.put("id",mId);
        map.put("time", TimeUtil.getNow());
        map.put("sign", Utils.mapToSign(map));
        RetrofitService.getInstance().UserAllDetail(map, new HttpEngine.DataListener() {
            @Override
            public void onRequestEnd(int requestId, Object data) {

            }

            @Override
            public void onReceivedData(int requestId, Object data, int extra) {
                if(data!=null){
                    RqUserAllDetail allDetail= (RqUserAllDetail) data;
                    if(allDetail.isOK()){
                        RqUserAllDetail.ResultBean result = allDetail.getResult();
                        stvContent.setText(result.getContent());
                        // The follow flag and the file type arrive as strings and go through
                        // Integer.parseInt, so each must be a decimal number.
                        focus=Integer.parseInt(result.getInfo().getIsFoucs());
                        // Example: an isFoucs value of "1" sets focus to 1 and shows the followed
                        // label; "0" shows the add-follow label.
                        if(focus==1){
                            addGz.setText("已关注");
                        }else {
                            addGz.setText("＋关注");
                        }
                        // File type 1 shows the carousel built from the pic list; any other value
                        // shows the video with its cover image and a hidden fullscreen button.
                        if(Integer.parseInt(result.getFileType())==1){
                            mJzVideo.setVisibility(View.GONE);
                            mCircleBanner.setVisibility(View.VISIBLE);
                            loadBanner(result.getPic());
                        }else {
                            mJzVideo.setVisibility(View.VISIBLE);
                            mCircleBanner.setVisibility(View.GONE);
                            mJzVideo.setUp(result.getVideo(), "");
                            GlideUtils.setBannerImg(MyApp.context,result.getVideoPic(),mJzVideo.thumbImageView);
                            mJzVideo.fullscreenButton.setVisibility(View.GONE);
                        }
                    }else {
                        // A reply that is not OK shows its reason and closes the screen.
                        ToastUtils.showToastCenter(allDetail.getReason());
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void initView() {
        // Sets a layout manager on the list; initData sets another one when it attaches the
        // adapter.
        recPls.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in the content view, so it runs after super.onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back, R.id.stv_add, R.id.stv_plclick})
    public void onViewClicked(View view) {
        // Handles the three views that LeaveMsgActivity_ViewBinding gives click listeners.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.stv_add:
                // A focus of 0 means not yet followed, so the click follows; any other value takes
                // the unfollow path.
                if(focus==0){
                    GzHttp();
                }else {
                    QxGzHttp();
                }
                break;
            case R.id.stv_plclick:
                plDialog();
                break;
        }
    }

    /*
    * 关注
    * */
    private void GzHttp(){
        // The reply comes back through this activity's onReceivedData under Api_UserFocusFriends.
        RqUserId id=new RqUserId();
        id.setUserId(userId);
        RetrofitService.getInstance().UserFocusFriend(this,id);
    }

    /*
     * 取消关注
     * */
    private void QxGzHttp(){
        // Sends the same UserFocusFriend request as GzHttp; the reply handler uses focus to decide
        // whether the result is a follow or an unfollow.
        RqUserId id=new RqUserId();
        id.setUserId(userId);
        RetrofitService.getInstance().UserFocusFriend(this,id);
    }

    /*
    * 评论弹窗
    * */
    private void plDialog() {
        // One-element arrays let the anonymous dialog subclass fill in its views from initView
        // while the listeners and the code after the constructor can still read them.
        EditText[] text = new EditText[1];
        SuperTextView[] sendViews = new SuperTextView[1];
        dialog = new ComPopupDialog(this, R.layout.dialog_pl) {
            @Override
            public void dismiss() {
                // The keyboard is hidden on every dismiss, whether the popup closes through the
                // done key, through CommentHttp or in any other way.
                KeyboardUtils.hideSoftInput(text[0]);
                super.dismiss();
            }

            @Override
            public void initView() {
                View view = getContentView();
                text[0] = view.findViewById(R.id.et_pl);
                sendViews[0] = view.findViewById(R.id.stv_0);
            }

            @Override
            public void initEvent() {
                text[0].addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Example: text made only of spaces trims to empty, so the send button
                        // stays at half opacity.
                        if (Utils.isEmpty(text[0].getText().toString().trim())) {
                            sendViews[0].setAlpha(0.5f);
                        } else {
                            sendViews[0].setAlpha(1f);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                text[0].setOnEditorActionListener((v, actionId, event) -> {
                    // The done key closes the popup first, then posts the trimmed text or shows
                    // the empty-comment toast; returning true marks the action as handled.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        String string = text[0].getText().toString().trim();
                        //关闭键盘
                        dismiss();
                        if (!Utils.isEmpty(string)) {
                            //跟帖
                            CommentHttp(string);
                        } else {
                            ToastUtils.showToastCenter("请不要发布空评论!");
                        }
                        return true;
                    }
                    return false;
                });
                sendViews[0].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Emptiness is checked on the trimmed text, the same as for the done key.
                        if (Utils.isEmpty(text[0].getText().toString().trim())) {
                            ToastUtils.showToastCenter("请不要发布空评论!");
                        } else {
                            CommentHttp(text[0].getText().toString());
                        }
                    }
                });
            }
        };
        // text[0] is read right after construction, so initView must already have filled it by
        // this point.
        text[0].setFocusable(true);
        text[0].setFocusableInTouchMode(true);
        text[0].requestFocus();
        // The keyboard is shown 500 ms later on the main thread, giving the dialog time to
        // appear.
        text[0].postDelayed(new Runnable() {

            @Override
            public void run() {
                KeyboardUtils.showSoftInput(text[0]);
            }
        }, 500);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player, including the one set up from the detail reply.
        Jzvd.releaseAllVideos();
    }

    /*
    * 发表评论
    * */
    final void CommentHttp(String string){
        // Closes the comment popup before the loading dialog appears.
        dialog.dismiss();
        showDialog();
        Map<String, Object> map=new HashMap<>();
        map.put("id",mId);
        map.put("content",string);
        map.put("time", TimeUtil.getNow());
        // Signed over id, content and time.
        map.put("sign", Utils.mapToSign(map));
        RetrofitService.getInstance().AddPl(map, new HttpEngine.DataListener() {
            @Override
            public void onRequestEnd(int requestId, Object data) {
                // Only the error id clears the loading dialog here; a normal reply clears it in
                // onReceivedData.
                if (requestId == RetrofitService.Api_Error) dismissDialog();
            }

            @Override
            public void onReceivedData(int requestId, Object data, int extra) {
                if(data!=null){
                    dismissDialog();
                    Result result= (Result) data;
                    // The server's reason is shown whether the post succeeded or failed.
                    ToastUtils.showToastCenter(result.getReason());
                    if(result.isOK()){
                        // A posted comment reloads page 1, which replaces the list and resets
                        // pager.
                        pager = 1;
                        PlHttp(pager);
                    }
                }
            }
        });
    }

    /**
     * Submits a visit record for mId, signed over id and time.
     */
    private void ToHttp(){
        Map<String,Object> map=new HashMap<>();
        map.put("id",mId);
        map.put("time", TimeUtil.getNow());
        map.put("sign", Utils.mapToSign(map));
        RetrofitService.getInstance().UserVisitSubmit(map, new HttpEngine.DataListener() {
            @Override
            public void onRequestEnd(int requestId, Object data) {

            }

            @Override
            public void onReceivedData(int requestId, Object data, int extra) {
                if(data!=null){
                    Result result= (Result) data;
                }
            }
        });
    }

    /**
     * Receives the follow replies sent with this activity as the listener; replies with any other
     * request id are ignored.
     */
    @Override
    public void onReceivedData(int requestId, Object data, int extra) {
        if(requestId==RetrofitService.Api_UserFocusFriends){
            BaseResult result= (BaseResult) data;
            ToastUtils.showToastCenter(result.getReason());
            // On success focus flips: 0 becomes 1 with the followed label, and any other value
            // becomes 0 with the add-follow label; the server's reason toast shows first in both
            // cases.
            if("SUCCESS".equals(result.getError_code())){
                if(focus==0){
                    ToastUtils.showToastCenter("关注成功");
                    addGz.setText("已关注");
                    focus=1;
                }else {
                    ToastUtils.showToastCenter("取消关注成功");
                    focus=0;
                    addGz.setText("＋关注");
                }
            }
        }
    }
    @Override
    public void onRequestEnd(int requestId, Object data) {

    }
}
