/*
 * Checks the me tab and the settings screens against the server, using Robolectric. The tests
 * cover the profile counts, the screen each entry starts, the avatar upload, the nickname, a
 * two-step phone change, the password and Alipay entries, the about page, logging out and
 * feedback. Most checks go through the me tab: main starts MainActivity on tab 3 and waits for
 * given texts, meTab takes its decor view, and settings taps the tab's gear. The phone change
 * depends on the static ChangePhoneActivity.sms_ticket. Before each test it is reset to empty, and
 * codeStep waits for it to change after each code request.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.ExperienceCenterActivity;
import com.alverio.qqytzb.ui.activity.Login.ForgetPwdActivity;
import com.alverio.qqytzb.ui.activity.Login.LoginActivity;
import com.alverio.qqytzb.ui.activity.MessageActivity;
import com.alverio.qqytzb.ui.activity.MyJoinActionActivity;
import com.alverio.qqytzb.ui.activity.UploadBusinessLicenseActivity;
import com.alverio.qqytzb.ui.activity.auction.LotManagementActivity;
import com.alverio.qqytzb.ui.activity.auction.MyAuctionActivity;
import com.alverio.qqytzb.ui.activity.my.ApplyJewelryExpertActivity;
import com.alverio.qqytzb.ui.activity.my.GoldCoinActivity;
import com.alverio.qqytzb.ui.activity.my.InvitingRewardActivity;
import com.alverio.qqytzb.ui.activity.my.MyAttentionActivity;
import com.alverio.qqytzb.ui.activity.my.MyBuyingOnBehalfActivity;
import com.alverio.qqytzb.ui.activity.my.MyCollectionActivity;
import com.alverio.qqytzb.ui.activity.my.MyCouponsActivity;
import com.alverio.qqytzb.ui.activity.my.SettingActivity;
import com.alverio.qqytzb.ui.activity.my.setting.AppComplaintSuggestionActivity;
import com.alverio.qqytzb.ui.activity.my.setting.ChangePhoneActivity;
import com.alverio.qqytzb.ui.activity.my.setting.ReceivingAddressActivity;
import com.alverio.qqytzb.ui.activity.order.MyOrderActivity;
import com.alverio.qqytzb.ui.activity.order.RefundActivity;
import com.blankj.utilcode.util.SPUtils;
import com.talbelix.kg.library.utils.Contacts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The me tab and settings: the profile and its entries, avatar, nickname, phone, password, Alipay, about, log out, feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MeTest extends AppTestSupport {
    /**
     * The signed-in account's phone number; it is the old number in the phone change and the key
     * for the server's ticket check.
     */
    private static final String USER = "13800000000";

    @Before
    public void noCodeYet() {
        // sms_ticket is static, so it is cleared before every test; the phone-change checks then
        // start with no code requested, and each later request can be detected as a change.
        ChangePhoneActivity.sms_ticket = "";
    }

    /** The me tab as the tab bar opens it, once it shows the texts. */
    private static View meTab(String... shows) {
        return decor(main(shows));
    }

    private static MainActivity main(String... shows) {
        // Tab index 3 opens the me tab.
        MainActivity.startToActivity(from(), 3);
        return showing(next(MainActivity.class), shows);
    }

    /** Settings as the me tab's gear opens them. */
    private static SettingActivity settings() {
        // Waiting for the nickname makes sure the profile has loaded before the gear is tapped.
        click(meTab("玉石小王").findViewById(R.id.Img_Setting));
        return next(SettingActivity.class);
    }

    /** The entries that start their screen straight away, and the screen each starts. */
    private static final Object[][] ENTRIES = {
            {R.id.Img_Setting, SettingActivity.class}, {R.id.LL_GoldCoin, GoldCoinActivity.class}, {R.id.LL_Coupons, MyCouponsActivity.class},
            {R.id.LL_Collection, MyCollectionActivity.class}, {R.id.LL_MyAttention, MyAttentionActivity.class}, {R.id.Tv_MyAction, MyJoinActionActivity.class},
            {R.id.LL_MyAuction, MyAuctionActivity.class}, {R.id.LL_LotManagement, LotManagementActivity.class}, {R.id.Tv_Refund, RefundActivity.class},
            {R.id.Tv_address, ReceivingAddressActivity.class}, {R.id.LL_MyBuying, MyBuyingOnBehalfActivity.class}, {R.id.LL_Msg, MessageActivity.class},
            {R.id.Tv_Inviting, InvitingRewardActivity.class}, {R.id.Tv_suggest, AppComplaintSuggestionActivity.class},
            {R.id.Tv_ExperienceCenter, ExperienceCenterActivity.class}, {R.id.Tv_Professor, ApplyJewelryExpertActivity.class},
    };

    /** The order shortcuts and the order tab each opens. */
    private static final int[][] ORDERS = {{R.id.LL_MyOrder, 0}, {R.id.Tv_PendingPayment, 1}, {R.id.Tv_ToBeShipped, 2}, {R.id.Tv_Shipped, 3}, {R.id.Tv_ToBeEvaluated, 4}};

    private static void entriesOpenTheirScreens(View me) {
        for (Object[] e : ENTRIES) {
            click(me.findViewById((Integer) e[0]));
            // Each click's started intent is checked before the next click, so every entry is
            // matched against its own screen.
            assertEquals(((Class<?>) e[1]).getName(), nextIntent().getComponent().getClassName());
        }
        for (int[] o : ORDERS) {
            click(me.findViewById(o[0]));
            Intent started = nextIntent();
            assertEquals(MyOrderActivity.class.getName(), started.getComponent().getClassName());
            // The default of -1 makes a missing PAGE extra fail, because no row expects -1.
            assertEquals(o[1], started.getIntExtra("PAGE", -1));
        }
        click(me.findViewById(R.id.Tv_buyHelp));
        // Buying help starts the shared ContentActivity titled 购买帮助 instead of a screen of its
        // own.
        assertEquals("购买帮助", next(ContentActivity.class).getIntent().getStringExtra("title"));
    }

    /** The page the app opens next, with its title and the server's text. */
    private static void assertPage(String title, String content) {
        Intent page = next(ContentActivity.class).getIntent();
        assertEquals(title, page.getStringExtra("title"));
        // Only a known phrase must appear in the content, not the whole text the server returned.
        assertTrue(page.getStringExtra("content").contains(content));
    }

    /** The customer-service number, in its dialog, dialled with 呼叫. */
    private static void callsCustomerService(View me) {
        click(me.findViewById(R.id.Tv_chat));
        BuildBaseDialog call = dialog(BuildBaseDialog.class);
        // The dialog shows the service number, and Done starts ACTION_DIAL with a tel: URI for
        // that same number.
        assertTrue(texts(decor(call)).contains("400-800-1234"));
        click(call.getTvDone());
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());
    }

    @Test
    public void theMeTabShowsTheServersProfileAndEachEntryOpensItsScreen() {
        signIn();
        View me = meTab("玉石小王");
        assertEquals("120", text(me.findViewById(R.id.Tv_coins)));
        assertEquals("2", text(me.findViewById(R.id.Tv_collectNums)));
        assertEquals("1", text(me.findViewById(R.id.Tv_couponNums)));
        assertEquals("2", text(me.findViewById(R.id.Tv_focusNums)));
        // The level badge is identified by the resource it was created from, icon_label_dh,
        // because its drawable cannot be compared directly.
        assertEquals(R.mipmap.icon_label_dh, shadowOf(((ImageView) me.findViewById(R.id.Img_Level)).getDrawable()).getCreatedFromResId());
        entriesOpenTheirScreens(me);

        // Not yet a jewel expert: applying for an auction offers the certification first.
        click(me.findViewById(R.id.Tv_ApplyAuction));
        BuildBaseDialog certify = dialog(BuildBaseDialog.class);
        assertTrue(texts(decor(certify)).contains("您还未认证珠宝专家"));
        click(certify.getTvDone());
        // Confirming the certification offer starts the business-licence upload screen.
        assertEquals(UploadBusinessLicenseActivity.class.getName(), nextIntent().getComponent().getClassName());
        callsCustomerService(me);
    }

    /** Logged out the tab asks nothing and stays loading, yet its entries still start their screens. */
    @Test
    public void loggedOutTheTabStaysLoadingAndItsEntriesStillOpen() {
        // Without a login the tab keeps its loading text, and the nickname stays empty after
        // settling.
        View me = meTab("加载中...");
        settle();
        assertEquals("", text(me.findViewById(R.id.Tv_nickname)));
        entriesOpenTheirScreens(me);
        click(me.findViewById(R.id.Tv_ApplyAuction));  // the status call is refused without a login: nothing opens
        settle();
        // Nothing is started after the refused status call; the customer-service dialog still
        // works.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
        callsCustomerService(me);
    }

    @Test
    public void anAvatarPickedOnTheTabIsUploadedSavedAndShownAfterReopening() throws Exception {
        signIn();
        pictureOnDevice("me.png");
        // The camera permission is granted before the avatar is tapped on the tab.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = main("玉石小王");
        click(main.findViewById(R.id.Img_avatar));
        pickFirstPicture(main);
        waitForToast("修改成功");
        // The avatar is read before the tab is reopened so the wait below can see it change to the
        // uploaded one.
        String avatar = Contacts.getUserProfile().getAvatar();

        ImageView shown = meTab("玉石小王").findViewById(R.id.Img_avatar);
        waitFor(() -> !avatar.equals(Contacts.getUserProfile().getAvatar()));
        // The new avatar is a URL under the server's qqytzb/image/ path, and the reopened tab must
        // load it into its image view.
        assertTrue(Contacts.getUserProfile().getAvatar().startsWith(server.baseUrl() + "qqytzb/image/"));
        waitFor(() -> shown.getDrawable() != null);
    }

    @Test
    public void aNicknameSentFromTheKeyboardShowsAfterTheTabRestarts() {
        signIn();
        SettingActivity settings = settings();
        EditText name = settings.findViewById(R.id.Et_NickName);
        assertEquals("玉石小王", text(name));
        type(name, "和田玉小王");
        // The nickname is sent with the keyboard's send action, not with a button.
        name.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitForToast("修改成功");
        // Reopening the tab waits until the new nickname shows.
        meTab("和田玉小王");
    }

    @Test
    public void thePhoneChangesInTwoStepsAndTheOtherSecuritySettingsWork() {
        signIn();
        ChangePhoneActivity phone = changePhone();
        // The first step verifies the old number, and the label then switches to 新手机号码 for the
        // second step.
        codeStep(phone, USER, "验证成功,请输入新手机号码");
        assertEquals("新手机号码", text(phone.findViewById(R.id.Tv_Old)));
        codeStep(phone, "13900000077", "手机号码修改成功");
        assertTrue(phone.isFinishing());
        // Signing in with the new number loads the same profile, so the account itself moved to
        // that number.
        signIn("13900000077");
        assertEquals("玉石小王", Contacts.getUserProfile().getNickname());

        SettingActivity settings = settings();
        assertEquals("修改登录密码", text(settings.findViewById(R.id.Tv_ChangePwd)));
        click(settings.findViewById(R.id.LL_ChangePwd));
        // The change-password entry starts the forgotten-password screen.
        assertEquals(ForgetPwdActivity.class.getName(), nextIntent().getComponent().getClassName());
        // Settings are opened again through the me tab before the next group of checks.
        settings = settings();
        click(settings.findViewById(R.id.LL_BindAli));  // no Alipay here: the sign-in never authorises
        waitForToast("授权失败");
        assertEquals("未绑定", text(settings.findViewById(R.id.Tv_is_bind_alipay)));
        click(settings.findViewById(R.id.LL_AboutUs));
        assertPage("关于淘金族", "淘金族是一个珠宝玉石的直播与交易平台");
        click(settings.findViewById(R.id.Tv_LogOut));
        next(LoginActivity.class);
        assertTrue(settings.isFinishing());
        assertEquals("", Contacts.UserToken);
        // Logging out starts the login screen, finishes settings and empties the token both in
        // memory and in SPUtils storage.
        assertEquals("", SPUtils.getInstance().getString(Contacts.SpUserToken));
    }

    private ChangePhoneActivity changePhone() {
        click(settings().findViewById(R.id.LL_Phone));
        return next(ChangePhoneActivity.class);
    }

    /** One step of the phone change: a code sent to the number (after the last one's minute), typed in, and the server's answer. */
    private static void codeStep(ChangePhoneActivity phone, String number, String answer) {
        // While the countdown keeps Tv_GetCode disabled, the main looper is advanced 61 seconds so
        // a new code can be requested.
        if (!phone.findViewById(R.id.Tv_GetCode).isEnabled()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        String before = ChangePhoneActivity.sms_ticket;
        type(phone.findViewById(R.id.Et_OldPhone), number);
        click(phone.findViewById(R.id.Tv_GetCode));
        waitFor(() -> !before.equals(ChangePhoneActivity.sms_ticket));
        // lastSmsCode returns the code the server sent to this number, so the right code is typed.
        type(phone.findViewById(R.id.Et_Code), server.lastSmsCode(number));
        click(phone.findViewById(R.id.Tv_Next));
        waitForToast(answer);
    }

    @Test
    public void feedbackIsStoredAndTheComplaintPagesOpen() {
        signIn();
        click(meTab("玉石小王").findViewById(R.id.Tv_suggest));
        AppComplaintSuggestionActivity complain = next(AppComplaintSuggestionActivity.class);
        click(complain.findViewById(R.id.Tv_Submit));
        // Submitting without content is refused.
        assertEquals("请输入投诉内容", toast());
        type(complain.findViewById(R.id.Et_content), "直播间的商品描述与实物不符");
        click(complain.findViewById(R.id.Tv_Submit));
        waitForToast("提交成功,感谢您的反馈");
        assertTrue(complain.isFinishing());
        // The server's feedback stored under key "1" starts with the typed text.
        assertEquals("直播间的商品描述与实物不符", server.feedbacks("1").get(0));

        click(complain.findViewById(R.id.LL_illegalBehavior));
        // Each complaint entry starts ContentActivity with its title and the server's text.
        assertPage("违规行为投诉", "违反法律法规");
        click(complain.findViewById(R.id.LL_infringementBehavior));
        assertPage("侵权投诉", "侵犯您的商标");
    }

    @Test
    public void theSettingsChecks() {
        signIn();
        EditText name = settings().findViewById(R.id.Et_NickName);
        // A single space counts as no nickname and is refused.
        type(name, " ");
        name.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("请输入昵称", toast());

        ChangePhoneActivity phone = changePhone();
        click(phone.findViewById(R.id.Tv_GetCode));
        assertEquals("请输入手机号", toast());
        type(phone.findViewById(R.id.Et_OldPhone), "1380000000");
        click(phone.findViewById(R.id.Tv_GetCode));
        // A ten-digit number is refused with the eleven-digit message.
        assertEquals("请输入11位的手机号", toast());
        type(phone.findViewById(R.id.Et_OldPhone), USER);
        click(phone.findViewById(R.id.Tv_Next));
        // Next before any code request is refused; after a request, Next with no code typed asks
        // for the code.
        assertEquals("请先获取验证码", toast());
        click(phone.findViewById(R.id.Tv_GetCode));
        waitFor(() -> !ChangePhoneActivity.sms_ticket.isEmpty());
        click(phone.findViewById(R.id.Tv_Next));
        assertEquals("请输入验证码", toast());
        // Types whichever of 000000 and 111111 differs from the sent code: if the sent code is
        // 000000, 111111 is typed, so the code is always wrong.
        type(phone.findViewById(R.id.Et_Code), "000000".equals(server.lastSmsCode(USER)) ? "111111" : "000000");
        click(phone.findViewById(R.id.Tv_Next));
        waitForToast("验证码错误");
        // A correct code for a number other than the account's is refused as the wrong old number.
        codeStep(phone, "13800000001", "原手机号码不正确");
        codeStep(phone, USER, "验证成功,请输入新手机号码");

        type(phone.findViewById(R.id.Et_OldPhone), "13900000951");  // another user's number
        type(phone.findViewById(R.id.Et_Code), "123456");
        click(phone.findViewById(R.id.Tv_Next));  // the first step's code is not the new number's
        // In the second step, Next without a new request is refused, whether the number belongs to
        // another user or is the intended new one, because the first step's ticket does not carry
        // over.
        waitForToast("请先获取验证码");
        type(phone.findViewById(R.id.Et_OldPhone), "13900000077");
        click(phone.findViewById(R.id.Tv_Next));
        waitForToast("请先获取验证码");
        String used = ChangePhoneActivity.sms_ticket;
        click(phone.findViewById(R.id.Tv_GetCode));
        waitFor(() -> !used.equals(ChangePhoneActivity.sms_ticket));
        type(phone.findViewById(R.id.Et_Code), "000000".equals(server.lastSmsCode("13900000077")) ? "111111" : "000000");
        click(phone.findViewById(R.id.Tv_Next));
        // Even after a fresh request, a wrong code keeps the screen open.
        waitForToast("验证码错误");
        assertFalse(phone.isFinishing());
        // After the refused attempts, the server still holds a ticket for USER with the code
        // 123456.
        assertNotNull(server.ticket(USER, "123456"));
    }
}
