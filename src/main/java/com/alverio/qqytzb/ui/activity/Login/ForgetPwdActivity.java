/*
 * Resets a forgotten password on one screen. Tv_GetCode checks the phone and requests an SMS of
 * type forget_password. After a successful reply, Tv_Submit sends the phone, code, ticket and new
 * password. CheckInput reads every input and widens its checks once getCode is true. Replies come
 * back through onReceivedData, and a successful reset closes the screen.
 */
package com.alverio.qqytzb.ui.activity.Login;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.RequestBean.RqForgetPwd;
import com.alverio.qqytzb.bean.RequestBean.RqGetCode;
import com.alverio.qqytzb.bean.SendSms;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.MyCountDownTimer;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class ForgetPwdActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.Tv_GetCode)
    TextView mTvGetCode;
    @BindView(R.id.Et_Phone)
    EditText mEtPhone;
    @BindView(R.id.Et_Code)
    EditText mEtCode;
    @BindView(R.id.Et_Pwd1)
    EditText mEtPwd1;
    @BindView(R.id.Et_Pwd2)
    EditText mEtPwd2;
    @BindView(R.id.Tv_Submit)
    SuperTextView mTvSubmit;

    /**
     * Static, so these values outlive the instance. Each call to CheckInput overwrites sPhone and
     * sCode.
     */
    public static String sPhone = "", sCode = "";
    private String sPwd1, sPwd2;
    MyCountDownTimer myCountDownTimer;
    public static String sms_ticket = "";
    public static boolean getCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The statics are cleared only on a fresh start. A recreated activity with saved state
        // keeps the earlier ticket and getCode while the process lives.
        if (savedInstanceState == null) {
            getCode = false;
            sms_ticket = "";
        }
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("忘记密码");
        // A 60 s countdown in 1 s steps on mTvGetCode, started only by a successful SMS reply.
        myCountDownTimer = new MyCountDownTimer(60000, 1000, mTvGetCode);
    }

    /**
     * Submit refuses to run before a code was obtained. Both buttons then pass through CheckInput
     * and show loading just before their request.
     */
    @OnClick({R.id.Tv_GetCode, R.id.Tv_Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_GetCode: // 发送短信
                if (CheckInput() == true) {
                    showStatusLoading();
                    RqGetCode bean = new RqGetCode("forget_password", sPhone);
                    RetrofitService.getInstance().SendSms(this, bean);
                }
                break;
            case R.id.Tv_Submit: // 提交
                if (!getCode) {
                    ToastUtils.showToastCenter("请先获取验证码");
                    break;
                }
                if (CheckInput() == true) {
                    RqForgetPwd rqForgetPwd = new RqForgetPwd();
                    rqForgetPwd.setPassword(sPwd1);
                    rqForgetPwd.setSms_code(sCode);
                    rqForgetPwd.setSms_ticket(sms_ticket);
                    rqForgetPwd.setTelephone(sPhone);
                    showStatusLoading();
                    RetrofitService.getInstance().ForgetPassword(this, rqForgetPwd);
                }
                break;
        }
    }

    /**
     * Copies the trimmed text of all four fields, then requires a phone of exactly 11 characters.
     * Code and passwords are checked only when getCode is true. Before an SMS, getting a code
     * needs just the phone. After one, asking again also needs the code and matching passwords.
     * Passwords are compared after trimming, so "abc " matches "abc".
     */
    private boolean CheckInput() {
        sPhone = mEtPhone.getText().toString().trim();
        sCode = mEtCode.getText().toString().trim();
        sPwd1 = mEtPwd1.getText().toString().trim();
        sPwd2 = mEtPwd2.getText().toString().trim();

        if (Utils.isEmpty(sPhone)) {
            ToastUtils.showToastCenter("请输入手机号");
            return false;
        } else {
            if (sPhone.length() != 11) {
                ToastUtils.showToastCenter("请输入11位的手机号");
                return false;
            }
        }
        if (getCode) {
            if (Utils.isEmpty(sCode)) {
                ToastUtils.showToastCenter("请输入验证码");
                return false;
            }
            if (Utils.isEmpty(sPwd1)) {
                ToastUtils.showToastCenter("请输入新密码");
                return false;
            }
            if (Utils.isEmpty(sPwd2)) {
                ToastUtils.showToastCenter("请再次输入新密码");
                return false;
            }
            if (!sPwd1.equals(sPwd2)) {
                ToastUtils.showToastCenter("两次密码输入不一致");
                return false;
            }
        }

        return true;
    }

    /**
     * Each reply dismisses loading and toasts the reason. Only SUCCESS starts the countdown, sets
     * getCode and keeps the ticket, or closes the screen after the reset.
     */
    @Override
    public void onReceivedData(int apiId, Object data, int extra) {
        if (apiId == RetrofitService.Api_SmsCode) {
            SendSms bean = (SendSms) data;
            dismissLoading();
            ToastUtils.showToastCenter(bean.getReason());
            if (bean.getError_code().equals("SUCCESS")) {
                myCountDownTimer.start();
                getCode = true;
                sms_ticket = bean.getResult().getSms_ticket();
            }
        } else if (apiId == RetrofitService.Api_ForgetPassword) {
            BaseResult bean = (BaseResult) data;
            dismissLoading();
            ToastUtils.showToastCenter(bean.getReason());
            if ("SUCCESS".equals(bean.getError_code())) {
                finish();
            }
        }
    }

    @Override
    public void onRequestEnd(int apiId, Object data) {

    }

    /**
     * Cancels the countdown so it stops ticking once the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

}
