/*
 * Collects a phone number and an SMS code for code-based login, and mirrors the latest text of
 * each field into public static fields that other code can read. Text watchers on the two inputs
 * copy every edit into sPhone and sCode and switch each field's underline colour and icon between
 * selected and normal. Tapping the get-code view checks the number and sends a request with this
 * fragment as listener. onReceivedData starts the countdown, sets getCode and keeps sms_ticket
 * only when the reply reports SUCCESS, and onDestroy cancels the countdown.
 */
package com.alverio.qqytzb.ui.fragment.LoginFragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.RequestBean.RqGetCode;
import com.alverio.qqytzb.bean.SendSms;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.MyCountDownTimer;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class LoginCodeFragment extends BaseFragment implements HttpEngine.DataListener {

    @BindView(R.id.img_Phone)
    ImageView mImgPhone;
    @BindView(R.id.Et_Phone)
    EditText mEtPhone;
    @BindView(R.id.Re_Phone)
    RelativeLayout mRePhone;
    @BindView(R.id.view_line_Phone)
    View mViewLinePhone;
    @BindView(R.id.img_Code)
    ImageView mImgCode;
    @BindView(R.id.Et_code)
    EditText mEtCode;
    @BindView(R.id.Tv_GetCode)
    TextView mTvGetCode;
    @BindView(R.id.Re_Pwd)
    RelativeLayout mRePwd;
    @BindView(R.id.view_line_Code)
    View mViewLineCode;


    /**
     * Static, so these values outlive this fragment instance; sms_ticket and getCode change only
     * after a successful code request.
     */
    public static String sms_ticket = "";
    public static String sPhone = "";
    public static String sCode = "";
    public static boolean getCode = false;
    MyCountDownTimer myCountDownTimer;

    public static LoginCodeFragment newInstance() {
        Bundle args = new Bundle();
        LoginCodeFragment fragment = new LoginCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getlayout() {
        return R.layout.fragment_login_code;
    }

    @Override
    public void initView() {
        // The countdown runs 60 000 ms and ticks every 1000 ms, so it gives 60 ticks, and it is
        // handed the get-code TextView to update.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000, mTvGetCode);
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stored untrimmed, unlike the password screen; onViewClicked reads the field
                // again anyway before sending.
                sPhone = s.toString();
                // Colour and icon follow the raw length, so the selected state shows from the
                // first character and the normal state returns only when the field is empty.
                if (s.toString().length() > 0) {
                    mViewLinePhone.setBackground(MyApp.context.getResources().getDrawable(R.color.defaultcolor));
                    mImgPhone.setImageResource(R.mipmap.mmdltx_icon_r_select);
                } else {
                    mImgPhone.setImageResource(R.mipmap.mmdl_icon_r_normal);
                    mViewLinePhone.setBackground(MyApp.context.getResources().getDrawable(R.color.line_color));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sCode = s.toString();
                if (s.toString().length() > 0) {
                    mViewLineCode.setBackground(MyApp.context.getResources().getDrawable(R.color.defaultcolor));
                    mImgCode.setImageResource(R.mipmap.yzmdl_icon_yzm_select);
                } else {
                    mImgCode.setImageResource(R.mipmap.yzmdl_icon_yzm_normal);
                    mViewLineCode.setBackground(MyApp.context.getResources().getDrawable(R.color.line_color));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onRequestEnd(int type, Object obj) {

    }

    @Override
    public void onReceivedData(int type, Object obj, int page) {
        // Only SMS-code replies are handled; other request types fall through silently.
        if (type == RetrofitService.Api_SmsCode) {
            SendSms sendSms = (SendSms) obj;
            // The server's reason is shown whether or not the request succeeded.
            ToastUtils.showToastCenter(sendSms.getReason());
            if (sendSms.getError_code().equals("SUCCESS")) {
                // The timer is null after onDestroy, so a reply that arrives late skips the
                // countdown but still records the ticket.
                if (myCountDownTimer != null) {
                    myCountDownTimer.start();
                }
                getCode = true;
                sms_ticket = sendSms.getResult().getSms_ticket();
            }
        }
    }


    @OnClick(R.id.Tv_GetCode)
    public void onViewClicked() {
        sPhone = mEtPhone.getText().toString();
        if (Utils.isEmpty(sPhone)) {
            ToastUtils.showToastCenter("请输入手机号");
            return;
        }
        // Only the character count is checked: a 10-character entry is rejected here, and the text
        // is not checked to be digits.
        if (sPhone.length() != 11) {
            ToastUtils.showToastCenter("请输入11位的手机号");
            return;
        }
        // The first argument marks the request purpose; the reply returns through onReceivedData
        // on this fragment.
        RetrofitService.getInstance().SendSms(LoginCodeFragment.this, new RqGetCode("login", sPhone));
    }

    @Override
    public void FragmentOnResume() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks to a view that is going away, and nulling the field lets
        // the null check in onReceivedData skip a late start.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
            myCountDownTimer = null;
        }
    }
}
