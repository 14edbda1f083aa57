/*
 * Shows the fan levels of one live room, whose id travels in the liveId extra set by
 * startToActivity. initView reads the id, attaches FansLevelDataAdapter to the recycler view and
 * sends the LiveTaskShow request. A SUCCESS reply hands the result's fans-level data to the
 * adapter.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.FansLevelDataAdapter;
import com.alverio.qqytzb.adapter.LiveRoomAdapter.LiveRoomDayTaskAdapter;
import com.alverio.qqytzb.bean.LiveRoomTask;
import com.alverio.qqytzb.bean.RequestBean.RqLiveId;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.HttpEngine;

public class LevelDescriptionActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.Rv_FansLevel)
    EmptyRecyclerView mRvFansLevel;
    LiveRoomDayTaskAdapter mDayTaskAdapter;
    FansLevelDataAdapter mDataAdapter;
    private String mLiveId;


    public static void startToActivity(Context activity,String liveId) {
        activity.startActivity(new Intent(activity, LevelDescriptionActivity.class).putExtra("liveId",liveId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_description);
        // Binds mRvFansLevel after setContentView, since the lookup searches the layout set here;
        // initView needs this field non-null.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("粉丝等级说明");
        mDataAdapter = new FansLevelDataAdapter(this);
        mRvFansLevel.setAdapter(mDataAdapter);
        // A missing extra gives null, which getRoomTask passes to RqLiveId.setLiveId as is.
        mLiveId = getIntent().getStringExtra("liveId");
        getRoomTask();
    }

    private void getRoomTask() {
        RqLiveId mReq = new RqLiveId();
        mReq.setLiveId(mLiveId);
        RetrofitService.getInstance().LiveTaskShow(this, mReq);
    }

    @Override
    public void onRequestEnd(int apitype, Object bean) {

    }

    @Override
    public void onReceivedData(int apitype, Object bean, int errType) {
        // Other api types and non-SUCCESS replies leave the adapter with whatever list it already
        // holds.
        if (apitype == RetrofitService.Api_LiveTaskShow) {
            LiveRoomTask mbean = (LiveRoomTask) bean;
            if ("SUCCESS".equals(mbean.getError_code())) {
                mDataAdapter.setList(mbean.getResult().getFansLevelArrData());
            }
        }
    }
}
