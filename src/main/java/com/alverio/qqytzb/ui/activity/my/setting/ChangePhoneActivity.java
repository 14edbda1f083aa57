/*
 * Changes the account's phone number in two passes over one form. Each pass takes a number,
 * requests an SMS code, and then submits the number, code and stored sms_ticket in the shared
 * RqChangePhone bean. A successful first pass clears the form, the ticket and the countdown, and
 * sets the bean to step 2. A successful second pass closes the screen. CheckInput must run before
 * each request because it fills sPhone and sCode, which the click branches then read.
 */
package com.alverio.qqytzb.ui.activity.my.setting;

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
import com.alverio.qqytzb.bean.RequestBean.RqChangePhone;
import com.alverio.qqytzb.bean.RequestBean.RqGetCode;
import com.alverio.qqytzb.bean.SendSms;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.MyCountDownTimer;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class ChangePhoneActivity extends BaseActivity implements HttpEngine.DataListener {


    @BindView(R.id.Et_OldPhone)
    EditText mEtOldPhone;
    @BindView(R.id.Et_Code)
    EditText mEtCode;
    @BindView(R.id.Tv_GetCode)
    TextView mTvGetCode;
    @BindView(R.id.Tv_Next)
    SuperTextView mTvNext;
    @BindView(R.id.Tv_Old)
    TextView mTvOld;
    /**
     * Started only after a code is sent successfully, and cancelled when moving to step 2 and in
     * onDestroy.
     */
    MyCountDownTimer myCountDownTimer;

    /**
     * Static, so it outlives this activity. A fresh onCreate clears it, so a ticket stored on an
     * earlier visit does not pass the check in CheckInput.
     */
    public static String sms_ticket="";
    /**
     * Refilled by CheckInput on every click, so each request uses the trimmed text as it is at
     * that moment.
     */
    private String sPhone,sCode;
    /**
     * One request object is kept for both passes; its step field decides whether a successful
     * response resets the form or finishes the screen.
     */
    RqChangePhone bean=new RqChangePhone();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the activity is recreated with saved state, the ticket from the current visit is
        // kept, so a code requested just before recreation still passes CheckInput.
        if (savedInstanceState == null)
            sms_ticket="";
        setContentView(R.layout.activity_change_phone);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("修改手机号码");
        // Tied to mTvGetCode, which the countdown drives while it runs.
        myCountDownTimer=new MyCountDownTimer(60000L,1000L,mTvGetCode);
    }

    @OnClick({R.id.Tv_GetCode, R.id.Tv_Next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_GetCode:
                // For this id, CheckInput checks only the phone; the ticket and code checks apply
                // just to Tv_Next.
                if(!CheckInput(view.getId()))
                    return;
                // The answer comes back under Api_SmsCode; no loading is shown here, and that
                // branch dismisses none.
                RetrofitService.getInstance().SendSms(this,new RqGetCode("modify_telephone",sPhone));
                break;
            case R.id.Tv_Next:
                if(!CheckInput(view.getId()))
                    return;
                // The step already on the bean is left unchanged, so the same call serves both
                // passes.
                bean.setTelephone(sPhone);
                bean.setSms_ticket(sms_ticket);
                bean.setSms_code(sCode);
                bean.setSign("isSign");
                showStatusLoading();
                RetrofitService.getInstance().ModifyTelePhone(this,bean);
                break;
        }
    }
    /**
     * Checks run in a fixed order: the phone must be non-empty and exactly 11 characters after
     * trimming (a 10-digit entry fails here), then for Next the ticket before the code. A user who
     * typed a code but never requested one is therefore asked to get a code first.
     */
    private boolean CheckInput(int id){
        sPhone=mEtOldPhone.getText().toString().trim();
        sCode=mEtCode.getText().toString().trim();
        if(Utils.isEmpty(sPhone)){
            ToastUtils.showToastCenter("请输入手机号");
            return false;
        }
        if(sPhone.length()!=11){
            ToastUtils.showToastCenter("请输入11位的手机号");
            return false;
        }
        if(id==R.id.Tv_Next){
            if(Utils.isEmpty(sms_ticket)){
                ToastUtils.showToastCenter("请先获取验证码");
                return false;
            }
            if(Utils.isEmpty(sCode)){
                ToastUtils.showToastCenter("请输入验证码");
                return false;
            }
        }
        return true;
    }
    @Override
    public void onReceivedData(int flag, Object obj, int totalPage) {
        if(flag==RetrofitService.Api_SmsCode){
            SendSms bean= (SendSms) obj;
            // The server's reason is shown whatever the outcome; the countdown and the ticket
            // change only on "SUCCESS".
            ToastUtils.showToastCenter(bean.getReason());

            if(bean.getError_code().equals("SUCCESS")){
                myCountDownTimer.start();
                sms_ticket=bean.getResult().getSms_ticket();
            }
        } else if(flag==RetrofitService.Api_ModifyTelePhone){
            BaseResult bean= (BaseResult) obj;
            dismissLoading();
            // The reason toast appears before the step check, so it shows for both passes and for
            // failures.
            ToastUtils.showToastCenter(bean.getReason());
            if("SUCCESS".equals(bean.getError_code())){

               // Step 1 verifies the old number; then the form is reset to enter the new one
               if(this.bean.getStep()==1){
                   // The countdown may still be running from step 1, so it is cancelled and the
                   // button's label and enabled state are restored, which lets the new number
                   // request a code at once.
                   myCountDownTimer.cancel();
                   mTvGetCode.setText("获取验证码");
                   // sms_ticket from step 1 is cleared so the new number needs its own code.
                   sms_ticket="";
                   // After this, the next successful submit reaches the else branch and closes the
                   // screen.
                   this.bean.setStep(2);
                   mEtOldPhone.setText("");
                   mEtCode.setText("");
                   mTvGetCode.setEnabled(true);
                   mTvOld.setText("新手机号码");
               }else{
                   finish();
               }
            }
        }
    }

    @Override
    public void onRequestEnd(int flag, Object obj) {

    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped so it does not keep ticking after the screen closes; the null
        // check covers a timer that was never created.
        if(myCountDownTimer!=null)
            myCountDownTimer.cancel();
        super.onDestroy();
    }
}
