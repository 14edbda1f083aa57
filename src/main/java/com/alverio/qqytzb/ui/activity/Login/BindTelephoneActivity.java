/*
 * Signs a user in by phone number and SMS code. Tv_GetCode requests an SMS of type "login".
 * Tv_Done then sends the phone, the code, the ticket from that SMS reply and, when one was found,
 * a user_code read from the clipboard. Replies arrive in onReceivedData, keyed by apiId, and each
 * success starts the next step: a sent SMS unlocks Done, a login stores the token and requests the
 * profile, and the profile picks SetPwdActivity or MainActivity.
 */
package com.alverio.qqytzb.ui.activity.Login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.MainActivity;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.LoginBean;
import com.alverio.qqytzb.bean.RequestBean.RqGetCode;
import com.alverio.qqytzb.bean.RequestBean.RqLoginCode;
import com.alverio.qqytzb.bean.SendSms;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.bean.UserInfo;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.MyCountDownTimer;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class BindTelephoneActivity extends BaseActivity implements HttpEngine.DataListener {

    @BindView(R.id.Et_telephone)
    EditText mEtTelephone;
    @BindView(R.id.Et_Code)
    EditText mEtCode;
    @BindView(R.id.Tv_GetCode)
    TextView mTvGetCode;
    @BindView(R.id.Tv_Done)
    SuperTextView mTvDone;
    /**
     * Static, so one value is shared by every instance. onCreate resets it, and only a successful
     * SMS reply sets it true, which is what lets Tv_Done go on.
     */
    public static boolean getCode = false;
    private String sCode, sPhone;
    private String mSms_ticket;
    /**
     * Counts 60000 ms in 1000 ms steps on mTvGetCode. It is started only by a successful SMS
     * reply.
     */
    MyCountDownTimer myCountDownTimer;

    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, BindTelephoneActivity.class));
    }
    /**
     * Stays empty unless getPasteString finds a matching clip item; the login request carries it
     * only when non-empty.
     */
    private String user_code="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_telephone);
        ButterKnife.bind(this);
        // Reset here because a static flag can still be true from an earlier instance.
        getCode = false;
    }

    /**
     * Keeps the first clip item whose text, with newlines removed, starts with user_code, dropping
     * its first 11 characters: "user_code: AB12" gives "AB12". Math.min keeps substring in range,
     * so a bare "user_code" gives an empty string.
     */
    private void getPasteString() {
        try {
            runOnUiThread(new Runnable() {

                public void run() {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData text1 = clipboard.getPrimaryClip();
                    Log.d("剪贴板", "getFromClipboard text1=" + text1);
                    if (text1 != null && text1.getItemCount() > 0) {
                        for (int i = 0; i < text1.getItemCount(); i++) {
                            CharSequence text = text1.getItemAt(i).getText();
                            String item = text.toString().replace("\n", "");
                            if (item.startsWith("user_code")) {
                                user_code = item.substring(Math.min(11, item.length()));
                                break;
                            }
                        }
                        Log.d("剪贴板", "getFromClipboard text=" + user_code);
                    }
                }
            });
        } catch (Exception e) {
            Log.e("剪贴板", "getFromClipboard error");
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        myCountDownTimer = new MyCountDownTimer(60000, 1000, mTvGetCode);
        setTitleText("绑定手机号码");

        // The clipboard is read one second after initView, so a Done press before then goes out
        // without user_code.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                //execute the task
                getPasteString();
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }

    /**
     * Both buttons first need a trimmed phone of exactly 11 characters; only the length is
     * checked. Done also needs getCode and a non-empty code.
     */
    @OnClick({R.id.Tv_Done, R.id.Tv_GetCode})
    public void onViewClicked(View view) {
        sPhone = mEtTelephone.getText().toString().trim();
        if (Utils.isEmpty(sPhone)) {
            ToastUtils.showToastCenter("请输入手机号");
            return;
        } else {
            if (sPhone.length() != 11) {
                ToastUtils.showToastCenter("请输入11位的手机号");
                return;
            }
        }
        switch (view.getId()) {
            case R.id.Tv_Done:
                if (!getCode) {
                    ToastUtils.showToastCenter("请先获取验证码");
                    break;
                }

                sCode = mEtCode.getText().toString().trim();
                if (Utils.isEmpty(sCode)) {
                    ToastUtils.showToastCenter("请输入验证码");
                    break;
                }

                RqLoginCode loginCode = new RqLoginCode();
                loginCode.setSms_ticket(mSms_ticket);
                loginCode.setTelephone(sPhone);
                loginCode.setSms_code(sCode);
                if(!Utils.isEmpty(this.user_code)){
                    loginCode.setUser_code(this.user_code);
                }

                showStatusTxt("登录中...");
                RetrofitService.getInstance().LoginCode(this, loginCode);
                break;
            case R.id.Tv_GetCode:
                RqGetCode bean = new RqGetCode("login", sPhone);
                RetrofitService.getInstance().SendSms(this, bean);
                break;
        }
    }

    /**
     * Each branch casts data to its own bean and toasts the reason. A non-SUCCESS code changes no
     * state, so the user can retry.
     */
    @Override
    public void onReceivedData(int apiId, Object data, int extra) {
        if (apiId == RetrofitService.Api_SmsCode) {
            SendSms bean = (SendSms) data;
            ToastUtils.showToastCenter(bean.getReason());
            if (bean.getError_code().equals("SUCCESS")) {
                myCountDownTimer.start();
                getCode = true;
                mSms_ticket = bean.getResult().getSms_ticket();
            }
        } else if (apiId == RetrofitService.Api_Login) {
            LoginBean bean = (LoginBean) data;
            dismissLoading();
            ToastUtils.showToastCenter(bean.getReason());
            if ("SUCCESS".equals(bean.getError_code())) {
                // The session is cleared and the token is set in memory and saved under
                // Contacts.SpUserToken before the profile request is sent.
                Contacts.UserSession = "";
                Contacts.UserToken = bean.getResult().getAccess_token();
                SPUtils.getInstance().put(Contacts.SpUserToken, bean.getResult().getAccess_token());
                getUserInfo();
            }
        } else if (apiId == RetrofitService.Api_UserProfile) {
            UserInfo bean = (UserInfo) data;
            if ("SUCCESS".equals(bean.getError_code())) {
                // is_set_password is compared as the string "false". For that case this screen
                // stays open under SetPwdActivity; otherwise it closes and MainActivity opens with
                // 0.
                if ("false".equals(bean.getResult().getIs_set_password())) {
                    Intent intent = new Intent(BindTelephoneActivity.this, SetPwdActivity.class);
                    startActivity(intent);
                } else {
                    finish();
                    MainActivity.startToActivity(this, 0);
                }
            }
        }

    }

    @Override
    public void onRequestEnd(int apiId, Object data) {

    }

    //获取用户信息
    public void getUserInfo() {
        // The reply comes back to onReceivedData as Api_UserProfile.
        RetrofitService.getInstance().UserProfile(this);
    }
}
