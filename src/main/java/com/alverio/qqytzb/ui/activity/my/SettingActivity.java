/*
 * Runs the user settings screen: it shows the cached profile from Contacts, saves a new nickname
 * or avatar, binds an Alipay account, and opens the password, phone, address, suggestion, about
 * and login screens. Every server call goes through RetrofitService with this activity as the
 * listener, and each reply comes back to onReceivedData keyed by its request type. A new avatar
 * takes this path: permission check, image picker, onActivityResult, updataIcon asking for OSS
 * upload credentials, a background upload, then upDateUserInfo saving the uploaded URL. Alipay
 * binding takes this path: fetch a login string, run the Alipay login, then send the returned auth
 * code to UserBind3rd.
 */
package com.alverio.qqytzb.ui.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.alverio.qqytzb.MyApp;
import com.alverio.qqytzb.R;
import com.alverio.qqytzb.UIUtils.aliutils.ALiLoginUtils;
import com.alverio.qqytzb.UIUtils.aliutils.AuthResult;
import com.alverio.qqytzb.bean.AuthLoginUrl;
import com.alverio.qqytzb.bean.BaseResult;
import com.alverio.qqytzb.bean.ContentBean;
import com.alverio.qqytzb.bean.OssFileUpload;
import com.alverio.qqytzb.bean.RequestBean.RqOssFileUpload;
import com.alverio.qqytzb.bean.RequestBean.RqUpdateProfile;
import com.alverio.qqytzb.bean.RequestBean.RqUserBind3Rd;
import com.alverio.qqytzb.bean.WxLoginBean;
import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.Login.ForgetPwdActivity;
import com.alverio.qqytzb.ui.activity.Login.LoginActivity;
import com.alverio.qqytzb.ui.activity.Login.SetPwdActivity;
import com.alverio.qqytzb.ui.activity.my.setting.AppComplaintSuggestionActivity;
import com.alverio.qqytzb.ui.activity.my.setting.ChangePhoneActivity;
import com.alverio.qqytzb.ui.activity.my.setting.ReceivingAddressActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.choosePhotoVideoUtils.ChooseUtils;
import com.talbelix.kg.library.utils.AliYunOssUploadOrDownFileConfig;
import com.talbelix.kg.library.utils.CacheThreadPool;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.GlideUtils;
import com.talbelix.kg.library.utils.HttpEngine;
import com.talbelix.kg.library.utils.ToastUtils;
import com.talbelix.kg.library.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implementing HttpEngine.DataListener lets each RetrofitService call pass this as the callback,
 * so all replies meet in onReceivedData.
 */
public class SettingActivity extends BaseActivity implements HttpEngine.DataListener {


    @BindView(R.id.LL_Icon)
    LinearLayout mLLIcon;
    @BindView(R.id.Img_Icon)
    ImageView mImgIcon;
    @BindView(R.id.Et_NickName)
    EditText mEtNickName;
    @BindView(R.id.LL_NickName)
    LinearLayout mLLNickName;
    @BindView(R.id.Tv_ChangePwd)
    TextView mTvChangePwd;
    @BindView(R.id.LL_Phone)
    LinearLayout mLLPhone;
    @BindView(R.id.Tv_LogOut)
    SuperTextView mTvLogOut;
    @BindView(R.id.LL_BindAli)
    LinearLayout mLLBindAli;
    @BindView(R.id.Tv_is_bind_alipay)
    TextView mTvIsBindAlipay;
    @BindView(R.id.LL_BindWX)
    LinearLayout mLLBindWX;
    @BindView(R.id.Tv_is_bind_wechat)
    TextView mTvIsBindWechat;
    @BindView(R.id.LL_Suggestion)
    LinearLayout mLLSuggestion;
    @BindView(R.id.LL_AboutUs)
    LinearLayout mLLAboutUs;
    @BindView(R.id.LL_version)
    LinearLayout mLLVersion;
    @BindView(R.id.Tv_version)
    TextView mTvVersion;
    @BindView(R.id.LL_ChangePwd)
    LinearLayout mLLChangePwd;
    private com.google.gson.Gson mGson;
    /**
     * Umeng third-party auth callback, which only shows toasts here; on completion the result map
     * is turned into a WxLoginBean through a Gson round trip and logged, and a failing conversion
     * is caught so the success toast still shows.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            try {
                WxLoginBean bean = mGson.fromJson(mGson.toJson(map), WxLoginBean.class);
                Log.d("返回的数据", mGson.toJson(map));

            } catch (Exception e) {
                e.printStackTrace();
            }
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
    @BindView(R.id.LL_MyAddress)
    LinearLayout mLLMyAddress;
    @BindView(R.id.LL_SetPayPwd)
    LinearLayout mLLSetPayPwd;
    /**
     * Created in initView and used when the login-URL reply arrives to start the Alipay login with
     * mListener.
     */
    private ALiLoginUtils mLoginUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, because the @BindView fields can only be filled from
        // an inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * Passed to the picker as the current selection and replaced with the picker result; the OSS
     * upload later reads the compress path of its first entry.
     */
    List<LocalMedia> mMediaList = new ArrayList<>();

