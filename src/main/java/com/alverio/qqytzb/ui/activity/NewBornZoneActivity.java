/*
 * Shows a screen of new-user goods. Each time the screen resumes, it shows a loading state and
 * requests the new-user ware list. The reply arrives in onReceivedData and fills the recommend
 * adapter and a banner image. The activity is its own DataListener, so onReceivedData checks the
 * api id before it casts the payload.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.adapter.HomeNewGoodsRecommendAdapter;
import com.alverio.qqytzb.bean.NewUserWareBean;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.EmptyRecyclerView;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;

public class NewBornZoneActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.Rv_newWare)
    EmptyRecyclerView mRvNewWare;
    HomeNewGoodsRecommendAdapter mGoodsRecommendAdapter;
    @BindView(R.id.Img_pic)
    ImageView mImgPic;


    /**
     * Starts the screen with a plain explicit intent and no extras, so all of its content comes
     * from the request made in onResume.
     */
    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, NewBornZoneActivity.class));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the list and
        // the banner in the inflated view tree.
        setContentView(R.layout.activity_new_born_zone);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("新人专享");
        mGoodsRecommendAdapter = new HomeNewGoodsRecommendAdapter(this);
        mRvNewWare.setAdapter(mGoodsRecommendAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showStatusLoading();
        // The request is made here, not in onCreate, so the data is fetched again each time the
        // screen comes back to the front.
        RetrofitService.getInstance().NewUserWare(this);
    }


    @Override
    public void onRequestEnd(int api, Object data) {

    }

    @Override
    public void onReceivedData(int api, Object data, int code) {
        if (api == RetrofitService.Api_NewUserWare) {
            dismissLoading();
            NewUserWareBean newUserWareBean = (NewUserWareBean) data;
            // Only an error code equal to SUCCESS updates the list and the banner. Any other code
            // keeps the old content, although the loading state has already been dismissed.
            if ("SUCCESS".equals(newUserWareBean.getError_code())) {
                mGoodsRecommendAdapter.setList(newUserWareBean.getResult().getLists());

                GlideUtils.setBannerImg(MyApp.context, newUserWareBean.getResult().getImg(), mImgPic);

            }
        }
    }
}
