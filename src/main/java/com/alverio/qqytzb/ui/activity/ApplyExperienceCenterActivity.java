/*
 * Shows the experience-center application screen in one of four states chosen by the "status"
 * extra: an editable form for "0", or a result panel with an icon and messages for "1" to "3". A
 * three-step progress row highlights the current step. The region text is filled from an
 * AddressUtils picker that opens when the region row is tapped. Tapping apply validates the five
 * fields, builds an RqExperienceApply and sends it through RetrofitService with this activity as
 * listener, and onReceivedData reports the outcome.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.RequestBean.RqExperienceApply;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.AddressUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class ApplyExperienceCenterActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Tv_Apply)
    SuperTextView mTvApply;
    @BindView(R.id.View_Status1)
    SuperTextView mViewStatus1;
    @BindView(R.id.View_Status2)
    SuperTextView mViewStatus2;
    @BindView(R.id.View_Status3)
    SuperTextView mViewStatus3;
    @BindView(R.id.Img_Status)
    ImageView mImgStatus;
    @BindView(R.id.Tv_Status)
    TextView mTvStatus;
    @BindView(R.id.Tv_StatusTip)
    TextView mTvStatusTip;
    @BindView(R.id.Tv_Status1)
    TextView mTvStatus1;
    @BindView(R.id.Tv_Status2)
    TextView mTvStatus2;
    @BindView(R.id.Tv_Status3)
    TextView mTvStatus3;
    @BindView(R.id.LL_Status)
    LinearLayout mLLStatus;
    @BindView(R.id.Et_name)
    EditText mEtName;
    @BindView(R.id.Et_telephone)
    EditText mEtTelephone;
    @BindView(R.id.LL_region)
    LinearLayout mLLRegion;
    @BindView(R.id.Et_storeName)
    EditText mEtStoreName;
    @BindView(R.id.Et_shopAddress)
    EditText mEtShopAddress;
    @BindView(R.id.Tv_region)
    TextView mTvRegion;
    @BindView(R.id.LL_Content)
    LinearLayout mLLContent;
    /**
     * tvs and views hold the three step labels and step markers in matching order, index 0 to 2;
     * they stay null until initView fills them, so setColors must not run before that.
     */
    TextView[] tvs;
    SuperTextView[] views;
    AddressUtils mUtils;
    /**
     * Status string from the launching Intent; the values "0" to "3" select the screen state.
     */
    private String mStatus;

    /**
     * Callers must pass a non-empty status, because initView finishes the activity when the extra
     * is empty or missing.
     */
    public static void startToActivity(Context context, String status) {
        context.startActivity(new Intent(context, ApplyExperienceCenterActivity.class)
                .putExtra("status", status));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_experience_center);
        ButterKnife.bind(this);
    }

    /**
     * Resets all three markers and labels to grey, then colors only the chosen step; step must be
     * 0, 1 or 2 or the array access throws. For example, setColors(1) leaves steps 0 and 2 grey
     * and highlights the middle one.
     */
    public void setColors(int step) {
        for (int i = 0; i < 3; i++) {
            views[i].setSolid(Color.parseColor("#D6D6D6"));
            tvs[i].setTextColor(Color.parseColor("#B3B3B3"));
        }
        views[step].setSolid(getResources().getColor(R.color.defaultcolor));
        tvs[step].setTextColor(getResources().getColor(R.color.defaultcolor));
    }

    @Override
    public void initView() {
        setTitleText("申请加盟体验中心");
        mUtils = new AddressUtils(ApplyExperienceCenterActivity.this, getResources().getColor(R.color.defaultcolor));
        mUtils.setOnDoneClickListener(new AddressUtils.OnDoneClickListener() {
            @Override
            public void onClickListener(String[] address) {
                // Joins the first three picked parts with spaces, so the array passed back must
                // hold at least three entries.
                mTvRegion.setText(address[0] + " " + address[1] + " " + address[2]);
            }
        });
        mStatus = getIntent().getStringExtra("status");
        // A missing or empty status closes the screen before any state is drawn.
        if (Utils.isEmpty(mStatus)) {
            finish();
            return;
        }
        // 初始化状态列表
        views = new SuperTextView[]{mViewStatus1, mViewStatus2, mViewStatus3};
        tvs = new TextView[]{mTvStatus1, mTvStatus2, mTvStatus3};
        // A status outside "0" to "3" matches no case, so the layout keeps its default visibility
        // and colors.
        switch (mStatus) {
            case "0":// 未申请
                setColors(0);
                mLLContent.setVisibility(View.VISIBLE);
                mLLStatus.setVisibility(View.GONE);
                break;
            case "1": // 申请中
                setColors(1);
                mLLContent.setVisibility(View.GONE);
                mLLStatus.setVisibility(View.VISIBLE);
                mImgStatus.setImageResource(R.mipmap.shz_icon_shz);
                mTvStatus.setText("审核中...");
                mTvStatusTip.setText("请您耐心等待，工作人员正在快马加鞭为您审核中~");
                break;
            case "2": // 申请成功
                setColors(2);
                mLLContent.setVisibility(View.GONE);
                mLLStatus.setVisibility(View.VISIBLE);
                mImgStatus.setImageResource(R.mipmap.shcg_icon_shcg);
                mTvStatus.setText("审核成功!");
                mTvStatusTip.setText("你已成功加盟体验中心!");
                break;
            // Failure highlights the last step, the same as success, and differs only in the icon
            // and texts.
            case "3": // 申请失败
                mImgStatus.setImageResource(R.mipmap.shsb_icon_shsb);
                mTvStatus.setText("审核失败！您未通过审核！");
                mTvStatusTip.setText("您填写的信息有误，请重新填写！");
                setColors(2);
                mLLContent.setVisibility(View.GONE);
                mLLStatus.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.LL_region, R.id.Tv_Apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_region:
                mUtils.ShowPickerView();
                break;
            case R.id.Tv_Apply:
                // CheckInput both validates the input and stores the trimmed values in the
                // s-prefixed fields read just below, so it must run before the request is built.
                if (CheckInput()){
                    RqExperienceApply experienceApply = new RqExperienceApply();
                    experienceApply.setName(sName);
                    experienceApply.setRegion(sRegion);
                    experienceApply.setShopAddress(sShopAddress);
                    experienceApply.setStoreName(sStoreName);
                    experienceApply.setTelephone(sTel);
                    // The reply arrives in onReceivedData under Api_ExperienceApply.
                    showStatusLoading();
                    RetrofitService.getInstance().ExperienceApply(this,experienceApply);
                }
                break;
        }
    }

    /**
     * These hold the trimmed values from the latest CheckInput call and are only meaningful after
     * it returned true.
     */
    private String sName; 
    private String sTel;
    private String sRegion;
    private String sStoreName;
    private String sShopAddress;

    /**
     * Checks the fields in form order and stops at the first empty one with a single centered
     * toast. For example, if the name is filled but the phone is blank, it shows the phone prompt
     * and returns false without checking the region or later fields.
     */
    private boolean CheckInput() {
        sName = mEtName.getText().toString().trim();
        sTel = mEtTelephone.getText().toString().trim();
        sRegion = mTvRegion.getText().toString().trim();
        sStoreName = mEtStoreName.getText().toString().trim();
        sShopAddress = mEtShopAddress.getText().toString().trim();
        if(Utils.isEmpty(sName)){
            ToastUtils.showToastCenter("请输入您的姓名");
            return false;
        }
        if(Utils.isEmpty(sTel)){
            ToastUtils.showToastCenter("请输入您的电话号码");
            return false;
        }
        if(Utils.isEmpty(sRegion)){
            ToastUtils.showToastCenter("请选择地区");
            return false;
        }
        if(Utils.isEmpty(sStoreName)){
            ToastUtils.showToastCenter("请输入您的门店名");
            return false;
        }
        if(Utils.isEmpty(sShopAddress)){
            ToastUtils.showToastCenter("请输入您的店铺地址");
            return false;
        }
        return true;
    }

    @Override
    public void onReceivedData(int api, Object data, int flag) {
        // Only the apply call is handled, and data is cast to BaseResult. The server's reason is
        // shown for every reply, but the screen closes only when the error code equals "SUCCESS";
        // otherwise the form stays open for another try.
        if(api==RetrofitService.Api_ExperienceApply){
            BaseResult result= (BaseResult) data;
            ToastUtils.showToastCenter(result.getReason());
            if("SUCCESS".equals(result.getError_code())){
                finish();
            }
        }
    }

    @Override
    public void onRequestEnd(int api, Object data) {

    }
}
