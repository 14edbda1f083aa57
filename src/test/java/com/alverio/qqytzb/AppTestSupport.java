package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Environment;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.alverio.qqytzb.retrofit.RetrofitService;
import com.alverio.qqytzb.ui.activity.AuctionDetailsActivity;
import com.alverio.qqytzb.ui.activity.LaunchActivity;
import com.alverio.qqytzb.ui.activity.Login.LoginActivity;
import com.alverio.qqytzb.ui.activity.order.MyOrderActivity;
import com.alverio.qqytzb.ui.fragment.LiveFragment.LiveChatFragment;
import com.blankj.utilcode.util.SPUtils;
import com.donkingliang.labels.LabelsView;
import com.luck.picture.lib.PictureSelectorActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.talbelix.kg.library.utils.AliYunOssUploadOrDownFileConfig;
import com.talbelix.kg.library.utils.Contacts;
import com.talbelix.kg.library.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.JsonObject;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubserver.ServerReplacement;

/**
 * What the app's tests share: one server replacement on 127.0.0.1 that RetrofitService is pointed
 * at, waiting for replies, following the screens the app starts, and reading what they show.
 */
public abstract class AppTestSupport {
    protected static ServerReplacement server;

    /** Each test has a server of its own, fresh from the seed data, and the app pointed at it. */
    @Before
    public void startServer() throws Exception {
        server = ServerReplacement.start(0);
        pointAt(server.baseUrl());
        // Each test starts as a fresh install: no saved settings, no login, no ad known yet.
        SPUtils.getInstance().clear();
        Contacts.UserToken = "";
        Contacts.UserSession = "";
        Contacts.clearUserInfo();
        WelcomeActivity.imgUrl = "";
        // AnimationUtils keeps the last animation time it gave out, and a test's clock starts over
        // lower: within a frame the old time would hold every scroll still.
        ((ThreadLocal<?>) ReflectionHelpers.getStaticField(AnimationUtils.class, "sAnimationState")).remove();
    }

    /**
     * The server goes with its test, and the replies and failures still on their way reach this
     * test's screens now, not the next test's start.
     */
    @After
    public void stopServer() {
        server.stop();
        long end = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** Points the app's server settings at url (the chat at the server's WebSocket end); RetrofitService reads them when next made. */
    protected static void pointAt(String url) throws Exception {
        System.setProperty(RetrofitService.HOST_SETTING, url);
        System.setProperty(AliYunOssUploadOrDownFileConfig.ENDPOINT_SETTING, url);
        System.setProperty(LiveChatFragment.CHAT_HOST_SETTING, server.chatUrl());
        System.setProperty(AuctionDetailsActivity.AUCTION_HOST_SETTING, server.auctionUrl());
        Field instance = RetrofitService.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Logs the seed user in on the login screen, where the screens that need a login send the user. */
    protected static void signIn() {
        signIn("13800000000");
    }

    /** Logs the seed user with that telephone (password 123456) in, as another user of the device would. */
    protected static void signIn(String phone) {
        Contacts.UserToken = "";
        Contacts.UserSession = "";
        LoginActivity.startToActivity(Robolectric.buildActivity(LaunchActivity.class).get());
        LoginActivity login = next(LoginActivity.class);
        waitFor(() -> !Utils.isEmpty(Contacts.UserSession));
        click(login.findViewById(R.id.Ck_Agreement));
        type(login.findViewById(R.id.Et_Phone), phone);
        type(login.findViewById(R.id.Et_Pwd), "123456");
        click(login.findViewById(R.id.Tv_Login));
        next(MainActivity.class);
    }

    /** A screen to start others from. */
    protected static Activity from() {
        return Robolectric.buildActivity(MainActivity.class).get();
    }

    /** A screen opened the way a tab opens it: by its class. */
    protected static <T extends Activity> T opened(Class<T> type) {
        Activity from = from();
        from.startActivity(new Intent(from, type));
        return next(type);
    }

    protected static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /**
     * Runs the main looper, its clock going on as it would, until the condition holds (replies come
     * in on OkHttp's threads).
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A moment for a screen's other first replies to come, as a user takes before acting. */
    protected static void settle() {
        long settled = System.currentTimeMillis() + 700;
        waitFor(() -> System.currentTimeMillis() > settled);
    }

    /**
     * With the server gone, a finger's pull down on the refresh layout (its list at the top)
     * refreshes, and the failed reload ends the spinner and any loading dialog.
     */
    protected static void failedRefreshEnds(SmartRefreshLayout layout) {
        server.stop();
        long t = SystemClock.uptimeMillis();
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 900}, {MotionEvent.ACTION_UP, 900}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
        assertEquals(RefreshState.Refreshing, layout.getState());
        waitFor(() -> layout.getState() == RefreshState.None && !loading());
    }

