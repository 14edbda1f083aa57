/*
 * Checks the gold-coin screens after signIn: the balance, a month's history chosen with two
 * wheels, and the explanation and lottery links. It also covers the withdrawal form's field checks
 * and the withdrawal's effect on the balance and history. On the invite page it checks the counts,
 * the ranking and invite lists, the rule, sharing, and the QR code. coins opens the coin screen
 * and waits for an exact balance, so it serves both before and after a withdrawal. The QR bitmap
 * is decoded with ZXing, and the card is saved only after the storage permissions are granted.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.MyWebViewActivity;
import com.alverio.qqytzb.ui.activity.my.ApplyWithDrawalActivity;
import com.alverio.qqytzb.ui.activity.my.GoldCoinActivity;
import com.alverio.qqytzb.ui.activity.my.InvitingRewardActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Gold coins, withdrawals and invites, opened as the me tab opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CoinsTest extends AppTestSupport {

    /** The views of that kind in the view, in order. */
    private static <T extends View> List<T> all(View in, Class<T> type, List<T> found) {
        // Walks depth first, a parent before its children, adding matches to the list passed in
        // and returning it.
        if (type.isInstance(in)) found.add(type.cast(in));
        for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) all(((ViewGroup) in).getChildAt(i), type, found);
        return found;
    }

    private static void clickText(View in, String text) {
        // Clicks every text view with that exact text, not only the first, and does nothing when
        // none matches.
        for (TextView v : all(in, TextView.class, new ArrayList<>())) if (text.equals(text(v))) click(v);
    }

    private static GoldCoinActivity coins(String balance) {
        GoldCoinActivity coins = opened(GoldCoinActivity.class);
        // Returns only once the balance label equals the given value, for example 120 before a 50
        // withdrawal and 70 after it.
        waitFor(() -> balance.equals(text(coins.findViewById(R.id.Tv_coins))));
        return coins;
    }

    @Test
    public void theBalanceAndTheHistoryOfAPickedMonthTheExplanationAndTheLottery() {
        signIn();
        GoldCoinActivity coins = coins("120");
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new Date()), text(coins.findViewById(R.id.Tv_time)));

        click(coins.findViewById(R.id.LL_time));
        Dialog[] shown = new Dialog[1];  // the dialog with the wheels (a loading one may show too)
        // A lambda can't assign a local, so the array holds each dialog tried; anyMatch stops at
        // the first match, so afterwards it holds the picker.
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && !all(decor(shown[0] = d), NumberPicker.class, new ArrayList<>()).isEmpty()));
        Dialog picker = shown[0];
        List<NumberPicker> wheels = all(decor(picker), NumberPicker.class, new ArrayList<>());
        assertEquals(2018, wheels.get(0).getValue());  // where the screen opens it
        // The values are set directly rather than dragged, and the label then reads 2026-11.
        wheels.get(0).setValue(2026);
        wheels.get(1).setValue(11);
        clickText(decor(picker), "确定");
        assertFalse(picker.isShowing());
        assertEquals("2026-11", text(coins.findViewById(R.id.Tv_time)));
        row(decor(coins), R.id.Rv_Coin, "直播间红包", "+50", "2026-11-03 20:15:00");
        row(decor(coins), R.id.Rv_Coin, "下单抵扣", "-30");
        // The month has three records in all, two of them checked by text.
        assertEquals(3, ((ViewGroup) coins.findViewById(R.id.Rv_Coin)).getChildCount());

        click(coins.findViewById(R.id.Tv_description));
        ContentActivity explain = next(ContentActivity.class);
        assertEquals("淘金币说明", explain.getIntent().getStringExtra("title"));
        assertTrue(explain.getIntent().getStringExtra("content").contains("可申请提现"));

        click(coins.findViewById(R.id.Img_award));
        assertEquals("http://test.example/share/#/lotteryPage", next(MyWebViewActivity.class).getIntent().getStringExtra("url"));
    }

    @Test
    public void aWithdrawalChecksItsFieldsLowersTheBalanceAndAddsARecord() {
        signIn();
        click(coins("120").findViewById(R.id.Tv_ApplyWithDrawal));
        ApplyWithDrawalActivity form = showing(next(ApplyWithDrawalActivity.class), "可提现金额￥120");
        // The form refuses in order: amount, payout method, then the account for the chosen
        // method.
        View apply = form.findViewById(R.id.Tv_ApplyWithDrawal);
        click(apply);
        assertEquals("请输入提现金额", toast());
        click(form.findViewById(R.id.Tv_All));
        // Withdrawing all fills in the whole balance of 120.
        assertEquals("120", text(form.findViewById(R.id.Et_Amount)));
        click(apply);
        assertEquals("请选择到账方式", toast());
        click(form.findViewById(R.id.LL_Wx));
        click(apply);
        assertEquals("请输入微信账号", toast());
        click(form.findViewById(R.id.LL_Ali));
        click(apply);
        assertEquals("请输入支付宝账号", toast());
        click(form.findViewById(R.id.LL_Card));
        click(apply);
        assertEquals("请输入银行卡账号", toast());

        type(form.findViewById(R.id.Et_CardNum), "6222000011112222");
        type(form.findViewById(R.id.Et_Amount), "121");
        click(apply);
        // 121 is over the 120 balance, so the request is refused and the form stays open.
        waitForToast("提现金额超过可提现金额");
        assertFalse(form.isFinishing());
        type(form.findViewById(R.id.Et_Amount), "50");
        click(apply);
        waitForToast("提现申请已提交");
        assertTrue(form.isFinishing());

        GoldCoinActivity coins = coins("70");
        // The 50 withdrawn shows as a record dated today.
        row(decor(coins), R.id.Rv_Coin, "提现到银行卡", "-50", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    @Test
    public void theInvitesTheRuleAShareAndTheQrCodeSavedAfterThePermission() throws Exception {
        signIn();
        InvitingRewardActivity.startToActivity(from());
        InvitingRewardActivity invite = next(InvitingRewardActivity.class);
        // The invite figures arrive after the page opens, so the user count is read only once the
        // coins show.
        waitFor(() -> "45".equals(text(invite.findViewById(R.id.Tv_invite_coin))));
        assertEquals("3", text(invite.findViewById(R.id.Tv_invite_user_count)));
        View screen = decor(invite);
        View first = row(screen, R.id.Rv_Ranking, "玉石小王", "获得45淘金币");
        // The top entry carries the top-three badge.
        assertEquals(View.VISIBLE, first.findViewById(R.id.Img_Top3).getVisibility());
        row(screen, R.id.Rv_Ranking, "玉友阿青", "获得20淘金币");
        row(screen, R.id.Rv_inviteList, "玉友阿青", "直接邀请");
        row(screen, R.id.Rv_inviteList, "和田玉主播小玉", "直接邀请");
        // A friend invited by a friend is marked as an indirect invite.
        row(screen, R.id.Rv_inviteList, "翡翠迷小林", "您好友间接邀请");

        click(invite.findViewById(R.id.Tv_Rule));
        ContentActivity rule = next(ContentActivity.class);
        assertEquals("规则说明", rule.getIntent().getStringExtra("title"));

        click(invite.findViewById(R.id.Tv_Wx));
        waitForToast("分享失败");  // the share service made no share

        click(invite.findViewById(R.id.Tv_Code));
        View card = invite.findViewById(R.id.LL_InviteCode);
        waitFor(() -> card.isShown() && card.getWidth() > 0);
        // The QR image is read back as pixels and decoded with ZXing to check the link it holds.
        Bitmap qr = ((BitmapDrawable) ((ImageView) invite.findViewById(R.id.Img_InviteUser)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("http://staging.example/share/live?user_code=10001", link);

        card.performLongClick();
        // Without storage permission, a long press shows a toast and opens the app's details
        // settings instead of saving.
        assertEquals("请允许手机存储取消权限", toast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextIntent().getAction());
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With both permissions granted, the same long press saves the card.
        card.performLongClick();
        assertEquals("已保存到相册", toast());
        File[] pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one non-empty picture ends up in the public pictures folder.
        assertTrue(pictures != null && pictures.length == 1 && pictures[0].length() > 0);
    }
}
