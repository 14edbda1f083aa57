/*
 * Collects a phone number and password for password login and copies each, trimmed, into public
 * static sPhone and sPwd on every edit. The two text watchers also switch each field's underline
 * colour and icon between selected and normal. A checkbox toggles whether the password is masked,
 * and the forgot-password view opens ForgetPwdActivity. No request is sent from here; other code
 * reads the typed values from the static fields.
 */
package com.alverio.qqytzb.ui.fragment.LoginFragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.ui.activity.Login.ForgetPwdActivity;
import com.talbelix.kg.library.base.BaseFragment;

public class LoginPwdFragment extends BaseFragment {

    @BindView(R.id.img_phone)
    ImageView mImgPhone;
    @BindView(R.id.Et_Phone)
    EditText mEtPhone;
    @BindView(R.id.Re_Phone)
    RelativeLayout mRePhone;
    @BindView(R.id.view_line_Phone)
    View mViewLinePhone;
    @BindView(R.id.img_Pwd)
    ImageView mImgPwd;
    @BindView(R.id.Et_Pwd)
    EditText mEtPwd;
    @BindView(R.id.view_line_Pwd)
    View mViewLinePwd;
    @BindView(R.id.Ck_showPwd)
    CheckBox mCkShowPwd;
    @BindView(R.id.Tv_Forget)
    TextView mTvForget;
    @BindView(R.id.Re_Pwd)
    RelativeLayout mRePwd;

    /**
     * Static, so values survive this fragment instance; both start empty and hold only trimmed
     * text.
     */
    public static String sPhone="",sPwd="";

    public static LoginPwdFragment newInstance() {
        Bundle args = new Bundle();
        LoginPwdFragment fragment = new LoginPwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getlayout() {
        return R.layout.fragment_login_pwd;
    }

    @Override
    public void initView() {
        mEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The stored value is trimmed, but the colour check below uses the raw text. A
                // field holding only spaces therefore shows the selected state while sPhone stays
                // empty.
                sPhone = s.toString().trim();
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
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same trimming rule as the phone field: the value "  ab " is stored as "ab",
                // while the icon turns selected on the first space.
                sPwd = s.toString().trim();
                if (s.toString().length() > 0) {
                    mViewLinePwd.setBackground(MyApp.context.getResources().getDrawable(R.color.defaultcolor));
                    mImgPwd.setImageResource(R.mipmap.mmdltx_icon_lock_select);
                } else {
                    mImgPwd.setImageResource(R.mipmap.mmdl_icon_lock_normal);
                    mViewLinePwd.setBackground(MyApp.context.getResources().getDrawable(R.color.line_color));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mCkShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked adds
                // TYPE_TEXT_VARIATION_PASSWORD, which masks the characters again.
                if (isChecked)
                    mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT);
                else
                    mEtPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
    }

    @OnClick(R.id.Tv_Forget)
    public void onViewClicked() {
        // No extras are attached, so the phone number typed here is not passed to the next screen.
        startActivity(new Intent(mContext, ForgetPwdActivity.class));
    }

    @Override
    public void FragmentOnResume() {

    }
}