    @Override
    public void initView() {
        setTitleText("设置");
        mLoginUtils = new ALiLoginUtils(this);
        mEtNickName.setText(Contacts.getUserProfile().getNickname());
        GlideUtils.setCircleImg(MyApp.context, Contacts.getUserProfile().getAvatar(), mImgIcon);
        // An empty or blank nickname shows a toast, and returning true consumes the action so the
        // keyboard stays open; only IME_ACTION_SEND saves the name, and any other action just
        // hides the keyboard and returns false.
        mEtNickName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (Utils.isEmpty(v.getText().toString().trim())) {
                    ToastUtils.showToastCenter("请输入昵称");
                    return true;
                }
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    upDateUserInfo(1, v.getText().toString().trim());
                }
                KeyboardUtils.hideSoftInput(mEtNickName);

                return false;
            }
        });
        // The flag is stored as a string, so any value other than "true" or "false" keeps the
        // layout's default label; onViewClicked later reads this label to choose the password
        // screen.
        if ("true".equals(Contacts.getUserProfile().getIs_set_password())) {
            mTvChangePwd.setText("修改登录密码");
        } else if ("false".equals(Contacts.getUserProfile().getIs_set_password())) {
            mTvChangePwd.setText("设置登录密码");
        }
        // Only the bound state changes the text; an unbound account keeps the layout default.
        if (Contacts.getUserProfile().getIs_bind_alipay()) {
            mTvIsBindAlipay.setText("已绑定");
        }
        if (Contacts.getUserProfile().getIs_bind_wechat()) {
            mTvIsBindWechat.setText("已绑定");
        }

        mTvVersion.setText("1.1.0");
        // A reported keyboard height of 0 means it was hidden, so the nickname field loses focus
        // and its cursor.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // Keyboard hidden
                if (height == 0) {
                    mEtNickName.clearFocus();
                }
            }
        });
    }

    /**
     * Type 1 sets the nickname, 2 the avatar (also shown at once in mImgIcon) and 3 the gender, so
     * any other type sends an empty request. The loading view shown here is dismissed when the
     * Api_UpdateProfile reply arrives.
     */
    public void upDateUserInfo(int type, String value) {
        RqUpdateProfile profile = new RqUpdateProfile();
        switch (type) {
            case 1:
                profile.setNickname(value);
                break;
            case 2:
                profile.setAvatar(value);
                GlideUtils.setCircleImg(MyApp.context, value, mImgIcon);
                break;
            case 3:
                profile.setGender(value);

                break;
        }
        BaseActivity.showStatusLoading();
        RetrofitService.getInstance().UpdateProfile(this, profile);
    }

    /**
     * One click handler for all the bound rows, dispatched by view id.
     */
    @OnClick({2131230931, 2131230934, 2131230912, 2131230944, 2131230926, 2131230887, 2131230882, 2131230870,
            2131230764, 2131230951, 2131230881, 2131231170})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Et_NickName:
                // Moves the cursor to the end of the text, so for "abc" it sits at index 3, after
                // the c.
                mEtNickName.setSelection(mEtNickName.getText().toString().length());
                break;
            case R.id.LL_AboutUs:
                BaseActivity.showStatusLoading();
                RetrofitService.getInstance().HomeAboutUs(this);
                break;
            case R.id.LL_BindAli:
                if (Contacts.getUserProfile().getIs_bind_alipay()) {
                    ToastUtils.showToastCenter("已经绑定过了支付宝");
                } else {
                    // This loading view is dismissed when the Api_AuthGetLoginUrl reply arrives.
                    showStatusLoading();
                    RetrofitService.getInstance().AuthGetLoginUrl(this);
                }


                break;
            case R.id.LL_ChangePwd:
                // Settings is finished before the next screen starts, so backing out of that
                // screen does not return here.
                finish();
                // The label set in initView picks the screen; if it still has its layout text, no
                // branch matches and settings just closes.
                if ("设置登录密码".equals(mTvChangePwd.getText().toString())) {
                    startActivity(new Intent(this, SetPwdActivity.class));
                } else if ("修改登录密码".equals(mTvChangePwd.getText().toString())) {
                    startActivity(new Intent(this, ForgetPwdActivity.class));
                }


                break;
            case R.id.LL_Icon:
                initPermissions();
                break;

            case R.id.LL_MyAddress:
                ReceivingAddressActivity.startToActivity(this, false);
                break;
            case R.id.LL_Phone:
                startActivity(new Intent(this, ChangePhoneActivity.class));
                break;
            case R.id.LL_Suggestion:
                startActivity(new Intent(this, AppComplaintSuggestionActivity.class));
                break;
            case R.id.Tv_LogOut:
                LoginActivity.startToActivity(this);
                finish();
                break;
        }
    }

    public void ChoosePhoto() {
        // Opens the picker limited to images; the choice comes back to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        ChooseUtils.ChooseConfigActivity(this, PictureMimeType.ofImage(), 1, true, mMediaList, 4);

    }

    /**
     * Opens the picker only when both storage permissions are held; otherwise it asks for them.
     * The grant callback opens the picker whatever isAll says, and a denial opens the app's system
     * permission settings page.
     */
    private void initPermissions() {
        // 已经申请过权限，做想做的事
        if (XXPermissions.isHasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
            ChoosePhoto();
            // 没有申请过权限，现在去申请
        } else {
            XXPermissions.with(this)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
                    .request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            ChoosePhoto();

                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {
                            // 跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(SettingActivity.this, true);
                        }

                    });
        }
    }

    /**
     * Asks the server for an OSS upload target for one image, sending the local path as the only
     * filename; the reply arrives as Api_OSS_File with temporary credentials and a list of target
     * paths and URLs.
     */
    public void updataIcon(String path) {
        RqOssFileUpload upload = new RqOssFileUpload();
        upload.setType("image");
        List<String> list = new ArrayList<>();
        list.add(path);
        upload.setFilename(list);
        RetrofitService.getInstance().OSSFileUpload(this, upload);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled pick leaves mMediaList and the avatar
        // unchanged.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // An empty result leaves the list empty, and the size check below then
                        // skips the upload.
                        mMediaList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia i : mMediaList) {
                            Log.i("图片-----1》", i.getCompressPath() + "  ");

                        }
                        if (mMediaList.size() > 0) {
                            // The original path is sent as the filename here, while the later
                            // upload sends the compress path of the same item.
                            updataIcon(mMediaList.get(0).getPath());

                        }

                        break;
                    default:
                }
                break;
        }
    }

    @Override
    public void onReceivedData(int type, Object data, int userId) {
        if (type == RetrofitService.Api_UpdateProfile) {
            BaseResult result = (BaseResult) data;
            BaseActivity.dismissLoading();
            // The server's reason text is shown whether the update succeeded or not.
            ToastUtils.showToastCenter(result.getReason());
        } else if (type == RetrofitService.Api_HomeAboutUs) {
            ContentBean bean = (ContentBean) data;
            BaseActivity.dismissLoading();
            // The About page opens only when error_code is "SUCCESS"; otherwise the loading view
            // just closes.
            if ("SUCCESS".equals(bean.getError_code())) {
                ContentActivity.startToActivity(this, "关于淘金族", bean.getResult().getContent());
            }
        } else if (type == RetrofitService.Api_OSS_File) {
            OssFileUpload data1 = (OssFileUpload) data;
            if ("SUCCESS".equals(data1.getError_code())) {
                // The OSS setup and upload run on a pool thread, and the success callback returns
                // to the UI thread with runOnUiThread because upDateUserInfo changes mImgIcon and
                // shows the loading view.
                CacheThreadPool.getInstance().getExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        // Sets up the shared OSS client with the temporary key id, secret and
                        // security token from this reply.
                        AliYunOssUploadOrDownFileConfig.getInstance(SettingActivity.this).initOss(data1.getResult().getAccess_key_id(), data1.getResult().getAccess_key_secret(), data1.getResult().getSecurity_token());
                        for (int i = 0; i < data1.getResult().getUrl().size(); i++) {
                            Log.e("地址mImgList", data1.getResult().getUrl().get(i).getUrl());

                            // Each returned entry uploads the same local file, the compress path
                            // of the first picked image, to that entry's filepath in the given
                            // bucket; the one filename sent by updataIcon gives a one-entry list
                            // and so one upload.
                            AliYunOssUploadOrDownFileConfig.getInstance(SettingActivity.this).uploadFile(data1.getResult().getBucket_name(), data1.getResult().getUrl().get(i).getFilepath(), mMediaList.get(0).getCompressPath());
                            // Effectively final copy of the loop index, so the anonymous callbacks
                            // can capture it.
                            int finalI = i;
                            // The callback is set on the shared getInstance object, so it also
                            // receives the outcome of the upload started just above.
                            AliYunOssUploadOrDownFileConfig.getInstance(SettingActivity.this).setOnUploadFile(new AliYunOssUploadOrDownFileConfig.OnUploadFile() {
                                @Override
                                public void onUploadFileSuccess(String str) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // The public URL of the matching entry becomes the new
                                            // avatar: upDateUserInfo(2, url) shows it and saves it
                                            // to the profile.
                                            String url = data1.getResult().getUrl().get(finalI).getUrl();
                                            upDateUserInfo(2, url);
                                        }
                                    });

                                }

                                @Override
                                public void onUploadFileFailed(String message) {
                                    ToastUtils.showToastCenter(message);
                                    Log.d("上传结果", message);


                                }

                                @Override
                                public void onUploadFileProgress(int progress) {

                                }
                            });
                        }

                    }
                });


            }
        } else if (type == RetrofitService.Api_AuthGetLoginUrl) {
            AuthLoginUrl url = (AuthLoginUrl) data;
            BaseActivity.dismissLoading();
            if ("SUCCESS".equals(url.getError_code())) {

                // Starts the Alipay login with the string from the server; the result reaches
                // mListener, which sends the bind request.
                mLoginUtils.Login(url.getResult(), mListener);


            }
        } else if (type == RetrofitService.Api_UserBind3rd) {
            BaseResult result = (BaseResult) data;
            BaseActivity.dismissLoading();
            ToastUtils.showToastCenter(result.getReason());
            if ("SUCCESS".equals(result.getError_code())) {
                // Updating the cached flag makes a later tap on the Alipay row show the
                // already-bound toast instead of starting a new login.
                Contacts.getUserProfile().setIs_bind_alipay("true");
                mTvIsBindAlipay.setText("已绑定");
            }

        }
    }

    /**
     * Sends the Alipay auth code to UserBind3rd with type "alipay"; the reply comes back as
     * Api_UserBind3rd in onReceivedData.
     */
    ALiLoginUtils.OnAuthAliInfoListener mListener = new ALiLoginUtils.OnAuthAliInfoListener() {
        @Override
        public void AliInfo(AuthResult authResult) {
            RqUserBind3Rd rq = new RqUserBind3Rd();
            rq.setCode(authResult.getAuthCode());
            rq.setType("alipay");
            showStatusLoading();
            RetrofitService.getInstance().UserBind3rd(SettingActivity.this, rq);
        }


    };

    /**
     * Left empty: all reply handling happens in onReceivedData.
     */
    @Override
    public void onRequestEnd(int type, Object data) {

    }
}
