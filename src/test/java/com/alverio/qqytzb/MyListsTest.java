/*
 * Robolectric tests for the me tab's lists: favourites, coupons, follows and buying on behalf.
 * Each test first creates the data it lists where a screen allows it, such as favouring goods or
 * following a user. It then opens the list and checks the counts in its title or tab labels. It
 * taps rows through opens(), which checks only the intent a row starts, and then removes entries
 * and checks the list both in place and after reopening. The tall screen qualifier lets every row
 * of these lists be laid out.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alverio.qqytzb.ui.activity.BrandMerchantsActivity;
import com.alverio.qqytzb.ui.activity.BrandStoreDetailActivity;
import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.alverio.qqytzb.ui.activity.OtherUserInfoActivity;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.alverio.qqytzb.ui.activity.my.MyAttentionActivity;
import com.alverio.qqytzb.ui.activity.my.MyBuyingOnBehalfActivity;
import com.alverio.qqytzb.ui.activity.my.MyCollectionActivity;
import com.alverio.qqytzb.ui.activity.my.MyCouponsActivity;
import com.alverio.qqytzb.ui.activity.myaction.GroupPurchaseDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The me tab's lists: favourites, coupons, follows and buying on behalf, opened as its entries open them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MyListsTest extends AppTestSupport {

    /**
     * Runs before each test, so the lists belong to the signed-in user.
     */
    @Before
    public void signedIn() {
        signIn();
    }

    /** The screen the row started, checked by class and its extra. */
    private static void opens(View row, Class<?> screen, String extra, String value) {
        // Only the intent that the tap started is checked, by component class name and one string
        // extra; the started screen is not built, so the test stays on the list.
        click(row);
        Intent started = nextIntent();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(value, started.getStringExtra(extra));
    }

    @Test
    public void aGoodsFavouredOnItsPageIsListedOpensByTypeAndOneIsRemoved() {
        // Favouring group-buy goods 3 on its own page adds a third entry, and the title count
        // checks that entry below.
        GroupPurchaseDetailsActivity.startToActivity(from(), "3", "1");
        GroupPurchaseDetailsActivity group = showing(next(GroupPurchaseDetailsActivity.class), "和田玉手镯两人团");
        click(group.findViewById(R.id.LL_Collage));
        waitForToast("收藏成功");

        MyCollectionActivity favourites = showing(opened(MyCollectionActivity.class), "我的收藏(3)");
        View list = decor(favourites);
        // The lookup alone makes the pendant's presence a precondition, before the test removes it
        // further down.
        row(list, R.id.Rv_MyCollection, "翡翠如意挂件");
        opens(row(list, R.id.Rv_MyCollection, "缅甸翡翠手镯"), OverseasGoodsDetailsActivity.class, "id", "6");  // ordinary goods
        // A group-buy entry opens the group-buy page with the same id 3 that it was favoured from.
        opens(row(list, R.id.Rv_MyCollection, "和田玉手镯两人团"), GroupPurchaseDetailsActivity.class, "id", "3");

        // The heart on the row removes the entry, which takes the title count from 3 to 2.
        click(row(list, R.id.Rv_MyCollection, "翡翠如意挂件").findViewById(R.id.Img_Collect));
        waitForToast("已取消收藏");
        showing(favourites, "我的收藏(2)");
        assertFalse(shown(favourites).contains("翡翠如意挂件"));
        // Reopening the list checks that the removal outlasts the screen's own update, and it
        // waits for a goods entry that stays.
        assertFalse(shown(showing(opened(MyCollectionActivity.class), "我的收藏(2)", "缅甸翡翠手镯")).contains("翡翠如意挂件"));
    }

    @Test
    public void couponsInThreeTabsWithCountsAndAnUnusedOneOpensTheBrands() {
        // The three tab labels each carry a count of one, so each page is expected to hold a
        // single coupon.
        MyCouponsActivity coupons = showing(opened(MyCouponsActivity.class), "我的优惠券", "待使用(1)", "已使用(1)", "已过期(1)");
        ViewPager pages = coupons.findViewById(R.id.Coupon_Vp);
        // The tabs are reached as children of the tab layout, and tapping child 2 must move the
        // pager to page 2.
        click(((ViewGroup) coupons.findViewById(R.id.Coupon_xTab)).getChildAt(2));
        assertEquals(2, pages.getCurrentItem());
        // Rows on pages 2 and 1 show different status images, Img_Status1 and Img_Status2, to tell
        // the two kinds apart.
        assertEquals(View.VISIBLE, row(page(pages, 2), R.id.Rv_Coupons, "满800减80").findViewById(R.id.Img_Status1).getVisibility());
        assertEquals(View.VISIBLE, row(page(pages, 1), R.id.Rv_Coupons, "满200减20").findViewById(R.id.Img_Status2).getVisibility());
        click(((ViewGroup) coupons.findViewById(R.id.Coupon_xTab)).getChildAt(0));
        // Only the row on page 0 offers the use button, and that button starts the brand merchants
        // screen.
        click(row(page(pages, 0), R.id.Rv_Coupons, "满500减50", "立即使用"));
        assertEquals(BrandMerchantsActivity.class.getName(), nextIntent().getComponent().getClassName());
    }

    /**
     * The page's view is the root view of the fragment that the adapter returns for that index;
     * Fragment.getView is null until that fragment has created its view.
     */
    private static View page(ViewPager pages, int index) {
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(index).getView();
    }

    @Test
    public void followedUsersAnchorsAndShopsWithCountsOpenTheirScreensAndAreUnfollowed() {
        // Following user 2 from the profile page gives the friends section its one entry; the
        // anchor and the shop counted below are already followed in the data.
        OtherUserInfoActivity.ShowMineMsg(from(), "2");
        OtherUserInfoActivity profile = showing(next(OtherUserInfoActivity.class), "玉友阿青", "＋关注");
        click(profile.findViewById(R.id.add_gz));
        waitForToast("关注成功");

        MyAttentionActivity follows = showing(opened(MyAttentionActivity.class), "我的关注", "关注的淘友(1)", "关注的主播(1)", "关注的店铺(1)");
        View all = decor(follows);
        // Each section opens its own screen, and each puts the entry's id under its own extra
        // name: userId, id or shopId.
        opens(row(all, R.id.Rv_AttentionFriends, "玉友阿青"), OtherUserInfoActivity.class, "userId", "2");
        opens(row(all, R.id.Rv_AttentionAnchors, "和田玉主播小玉"), LiveActivity.class, "id", "1");
        opens(row(all, R.id.Rv_AttentionStores, "和田玉原石馆", "1人关注"), BrandStoreDetailActivity.class, "shopId", "1");

        // Each section has its own cancel button on the row; the anchor's unfollow is checked
        // through its section count rather than a toast.
        click(row(all, R.id.Rv_AttentionFriends, "玉友阿青").findViewById(R.id.Tv_Cancel));
        waitForToast("取消关注成功");
        click(row(all, R.id.Rv_AttentionAnchors, "和田玉主播小玉").findViewById(R.id.Tv_Cancel));
        waitFor(() -> shown(follows).contains("关注的主播(0)"));
        click(row(all, R.id.Rv_AttentionStores, "和田玉原石馆").findViewById(R.id.Tv_Cancel));
        waitForToast("已取消关注");
        showing(follows, "关注的淘友(0)", "关注的主播(0)", "关注的店铺(0)");
        // After a reopen, all three counts must still be zero and none of the three names may
        // appear.
        String again = shown(showing(opened(MyAttentionActivity.class), "关注的淘友(0)", "关注的主播(0)", "关注的店铺(0)"));
        assertFalse(again.contains("玉友阿青") || again.contains("和田玉主播小玉") || again.contains("和田玉原石馆"));
    }

    @Test
    public void buyingOnBehalfShowsItsSixTabs() {
        // The six tab labels must all be shown, and the adapter count below checks that there are
        // as many pages.
        MyBuyingOnBehalfActivity buying = showing(opened(MyBuyingOnBehalfActivity.class), "我的代购", "全部", "待付款", "待发货", "待收货", "待评价", "退款/售后");
        ViewPager pages = buying.findViewById(R.id.Buy_Vp);
        assertEquals(6, pages.getAdapter().getCount());
        // Child 5 is the last tab, and its page must move into place with its list visible.
        click(((ViewGroup) buying.findViewById(R.id.Buy_xTab)).getChildAt(5));
        assertEquals(5, pages.getCurrentItem());
        // isShown is true only if the list and every ancestor are visible, so it fails if the page
        // was not brought on screen.
        assertTrue(page(pages, 5).findViewById(R.id.Rv_Buying).isShown());
    }
}
