/*
 * Runs the login screen. On start it clears the stored token, the cached user info and the push
 * alias, then requests a device session. The user can then log in by password or by SMS code on
 * two tabs, or through WeChat authorization. Every request goes through RetrofitService with this
 * activity as the listener, and all replies come back to onReceivedData, chosen by their api
 * constant. A successful session or login stores the access token and then fetches the user
 * profile, whose is_set_password flag decides between the set-password screen and the main screen.
 */
package com.alverio.qqytzb.ui.activity.Login;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.alverio.qqytzb.MainActivity;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.LoginBean;
import com.alverio.qqytzb.bean.RequestBean.RqLoginCode;
import com.alverio.qqytzb.bean.RequestBean.RqLoginPwd;
import com.alverio.qqytzb.bean.RequestBean.RqSession;
import com.alverio.qqytzb.bean.RequestBean.RqWxLogin;
import com.alverio.qqytzb.bean.UserSession;
import com.alverio.qqytzb.bean.WxLoginBean;
import com.alverio.qqytzb.receiver.JpushUtils;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.fragment.LoginFragment.LoginCodeFragment;
import com.alverio.qqytzb.ui.fragment.LoginFragment.LoginPwdFragment;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.talbelix.kg.library.adapter.MyViewPagerTitleAdapter;
import com.talbelix.kg.library.base.BaseFragment;
import com.talbelix.kg.library.base.BaseNoToolBarActivity;
import com.talbelix.kg.library.bean.UserInfo;
import com.talbelix.kg.library.customview.AutoCheckbox;
import com.talbelix.kg.library.customview.NoScrollViewPager;
import com.talbelix.kg.library.utils.CacheThreadPool;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The phone, password and code typed in the two fragments are read from those fragments' static
 * fields, not from views in this activity.
 */
public class LoginActivity extends BaseNoToolBarActivity implements HttpEngine.DataListener {

    @BindView(R.id.LoginTab)
    XTabLayout mLoginTab;
    @BindView(R.id.LoginVp)
    NoScrollViewPager mLoginVp;
    @BindView(R.id.Tv_Register)
    TextView mTvRegister;
    @BindView(R.id.Tv_Login)
    SuperTextView mTvLogin;
    @BindView(R.id.Img_WxLogin)
    ImageView mImgWxLogin;

    /**
     * Pairs each fragment in mFragments with the title at the same index in mTitles.
     */
    MyViewPagerTitleAdapter mTitleAdapter;

    @BindView(R.id.Tv_Back)
    SuperTextView mTvBack;
    @BindView(R.id.Ck_Agreement)
    AutoCheckbox mCkAgreement;


    /**
     * Index 0 is the password fragment and index 1 the code fragment; onViewClicked depends on
     * this order through getCurrentItem().
     */
    private ArrayList<BaseFragment> mFragments;
    private String[] mTitles;

    public static void startToActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Opening this screen logs the user out: the in-memory token, the stored token and the
        // user info are cleared before a new session is requested.
        Contacts.UserToken = "";
        mGson = new Gson();
        //解除推送绑定
        JpushUtils.unBindAlias(this);
        SPUtils.getInstance().put(Contacts.SpUserToken, "");
        Contacts.clearUserInfo();
        // initSession always ends in getSession, whether the phone-state permission is granted or
        // denied.
        initSession();

        Contacts.isCheckGetCoupon = false;

