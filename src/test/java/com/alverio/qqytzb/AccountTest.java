/*
 * Runs Robolectric tests that drive the account screens through their real views against the test
 * server of AppTestSupport. Each test checks the toasts, the screens opened and the session state
 * the app ends in. login() opens the login screen and waits until the device session arrives, and
 * most tests start from it.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.ViewGroup;

import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.LaunchActivity;
import com.alverio.qqytzb.ui.activity.Login.BindTelephoneActivity;
import com.alverio.qqytzb.ui.activity.Login.ForgetPwdActivity;
import com.alverio.qqytzb.ui.activity.Login.LoginActivity;
import com.alverio.qqytzb.ui.activity.Login.SetPwdActivity;
import com.alverio.qqytzb.ui.activity.my.InvitingRewardActivity;
import com.alverio.qqytzb.ui.fragment.LoginFragment.LoginCodeFragment;
import com.blankj.utilcode.util.SPUtils;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Account: log in by password, by SMS code, by WeChat; bind a phone; set and reset the password; agreements; log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {
    /**
     * The existing account; its password on the test server is 123456.
     */
    private static final String USER = "13800000000";

    @Before
    public void noCodeYet() {
        // These flags are static and outlive a test, so without the reset a wait on them could
        // pass at once.
        LoginCodeFragment.getCode = false;
        ForgetPwdActivity.getCode = false;
        BindTelephoneActivity.getCode = false;
    }

    /** The login screen as the app opens it, once its device session has come back. */
    private LoginActivity login() {
        // The launch activity is built but not created; it serves only as the context that starts
        // the login screen.
        LoginActivity.startToActivity(Robolectric.buildActivity(LaunchActivity.class).get());
        LoginActivity login = next(LoginActivity.class);
        // Login requests need the device session, so the tests wait for it before touching the
        // form.
        waitFor(() -> !Utils.isEmpty(Contacts.UserSession));
        return login;
    }

    private void loginWithPassword(LoginActivity login, String phone, String password) {
        // The agreement box is ticked first; without it the form stops at the agreement message.
        click(login.findViewById(R.id.Ck_Agreement));
        type(login.findViewById(R.id.Et_Phone), phone);
        type(login.findViewById(R.id.Et_Pwd), password);
        click(login.findViewById(R.id.Tv_Login));
    }

    private void logsIn(String phone, String password) {
        loginWithPassword(login(), phone, password);
        // A successful login ends on MainActivity with the success toast.
        next(MainActivity.class);
        assertEquals("登录成功", toast());
    }

    @Test
    public void theRightPasswordLogsInAndTheLoginSurvivesARestart() {
        logsIn(USER, "123456");
        assertEquals("玉石小王", Contacts.getUserProfile().getNickname());
        String token = Contacts.UserToken;
        // Clearing the in-memory token and rerunning the app's onCreate shows that the token is
        // restored from storage, not left over in memory.
        Contacts.UserToken = "";
        ((MyApp) app()).onCreate();
        assertEquals(token, Contacts.UserToken);
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersReason() {
        loginWithPassword(login(), USER, "654321");
        // The refusal comes back asynchronously, so the test waits for the server's message.
        waitFor(() -> "账号或密码错误".equals(toast()));
        assertTrue(Utils.isEmpty(Contacts.UserToken));
    }

    @Test
    public void thePasswordFormIsCheckedInOrder() {
        LoginActivity login = login();
        click(login.findViewById(R.id.Tv_Login));
        assertEquals("请先同意淘金族注册协议", toast());
        click(login.findViewById(R.id.Ck_Agreement));
        type(login.findViewById(R.id.Et_Phone), "");
        click(login.findViewById(R.id.Tv_Login));
        assertEquals("请输入手机号", toast());
        // Ten digits fails the 11-digit length check.
        type(login.findViewById(R.id.Et_Phone), "1380000000");
        click(login.findViewById(R.id.Tv_Login));
        assertEquals("请输入11位的手机号", toast());
        type(login.findViewById(R.id.Et_Phone), USER);
        type(login.findViewById(R.id.Et_Pwd), "");
        click(login.findViewById(R.id.Tv_Login));
        assertEquals("请输入密码", toast());
    }

    /** A new number logs in with a code, becomes a user without a password, sets one and can log in with it. */
    @Test
    public void aCodeLoginOfANewNumberLeadsToSettingAPassword() {
        String phone = "13900000001";
        // an inviter's code on the clipboard (read half a second after the screen shows) makes the new user that user's invite
        ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", "user_code: 10002"));
        LoginActivity login = login();
        // settle() lets the delayed clipboard read run before the tabs are used.
        settle();
        // The second tab is the code login.
        click(((ViewGroup) login.findViewById(R.id.LoginTab)).getChildAt(1));
        click(login.findViewById(R.id.Ck_Agreement));
        // The code page is found two parents above its code field, because its phone field shares
        // the Et_Phone id with the password page.
        ViewGroup page = (ViewGroup) login.findViewById(R.id.Et_code).getParent().getParent();
        type(page.findViewById(R.id.Et_Phone), phone);
        click(login.findViewById(R.id.Tv_Login));
        assertEquals("请先获取验证码", toast());
        click(page.findViewById(R.id.Tv_GetCode));
        // Waits until the server has issued a code and the fragment has marked that a code was
        // requested.
        waitFor(() -> server.lastSmsCode(phone) != null && LoginCodeFragment.getCode);
        click(login.findViewById(R.id.Tv_Login));
        assertEquals("请输入短信验证码", toast());
        type(page.findViewById(R.id.Et_code), server.lastSmsCode(phone));
        click(login.findViewById(R.id.Tv_Login));
        SetPwdActivity set = next(SetPwdActivity.class);

        // Five characters is too short; six, abc123, is accepted below.
        type(set.findViewById(R.id.Et_Pwd), "abc12");
        click(set.findViewById(R.id.Tv_Done));
        assertEquals("请输入大于6位的密码", toast());
        type(set.findViewById(R.id.Et_Pwd), "abc123");
        type(set.findViewById(R.id.Et_RePwd), "abc124");
        click(set.findViewById(R.id.Tv_Done));
        assertEquals("两次输入密码不相同", toast());
        type(set.findViewById(R.id.Et_RePwd), "abc123");
        click(set.findViewById(R.id.Tv_Done));
        next(MainActivity.class);

        logsIn(phone, "abc123");
        signIn("13800000002");
        InvitingRewardActivity.startToActivity(from());
        InvitingRewardActivity invites = next(InvitingRewardActivity.class);
        waitFor(() -> "2".equals(text(invites.findViewById(R.id.Tv_invite_user_count))));  // 玉友阿青's one invite and this one
    }

    @Test
    public void aForgottenPasswordIsResetByCodeAndTheNewOneIsAccepted() {
        String phone = "13800000000";
        LoginActivity login = login();
        click(login.findViewById(R.id.Tv_Forget));
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        // Submitting before requesting a code is refused first, even with the phone field empty.
        click(forget.findViewById(R.id.Tv_Submit));
        assertEquals("请先获取验证码", toast());
        type(forget.findViewById(R.id.Et_Phone), phone);
        click(forget.findViewById(R.id.Tv_GetCode));
        waitFor(() -> ForgetPwdActivity.getCode);
        type(forget.findViewById(R.id.Et_Code), server.lastSmsCode(phone));
        type(forget.findViewById(R.id.Et_Pwd1), "newpass1");
        type(forget.findViewById(R.id.Et_Pwd2), "newpass2");
        click(forget.findViewById(R.id.Tv_Submit));
        assertEquals("两次密码输入不一致", toast());
        type(forget.findViewById(R.id.Et_Pwd2), "newpass1");
        click(forget.findViewById(R.id.Tv_Submit));
        // The reset ends by closing the screen; the new password is then checked with a real
        // login.
        waitFor(forget::isFinishing);

        logsIn(phone, "newpass1");
    }

    @Test
    public void aPhoneIsBoundWithACode() {
        login();
        // The bind screen opens with only the device session, as it would for a user who has no
        // phone yet.
        BindTelephoneActivity.startToActivity(Robolectric.buildActivity(LaunchActivity.class).get());
        BindTelephoneActivity bind = next(BindTelephoneActivity.class);
        type(bind.findViewById(R.id.Et_telephone), USER);
        click(bind.findViewById(R.id.Tv_Done));
        assertEquals("请先获取验证码", toast());
        click(bind.findViewById(R.id.Tv_GetCode));
        waitFor(() -> BindTelephoneActivity.getCode);
        type(bind.findViewById(R.id.Et_Code), server.lastSmsCode(USER));
        click(bind.findViewById(R.id.Tv_Done));
        next(MainActivity.class);
        // Binding replaces the device session with a user token, which is stored under
        // SpUserToken.
        assertTrue(Utils.isEmpty(Contacts.UserSession));
        assertEquals(Contacts.UserToken, SPUtils.getInstance().getString(Contacts.SpUserToken));
    }

    @Test
    public void weChatSignInIsNotAvailableHere() {
        LoginActivity login = login();
        click(login.findViewById(R.id.Ck_Agreement));
        // WeChat authorisation fails in this test environment, and the app reports it with a
        // toast.
        click(login.findViewById(R.id.Img_WxLogin));
        assertEquals("微信授权失败", toast());
    }

    @Test
    public void theAgreementsOpenAsPages() {
        LoginActivity login = login();
        click(login.findViewById(R.id.Tv_RegisterProtocol));
        ContentActivity register = next(ContentActivity.class);
        assertTrue(texts(register.getWindow().getDecorView()).contains("淘金族注册协议"));
        // The login screen's links still respond while the first agreement page is on top; the
        // second page receives its title in the intent.
        click(login.findViewById(R.id.Tv_PrivacyProtocol));
        assertEquals("隐私协议", next(ContentActivity.class).getIntent().getStringExtra("title"));
    }
}
