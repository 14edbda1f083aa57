/*
 * Lets a user who has no password set one, or skip straight to the main screen. Tapping done
 * validates the two inputs and sends the password through RetrofitService. The reply in
 * onReceivedData closes this screen and opens the main screen on success.
 */
package com.alverio.qqytzb.ui.activity.Login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MainActivity;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.RequestBean.RqSetPwd;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class SetPwdActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.Et_Pwd)
    EditText mEtPwd;
    @BindView(R.id.Et_RePwd)
    EditText mEtRePwd;
    @BindView(R.id.Tv_Done)
    SuperTextView mTvDone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound right after the layout is set, before any click can reach onViewClicked.
        setContentView(R.layout.activity_set_pwd);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {

        setTitleText("设置密码");
        setRightBtn("跳过");
        // Skip opens the main screen on tab 0 without calling the server.
        getTvRightBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MainActivity.startToActivity(SetPwdActivity.this, 0);
                finish();
            }
        });


    }

    @OnClick(R.id.Tv_Done)
    public void onViewClicked() {

        // CheckInput also fills sPwd, which is read on the next line.
        if (CheckInput()) {

            RqSetPwd rqSetPwd = new RqSetPwd();
            rqSetPwd.setPassword(sPwd);

            showStatusLoading();
            RetrofitService.getInstance().SetPassWord(this, rqSetPwd);
        }


    }

    /**
     * Filled by CheckInput; sPwd holds the trimmed value that is sent to the server.
     */
    private String sPwd, sRePwd;

    private boolean CheckInput() {
        sPwd = mEtPwd.getText().toString().trim();
        sRePwd = mEtRePwd.getText().toString().trim();

        // Needs at least 6 characters after trimming: "abc12" fails and "abc123" passes, and "
        // abc123 " is trimmed to "abc123", so it matches "abc123" in the check below.
        if (Utils.isEmpty(sPwd) || sPwd.length() < 6) {
            ToastUtils.showToastCenter("请输入大于6位的密码");
            return false;
        }
        if (Utils.isEmpty(sRePwd) || sRePwd.length() < 6) {
            ToastUtils.showToastCenter("请输入大于6位的确认密码");
            return false;
        }
        if (!sPwd.equals(sRePwd)) {
            ToastUtils.showToastCenter("两次输入密码不相同");
            return false;
        }
        return true;
    }

    @Override
    public void onReceivedData(int api, Object data, int extra) {

        if (api == RetrofitService.Api_SetPassWord) {
            BaseResult result = (BaseResult) data;
            // The server's reason text is shown for failure and success alike; only SUCCESS closes
            // the screen.
            ToastUtils.showToastCenter(result.getReason());
            dismissLoading();
            if ("SUCCESS".equals(result.getError_code())) {
                finish();
                MainActivity.startToActivity(this, 0);
            }

        }

    }

    @Override
    public void onRequestEnd(int api, Object data) {

    }
}
