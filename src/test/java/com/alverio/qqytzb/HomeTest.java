/*
 * Robolectric tests that drive the home tab through the app's real screens: each test builds the
 * splash or the main screen, waits until text from the server's replies shows, then clicks views
 * and checks which screen each click starts and with which extras. Three helpers give the entry
 * points: home follows the splash into the main screen, opens clicks a view and expects one named
 * screen, and newHome adds the new home fragment straight into a bare main screen. The coupon flag
 * in Contacts is static and shared by every screen, so it is reset before each test. The
 * 2000dp-tall qualifier lets a RecyclerView lay out more of each list at once, so rows can be
 * found by their text.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.dialog.HomeShowCouponDialog;
import com.alverio.qqytzb.ui.activity.AppServiceActivity;
import com.alverio.qqytzb.ui.activity.BiddingActivity;
import com.alverio.qqytzb.ui.activity.BrandMerchantsActivity;
import com.alverio.qqytzb.ui.activity.BrandStoreDetailActivity;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.ExperienceCenterActivity;
import com.alverio.qqytzb.ui.activity.FindGoodsActivity;
import com.alverio.qqytzb.ui.activity.LaunchActivity;
import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.alverio.qqytzb.ui.activity.LiveList2Activity;
import com.alverio.qqytzb.ui.activity.Login.LoginActivity;
import com.alverio.qqytzb.ui.activity.MessageActivity;
import com.alverio.qqytzb.ui.activity.NewBornZoneActivity;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.alverio.qqytzb.ui.activity.OverseasSpecialActivity;
import com.alverio.qqytzb.ui.activity.SearchActivity;
import com.alverio.qqytzb.ui.activity.action_area.ActionAreaActivity;
import com.alverio.qqytzb.ui.activity.my.MyCouponsActivity;
import com.alverio.qqytzb.ui.activity.myaction.BargainDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.GroupPurchaseDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.SeckillDetailsActivity;
import com.alverio.qqytzb.ui.fragment.NewHomeFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ms.banner.Banner;
import com.talbelix.kg.library.utils.Contacts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** The home tab: the home page from the server, banners, module buttons, the coupon pack, the new home page and the new-user zone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeTest extends AppTestSupport {

    /** The coupon pack is checked once a run; each test is a run of its own. */
    @Before
    public void newRun() {
        // The flag is static and lives as long as the process, so a value left by an earlier test
        // would carry over; the coupon test needs it to start false and later waits for it to turn
        // true.
        Contacts.isCheckGetCoupon = false;
    }

    /** The main screen as the program reaches it, its home tab showing the home page the splash handed over. */
    private static MainActivity home() {
        // setup() takes the splash through create, start and resume; the loop then takes each next
        // started screen until one is the main screen, however many screens come between.
        Activity screen = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        while (!(screen instanceof MainActivity)) {
            screen = next();  // the splash, then the ad's countdown
        }
        // Returns only once the live title and a module button's label both show, so callers start
        // from a page that holds the server's data.
        return showing((MainActivity) screen, "和田玉源头直播", "我要体验");
    }

    /** The screen a tap on the view starts. */
    private static Intent opens(View view, Class<? extends Activity> screen) {
        // The click comes first so that the intent taken next is the one this view started.
        click(view);
        Intent started = nextIntent();
        // The component holds the class as a string, so the check compares names; the intent is
        // returned so callers can read its extras.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The new home page, hosted in the main screen's tab area (no screen starts it yet). */
    private static View newHome() {
        // The main screen here only hosts the fragment in its fl_content container; newInstance
        // gets null as its argument.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewHomeFragment page = NewHomeFragment.newInstance(null);
        // commitNow attaches the fragment synchronously, so getView() already returns the page on
        // the next line.
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, page).commitNow();
        // Waiting for a live's title from the new page's data means callers get loaded sections,
        // not empty lists.
        waitFor(() -> texts(page.getView()).contains("港版金镶玉直播"));
        return page.getView();
    }

    @Test
    public void theHomeTabShowsTheServersHomePageAndOpensWhatItLists() {
        MainActivity main = home();
        View page = decor(main);
        showing(main, "推荐直播", "和田玉手镯两人团", "热卖推荐", "缅甸翡翠手镯");
        // The unread-message marker is hidden for this signed-out run; the message test signs in
        // and then waits for it to become visible.
        assertEquals(View.GONE, main.findViewById(R.id.Tv_MsgNews).getVisibility());
        // Recommended are the lives on air; the hot sale lists them all.
        assertFalse(texts(main.findViewById(R.id.Rv_HomeRecommendLive)).contains("缅甸翡翠公盘回放"));
        // Each row is found by its title in one list and must start the screen that matches its
        // kind, with its own id: lives open LiveActivity, goods open the overseas goods page, and
        // actions open the group-buy or seckill page.
        assertEquals("2", opens(row(page, R.id.Rv_HomeRecommendLive, "翡翠明料专场"), LiveActivity.class).getStringExtra("id"));
        assertEquals("3", opens(row(page, R.id.Rv_HomeHotSale, "缅甸翡翠公盘回放"), LiveActivity.class).getStringExtra("id"));
        assertEquals("6", opens(row(page, R.id.Rv_HomeHotSale, "缅甸翡翠手镯"), OverseasGoodsDetailsActivity.class).getStringExtra("id"));
        assertEquals("3", opens(row(page, R.id.Rv_HomeRecommendAction, "和田玉手镯两人团"), GroupPurchaseDetailsActivity.class).getStringExtra("id"));
        assertEquals("4", opens(row(page, R.id.Rv_HomeRecommendAction, "南红玛瑙手串秒杀"), SeckillDetailsActivity.class).getStringExtra("id"));
        // The live list's "more" link passes an empty title rather than none.
        assertEquals("", opens(main.findViewById(R.id.LL_LiveRecommendMore), LiveList2Activity.class).getStringExtra("title"));
        opens(main.findViewById(R.id.LL_ActionRecommendMore), ActionAreaActivity.class);
        opens(main.findViewById(R.id.Tv_search), SearchActivity.class);
        NestedScrollView scroll = main.findViewById(R.id.Home_Scroll);
        // The scroll to 800 must hold first, which needs page content taller than 800 pixels;
        // otherwise the to-top check below would prove nothing.
        scroll.scrollTo(0, 800);
        assertEquals(800, scroll.getScrollY());
        // The to-top button starts a smooth scroll, which only advances when computeScroll is
        // called, so the wait calls it on each poll until the page is back at 0.
        click(main.findViewById(R.id.Img_ToTop));
        waitFor(() -> {
            scroll.computeScroll();  // as each frame's drawing does
            return scroll.getScrollY() == 0;
        });
    }

    @Test
    public void theHotSaleLivesLikesStopWhileTheMainScreenIsAwayAndComeBack() {
        // The controller is kept so that the same main screen can be paused and resumed.
        ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class).setup();
        ViewGroup likes = row(decor(tabs.get()), R.id.Rv_HomeHotSale, "缅甸翡翠公盘回放").findViewById(R.id.live_view);
        waitFor(() -> likes.getChildCount() > 0);  // a like a second, each shown for three
        tabs.pause();
        // Four seconds on the paused main looper is more than the three a like stays shown, so
        // every like added before the pause has gone; a count of 0 then shows that no new like
        // came while away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, likes.getChildCount());
        tabs.resume();
        // After resume the row is looked up again instead of reusing the view found before the
        // pause, and the wait passes once a like shows again.
        waitFor(() -> ((ViewGroup) row(decor(tabs.get()), R.id.Rv_HomeHotSale, "缅甸翡翠公盘回放").findViewById(R.id.live_view)).getChildCount() > 0);
    }

    @Test
    public void eachBannerOpensWhatItsTypeNames() {
        // The banner's first child is its ViewPager, whose adapter holds one page per banner.
        ViewPager pages = (ViewPager) ((Banner) home().findViewById(R.id.Home_Banner)).getChildAt(0);
        List<Class<? extends Activity>> screens = List.of(OverseasGoodsDetailsActivity.class, GroupPurchaseDetailsActivity.class,
                SeckillDetailsActivity.class, BargainDetailsActivity.class, BrandStoreDetailActivity.class, LiveActivity.class);
        // Six banners, matched in server order to the six screens listed.
        assertEquals(screens.size(), pages.getAdapter().getCount());
        // ids[i] is the expected extra of banner i; banner 4, the brand store, carries it under
        // shopId, the others under id.
        String[] ids = {"1", "3", "4", "5", "1", "1"};
        for (int i = 0; i < screens.size(); i++) {
            // instantiateItem builds page i's view without paging to it, and that view is clicked
            // directly.
            Intent started = opens((View) pages.getAdapter().instantiateItem(pages, i), screens.get(i));
            assertEquals(ids[i], started.getStringExtra(i == 4 ? "shopId" : "id"));
        }
    }

    @Test
    public void eachModuleButtonOpensItsScreenAndTheExperienceCentresNeedLocation() {
        MainActivity main = home();
        View page = decor(main);
        opens(row(page, R.id.Rv_Module, "我要寻货"), FindGoodsActivity.class);
        assertEquals("我要直播", opens(row(page, R.id.Rv_Module, "我要直播"), LiveList2Activity.class).getStringExtra("title"));
        assertEquals("我要竞拍", opens(row(page, R.id.Rv_Module, "我要竞拍"), BiddingActivity.class).getStringExtra("title"));
        opens(row(page, R.id.Rv_Module, "品牌商家"), BrandMerchantsActivity.class);
        // The overseas screen is checked by the text it shows, not by its intent.
        click(row(page, R.id.Rv_Module, "海淘代购"));
        showing(next(OverseasSpecialActivity.class), "海淘代购");
        View experience = row(page, R.id.Rv_Module, "我要体验");
        // Without the location permission, the tap opens the app's details page in the system
        // settings.
        click(experience);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextIntent().getAction());
        // With the permission granted but location mode off, a dialog asks for location and its
        // done button opens the location source settings.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putInt(app().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        click(experience);
        BuildBaseDialog off = dialog(BuildBaseDialog.class);
        assertTrue(texts(decor(off)).contains("需要开启定位服务"));
        click(off.getTvDone());
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, nextIntent().getAction());
        // With both permission and location in place, the experience centre opens with the
        // button's label as its title.
        Settings.Secure.putInt(app().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        assertEquals("我要体验", opens(experience, ExperienceCenterActivity.class).getStringExtra("title"));
        // A home page with no module buttons shows the rest of itself.
        JsonObject json = JsonParser.parseString(main.getIntent().getStringExtra("homeJson")).getAsJsonObject();
        json.getAsJsonObject("result").add("moduleBtn", new JsonArray());
        // Restarting the main screen with the edited JSON checks that the title and the hot sale
        // still show without any module buttons.
        MainActivity.startToActivity(main, json.toString());
        showing(next(MainActivity.class), "和田玉源头直播", "热卖推荐");
    }

    @Test
    public void theCouponPackIsOfferedOnceTakenIntoMyCouponsAndNotTakenTwice() {
        // Signing in brings up the coupon pack dialog, taken here without any click on the home
        // page.
        signIn();
        HomeShowCouponDialog pack = dialog(HomeShowCouponDialog.class);
        assertTrue(texts(decor(pack)).contains("新人专享满300减30"));
        // Opening the pack claims it; the coupons page then lists three unused coupons, the two
        // new-user ones among them.
        click(pack.findViewById(R.id.Img_open));
        waitForToast("领取成功");
        showing(next(MyCouponsActivity.class), "待使用(3)", "新人专享满300减30", "新人专享满1000减100");
        // With the flag cleared again, a fresh main screen runs the check once more, and the wait
        // ends when it has set the flag.
        Contacts.isCheckGetCoupon = false;
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> Contacts.isCheckGetCoupon);
        // ShadowDialog keeps every dialog shown in the test, so a count of one means that the
        // second check offered no pack to a user who had already taken it.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof HomeShowCouponDialog).count());
        // The new home page's red bag offers it again; taking it twice is refused.
        click(newHome().findViewById(R.id.Img_redBag));
        click(dialog(HomeShowCouponDialog.class).findViewById(R.id.Img_open));
        waitForToast("您已领取过新人礼包");
    }

    @Test
    public void messagesAskForALoginFirstThenOpenTheMessageCentre() {
        // Signed out, the message entry starts the login screen instead of the message centre.
        opens(home().findViewById(R.id.LL_Msg), LoginActivity.class);
        signIn();
        // A fresh main screen is built after sign-in, so that the page loads with the user's data.
        MainActivity main = showing(Robolectric.buildActivity(MainActivity.class).setup().get(), "和田玉源头直播");
        waitFor(() -> main.findViewById(R.id.Tv_MsgNews).getVisibility() == View.VISIBLE);
        opens(main.findViewById(R.id.LL_Msg), MessageActivity.class);
    }

    @Test
    public void theServiceAdOpensTheAppraisalServiceAndItsDetailPage() {
        click(home().findViewById(R.id.Img_AuthenticateAdvertising));
        AppServiceActivity service = showing(next(AppServiceActivity.class), "鉴定宝服务介绍");
        View toDetail = service.findViewById(R.id.Tv_toDetail);
        // The detail link does nothing until the intro arrives, so each poll clicks it and the
        // wait stops once a started screen is pending; peek leaves that intent for next() to take.
        waitFor(() -> {  // does nothing before the intro comes
            click(toDetail);
            return shadowOf(app()).peekNextStartedActivity() != null;
        });
        assertTrue(showing(next(ContentActivity.class), "鉴定宝服务介绍").getIntent().getStringExtra("content").contains("鉴定无误后再发给您"));
    }

    @Test
    public void theNewHomePageLoadsItsSectionsAndALiveOffAirToasts() {
        // Besides loading its sections, the new page shows the platform notice.
        View page = newHome();
        assertTrue(texts(page).contains("平台公告:春节期间发货安排"));
        row(page, R.id.Rv_newPerson, "翡翠如意挂件");
        // A live in the recommended goods list that is not on air only raises a toast and starts
        // no screen.
        click(row(page, R.id.Rv_newRecommendGoods, "缅甸翡翠公盘回放"));
        waitForToast("主播暂未开播");
        // The recommended-live block opens live 1, and the second image opens the live list titled
        // 源头直播.
        assertEquals("1", opens(page.findViewById(R.id.LL_RecommendLive), LiveActivity.class).getStringExtra("id"));
        assertEquals("源头直播", opens(page.findViewById(R.id.home_img_2), LiveList2Activity.class).getStringExtra("title"));
        // The new-user zone lists its own goods, and each opens the overseas goods page.
        click(page.findViewById(R.id.Tv_intoNewPerson));
        NewBornZoneActivity zone = showing(next(NewBornZoneActivity.class), "新人专享");
        opens(row(decor(zone), R.id.Rv_newWare, "和田玉籽料把件"), OverseasGoodsDetailsActivity.class);
    }
}
