/*
 * Shows one platform announcement, identified by a message id passed in the starting Intent.
 * initView checks the id and sends a MessageRead request. onReceivedData then sets the screen
 * title from the reply and renders its content into the single bound TextView. With no id, the
 * screen closes at once, before any request is sent.
 */
package com.alverio.qqytzb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.AppUtils;
import com.alverio.qqytzb.bean.PlatformMsgDetail;
import com.alverio.qqytzb.bean.RequestBean.RqMessageId;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class PlatformMessageDetailActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Tv_content)
    TextView mTvContent;

    private String mMessageId;
    /**
     * The "messageId" extra key must match the one read in initView.
     */
    public static void startToActivity(Context context,String messageId){
        context.startActivity(new Intent(context, PlatformMessageDetailActivity.class)
                .putExtra("messageId",messageId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_message_detail);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        mMessageId = getIntent().getStringExtra("messageId");
        // A missing or empty id shows a toast and finishes. The return stops the request from
        // being sent with no id.
        if (Utils.isEmpty(mMessageId)) {
            ToastUtils.showToastCenter("消息id为空");
            finish();
            return;
        }
        // This generic title stays on screen until a successful reply replaces it with the
        // announcement's own title.
        setTitleText("平台公告");
        RqMessageId rpMessageId = new RqMessageId();
        rpMessageId.setMessageId(mMessageId);
        RetrofitService.getInstance().MessageRead(this, rpMessageId);
    }

    @Override
    public void onReceivedData(int i, Object object, int status) {
        if (i == RetrofitService.Api_MessageRead){
            PlatformMsgDetail platformMsgDetail = (PlatformMsgDetail) object;
            // On a non-success reply, both the title and the content area are left as they were.
            if ("SUCCESS".equals(platformMsgDetail.getError_code())){
                setTitleText(platformMsgDetail.getResult().getTitle());
                // The content string, this activity and mTvContent go to AppUtils.rich, which
                // fills the view.
                AppUtils.rich(platformMsgDetail.getResult().getContent(),this,mTvContent);
            }
        }
    }

    @Override
    public void onRequestEnd(int i, Object object) {

    }
}