    /** Whether a loading dialog still shows. */
    protected static boolean loading() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && texts(decor(d)).contains("加载中..."));
    }

    /** Waits for the next screen the app starts and opens it. */
    protected static <T extends Activity> T next(Class<T> type) {
        Activity screen = next();
        if (!type.isInstance(screen)) {
            throw new AssertionError("started " + screen.getClass().getName());
        }
        return type.cast(screen);
    }

    protected static Activity next() {
        Intent started = nextIntent();
        try {
            Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, started).create();
            // As on a device, a screen that finishes while it is created is not started or resumed.
            if (!screen.get().isFinishing() && !screen.start().postCreate(null).get().isFinishing()) {
                screen.resume().visible().topActivityResumed(true);
            }
            return screen.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static Intent nextIntent() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** A picture in the device's pictures folder, where the picker lists them. */
    protected static void pictureOnDevice(String name) throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Picks the device's first picture in the picker the screen opened, and hands the choice back. */
    protected static void pickFirstPicture(Activity screen) {
        pickPictures(screen, 1);
    }

    /** Picks the device's first count pictures in the picker the screen opened, and hands the choice back. */
    protected static void pickPictures(Activity screen, int count) {
        Intent started = shadowOf(app()).peekNextStartedActivity();
        PictureSelectorActivity picker = next(PictureSelectorActivity.class);
        ViewGroup root = (ViewGroup) picker.getWindow().getDecorView().findViewById(android.R.id.content);
        android.widget.ListView list = (android.widget.ListView) ((ViewGroup) root.getChildAt(0)).getChildAt(1);
        for (int i = 0; i < count; i++) list.setItemChecked(i, true);
        click(((ViewGroup) root.getChildAt(0)).getChildAt(0));
        shadowOf(screen).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The dialog of that kind (showing the texts) the app showed last and still shows, once it shows. */
    protected static <T extends Dialog> T dialog(Class<T> type, String... shows) {
        Object[] found = new Object[1];
        waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (type.isInstance(d) && d.isShowing() && Arrays.stream(shows).allMatch(texts(decor(d))::contains)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /**
     * A click as a user makes it: the app drops a second click on the same view within a second
     * (RudenessScreenHelper), and the looper runs so ButterKnife takes the next click too.
     */
    protected static void click(View view) {
        Long last = lastClicks.get(view);
        if (last != null && System.currentTimeMillis() - last < 1100) {
            try {
                Thread.sleep(1100 - (System.currentTimeMillis() - last));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        lastClicks.put(view, System.currentTimeMillis());
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static final Map<View, Long> lastClicks = new WeakHashMap<>();

    protected static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(toast()));
    }

    /** The screen, once it shows all the texts. */
    protected static <T extends Activity> T showing(T screen, String... texts) {
        waitFor(() -> Arrays.stream(texts).allMatch(shown(screen)::contains));
        return screen;
    }

    /** The order list as the me tab opens it, on the tab given; its page once it shows the text. */
    protected static View orders(int tab, String shows) {
        MyOrderActivity.startToActivity(from(), tab);
        MyOrderActivity screen = next(MyOrderActivity.class);
        ViewPager pager = screen.findViewById(R.id.Order_Vp);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
        try {
            waitFor(() -> texts(page).contains(shows));
        } catch (AssertionError e) {
            throw new AssertionError("no " + shows + " in\n" + texts(page));
        }
        return page;
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Every text the screen shows, one per line. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    /** The whole view of a screen or a dialog. */
    protected static View decor(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    protected static View decor(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** Every text the screen shows. */
    protected static String shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The row of the list (or of a row's own list) that shows all the texts, once it shows. */
    protected static View row(View in, int listId, String... shows) {
        View[] found = new View[1];
        try {
            waitFor(() -> {
                RecyclerView rows = in.findViewById(listId);
                for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
                    String t = texts(rows.getChildAt(i));
                    boolean all = true;
                    for (String s : shows) all &= t.contains(s);
                    if (all) return (found[0] = rows.getChildAt(i)) != null;
                }
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no row with " + String.join(", ", shows) + " in\n" + texts(in));
        }
        return found[0];
    }

    /** The first LabelsView in the view. */
    protected static LabelsView labels(View v) {
        if (v instanceof LabelsView) return (LabelsView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            LabelsView found = labels(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Another app on one of the server's WebSocket ends: a plain client logged in by password (no telephone: not at all), keeping what it hears. */
    protected static class SocketClient extends WebSocketClient {
        final List<String> heard = new CopyOnWriteArrayList<>();
        final String ticket;

        SocketClient(String url, String telephone) throws InterruptedException {
            super(URI.create(url));
            ticket = telephone == null ? "" : server.ticket(telephone, "123456");
            connectBlocking();
        }

        /** Sends a message of its ticket and the keys and values given. */
        void tell(String... keysAndValues) {
            JsonObject m = new JsonObject();
            m.addProperty("x-ticket", ticket);
            for (int i = 0; i < keysAndValues.length; i += 2) m.addProperty(keysAndValues[i], keysAndValues[i + 1]);
            send(m.toString());
        }

        boolean heard(String text) {
            return heard.stream().anyMatch(h -> h.contains(text));
        }

        /** Waits for a message with the text without running the app's looper. */
        void hears(String text) throws InterruptedException {
            long end = System.currentTimeMillis() + 15000;
            while (!heard(text)) {
                if (System.currentTimeMillis() > end) throw new AssertionError("no " + text + " in " + heard);
                Thread.sleep(20);
            }
        }

        @Override
        public void onMessage(String message) {
            heard.add(message);
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }
    }
}
