/*
 * Runs a feedback screen with two rows that fetch text and one form that submits a complaint.
 * Tapping a row records its kind in type, shows loading and requests that kind's content. A
 * successful answer opens ContentActivity with a matching title and the returned content. Submit
 * sends the typed text and closes the screen on success. All results return through
 * onReceivedData, which tells the calls apart by flag.
 */
package com.alverio.qqytzb.ui.activity.my.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.RequestBean.RqContent;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class AppComplaintSuggestionActivity extends BaseActivity implements HttpEngine.DataListener {


    @BindView(R.id.LL_illegalBehavior)
    LinearLayout mLLIllegalBehavior;
    @BindView(R.id.LL_infringementBehavior)
    LinearLayout mLLInfringementBehavior;
    @BindView(R.id.Et_content)
    EditText mEtContent;
    @BindView(R.id.Tv_Submit)
    SuperTextView mTvSubmit;

    /**
     * Set just before each content request and read by the shared branch in onReceivedData to pick
     * the title; while it is still empty, a content response opens nothing.
     */
    String type="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because ButterKnife.bind looks the annotated ids
        // up in the inflated views.
        setContentView(R.layout.activity_app_complaint_suggestion);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("投诉建议");
    }

    @OnClick({R.id.LL_illegalBehavior, R.id.Tv_Submit, R.id.LL_infringementBehavior})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LL_illegalBehavior:
                type = "illegalBehavior";
                showStatusLoading();
                RetrofitService.getInstance().FeedBackIllegalBehavior(this);
                break;
            case R.id.LL_infringementBehavior:
                type = "infringementBehavior";
                showStatusLoading();
                RetrofitService.getInstance().FeedBackInfringementBehavior(this);
                break;
            case R.id.Tv_Submit:
                // Text is checked before loading is shown, so an empty entry only shows a toast
                // and leaves no spinner up.
                String content=mEtContent.getText().toString();
                if(Utils.isEmpty(content)){
                    ToastUtils.showToastCenter("请输入投诉内容");
                    return;
                }
                RqContent rqContent=new RqContent();
                rqContent.setContent(content);
                showStatusLoading();
                RetrofitService.getInstance().FeedBackFeedBack(this,rqContent);
                break;
        }
    }

    @Override
    public void onReceivedData(int flag, Object obj, int totalPage) {
        // Both content calls share this branch and return a ContentBean; the feedback call returns
        // a BaseResult, so each cast relies on the flag matching its call.
        if(flag==RetrofitService.Api_FeedBackIllegalBehavior||flag==RetrofitService.Api_FeedBackInfringementBehavior) {
            ContentBean bean= (ContentBean) obj;
            dismissLoading();
            // Anything other than "SUCCESS" only dismisses loading, and no screen opens.
            if ("SUCCESS".equals(bean.getError_code())) {
                if ("illegalBehavior".equals(type)) {
                    ContentActivity.startToActivity(this, "违规行为投诉",bean.getResult().getContent());
                }else if("infringementBehavior".equals(type)) {
                    ContentActivity.startToActivity(this, "侵权投诉",bean.getResult().getContent());

                }
            }
        }else if(flag==RetrofitService.Api_FeedBackFeedBack) {
            BaseResult bean= (BaseResult) obj;
            dismissLoading();
            // The server's reason is shown on success and failure alike; the screen closes only on
            // "SUCCESS", so a failed submit keeps the text for another try.
            ToastUtils.showToastCenter(bean.getReason());
            if("SUCCESS".equals(bean.getError_code())){
                finish();
            }

        }
    }

    @Override
    public void onRequestEnd(int flag, Object obj) {

    }
}
