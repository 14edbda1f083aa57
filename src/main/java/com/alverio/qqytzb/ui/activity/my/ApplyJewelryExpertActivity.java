/*
 * Shows the screen for applying as a jewelry expert, with two click targets bound to
 * onViewClicked. The business-license row opens the upload screen directly. The rule text shows a
 * loading state and requests the rule content, passing this activity as the data listener. The
 * reply is handled in onReceivedData, which opens a content page or shows the error reason.
 */
package com.alverio.qqytzb.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.UploadBusinessLicenseActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;

public class ApplyJewelryExpertActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.LL_UploadBusiness)
    LinearLayout mLLUploadBusiness;

    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, ApplyJewelryExpertActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_jewelry_expert);
        // Binding must follow setContentView, because the lookups search the layout just inflated.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("成为珠宝专家");
    }


    @OnClick({R.id.LL_UploadBusiness, R.id.Tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_UploadBusiness:
                UploadBusinessLicenseActivity.startToActivity(this);
                break;
            case R.id.Tv_rule:
                // The loading state shown here is cleared in onReceivedData when the rule reply
                // arrives.
                showStatusLoading();
                RetrofitService.getInstance().JewelRule(this);
                break;
        }
    }

    @Override
    public void onReceivedData(int api, Object data, int extra) {
        // Replies for other api codes are ignored. The cast assumes the data for Api_JewelRule is
        // a ContentBean. Loading is dismissed before the outcome check, so both branches clear it.
        if (api == RetrofitService.Api_JewelRule) {
            ContentBean result = (ContentBean) data;
            dismissLoading();
            // Only an error code of exactly "SUCCESS" opens the rule page with the returned
            // content; anything else shows the result's reason as a centered toast.
            if ("SUCCESS".equals(result.getError_code())) {
                ContentActivity.startToActivity(this, "成为珠宝专家规则", result.getResult().getContent());
            } else {
                ToastUtils.showToastCenter(result.getReason());
            }
        }
    }

    @Override
    public void onRequestEnd(int api, Object data) {

    }
}
