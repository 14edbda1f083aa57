/*
 * Bottom-sheet dialog for a live room that shows the user's level, daily tasks, rights and
 * claimable coupons. setLiveId and setShopId should be called before show, because each show sends
 * two requests with those ids: one for the task summary and one for the first page of the shop's
 * coupons. Responses arrive in onReceivedData, keyed by request code. The task summary fills the
 * views through setDayTaskList, the coupon list feeds the welfare adapter, and a coupon claim
 * shows the server's reason as a toast.
 */
package com.alverio.qqytzb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveRoomDayTaskAdapter;
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveRoomTaskWelfareAdapter;
import com.alverio.qqytzb.adapter.RightsInterestsAdapter;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.LiveRoomTask;
import com.alverio.qqytzb.bean.RequestBean.RqBrandCoupon;
import com.alverio.qqytzb.bean.RequestBean.RqCouponId;
import com.alverio.qqytzb.bean.RequestBean.RqLiveId;
import com.alverio.qqytzb.bean.StoresCoupons;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.LevelDescriptionActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

public class LiveRoomTaskDialog extends Dialog implements HttpEngine.DataListener {
    Context mContext;
    private View customView;
    @BindView(R.id.Img_Close)
    ImageView mImgClose;
    LiveRoomDayTaskAdapter mDayTaskAdapter;
    @BindView(R.id.top)
    RelativeLayout mTop;
    @BindView(R.id.Rv_RightsInterest)
    EmptyRecyclerView mRvRightsInterest;
    @BindView(R.id.Rv_DayTask)
    EmptyRecyclerView mRvDayTask;
    @BindView(R.id.Tv_LevelDescription)
    TextView mTvLevelDescription;
    LiveRoomTask.ResultBean mDayTaskList;
    @BindView(R.id.Img_userSelfLevel)
    ImageView mImgUserSelfLevel;
    @BindView(R.id.Tv_wareReceive)
    TextView mTvWareReceive;
    @BindView(R.id.Tv_wareReceiveVal)
    TextView mTvWareReceiveVal;
    @BindView(R.id.Tv_unfinishNums)
    TextView mTvUnfinishNums;
    @BindView(R.id.Tv_extraNums)
    TextView mTvExtraNums;
    @BindView(R.id.Tv_userVal)
    TextView mTvUserVal;
    RightsInterestsAdapter mInterestsAdapter;
    RelationGoodsDialog mGoodsDialog;
    /**
     * Both ids default to an empty string, so a request made before the setters run sends ""
     * rather than null.
     */
    String shopId = "";
    String liveId = "";
    LiveRoomTaskWelfareAdapter mWelfareAdapter;
    @BindView(R.id.Rv_Welfare)
    EmptyRecyclerView mRvWelfare;

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public LiveRoomTaskDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        mContext = context;
        // Inflated and bound now so that setView and initView can reach the views; it becomes the
        // content view only in onCreate.
        customView = LayoutInflater.from(context).inflate(R.layout.dialog_liveroom_task, null);
        ButterKnife.bind(this, customView);
        setView();
        initView();
    }

    private void initView() {
        mWelfareAdapter =new LiveRoomTaskWelfareAdapter(mContext);
        mRvWelfare.setAdapter(mWelfareAdapter);
        mWelfareAdapter.setOnGetCouponListener(new LiveRoomTaskWelfareAdapter.onGetCouponListener() {
            @Override
            public void getCoupon(String couponId) {
                // The dialog closes before the claim request is sent, but the response still
                // reaches onReceivedData, which shows the toast.
                dismiss();
                getCouponPrice(couponId);
            }
        });
        mDayTaskAdapter = new LiveRoomDayTaskAdapter(mContext);
        mRvDayTask.setAdapter(mDayTaskAdapter);
        mDayTaskAdapter.setOnItemClickListener(new LiveRoomDayTaskAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {
                dismiss();
            }
        });
        mInterestsAdapter = new RightsInterestsAdapter(mContext);
        mRvRightsInterest.setAdapter(mInterestsAdapter);
    }

    /**
     * Fills every section from one task summary; the argument must be non-null, because its
     * getters are called directly.
     */
    public void setDayTaskList(LiveRoomTask.ResultBean liveRoomTask) {
        mDayTaskList = liveRoomTask;
        mInterestsAdapter.setList(liveRoomTask.getRightsInterestsArr());
        mDayTaskAdapter.setList(liveRoomTask.getUserValTaskLists());
        mTvWareReceive.setText(String.format("签收金额，%s", liveRoomTask.getWareReceive()));
        mTvWareReceiveVal.setText(String.format("已签收%s分", liveRoomTask.getWareReceiveVal()));
        // A string switch throws NullPointerException on a null level, and any label not listed
        // falls back to the same icon as 淘金友.
        switch (liveRoomTask.getUserSelfLevel()) {
            case "淘金友":
                mImgUserSelfLevel.setImageResource(R.mipmap.icon_label_tjy);
                break;
            case "富农":
                mImgUserSelfLevel.setImageResource(R.mipmap.icon_label_fn);
                break;
            case "大户":
                mImgUserSelfLevel.setImageResource(R.mipmap.icon_label_dh);
                break;
            case "长老":
                mImgUserSelfLevel.setImageResource(R.mipmap.icon_label_zl);
                break;
            case "族长":
                mImgUserSelfLevel.setImageResource(R.mipmap.icon_label_zz);
                break;
            default:
                mImgUserSelfLevel.setImageResource(R.mipmap.icon_label_tjy);
                break;
        }
        mTvUnfinishNums.setText(String.format("还有%s个未完成", liveRoomTask.getUnfinishNums()));
        mTvExtraNums.setText(String.format("+%s分", liveRoomTask.getExtraNums()));
        // The sign-off value appears both here and in the wareReceiveVal line above.
        mTvUserVal.setText(String.format("淘友值%s，签收值%s", liveRoomTask.getUserVal(), liveRoomTask.getWareReceiveVal()));
    }

    /**
     * Only width and gravity are set, so the height keeps whatever value the window attributes
     * already held.
     */
    private void setView() {

        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        View decor = window.getDecorView();
        decor.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
    }
    /**
     * Always asks for page 1, so only the first page of shop coupons is shown.
     */
    public void getCouponLists(){
        RqBrandCoupon data = new RqBrandCoupon();
        data.setPage(1);
        data.setShopId(shopId);
        RetrofitService.getInstance().BrandCoupon(this,data);
    }
    public void getCouponPrice(String couponId) {
        RqCouponId rqCouponId = new RqCouponId();
        rqCouponId.setCouponId(couponId);
        RetrofitService.getInstance().UserCouponGetCoupon(this, rqCouponId);
    }
    @Override
    public void show() {
        super.show();
        // Both requests run on every show, so reopening the dialog reloads both the tasks and the
        // coupons.
        getRoomTask();
        getCouponLists();
    }

    private void getRoomTask() {
        RqLiveId data = new RqLiveId();
        data.setLiveId(liveId);
        RetrofitService.getInstance().LiveTaskShow(this, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(customView);
    }

    @Override
    public void onReceivedData(int what, Object result, int count) {
        // A response other than SUCCESS is ignored for the task summary and the coupon list, so
        // earlier content stays in place.
        if (what == RetrofitService.Api_LiveTaskShow) {
            LiveRoomTask body = (LiveRoomTask) result;
            if ("SUCCESS".equals(body.getError_code())) {
                setDayTaskList(body.getResult());
            }
        }else if (what == RetrofitService.Api_BrandCoupon) {
            StoresCoupons body = (StoresCoupons) result;
            if ("SUCCESS".equals(body.getError_code())) {
                mWelfareAdapter.setList(body.getResult().getLists());
            }
        } else if (what == RetrofitService.Api_UserCouponGetCoupon) {
            // The reason is shown whatever the result, and only a SUCCESS response closes the
            // dialog.
            BaseResult body = (BaseResult) result;
            ToastUtils.showToastCenter(body.getReason());
            if ("SUCCESS".equals(body.getError_code())) {
                dismiss();
            }
        }
    }

    @Override
    public void onRequestEnd(int what, Object result) {

    }

    /**
     * The close icon dismisses the dialog, and the level description link opens
     * LevelDescriptionActivity with the current live id.
     */
    @OnClick({R.id.Img_Close, R.id.Tv_LevelDescription})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Img_Close:
                dismiss();
                break;
            case R.id.Tv_LevelDescription:
                LevelDescriptionActivity.startToActivity(mContext, liveId);
                break;
        }
    }

    @OnClick(R.id.Tv_LevelDescription)
    public void onViewClicked() {
    }
}