        mFragments = new ArrayList<>();
        mFragments.add(LoginPwdFragment.newInstance());
        // The fragments' static input fields outlive the activity, so they are reset only on a
        // fresh start; after recreation from saved state the values typed before are kept.
        if (savedInstanceState == null) {
            LoginCodeFragment.getCode = false;
            LoginCodeFragment.sms_ticket = "";
            LoginCodeFragment.sPhone = "";
            LoginCodeFragment.sCode = "";
            LoginPwdFragment.sPhone = "";
            LoginPwdFragment.sPwd = "";
        }
        mFragments.add(LoginCodeFragment.newInstance());
        // Titles follow the same order as mFragments: password first, then code.
        mTitles = new String[]{"密码登录", "验证码登录"};
        mTitleAdapter = new MyViewPagerTitleAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mLoginVp.setAdapter(mTitleAdapter);
        mLoginTab.setupWithViewPager(mLoginVp);
    }

    /**
     * Invite code taken from the clipboard. It is sent only with SMS-code login and only when
     * non-empty, and it keeps its last value until a new matching clip is found.
     */
    private String user_code = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //剪切板的方法调用
        CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    getPasteString();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void getPasteString() {
        try {
            // The surrounding catch only covers posting the Runnable; anything thrown inside run()
            // happens later on the UI thread, outside it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //得到剪贴板管理器
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData primaryClip = clipboard.getPrimaryClip();
                    if (primaryClip != null) {
                        if (primaryClip.getItemCount() > 0) {
                            // 获取所有内容
                            for (int i = 0; i < primaryClip.getItemCount(); i++) {
                                ClipData.Item item = primaryClip.getItemAt(i);
                                // 获取item内容
                                CharSequence text = item.getText();
                                if (text != null) {
                                    Log.d("剪贴板", "getFromClipboard text1=" + text.toString());
                                    // Newlines are stripped before the prefix test, so a code
                                    // split over lines still matches; the break makes the first
                                    // matching item win.
                                    if (text.toString().replace("\n", "").startsWith("user_code")) {
                                        String clip = text.toString().replace("\n", "");
                                        // Skips eleven characters: the nine of "user_code" plus
                                        // two more, so "user_code: AB12" gives "AB12". Math.min
                                        // stops a short clip such as "user_code" (9 chars) from
                                        // throwing and yields an empty code instead.
                                        user_code = clip.substring(Math.min(11, clip.length()));
                                        break;
                                    }
                                }
                            }
                            Log.d("剪贴板", "getFromClipboard text=" + user_code);
                        }
                    }
                }
            });
        } catch (Exception e) {
            Log.e("剪贴板", "getFromClipboard error");
            e.printStackTrace();
        }
    }

    /**
     * One handler for all six bound views; the Tv_Register case does nothing.
     */
    @OnClick({R.id.Tv_Register, R.id.Tv_Login, R.id.Tv_Back, R.id.Img_WxLogin, R.id.Tv_PrivacyProtocol, R.id.Tv_RegisterProtocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Tv_Register:


                break;
            case R.id.Tv_Login:
                // Password login, code login and WeChat login are all blocked until the agreement
                // box is checked.
                if (!mCkAgreement.isChecked()) {
                    ToastUtils.showToastCenter("请先同意淘金族注册协议");
                    return;
                }
                // Tab 0 means password login and any other tab means code login, matching the
                // order in mFragments.
                if (mLoginVp.getCurrentItem() == 0) {
                    LoginPwd();
                } else {
                    LoginCode();
                }

                break;
            case R.id.Tv_Back:

                this.finish();
                break;
            case R.id.Img_WxLogin:
                if (!mCkAgreement.isChecked()) {
                    ToastUtils.showToastCenter("请先同意淘金族注册协议");
                    return;
                }
                // Starts WeChat authorization through the Umeng SDK; the result arrives in
                // umAuthListener.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);

                break;

            case R.id.Tv_PrivacyProtocol:
                // The loading state set here is cleared when the content reply arrives, or by
                // onRequestEnd on Api_Error.
                showStatusLoading();
                RetrofitService.getInstance().HomePrivacy(this);
                break;
            case R.id.Tv_RegisterProtocol:
                showStatusLoading();
                RetrofitService.getInstance().HomeRegister(this);
                break;


        }
    }

    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            try {
                // The SDK's string map is turned into JSON and back into a WxLoginBean, so the map
                // keys must match the bean's field names. A parse or request failure is only
                // logged.
                WxLoginBean loginBean = mGson.fromJson(mGson.toJson(map), WxLoginBean.class);
                LoginWx(loginBean);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // This toast shows even when building or sending the login request above threw.
            ToastUtils.showToastCenter("微信授权成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

            ToastUtils.showToastCenter("微信授权失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

            ToastUtils.showToastCenter("微信授权取消");
        }
    };

    /**
     * Only openid, uid and unionid are forwarded. Unlike the other login paths, no loading state
     * is shown.
     */
    public void LoginWx(WxLoginBean bean) {

        RqWxLogin rqWxLogin = new RqWxLogin();
        rqWxLogin.setOpenid(bean.getOpenid());
        rqWxLogin.setUid(bean.getUid());
        rqWxLogin.setUnionid(bean.getUnionid());

        RetrofitService.getInstance().WxLogin(this, rqWxLogin);

    }

    private void LoginCode() {

        // Code login requires, in this order, getCode to be true, a non-empty 11-character phone
        // and a non-empty code; it stops at the first check that fails.
        if (!LoginCodeFragment.getCode) {
            ToastUtils.showToastCenter("请先获取验证码");
            return;
        }
        if (Utils.isEmpty(LoginCodeFragment.sPhone)) {
            ToastUtils.showToastCenter("请输入手机号");
            return;
        }
        if (LoginCodeFragment.sPhone.length() != 11) {
            ToastUtils.showToastCenter("请输入11位的手机号");
            return;
        }
        if (Utils.isEmpty(LoginCodeFragment.sCode)) {
            ToastUtils.showToastCenter("请输入短信验证码");
            return;
        }


        RqLoginCode rqLoginCode = new RqLoginCode();
        // sms_ticket is sent as stored, which is the empty string if initView reset it and nothing
        // has set it since.
        rqLoginCode.setSms_ticket(LoginCodeFragment.sms_ticket);
        rqLoginCode.setTelephone(LoginCodeFragment.sPhone);
        rqLoginCode.setSms_code(LoginCodeFragment.sCode);

        // The clipboard invite code is attached only here, not to password or WeChat login.
        if (!Utils.isEmpty(user_code)) {
            rqLoginCode.setUser_code(user_code);
        }

        showStatusTxt("登录中...");
        RetrofitService.getInstance().LoginCode(this, rqLoginCode);
    }

    private void LoginPwd() {


        // Password login has no getCode step; it needs an 11-character phone and a non-empty
        // password.
        if (Utils.isEmpty(LoginPwdFragment.sPhone)) {
            ToastUtils.showToastCenter("请输入手机号");
            return;
        }
        // Only the length is checked, not whether the characters are digits.
        if (LoginPwdFragment.sPhone.length() != 11) {
            ToastUtils.showToastCenter("请输入11位的手机号");
            return;
        }
        if (Utils.isEmpty(LoginPwdFragment.sPwd)) {
            ToastUtils.showToastCenter("请输入密码");
            return;
        }

        RqLoginPwd rqLoginPwd = new RqLoginPwd();
        // The login type is fixed to "account", with the phone number used as the account.
        rqLoginPwd.setType("account");
        rqLoginPwd.setAccount(LoginPwdFragment.sPhone);
        rqLoginPwd.setPassword(LoginPwdFragment.sPwd);
        showStatusTxt("登录中...");
        RetrofitService.getInstance().LoginPwd(this, rqLoginPwd);

    }

    RqSession mRqSession;
    private Gson mGson;
    private Thread mThread;

    private void initSession() {


        // If the permission is missing it is requested, but both callbacks call getSession, so a
        // session request is made either way.
        if (XXPermissions.isHasPermission(this, "android.permission.READ_PHONE_STATE")) {
            getSession();
        } else {

            XXPermissions.with(this)
                    .permission("android.permission.READ_PHONE_STATE")
                    .request(new OnPermission() {  //带请求状态回调
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            getSession();
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {

                            getSession();
                        }
                    });
        }

    }

    public void getSession() {
        Log.d("获取的代码", Utils.getIMEI(this));
        // The identifier from Utils.getIMEI is both logged and wrapped in the session request.
        mRqSession = new RqSession(Utils.getIMEI(this));
        showStatusLoading();
        RetrofitService.getInstance().GetUserSession(this, mRqSession);
    }


    @Override
    public void onReceivedData(int api, Object data, int extra) {

        if (api == RetrofitService.Api_Session) {
            UserSession session = (UserSession) data;
            dismissLoading();
            if (session.getError_code().equals("SUCCESS")) {
                // While the phone is unbound, the token is kept as the session token; it is
                // cleared again once the user counts as logged in.
                Contacts.UserSession = session.getResult().getAccess_token();
                SPUtils.getInstance().put(Contacts.UserSession, session.getResult().getAccess_token());

                // Three outcomes. "1" means the phone is bound, so the token becomes the user
                // token and the profile is fetched. Any other non-empty value opens the bind-phone
                // screen and closes this one. An empty value leaves the screen open for manual
                // login.
                if (!Utils.isEmpty(session.getResult().getIs_bind_telephone())) {
                    if ("1".equals(session.getResult().getIs_bind_telephone())) {
                        //已绑定,登录
                        Contacts.UserSession = "";
                        Contacts.UserToken = session.getResult().getAccess_token();
                        SPUtils.getInstance().put(Contacts.SpUserToken, session.getResult().getAccess_token());

                        getUserInfo();
                    } else {
                         //没绑定,去绑定手机
                        BindTelephoneActivity.startToActivity(this);
                        finish();
                    }
                }


            } else {
                //失败信息
                ToastUtils.showToastCenter(session.getReason());
            }
        } else if (api == RetrofitService.Api_Login) {
            // Login replies: on SUCCESS the access token replaces any session token, in memory and
            // in SPUtils, and then the profile is requested.
            LoginBean loginBean = (LoginBean) data;
            dismissLoading();
            if ("SUCCESS".equals(loginBean.getError_code())) {
                Contacts.UserSession = "";
                Contacts.UserToken = loginBean.getResult().getAccess_token();
                SPUtils.getInstance().put(Contacts.SpUserToken, loginBean.getResult().getAccess_token());

                //获取用户信息  判断是否有密码
                getUserInfo();

            } else {
                ToastUtils.showToastCenter(loginBean.getReason());
            }

        } else if (api == RetrofitService.Api_UserProfile) {
            // Profile reply. The loading state was already cleared by the session or login branch
            // that asked for it.
            UserInfo userInfo = (UserInfo) data;
            if ("SUCCESS".equals(userInfo.getError_code())) {
                // Only the exact string "false" leads to setting a password, and this activity
                // stays open under SetPwdActivity. Any other value, including null, counts as
                // having a password and goes to the main screen.
                if ("false".equals(userInfo.getResult().getIs_set_password())) {
                    //未设置密码
                    Intent intent = new Intent(this, SetPwdActivity.class);
                    startActivity(intent);
                } else {
                    //设置过密码,登陆成功
                    ToastUtils.showToastCenter("登录成功");
                    finish();
                    // Opens the main screen on tab 0.
                    MainActivity.startToActivity(this, 0);
                }


            }
        } else if (api == RetrofitService.Api_HomePrivacy) {

            ContentBean contentBean = (ContentBean) data;
            dismissLoading();
            if ("SUCCESS".equals(contentBean.getError_code())) {
                // Shows the fetched privacy text in ContentActivity under its title. A non-SUCCESS
                // reply only clears the loading state.
                ContentActivity.startToActivity(this, "隐私协议", contentBean.getResult().getContent());
            }
        } else if (api == RetrofitService.Api_HomeRegister) {

            ContentBean contentBean = (ContentBean) data;
            dismissLoading();
            if ("SUCCESS".equals(contentBean.getError_code())) {
                ContentActivity.startToActivity(this, "淘金族注册协议", contentBean.getResult().getContent());
            }
        }

    }

    /**
     * Shared by the bound-phone session path and the login path; the reply is handled in the
     * Api_UserProfile branch.
     */
    public void getUserInfo() {
        RetrofitService.getInstance().UserProfile(this);
    }

    @Override
    public void onRequestEnd(int api, Object data) {

        // Only Api_Error is handled here, to clear any loading state left by a failed request.
        if (api == RetrofitService.Api_Error) {
            dismissLoading();

        }

    }

}
