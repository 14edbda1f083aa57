/*
 * Collects a withdrawal request: an amount, one payout method (WeChat, Alipay or bank card) and
 * that method's account. initView shows the available balance from the stored user profile and
 * keeps it in mCoins for the fill-all action. The three method rows act as a single choice. The
 * submit click validates the input, builds an RqWidhDrawDeposit and sends it with this activity as
 * listener. onReceivedData reports the result and closes the screen on success.
 */
package com.alverio.qqytzb.ui.activity.my;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.RequestBean.RqWidhDrawDeposit;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

public class ApplyWithDrawalActivity extends BaseActivity implements HttpEngine.DataListener {
    @BindView(R.id.Et_Amount)
    EditText mEtAmount;
    @BindView(R.id.Tv_All)
    TextView mTvAll;
    @BindView(R.id.Ck_Wx)
    CheckBox mCkWx;
    @BindView(R.id.Et_WxNum)
    EditText mEtWxNum;
    @BindView(R.id.Ck_Ali)
    CheckBox mCkAli;
    @BindView(R.id.Et_AliNum)
    EditText mEtAliNum;
    @BindView(R.id.Ck_Card)
    CheckBox mCkCard;
    @BindView(R.id.Et_CardNum)
    EditText mEtCardNum;
    @BindView(R.id.Tv_ApplyWithDrawal)
    SuperTextView mTvApplyWithDrawal;
    @BindView(R.id.Tv_coins)
    TextView mTvCoins;
    @BindView(R.id.LL_Wx)
    LinearLayout mLLWx;
    @BindView(R.id.LL_Ali)
    LinearLayout mLLAli;
    @BindView(R.id.LL_Card)
    LinearLayout mLLCard;


    private String sAmount;
    /**
     * Holds the balance text shown in Tv_coins; Tv_All copies this empty default until initView
     * sets it.
     */
    private String mCoins = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_with_drawal);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setTitleText("申请提现");
        mCoins = Contacts.getUserProfile().getCoins();
        // The coins string goes in unparsed, so it shows in whatever format the profile holds.
        mTvCoins.setText(String.format("可提现金额￥%s", mCoins));
    }




    @OnClick({R.id.LL_Wx, R.id.LL_Ali, R.id.Tv_All, R.id.LL_Card,R.id.Tv_ApplyWithDrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_All:
                mEtAmount.setText(mCoins);
                break;
            // Each payout row checks its own box and unchecks the other two, so row clicks leave
            // exactly one method selected.
            case R.id.LL_Wx:
                mCkWx.setChecked(true);
                mCkAli.setChecked(false);
                mCkCard.setChecked(false);
                break;
            case R.id.LL_Ali:
                mCkWx.setChecked(false);
                mCkAli.setChecked(true);
                mCkCard.setChecked(false);
                break;
            case R.id.LL_Card:
                mCkWx.setChecked(false);
                mCkAli.setChecked(false);
                mCkCard.setChecked(true);
                break;
            case R.id.Tv_ApplyWithDrawal:
                // Checks run in order and stop at the first failure with a toast: a non-empty
                // trimmed amount, then a checked method, then a non-empty account for that method.
                // The amount is checked only for emptiness and is sent as the trimmed text.
                sAmount = mEtAmount.getText().toString().trim();
                if (Utils.isEmpty(sAmount)) {
                    ToastUtils.showToastCenter("请输入提现金额");
                    return;
                }
                if (!mCkWx.isChecked() && !mCkAli.isChecked() && !mCkCard.isChecked()) {
                    ToastUtils.showToastCenter("请选择到账方式");
                    return;
                }
                RqWidhDrawDeposit widhDrawDeposit = new RqWidhDrawDeposit();
                // If more than one box is checked, this chain takes WeChat first, then Alipay,
                // then bank card. For example, amount " 50 " with Alipay checked and account "abc"
                // sends type "alipay", number "abc" and money "50".
                if (mCkWx.isChecked()) {
                    String s = mEtWxNum.getText().toString().trim();
                    if (Utils.isEmpty(s)) {
                        ToastUtils.showToastCenter("请输入微信账号");
                        return;
                    }
                    widhDrawDeposit.setNumber(s);
                    widhDrawDeposit.setType("wechat");
                } else if (mCkAli.isChecked()) {
                    String s = mEtAliNum.getText().toString().trim();
                    if (Utils.isEmpty(s)) {
                        ToastUtils.showToastCenter("请输入支付宝账号");
                        return;
                    }
                    widhDrawDeposit.setNumber(s);
                    widhDrawDeposit.setType("alipay");
                } else if (mCkCard.isChecked()) {
                    String s = mEtCardNum.getText().toString().trim();
                    if (Utils.isEmpty(s)) {
                        ToastUtils.showToastCenter("请输入银行卡账号");
                        return;
                    }
                    widhDrawDeposit.setNumber(s);
                    widhDrawDeposit.setType("bank_card");
                }
                widhDrawDeposit.setMoney(sAmount);
                // The loading state is cleared in onReceivedData when the withdrawal reply
                // arrives.
                showStatusLoading();
                RetrofitService.getInstance().CoinWithdrawDeposit(this, widhDrawDeposit);
                break;
        }
    }

    @Override
    public void onReceivedData(int api, Object data, int extra) {
        // The reason is shown whether or not the request succeeded. Only an error code of exactly
        // "SUCCESS" closes the screen, so after a failure the form stays open for another try.
        if (api == RetrofitService.Api_CoinWithdrawDeposit) {
            BaseResult baseResult = (BaseResult) data;
            dismissLoading();
            ToastUtils.showToastCenter(baseResult.getReason());
            if ("SUCCESS".equals(baseResult.getError_code())) {
                finish();
            }
        }
    }

    @Override
    public void onRequestEnd(int api, Object data) {

    }

}
