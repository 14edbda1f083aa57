/*
 * Robolectric tests for promotions: the activity zone, favouring and cart from a detail,
 * group-buys, seckills, bargains and the user's own activities. Most purchases go through
 * checkout(), which drives the SKU dialog to a value, a stock label and a piece count, and returns
 * the confirm page. group() and toGroup() reopen group-buy goods 3 and find its main group button,
 * whose label shows the page's state. Shared links are built from WxShareUtils.mActionGoodsLink
 * and started straight into the screens, which lets a second user's team or bargain be opened.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alverio.qqytzb.UIUtils.WxShareUtils;
import com.alverio.qqytzb.dialog.OrderConfirmCouponsDialog;
import com.alverio.qqytzb.dialog.PartInCollageDialog;
import com.alverio.qqytzb.dialog.PayOrderDialog;
import com.alverio.qqytzb.dialog.SelectSizeDialog;
import com.alverio.qqytzb.dialog.ShareGoodsWxDialog;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.MyJoinActionActivity;
import com.alverio.qqytzb.ui.activity.action_area.ActionAreaActivity;
import com.alverio.qqytzb.ui.activity.myaction.AllGroupUserActivity;
import com.alverio.qqytzb.ui.activity.myaction.BargainDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.GroupPurchaseDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.MyBargainDetailActivity;
import com.alverio.qqytzb.ui.activity.myaction.SeckillDetailsActivity;
import com.alverio.qqytzb.ui.activity.order.ActionConfirmOrderActivity;
import com.alverio.qqytzb.ui.activity.order.CollageDetailActivity;
import com.alverio.qqytzb.ui.activity.order.OrderSubmitActivity;
import com.alverio.qqytzb.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

/** Promotions: the activity zone and details, group-buys, seckills, bargains and my activities. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PromotionsTest extends AppTestSupport {

    /**
     * Runs before each test; one test later signs in as a second user.
     */
    @Before
    public void signedIn() {
        signIn();
    }

    @Test
    public void theActivityZoneListsBargainsGroupBuysAndSeckillsAndOpensTheirDetails() {
        ActionAreaActivity.startToActivity(from());
        ActionAreaActivity zone = next(ActionAreaActivity.class);
        // The group-buy list is checked as loaded when the zone opens, before any tab is tapped.
        row(decor(zone), R.id.Rv_Collage, "和田玉手镯两人团");
        ViewGroup tabs = zone.findViewById(R.id.Action_xTablayout);
        // Tab 2 shows the seckill list, and tab 0 brings back the bargains, whose row opens the
        // bargain detail.
        click(tabs.getChildAt(2));
        row(decor(zone), R.id.Rv_Seckill, "南红玛瑙手串秒杀");
        click(tabs.getChildAt(0));
        click(row(decor(zone), R.id.Rv_Bargain, "翡翠吊坠砍价"));
        showing(next(BargainDetailsActivity.class), "翡翠吊坠砍价");
    }

    @Test
    public void anActivityDetailIsFavouredAndItsCartIconOpensTheCartTab() {
        // Seckill goods 4 of type 2; favouring it must check its favourite box.
        SeckillDetailsActivity.startToActivity(from(), "4", "2");
        SeckillDetailsActivity seckill = showing(next(SeckillDetailsActivity.class), "南红玛瑙手串秒杀");
        click(seckill.findViewById(R.id.LL_Collage));
        waitForToast("收藏成功");
        assertTrue(((CheckBox) seckill.findViewById(R.id.Ck_isCollect)).isChecked());
        click(seckill.findViewById(R.id.Img_Cart));
        Intent cart = nextIntent();
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        // The cart icon starts the main screen on tab 2; getIntExtra's default of 0 would fail the
        // check if the extra were missing.
        assertEquals(2, cart.getIntExtra("tab", 0));

        // Bargain 10 is over, so its detail finishes at once with a toast.
        BargainDetailsActivity.startToActivity(from(), "10", "3");
        waitFor(next(BargainDetailsActivity.class)::isFinishing);
        assertEquals("活动结束", toast());
    }

    /** The SKU dialog's value at that place in its one feature, that many pieces, checked out to the activity's confirm page. */
    private static ActionConfirmOrderActivity checkout(int value, String stock, int pieces) {
        SelectSizeDialog size = dialog(SelectSizeDialog.class);
        RecyclerView features = size.findViewById(R.id.Rv_feature);
        waitFor(() -> features.getChildCount() == 1);
        settle();  // the dialog's own first SKU reply
        click(labels(features.getChildAt(0)).getChildAt(value));
        waitFor(() -> text(size.findViewById(R.id.Tv_GoodsStock)).equals(stock));
        settle();  // the chosen SKU's own reply, which may show the same stock as the activity
        for (int i = 1; i < pieces; i++) click(size.findViewById(R.id.Tv_Add));
        click(size.findViewById(R.id.Tv_Done));
        return next(ActionConfirmOrderActivity.class);
    }

    /**
     * Opens group-buy goods 3 of type 1 and returns once its main button shows the label, so
     * callers know which state the page loaded in.
     */
    private static GroupPurchaseDetailsActivity group(String label) {
        GroupPurchaseDetailsActivity.startToActivity(from(), "3", "1");
        GroupPurchaseDetailsActivity detail = next(GroupPurchaseDetailsActivity.class);
        waitFor(() -> text(toGroup(decor(detail))).equals(label));
        return detail;
    }

    /** The page's group button (each row of its group list has one under the same id). */
    private static View toGroup(View in) {
        if (in.getId() == R.id.Tv_ToGroup) return in;
        if (!(in instanceof ViewGroup) || in instanceof RecyclerView) return null;
        for (int i = 0; i < ((ViewGroup) in).getChildCount(); i++) {
            View found = toGroup(((ViewGroup) in).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aGroupOpenedIsPaidForThenItsFriendsAreInvited() {
        // On a page with no team of the user, the main button opens a new group.
        click(toGroup(decor(group("拼团价:￥1599.00"))));
        ActionConfirmOrderActivity confirm = checkout(0, "库存20件", 1);
        for (int tap = 0; tap < 2; tap++) {  // the user's coupon of the goods' shop comes ticked: a tap unticks it, the next ticks it
            click(confirm.findViewById(R.id.LL_Coupons));
            click(row(decor(dialog(OrderConfirmCouponsDialog.class)), R.id.Rv_Coupons, "满500减50"));
        }
        click(confirm.findViewById(R.id.Tv_OrderSubmit));
        OrderSubmitActivity pay = next(OrderSubmitActivity.class);
        // The pay screen's total reads 1599.00 here, while the order list below shows the server's
        // amount after the coupon.
        assertEquals("1599.00", text(pay.findViewById(R.id.Tv_totalPrice)));
        click(pay.findViewById(R.id.Tv_Pay));
        next(WXPayEntryActivity.class);  // WeChat's answer: not paid
        row(orders(1, "和田玉手镯两人团"), R.id.Rv_MyOrder, "和田玉手镯两人团", "1549.00");  // the coupon's 50 off, as the server recorded it

        // Once the user's group is open, the same button invites friends through the share dialog.
        click(toGroup(decor(group("邀请好友拼团"))));
        assertTrue(dialog(ShareGoodsWxDialog.class).isShowing());

        signIn("13900000101");  // in no team of goods 7, which has no options
        GroupPurchaseDetailsActivity.startToActivity(from(), "7", "1");
        GroupPurchaseDetailsActivity plain = next(GroupPurchaseDetailsActivity.class);
        waitFor(() -> text(toGroup(decor(plain))).startsWith("拼团价"));
        click(toGroup(decor(plain)));
        SelectSizeDialog size = dialog(SelectSizeDialog.class);
        // Goods 7 has no feature row, so the stock shows with no choice, and one add makes the x2
        // on the confirm page.
        waitFor(() -> text(size.findViewById(R.id.Tv_GoodsStock)).equals("库存10件"));
        click(size.findViewById(R.id.Tv_Add));
        click(size.findViewById(R.id.Tv_Done));
        showing(next(ActionConfirmOrderActivity.class), "冰种翡翠戒面三人团", "x2");
    }

    @Test
    public void aGroupOnTheListIsJoinedThroughItsMembersDialog() {
        GroupPurchaseDetailsActivity detail = group("拼团价:￥1599.00");
        // The row's own button is found through row(), because toGroup skips the list.
        View toGroup = row(decor(detail), R.id.Rv_GroupUser, "玉友阿青", "去拼单").findViewById(R.id.Tv_ToGroup);
        click(toGroup);
        PartInCollageDialog closed = dialog(PartInCollageDialog.class);
        closed.cancel();  // closed before its members come: no countdown runs behind it
        // The members still load into the cancelled dialog, and its remaining-people label is
        // unchanged after idling the main looper for two seconds.
        waitFor(() -> ((RecyclerView) closed.findViewById(R.id.Rv_UserIcon)).getAdapter().getItemCount() == 2);
        String lack = text(closed.findViewById(R.id.Tv_lackPeoples_time));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(lack, text(closed.findViewById(R.id.Tv_lackPeoples_time)));
        // A second tap opens a fresh dialog, and that one is used to join.
        click(toGroup);
        PartInCollageDialog members = dialog(PartInCollageDialog.class);
        waitFor(() -> ((RecyclerView) members.findViewById(R.id.Rv_UserIcon)).getChildCount() == 2);  // the opener and the empty place
        click(members.findViewById(R.id.Tv_joinPt));
        click(checkout(0, "库存20件", 1).findViewById(R.id.Tv_OrderSubmit));
        assertEquals("1599.00", text(next(OrderSubmitActivity.class).findViewById(R.id.Tv_totalPrice)));
        RecyclerView open = group("拼团价:￥1599.00").findViewById(R.id.Rv_GroupUser);
        // After the join, a reopened page lists no open teams.
        assertEquals(0, open.getChildCount());  // the team is full now
    }

    @Test
    public void aGroupPickedFromAllGroupsIsJoinedButAFullGroupsLinkIsRefused() {
        GroupPurchaseDetailsActivity detail = group("拼团价:￥1599.00");
        click(detail.findViewById(R.id.LL_MoreGroup));
        // The started intent is captured and the list is built by hand, so that its result can be
        // fed back to the detail below.
        Intent all = nextIntent();
        AllGroupUserActivity list = Robolectric.buildActivity(AllGroupUserActivity.class, all).setup().get();
        RecyclerView groups = list.findViewById(R.id.Rv_AllGroupUser);
        waitFor(() -> groups.getAdapter().getItemCount() > 0);
        // The 200 ms idle happens before the countdown's first tick, so rows drawn then prove the
        // list renders as data arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(groups.getChildCount() > 0);  // drawn as they come, before the countdown's first tick
        click(row(decor(list), R.id.Rv_AllGroupUser, "玉友阿青", "去拼单").findViewById(R.id.Tv_ToGroup));
        // Gives the detail the list's result code and intent, as a returning
        // startActivityForResult would.
        shadowOf(detail).receiveResult(all, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        click(checkout(0, "库存20件", 1).findViewById(R.id.Tv_OrderSubmit));
        next(OrderSubmitActivity.class);

        // A shared link to another user's team, which the previous purchase has filled; the page
        // still offers to join.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(WxShareUtils.mActionGoodsLink + "id=3&type=1&shareId=2002&user_code=10002"));
        GroupPurchaseDetailsActivity full = Robolectric.buildActivity(GroupPurchaseDetailsActivity.class, link).setup().get();
        waitFor(() -> text(toGroup(decor(full))).equals("参与拼团"));
        click(toGroup(decor(full)));
        // The stock now reads 19 rather than 20, one piece lower after the earlier order.
        ActionConfirmOrderActivity confirm = checkout(0, "库存19件", 1);
        click(confirm.findViewById(R.id.Tv_OrderSubmit));
        waitForToast("该团已满");
        // A refused submit keeps the confirm page open.
        assertFalse(confirm.isFinishing());
    }

    @Test
    public void aSeckillIsBoughtWithinTheSkusAndTheActivitysStock() {
        SeckillDetailsActivity.startToActivity(from(), "4", "2");
        click(showing(next(SeckillDetailsActivity.class), "南红玛瑙手串秒杀").findViewById(R.id.Tv_Seckill));
        // Value 1 with five pieces: 5 × 599.00 = 2995.00 on the pay screen.
        click(checkout(1, "库存5件", 5).findViewById(R.id.Tv_OrderSubmit));
        assertEquals("2995.00", text(next(OrderSubmitActivity.class).findViewById(R.id.Tv_totalPrice)));

        SeckillDetailsActivity.startToActivity(from(), "4", "2");
        click(showing(next(SeckillDetailsActivity.class), "南红玛瑙手串秒杀").findViewById(R.id.Tv_Seckill));
        // Two pieces of value 0 pass the SKU's stock of 10 but not the activity's stock.
        ActionConfirmOrderActivity confirm = checkout(0, "库存10件", 2);
        click(confirm.findViewById(R.id.Tv_OrderSubmit));
        waitForToast("已抢光");  // one piece of the activity's six is left
    }

    @Test
    public void aBargainStartedThenInvitesFriends() {
        BargainDetailsActivity.startToActivity(from(), "5", "3");
        // The lifecycle runs to resume without making the window visible, so the share tap lands
        // before the goods arrive; visible() then finishes the start.
        ActivityController<BargainDetailsActivity> opening = Robolectric.buildActivity(BargainDetailsActivity.class, nextIntent()).create().start().postCreate(null).resume();
        click(opening.get().findViewById(R.id.Img_Share));  // tapped as it opens, its goods not come yet: nothing to share
        BargainDetailsActivity detail = showing(opening.visible().get(), "翡翠吊坠砍价");
        waitFor(() -> text(detail.findViewById(R.id.Tv_ToBargain)).equals("开始砍价"));
        click(detail.findViewById(R.id.Tv_ToBargain));
        ActionConfirmOrderActivity confirm = checkout(0, "库存20件", 1);
        click(confirm.findViewById(R.id.Tv_OrderSubmit));
        // A bargain started through checkout ends by closing the confirm page, not by opening
        // payment.
        waitFor(confirm::isFinishing);

        BargainDetailsActivity.startToActivity(from(), "5", "3");
        BargainDetailsActivity mine = next(BargainDetailsActivity.class);
        // Reopened, the same bargain now offers to invite friends.
        waitFor(() -> text(mine.findViewById(R.id.Tv_ToBargain)).equals("邀请好友砍价"));
        click(mine.findViewById(R.id.Tv_ToBargain));
        assertTrue(dialog(ShareGoodsWxDialog.class).isShowing());
    }

    @Test
    public void aFriendsBargainIsHelpedOnceThroughItsSharedLink() {
        // A friend's shared bargain link; the button offers help, and the second help is refused.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(WxShareUtils.mActionGoodsLink + "id=5&type=3&shareId=b3002&user_code=10002"));
        BargainDetailsActivity bargain = Robolectric.buildActivity(BargainDetailsActivity.class, link).setup().get();
        waitFor(() -> text(bargain.findViewById(R.id.Tv_ToBargain)).equals("帮好友砍价"));
        click(bargain.findViewById(R.id.Tv_ToBargain));
        // String.valueOf turns a null toast into "null", so startsWith can be checked before any
        // toast exists.
        waitFor(() -> String.valueOf(toast()).startsWith("成功帮好友砍掉"));
        click(bargain.findViewById(R.id.Tv_ToBargain));
        waitForToast("您已经帮好友砍过了");
    }

    @Test
    public void myActivitiesListMyBargainsGroupBuysAndSeckillsATabEach() {
        MyJoinActionActivity mine = opened(MyJoinActionActivity.class);
        waitFor(() -> shown(mine).contains("白玉平安扣砍价"));
        ViewGroup tabs = mine.findViewById(R.id.Action_xTablayout);
        // The three tab labels appear in this order, and the tabs are then tapped by index 1 and
        // 2.
        assertTrue(shown(mine).contains("砍价\n拼团\n秒杀"));
        click(tabs.getChildAt(1));
        waitFor(() -> shown(mine).contains("冰种翡翠戒面三人团"));
        click(tabs.getChildAt(2));
        waitFor(() -> shown(mine).contains("南红玛瑙手串秒杀"));
    }

    @Test
    public void myBargainCutToItsFloorIsPaidAtTheCutPrice() {
        // Bargain order 3003 has two helpers and has reached its floor, so its button reads pay.
        MyBargainDetailActivity.startToActivity(from(), "3003");
        MyBargainDetailActivity mine = showing(next(MyBargainDetailActivity.class), "玉友阿青", "翡翠迷小林");
        waitFor(() -> text(mine.findViewById(R.id.Tv_ToBargain)).equals("付款"));
        click(mine.findViewById(R.id.Tv_ToBargain));
        click(dialog(PayOrderDialog.class).findViewById(R.id.Tv_Submit));
        next(WXPayEntryActivity.class);  // WeChat's answer: not paid
        // The unpaid tab shows the bargain order at its cut price.
        assertTrue(texts(row(orders(1, "白玉平安扣砍价"), R.id.Rv_MyOrder, "白玉平安扣砍价")).contains("599.00"));

        // An empty id must finish the screen at once with a toast.
        MyBargainDetailActivity.startToActivity(from(), "");
        waitFor(next(MyBargainDetailActivity.class)::isFinishing);
        assertEquals("订单id为空", toast());
    }

    @Test
    public void myGroupShowsItsMembersAndRuleAndInvitesFriends() {
        CollageDetailActivity.startToActivity(from(), "2003");
        CollageDetailActivity mine = showing(next(CollageDetailActivity.class), "拼团中", "冰种翡翠戒面三人团");
        RecyclerView members = mine.findViewById(R.id.Rv_User);
        // The team shows three member slots; tapping slot 1 opens the share card.
        waitFor(() -> members.getChildCount() == 3);
        click(members.getChildAt(1));
        ShareGoodsWxDialog card = dialog(ShareGoodsWxDialog.class);
        assertEquals("2980.00", text(card.findViewById(R.id.Tv_buyPrice)));  // the group price, the single one struck
        assertEquals("¥3600.00", text(card.findViewById(R.id.Tv_price)));
        // The rule link opens the content screen with the rule's title.
        click(mine.findViewById(R.id.Tv_CollageRule));
        showing(next(ContentActivity.class), "拼单规则");
    }
}
