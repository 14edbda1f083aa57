/*
 * Covers the app's start and outer shell under Robolectric: the launch screen's path through the
 * ad to the main screen, with and without a reachable server, the tab main opens on, the first-run
 * consent dialog and privacy page, the update download handed to the installer, and the crash
 * handler's error screen with its restart. Tests follow started activities, intents and dialogs
 * through the shared support helpers and wait for background replies.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alverio.qqytzb.dialog.AgreementDialog;
import com.alverio.qqytzb.dialog.UpdateVersionDialog;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.LaunchActivity;
import com.alverio.qqytzb.ui.activity.error.DefaultErrorActivity;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.Permission;

/** The program's start and shell: splash, main tabs, consent, update, crash screen, content page. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest extends AppTestSupport {

    @Test
    public void startShowsTheAdCountsDownAndReachesMainWithTheHomeData() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Launch may go through the welcome ad or straight to main, so either path is accepted.
        Activity screen = next();
        if (screen instanceof WelcomeActivity) {
            TextView time = screen.findViewById(R.id.Tv_time);
            // The counter becomes visible once counting starts and reads 0秒 by the time main
            // opens.
            waitFor(() -> time.getVisibility() == View.VISIBLE);
            screen = next(MainActivity.class);
            assertEquals("0秒", time.getText().toString());
        }
        assertTrue(screen instanceof MainActivity);
        // Launch hands the home data it fetched to main in the homeJson extra.
        assertTrue(screen.getIntent().getStringExtra("homeJson").contains("和田玉源头直播"));
        // An ad picture that fails to load counts down to the main screen all the same.
        WelcomeActivity.imgUrl = server.baseUrl() + "static/ad.jpg";
        // Built directly rather than through launch, so this welcome screen uses the picture
        // address set just above.
        TextView counter = Robolectric.buildActivity(WelcomeActivity.class).setup().get().findViewById(R.id.Tv_time);
        waitFor(() -> counter.getVisibility() == View.VISIBLE);
        next(MainActivity.class);
    }

    @Test
    public void withTheServerUnreachableTheStartStillReachesMain() throws Exception {
        int closed;
        // Binding port 0 gets a free port, and closing the socket leaves nothing listening on it,
        // so requests to that address are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        pointAt("http://127.0.0.1:" + closed + "/");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Main still starts, only without a homeJson extra.
        Intent main = nextIntent();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertNull(main.getStringExtra("homeJson"));
    }

    @Test
    public void tappingTheCounterSkipsTheAd() {
        // An ad picture address is set before launch so the welcome screen is shown.
        WelcomeActivity.imgUrl = server.baseUrl() + "static/ad.png";
        Robolectric.buildActivity(LaunchActivity.class).setup();
        WelcomeActivity welcome = next(WelcomeActivity.class);
        TextView time = welcome.findViewById(R.id.Tv_time);
        waitFor(() -> time.getVisibility() == View.VISIBLE);
        // Tapping the counter opens main early and finishes the welcome screen.
        click(time);
        next(MainActivity.class);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void mainOpensOnTheTabItIsAskedFor() {
        // An unstarted launch activity serves as the caller; tab index 2 must check the cart
        // button.
        MainActivity.startToActivity(Robolectric.buildActivity(LaunchActivity.class).get(), 2);
        MainActivity main = next(MainActivity.class);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_cart)).isChecked());
        click(main.findViewById(R.id.rb_my));
        assertTrue(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
    }

    @Test
    public void firstRunAsksForConsentAndShowsThePrivacyText() {
        // Nothing is stored yet, so the consent dialog shows on first creation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog consent = dialog(AgreementDialog.class);
        assertTrue(consent.isShowing());
        // The tips link opens the content page, with the privacy text passed in the content extra.
        click(consent.findViewById(R.id.Tv_tips));
        ContentActivity page = next(ContentActivity.class);
        assertTrue(texts(page.getWindow().getDecorView()).contains("隐私协议"));
        assertTrue(page.getIntent().getStringExtra("content").contains("不会向第三方出售"));
        // Agreeing closes the dialog and stores isAgree, so a second main activity shows no
        // further consent dialog and the count of shown AgreementDialogs stays one.
        click(consent.findViewById(R.id.Tv_Agree));
        assertFalse(consent.isShowing());
        assertTrue(SPUtils.getInstance().getBoolean("isAgree"));
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AgreementDialog).count());
        assertFalse(main.isFinishing());
    }

    @Test
    public void refusingConsentLeaves() {
        // Refusing consent finishes the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(dialog(AgreementDialog.class).findViewById(R.id.Tv_NoAgree));
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNewerVersionIsOfferedDownloadedAndHandedToTheInstaller() throws Exception {
        // Consent is preset so the update dialog appears instead of the consent dialog.
        SPUtils.getInstance().put("isAgree", true);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog update = dialog(UpdateVersionDialog.class);
        assertTrue(((TextView) update.findViewById(R.id.Tv_msg)).getText().toString().contains("修复已知问题"));
        // Tapping update downloads the package to Downloads/app.apk and fires a VIEW intent with
        // the package MIME type; the file must not be empty.
        click(update.findViewById(R.id.Tv_Update));
        Intent install = nextIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(android.os.Environment.getExternalStorageDirectory(), android.os.Environment.DIRECTORY_DOWNLOADS + "/app.apk");
        assertTrue(Files.size(apk.toPath()) > 0);
    }

    @Test
    public void aCrashOpensTheErrorScreenWhichShowsTheDetailsAndRestarts() {
        // Each test's app installs the crash handler; only the first one in this JVM takes, so
        // this test's start-up runs again with none in place.
        Thread.setDefaultUncaughtExceptionHandler(null);
        ((MyApp) app()).onCreate();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // The crash library ends the process after a crash and after a restart; the test's JVM stays.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // Turns an exit into an exception the test can catch.
                throw new SecurityException("exit " + status);
            }
        });
        // The finally clears the manager even when an assertion fails, so it does not outlive this
        // test.
        try {
            try {
                // Passes an exception straight to the installed handler rather than throwing on
                // the main thread; the handler starts the error screen before it tries to end the
                // process.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
            } catch (SecurityException exited) {
            }
            DefaultErrorActivity error = next(DefaultErrorActivity.class);
            // More info opens a dialog whose text includes the exception message.
            click(error.findViewById(R.id.customactivityoncrash_error_activity_more_info_button));
            assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("boom"));
            try {
                // Restart starts LaunchActivity again and then tries to exit, which the manager
                // turns into the caught exception.
                click(error.findViewById(R.id.customactivityoncrash_error_activity_restart_button));
            } catch (SecurityException exited) {
            }
            assertEquals(LaunchActivity.class.getName(), nextIntent().getComponent().getClassName());
        } finally {
            System.setSecurityManager(null);
        }
    }
}
