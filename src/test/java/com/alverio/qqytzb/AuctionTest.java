/*
 * Robolectric tests that drive the auction screens against the server replacement that
 * AppTestSupport starts fresh for each test. Each test opens a screen through its startToActivity
 * helper or a click, then follows the started intent with next, and waits for texts with showing
 * or row rather than asserting at once. A Bidder is a second user on the auction WebSocket; the
 * server relays its joins and bids to the app's lot screen and sends the app's bids back to it.
 * Lots that need a login come after signIn, and a Bidder joins a lot before bids are pushed to it.
 * The h2000dp qualifier gives a tall screen, so the RecyclerViews lay out more rows as children,
 * and row searches only those children.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alverio.qqytzb.dialog.BidAmountDialog;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.dialog.PayMarginDialog;
import com.alverio.qqytzb.ui.activity.AuctionDetailsActivity;
import com.alverio.qqytzb.ui.activity.BiddingActivity;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.Login.LoginActivity;
import com.alverio.qqytzb.ui.activity.auction.AuctionSubmitOrderActivity;
import com.alverio.qqytzb.ui.activity.auction.MyAuctionActivity;
import com.alverio.qqytzb.ui.activity.order.OrderSubmitActivity;
import com.alverio.qqytzb.ui.activity.order.ViewLogisticsActivity;
import com.alverio.qqytzb.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/** Buying at auction: the list, a lot's detail and its room, deposits, bids over the WebSocket, my auctions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class AuctionTest extends AppTestSupport {

    /** Another bidder's app on the auction's WebSocket. */
    static class Bidder extends SocketClient {
        /**
         * Connects before it returns, since SocketClient calls connectBlocking; a null telephone
         * leaves the ticket empty, which the server treats as not logged in.
         */
        Bidder(String telephone) throws InterruptedException {
            super(server.auctionUrl(), telephone);
        }

        /**
         * Each message carries the ticket and the api under auctionfree.AuctionPush;
         * say("push_bid", "2", "2200.00") sends api auctionfree.AuctionPush/push_bid, auction_id 2
         * and price 2200.00, and a join sends an empty price.
         */
        void say(String api, String lot, String price) {
            tell("api", "auctionfree.AuctionPush/" + api, "auction_id", lot, "price", price);
        }
    }

    /** A lot's detail as a row opens it, once it shows the texts. */
    private static AuctionDetailsActivity lot(String id, String... shows) {
        AuctionDetailsActivity.startToActivity(from(), id);
        return showing(next(AuctionDetailsActivity.class), shows);
    }

    /** The bid dialog the lot's button opens, once it offers the price. */
    private static BidAmountDialog bidDialog(AuctionDetailsActivity lot, String offers) {
        // The price field must equal offers exactly, so a dialog offering any other price fails
        // the test by timing out.
        click(lot.findViewById(R.id.Tv_Operation));
        BidAmountDialog bid = dialog(BidAmountDialog.class);
        waitFor(() -> text(bid.findViewById(R.id.Tv_price)).equals(offers));
        return bid;
    }

    /** My auctions on the tab given: the row that shows the texts. */
    private static View myAuctions(MyAuctionActivity mine, int tab, String... shows) {
        // The tab index picks both the tab strip's child and the pager's fragment, so the clicked
        // tab and the page searched always match.
        click(((ViewGroup) mine.findViewById(R.id.MyAuction_xTablayout)).getChildAt(tab));
        ViewPager pager = mine.findViewById(R.id.MyAuction_Vp);
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        return row(page, R.id.Rv_MyAuction, shows);
    }

    @Test
    public void theAuctionListShowsItsBannerPagesNarrowsToAColumnAndSortsByPrice() {
        BiddingActivity.startToActivity(from(), "有淘有赚");
        BiddingActivity list = next(BiddingActivity.class);
        // The first page shows two lots, and the third only arrives with the next page.
        row(decor(list), R.id.Rv_Bidding, "和田玉籽料手把件", "正在参淘", "320人围观");
        row(decor(list), R.id.Rv_Bidding, "黄口料平安扣", "参淘结束");
        assertFalse(texts(decor(list)).contains("南红玛瑙手串"));
        View more = list.findViewById(R.id.Srf);  // pulled up at the list's end: the next page
        long t = SystemClock.uptimeMillis();
        // The y values run the other way from failedRefreshEnds: the finger goes down at 900 and
        // moves up to 100, and all three events share the time t.
        for (int[] e : new int[][]{{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 100}}) {
            more.dispatchTouchEvent(MotionEvent.obtain(t, t, e[0], 10, e[1], 0));
        }
        row(decor(list), R.id.Rv_Bidding, "南红玛瑙手串", "参淘结束");
        ViewPager banner = (ViewPager) ((ViewGroup) list.findViewById(R.id.Bidding_Banner)).getChildAt(0);
        // The banner's pager is the layout's first child, and its adapter is set once the banner
        // reply arrives.
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);

        click(list.findViewById(R.id.LL_HotColumn));
        PopupWindow columns = shadowOf(app()).getLatestPopupWindow();
        click(labels(columns.getContentView()).getChildAt(1));  // 翡翠
        RecyclerView rows = list.findViewById(R.id.Rv_Bidding);
        // The column narrows the list to three rows, and the jade lot from the first page is no
        // longer among them.
        waitFor(() -> rows.getChildCount() == 3 && !texts(rows).contains("和田玉籽料手把件"));
        click(list.findViewById(R.id.Tv_Price));  // high to low
        waitFor(() -> texts(rows.getChildAt(0)).contains("翡翠满绿蛋面"));
        click(list.findViewById(R.id.Tv_Price));  // low to high
        waitFor(() -> texts(rows.getChildAt(0)).contains("冰种飘花挂件"));
        click(rows.getChildAt(0));
        // nextIntent only takes the started intent without creating the screen, so its class and
        // the id extra can be checked as a row's click builds them.
        Intent detail = nextIntent();
        assertEquals(AuctionDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("6", detail.getStringExtra("id"));

        click(list.findViewById(R.id.Img_tao));
        showing(next(ContentActivity.class), "参淘说明");
    }

    @Test
    public void aLotShowsItsImagesLabelsBiddersAndDeadlineAndFollowsTheBiddingLive() throws Exception {
        signIn();
        AuctionDetailsActivity lot = lot("2", "和田玉主播小玉", "满绿起光，附证书", "￥2000.00", "¥100.00", "翡翠", "A货");
        waitFor(() -> text(lot.findViewById(R.id.Tv_hour)).equals("47"));  // two days to go, less the seconds gone
        // Only one image row is laid out for this lot.
        assertEquals(1, ((RecyclerView) lot.findViewById(R.id.Rv_GoodsImg)).getChildCount());
        row(decor(lot), R.id.Rv_AuctionGoodsBidder, "翡翠迷小林", "￥2100.00", "领先");
        Bidder friend = new Bidder("13800000002");  // its deposit paid
        // The friend must join the lot before its bid reaches the app.
        friend.say("join_auction", "2", "");
        waitFor(() -> server.watching("2") == 2);  // the app joined on its heartbeat
        friend.say("push_bid", "2", "2200.00");
        row(decor(lot), R.id.Rv_AuctionGoodsBidder, "玉友阿青", "￥2200.00", "领先");
        row(decor(lot), R.id.Rv_AuctionGoodsBidder, "翡翠迷小林", "￥2100.00", "出局");

        click(lot.findViewById(R.id.LL_AuctionExplain));
        showing(next(ContentActivity.class), "参淘说明");
        AuctionDetailsActivity.startToActivity(from(), "");
        // The method reference calls next once, and then only isFinishing is polled; with an empty
        // id the screen finishes while it is created, so next neither starts nor resumes it.
        waitFor(next(AuctionDetailsActivity.class)::isFinishing);
        assertTrue(ShadowToast.showedToast("淘品Id为空"));
    }

    @Test
    public void theDepositDialogWantsTheAgreementAndItsPaymentGoesToWeChatAndStaysUnpaid() {
        signIn();
        AuctionDetailsActivity lot = lot("2", "出个价（保证金￥500.00）");
        click(lot.findViewById(R.id.Tv_Operation));
        PayMarginDialog margin = dialog(PayMarginDialog.class);
        assertEquals("500.00", text(margin.findViewById(R.id.Tv_Amount)));
        click(margin.findViewById(R.id.Tv_Submit));
        assertEquals("请先同意示例商城参淘协议", toast());
        click(margin.findViewById(R.id.Tv_auctionAgreement));
        showing(next(ContentActivity.class), "参淘协议");
        click(margin.findViewById(R.id.Ck_Agreement));
        click(margin.findViewById(R.id.Tv_Submit));
        next(WXPayEntryActivity.class);  // WeChat's answer: not paid
        // Reopened after the unpaid answer, the lot still asks for the deposit.
        lot("2", "出个价（保证金￥500.00）");
    }

    @Test
    public void twoBiddersSeeEachOthersBidsALowBidIsRefusedAndTheWinnersLotReachesThePayScreen() throws Exception {
        signIn();
        Bidder friend = new Bidder("13800000002");
        // Waiting for its own join echo means the friend is in the room before the app opens the
        // lot.
        friend.say("join_auction", "1", "");
        friend.hears("join_auction");
        AuctionDetailsActivity lot = lot("1", "和田玉主播小玉", "出个价");
        BidAmountDialog bid = bidDialog(lot, "110.00");  // the start price and one increment
        click(bid.findViewById(R.id.Tv_Submit));
        // Submitting without ticking the agreement shows only a toast.
        assertEquals("请同意协议", toast());
        click(bid.findViewById(R.id.Ck_Agreement));
        click(bid.findViewById(R.id.Tv_Submit));
        waitForToast("出价成功");
        friend.hears("玉石小王出价￥110.00");
        friend.say("push_bid", "1", "120.00");
        row(decor(lot), R.id.Rv_AuctionGoodsBidder, "玉友阿青", "￥120.00", "领先");

        // The next offer is the friend's 120.00 plus the same increment of 10, which is 130.00.
        bid = bidDialog(lot, "130.00");
        // After clearing, hears("出价成功") can only match the reply to the friend's 130.00 bid.
        friend.heard.clear();
        friend.say("push_bid", "1", "130.00");  // the friend gets there first; the app has not heard it yet
        friend.hears("出价成功");
        // The dialog still offers the stale 130.00, and the server answers with the new minimum,
        // 130.00 plus 10, which is 140.00.
        click(bid.findViewById(R.id.Tv_Submit));
        waitForToast("出价不能低于￥140.00");
        click(bidDialog(lot, "140.00").findViewById(R.id.Tv_Submit));
        friend.hears("玉石小王出价￥140.00");

        // Ending the lot on the server makes the last bid, 140.00, the winning one, so it shows on
        // the first tab of my auctions.
        server.endAuction("1");
        View won = myAuctions(opened(MyAuctionActivity.class), 0, "和田玉籽料手把件", "已截淘", "￥140.00");
        click(won.findViewById(R.id.Tv_Pay));
        AuctionSubmitOrderActivity order = showing(next(AuctionSubmitOrderActivity.class), "和田玉籽料手把件", "140.00", "王先生");
        click(order.findViewById(R.id.Tv_SubmitOrder));
        OrderSubmitActivity pay = next(OrderSubmitActivity.class);
        // The pay screen takes its total from the submitted order, the winning 140.00.
        assertEquals("140.00", text(pay.findViewById(R.id.Tv_totalPrice)));
        click(pay.findViewById(R.id.Tv_Pay));
        next(WXPayEntryActivity.class);  // WeChat's answer: not paid
    }

    @Test
    public void aLoggedOutBidderIsSentToLogIn() {
        // The lot itself shows without a login; the login screen is started afterwards.
        lot("1", "和田玉主播小玉");
        next(LoginActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));  // five more heartbeats
        settle();
        assertNull(shadowOf(app()).getNextStartedActivity());  // sent to log in once
    }

    @Test
    public void myAuctionsFourTabsComeFromTheBidsAndEndsAnOutbidLotIsDeletedAndAPaidOneTracked() {
        signIn();
        MyAuctionActivity mine = opened(MyAuctionActivity.class);
        // Tab 0 holds lots won and not yet paid, with the price they were won at.
        myAuctions(mine, 0, "白玉籽料吊坠", "已截淘", "淘得价格：￥320.00");
        click(myAuctions(mine, 1, "碧玉手镯").findViewById(R.id.Tv_CheckLogistics));
        showing(next(ViewLogisticsActivity.class), "SF2233445566");
        myAuctions(mine, 3, "黄口料平安扣", "已截淘");
        View outbid = myAuctions(mine, 2, "冰种飘花挂件", "您已出局", "本人出价次数：1");
        click(outbid.findViewById(R.id.Tv_Del));
        // Deleting asks for confirmation first, and the toast comes only after the done button.
        click(dialog(BuildBaseDialog.class).getTvDone());
        waitForToast("删除成功");
        // The row's parent is the list itself, which must end up with no rows once the outbid lot
        // is gone.
        RecyclerView bidding = (RecyclerView) ((View) outbid.getParent());
        waitFor(() -> bidding.getChildCount() == 0);
    }

    @Test
    public void bidRules_theServerRefusesTheSellerAnEndedLotAMissingDepositAndNoLogin() throws Exception {
        String[][] refused = {  // bidder, lot, price, reason
                {"13800000000", "3", "100.00", "用户不能自己出价"},
                {"13800000002", "4", "400.00", "参淘已结束"},
                {"13800000000", "2", "2200.00", "请先缴纳保证金"},
                {null, "1", "110.00", "请先登录"}};
        // Each case opens its own connection, so each refusal is checked for its own ticket; the
        // null telephone gives the empty ticket.
        for (String[] r : refused) {
            Bidder bidder = new Bidder(r[0]);
            bidder.say("push_bid", r[1], r[2]);
            // The whole error message is matched as one substring, so both the type and the exact
            // reason must agree.
            bidder.hears("{\"type\":\"bid_error\",\"content\":\"" + r[3] + "\"}");
        }
        signIn();
        // Lot 3 is the seed user's own, and the toast is checked straight after the click, with no
        // waiting.
        click(lot("3", "玉石小王", "保山南红，柿子红").findViewById(R.id.Tv_Operation));  // the user's own lot
        assertEquals("用户不能自己出价", toast());
        // An ended lot shows its ended state in place of a bid button's text.
        lot("4", "羊脂白，雕工精细", "参淘结束");
    }
}
