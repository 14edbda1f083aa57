/*
 * Drives the shopping flow through the app's own screens, checking the cart, the confirm page,
 * coupons, coins, paying, pickup stores and addresses. Every test runs after signIn. The helpers
 * chain the steps: cart opens the cart tab and waits for a text, settle ticks shops and presses
 * settlement, and buyNow goes through a goods detail and its SKU dialog. Each of these ends on a
 * confirm page whose amounts, delivery mode and address the test checks before submitting and
 * reading the order lists. Raw MotionEvent sequences drive the swipe rows and the number wheels,
 * and item, withText and all find views in the laid-out tree.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alverio.qqytzb.dialog.CouponsDialog;
import com.alverio.qqytzb.dialog.OrderConfirmCouponsDialog;
import com.alverio.qqytzb.dialog.SelectSizeDialog;
import com.alverio.qqytzb.ui.activity.CreateAddressActivity;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.alverio.qqytzb.ui.activity.StoreAddressActivity;
import com.alverio.qqytzb.ui.activity.my.setting.ReceivingAddressActivity;
import com.alverio.qqytzb.ui.activity.order.ConfirmOrderActivity;
import com.alverio.qqytzb.ui.activity.order.OrderDetailsActivity;
import com.alverio.qqytzb.ui.activity.order.OrderSubmitActivity;
import com.alverio.qqytzb.wxapi.WXPayEntryActivity;
import com.talbelix.kg.library.customview.SwipeMenuLayout;
import com.talbelix.kg.library.utils.Contacts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The cart, the confirm page, coupons, paying, pickup stores and addresses, from the cart
 * tab or a goods detail, against the server replacement's seed: a cart of 和田玉平安扣 18mm and 22mm
 * (和田玉原石馆, express 10 a line), 翡翠如意挂件 ×2 (瑞丽翡翠行) and 缅甸翡翠手镯 (缅甸翡翠海外馆, stock
 * 2); 120 coins; 满500减50 of 和田玉原石馆 the one coupon to use; addresses 文三路100号 (default) and
 * 世纪大道200号. A tall screen, so that every row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class CartCheckoutTest extends AppTestSupport {

    /**
     * Runs before each test, so every flow below starts after signIn and none signs in by itself.
     */
    @Before
    public void signedIn() {
        signIn();
    }

    /** The cart tab of a main screen opened now, once it shows the text. */
    private static MainActivity cart(String shows) {
        // setup() takes the activity through create, start and resume, so the tab bar exists
        // before the cart tab is clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_cart));
        // The caller passes a name expected in the cart or among its recommendations, and this
        // returns only once it shows.
        showing(main, shows);
        settle();  // the tab asks for the cart twice (its page made, then resumed)
        return main;
    }

    /** The cart row of the goods that shows the text. */
    private static View item(Activity main, String shows) {
        // Works in two levels: first the shop row in the outer cart list that contains the text,
        // then the goods row inside that shop's own list containing the same text, so the text
        // must appear at both levels.
        return row(row(decor(main), R.id.Rv_Cart, shows), R.id.Rv_CartStore, shows);
    }

    /** The confirm page of the shops ticked in the cart, once it has the profile. */
    private static ConfirmOrderActivity settle(MainActivity main, String... shops) {
        for (String shop : shops) {
            // Each shop row is found by its visible name, and its own check box is clicked, not
            // the row.
            click(row(decor(main), R.id.Rv_Cart, shop).findViewById(R.id.LL_CheckStore));
        }
        // Settlement with the ticks set opens the confirm page, and the wait on 淘金币可用 holds
        // reading amounts back until the coin line is filled.
        click(main.findViewById(R.id.Tv_Settlement));
        return showing(next(ConfirmOrderActivity.class), "淘金币可用");
    }

    /** The confirm page of the goods bought now in the values chosen (the SKU with that stock), once it has the profile. */
    private static ConfirmOrderActivity buyNow(String goodsId, String title, String stock, String... values) {
        // Starts the detail screen from the current activity, and title is the text it must show
        // before the buy button is used.
        OverseasGoodsDetailsActivity.startToActivity(from(), goodsId);
        OverseasGoodsDetailsActivity detail = showing(next(OverseasGoodsDetailsActivity.class), title);
        settle();  // its other first replies (the SKU dialog's first search among them)
        click(detail.findViewById(R.id.Tv_Buy));
        SelectSizeDialog size = dialog(SelectSizeDialog.class);
        // Each value is a chip in the SKU dialog's feature list, and the exact text view is
        // clicked, not its row, so only that option is picked.
        for (String value : values) click(withText(row(decor(size), R.id.Rv_feature, value), value));
        // The stock label settles once the chosen values resolve to a SKU, for example 库存5件 for
        // 高45mm and 冰种 of goods 2.
        waitFor(() -> text(size.findViewById(R.id.Tv_GoodsStock)).equals(stock));
        settle();  // the chosen SKU's own reply, which may show the same stock as the goods
        click(size.findViewById(R.id.Tv_Done));
        ConfirmOrderActivity confirm = showing(next(ConfirmOrderActivity.class), "淘金币可用");
        settle();  // the page also asks for the shop's pickup stores
        return confirm;
    }

    /** A finger dragged across the row from its right edge to its left. */
    private static void swipeLeft(View row) {
        // All four events share one down time with rising event times, as a real gesture does.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f, right = row.getWidth() - 10;
        // The drag starts 10 px inside the right edge and ends 10 px from the left, so it travels
        // almost the whole row width, far past any touch slop.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, right, y, 0));
        // A short first move of 50 px lets the layout see a horizontal drag before the long move
        // that opens the menu.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, right - 50, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, y, 0));
    }

    /** A finger dragging the wheel up slowly, a row at a time, by the rows given. */
    private static void turn(NumberPicker wheel, int rows) {
        // A NumberPicker shows three rows, so one row is a third of its height.
        float row = wheel.getHeight() / 3f, x = wheel.getWidth() / 2f;
        // Starting the moves slop + 2 px above the bottom means the first move, from a down at
        // height − 1, already passes the slop by 1 px and begins the drag without turning the
        // wheel.
        float y = wheel.getHeight() - ViewConfiguration.get(wheel.getContext()).getScaledTouchSlop() - 2;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, wheel.getHeight() - 1, 0));
        // Takes rows + 1 moves, each one row higher and 1000 ms later, so the speed stays too low
        // for a fling on release; with a height of 300 and rows = 2, the moves go to y, y − 100
        // and y − 200.
        for (int i = 0; i <= rows; i++) wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 * (i + 1), MotionEvent.ACTION_MOVE, x, y - row * i, 0));
        // The finger lifts where the last move ended, so the wheel stops on the row it was dragged
        // to.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 * (rows + 2), MotionEvent.ACTION_UP, x, y - row * rows, 0));
    }

    /** The views of that kind in the view, in order. */
    private static <T extends View> List<T> all(View v, Class<T> type, List<T> found) {
        // Walks depth first, adding a parent before its children, so the list follows layout
        // order, and matches are added to the list the caller passed in.
        if (type.isInstance(v)) found.add(type.cast(v));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), type, found);
        return found;
    }

    /**
     * Returns the first text view, in layout order, whose text is exactly equal, and otherwise
     * fails with every text under v so the error shows what was on screen.
     */
    private static View withText(View v, String text) {
        for (TextView t : all(v, TextView.class, new ArrayList<>())) if (text(t).equals(text)) return t;
        throw new AssertionError("no " + text + " in\n" + texts(v));
    }

    @Test
    public void theCartKeepsAmountsWithinOneAndStockDeletesItemsAndRefusesAnEmptySettlement() {
        MainActivity main = cart("缅甸翡翠手镯");
        row(decor(main), R.id.Rv_Cart, "缅甸翡翠手镯");  // in the cart itself, not only among the recommendations
        click(main.findViewById(R.id.Tv_Settlement));
        // Nothing is ticked yet, so settlement refuses with a toast and opens no page.
        assertEquals("请选择需要购买的商品", toast());
        click(item(main, "缅甸翡翠手镯").findViewById(R.id.Tv_Sub));
        // One is the floor: the minus button shows a toast instead of going to zero.
        assertEquals("最少选择一个", toast());
        click(item(main, "缅甸翡翠手镯").findViewById(R.id.Tv_Add));
        // The row is looked up again on each poll because the list is rebuilt after the change.
        waitFor(() -> text(item(main, "缅甸翡翠手镯").findViewById(R.id.Tv_amount)).equals("2"));
        click(item(main, "缅甸翡翠手镯").findViewById(R.id.Tv_Add));  // its stock is 2

        // The 18mm row is found by its spec line, since both 平安扣 rows share the title.
        SwipeMenuLayout swiped = item(main, "规格:直径18mm").findViewById(R.id.SwipeMenu);
        swipeLeft(swiped);
        // A positive scrollX shows the swipe menu has slid open to reveal delete.
        assertTrue(swiped.getScrollX() > 0);
        click(swiped.findViewById(R.id.Tv_Del));
        waitFor(() -> !shown(main).contains("直径18mm"));  // the list comes again from the server
        assertEquals("2", text(item(main, "缅甸翡翠手镯").findViewById(R.id.Tv_amount)));
        // Check-all ticks the three lines left, the 22mm 平安扣, 如意挂件 ×2 and 手镯 ×2, and the button
        // counts lines, not the five pieces.
        click(main.findViewById(R.id.LL_CheckAll));
        assertEquals("结算(3)", text(main.findViewById(R.id.Tv_Settlement)));
        assertEquals("15657.00", text(main.findViewById(R.id.Tv_AllPrice)));  // 2×2199 + 1299 + 2×4980

        // Operation switches the footer to its delete mode, whose own button inside LL_Del is
        // used; nothing is ticked there yet, hence the toast.
        click(main.findViewById(R.id.Tv_Operation));
        View delete = main.findViewById(R.id.LL_Del).findViewById(R.id.Tv_Del);
        click(delete);
        assertEquals("请选择商品", toast());
        click(main.findViewById(R.id.LL_CheckAllDel));
        click(delete);
        waitFor(() -> shown(main).contains("购物车还是空的"));

        MainActivity again = cart("缅甸翡翠手镯");  // recommended now
        click(again.findViewById(R.id.Tv_Settlement));
        // An empty cart gets its own refusal, distinct from the one for nothing ticked.
        assertEquals("购物车数据为空", toast());
        click(row(decor(again), R.id.Rv_CartRecommend, "缅甸翡翠手镯"));
        // The recommended bracelet opens its detail, which shows its 4980.00 price.
        showing(next(OverseasGoodsDetailsActivity.class), "4980.00");
    }

    @Test
    public void aCartOrderWithACouponAndCoinsIsAnUnpaidOrderOfTheServersAmounts() {
        // Kept as a controller so this same main screen can later be paused, stopped and brought
        // back.
        ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class).setup();
        click(tabs.get().findViewById(R.id.rb_cart));
        click(tabs.get().findViewById(R.id.rb_my));  // the cart tab seen, then hidden
        // A second main screen places the order, and only 和田玉原石馆 is ticked, so the lines are the
        // 18mm and 22mm.
        ConfirmOrderActivity confirm = settle(cart("和田玉原石馆"), "和田玉原石馆");
        assertTrue(shown(confirm).contains("您共有120个淘金币可用") && shown(confirm).contains("浙江省 杭州市 西湖区 文三路100号"));
        assertEquals("2318.00", text(confirm.findViewById(R.id.Tv_amounts)));  // 999 + 1299 + 2×10
        View shop = row(decor(confirm), R.id.Rv_Goods, "和田玉原石馆");
        click(shop.findViewById(R.id.LL_Coupons));
        View sheet = decor(dialog(OrderConfirmCouponsDialog.class));
        // The coupon sheet fills after it opens, so the test waits for 满500减50 before choosing it.
        waitFor(() -> texts(sheet).contains("满500减50"));
        click(row(sheet, R.id.Rv_Coupons, "满500减50"));
        click(confirm.findViewById(R.id.Ck_useCoins));
        EditText coins = confirm.findViewById(R.id.Et_coins);
        assertTrue("the coin field is not shown", coins.isShown());
        type(coins, "500");
        // Typing 500 is capped at the 120 coins the user has.
        assertEquals("120", coins.getText().toString());
        type(coins, "20");
        type(row(decor(confirm), R.id.Rv_Goods, "和田玉原石馆").findViewById(R.id.Et_remark), "周末送到");
        // 2318 − 50 coupon − 20 coins = 2248, so one coin counts as one yuan here.
        assertEquals("2248.00", text(confirm.findViewById(R.id.Tv_amounts)));
        click(confirm.findViewById(R.id.Tv_OrderSubmit));
        // The pay screen shows the same total the confirm page reached.
        assertEquals("2248.00", text(next(OrderSubmitActivity.class).findViewById(R.id.Tv_totalPrice)));

        // The order row is matched by its shop and its 2-item count, then opened.
        click(row(orders(1, "共2件商品"), R.id.Rv_MyOrder, "和田玉原石馆", "共2件商品"));
        String order = shown(showing(next(OrderDetailsActivity.class), "等待买家付款"));
        // The detail carries both deductions, the final total and the remark typed on the confirm
        // page.
        assertTrue(order, order.contains("-￥50.00") && order.contains("-￥20.00") && order.contains("￥2248.00") && order.contains("周末送到"));
        tabs.pause().stop().restart().resume();  // the main screen back, its hidden cart brought up to date
        click(tabs.get().findViewById(R.id.rb_cart));
        // The ordered shop's lines are gone from the cart, while the unordered bracelet stays.
        waitFor(() -> shown(tabs.get()).contains("缅甸翡翠手镯") && !shown(tabs.get()).contains("和田玉平安扣"));
    }

    @Test
    public void aShopOffersOnlyItsOwnUnusedCouponWhoseCutComesOffUntilUnchosenAndAsTheServerReckonsIt() {
        ConfirmOrderActivity confirm = settle(cart("瑞丽翡翠行"), "和田玉原石馆", "瑞丽翡翠行");
        // Both shops are ticked: 2318 from 和田玉原石馆 plus 2×2199 + 10 freight = 4408 from 瑞丽翡翠行 gives
        // 6726.
        assertEquals("6726.00", text(confirm.findViewById(R.id.Tv_amounts)));
        click(row(decor(confirm), R.id.Rv_Goods, "瑞丽翡翠行").findViewById(R.id.LL_Coupons));
        waitForToast("暂无优惠券");  // its one coupon is used

        View shop = row(decor(confirm), R.id.Rv_Goods, "和田玉原石馆");
        click(shop.findViewById(R.id.LL_Coupons));
        OrderConfirmCouponsDialog coupons = dialog(OrderConfirmCouponsDialog.class);
        RecyclerView list = coupons.findViewById(R.id.Rv_Coupons);
        waitFor(() -> texts(list).contains("满500减50"));
        assertEquals(1, list.getAdapter().getItemCount());  // not 满1000享9折, never claimed
        // Choosing the only row closes the sheet and takes the cut off: 6726 − 50 = 6676.
        click(list.getChildAt(0));
        assertFalse(coupons.isShowing());
        assertEquals("6676.00", text(confirm.findViewById(R.id.Tv_amounts)));
        assertEquals("减50元", text(row(decor(confirm), R.id.Rv_Goods, "和田玉原石馆").findViewById(R.id.Tv_coupons)));

        click(row(decor(confirm), R.id.Rv_Goods, "和田玉原石馆").findViewById(R.id.LL_Coupons));
        // The same dialog object is shown again, so the list looked up before still belongs to it.
        waitFor(coupons::isShowing);
        // Clicking the chosen coupon again unchooses it, and the total goes back to 6726.
        click(list.getChildAt(0));
        assertEquals("6726.00", text(confirm.findViewById(R.id.Tv_amounts)));

        OverseasGoodsDetailsActivity.startToActivity(from(), "1");  // 满1000享9折 claimed, then chosen
        click(showing(next(OverseasGoodsDetailsActivity.class), "999.00").findViewById(R.id.Tv_getCoupons));
        View offer = decor(dialog(CouponsDialog.class));
        waitFor(() -> texts(offer).contains("满1000享9折"));
        // The row must also show 立即抢, so the claim button of that coupon is the one clicked.
        click(row(offer, R.id.Rv_Coupons, "满1000享9折", "立即抢"));
        waitForToast("领取成功");
        // A new confirm page is opened so that the newly claimed coupon is offered.
        ConfirmOrderActivity again = settle(cart("瑞丽翡翠行"), "和田玉原石馆", "瑞丽翡翠行");
        click(row(decor(again), R.id.Rv_Goods, "和田玉原石馆").findViewById(R.id.LL_Coupons));
        View mine = decor(dialog(OrderConfirmCouponsDialog.class));
        waitFor(() -> texts(mine).contains("满1000享9折"));
        click(row(mine, R.id.Rv_Coupons, "满1000享9折"));
        assertEquals("6494.20", text(again.findViewById(R.id.Tv_amounts)));  // a tenth off 2318, freight in it
        // The shop order is then recorded as 2318 − 231.80 = 2086.20.
        click(again.findViewById(R.id.Tv_OrderSubmit));
        next(OrderSubmitActivity.class);
        row(orders(1, "和田玉原石馆"), R.id.Rv_MyOrder, "和田玉原石馆", "2086.20");  // as the server recorded it
    }

    @Test
    public void aCartOrderIsHandedToWeChatAndAlipayStaysUnpaidAndItsPayScreenTimesOut() {
        // The pendant shop and the overseas bracelet shop are ticked, so two shop orders are paid
        // together.
        ConfirmOrderActivity confirm = settle(cart("瑞丽翡翠行"), "瑞丽翡翠行", "缅甸翡翠海外馆");
        click(confirm.findViewById(R.id.Tv_OrderSubmit));
        OrderSubmitActivity pay = next(OrderSubmitActivity.class);
        assertEquals("9388.00", text(pay.findViewById(R.id.Tv_totalPrice)));  // 2×2199 + 10 + 4980
        // The countdown starts at 30 minutes, and startsWith allows for whatever text follows the
        // seconds.
        waitFor(() -> text(pay.findViewById(R.id.Tv_time)).startsWith("剩余支付时间30分00秒"));
        click(pay.findViewById(R.id.Tv_Pay));
        next(WXPayEntryActivity.class);  // WeChat's answer: not paid
        click(pay.findViewById(R.id.LL_Ali));
        click(pay.findViewById(R.id.Tv_Pay));  // Alipay's answer: not paid

        // Both shop orders stay unpaid, each with its own amount: 2×2199 + 10 = 4408 and 4980.
        View unpaid = orders(1, "缅甸翡翠手镯");
        assertTrue(texts(row(unpaid, R.id.Rv_MyOrder, "瑞丽翡翠行")).contains("4408.00"));
        assertTrue(texts(row(unpaid, R.id.Rv_MyOrder, "缅甸翡翠海外馆")).contains("4980.00"));
        assertFalse(pay.isFinishing());
        // Advancing the main looper by the full 30 minutes runs out the countdown, and the pay
        // screen finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        assertTrue(pay.isFinishing());

        // An empty pay number makes the screen finish at once with a toast.
        OrderSubmitActivity.startToActivity(from(), "", "cart", "0");
        waitFor(next(OrderSubmitActivity.class)::isFinishing);
        assertTrue(ShadowToast.showedToast("支付号为空"));
    }

    @Test
    public void aGoodsBoughtNowForPickupTakesTheStoreChosenAmongItsShopsStores() {
        ConfirmOrderActivity confirm = buyNow("2", "翡翠如意挂件", "库存5件", "高45mm", "冰种");
        // Express delivery adds the shop's 10 freight to the 2199 pendant.
        assertEquals("2209.00", text(confirm.findViewById(R.id.Tv_amounts)));
        click(confirm.findViewById(R.id.Rb_SelfExtraction));
        // Self pickup drops the freight.
        assertEquals("2199.00", text(confirm.findViewById(R.id.Tv_amounts)));
        waitFor(() -> shown(confirm).contains("瑞丽门店"));  // the shop's first store
        click(confirm.findViewById(R.id.LL_Address));
        // The start intent is kept so the store list's result can be handed back by hand with
        // receiveResult.
        Intent started = shadowOf(app()).peekNextStartedActivity();
        StoreAddressActivity stores = showing(next(StoreAddressActivity.class), "上海展厅");
        assertFalse(shown(stores).contains("杭州体验店"));  // another shop's
        click(row(decor(stores), R.id.Rv_StoreList, "上海展厅"));
        shadowOf(confirm).receiveResult(started, shadowOf(stores).getResultCode(), shadowOf(stores).getResultIntent());
        // The chosen store's phone, name and address replace the first store on the page.
        assertTrue(shown(confirm).contains("021-63501234\n上海展厅 上海市黄浦区南京东路300号"));
        click(confirm.findViewById(R.id.Tv_OrderSubmit));
        assertEquals("2199.00", text(next(OrderSubmitActivity.class).findViewById(R.id.Tv_totalPrice)));
        assertTrue(texts(row(orders(1, "翡翠如意挂件"), R.id.Rv_MyOrder, "翡翠如意挂件")).contains("2199.00"));

        ConfirmOrderActivity none = buyNow("8", "港版黄金和田玉吊坠", "库存15件");  // its shop has no store
        click(none.findViewById(R.id.Rb_SelfExtraction));
        // With no store, the address slot shows a prompt, and submitting repeats it as a toast.
        assertTrue(shown(none).contains("请选择自提门店地址"));
        click(none.findViewById(R.id.Tv_OrderSubmit));
        assertEquals("请选择自提门店地址", toast());
    }

    @Test
    public void anAddressIsChosenForTheOrderAndOnceAllAreDeletedTheOrderAsksForOne() {
        // Goods 1 needs no feature choice, so no values are passed.
        ConfirmOrderActivity confirm = buyNow("1", "和田玉平安扣", "库存20件");
        assertTrue(shown(confirm).contains("文三路100号"));
        click(confirm.findViewById(R.id.LL_Address));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(confirm);  // under the list, as on a device
        Intent started = shadowOf(app()).peekNextStartedActivity();
        ReceivingAddressActivity choose = showing(next(ReceivingAddressActivity.class), "世纪大道200号");
        click(row(decor(choose), R.id.Rv_Address, "世纪大道200号").findViewById(R.id.LL_Address));
        shadowOf(confirm).receiveResult(started, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // The current profile object is kept so the wait below can see a new one replace it.
        Object profile = Contacts.getUserProfile();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(confirm);  // the result comes first, then it resumes
        waitFor(() -> Contacts.getUserProfile() != profile);  // the profile it asks for again on resuming
        assertTrue(shown(confirm).contains("世纪大道200号") && !shown(confirm).contains("文三路100号"));

        ReceivingAddressActivity.startToActivity(from(), false);
        ReceivingAddressActivity book = showing(next(ReceivingAddressActivity.class), "世纪大道200号");
        // Deletes both addresses one at a time, waiting for each to vanish, which leaves the book
        // empty.
        for (String address : new String[]{"世纪大道200号", "文三路100号"}) {
            click(row(decor(book), R.id.Rv_Address, address).findViewById(R.id.Tv_del));
            waitFor(() -> !shown(book).contains(address));
        }
        ConfirmOrderActivity none = buyNow("1", "和田玉平安扣", "库存20件");
        // With no address, the confirm page shows the prompt, and submitting refuses with the same
        // text.
        assertTrue(shown(none).contains("请填写收货地址"));
        click(none.findViewById(R.id.Tv_OrderSubmit));
        assertEquals("请填写收货地址", toast());
    }

    @Test
    public void anAddressAddedWithARegionFromThePickerIsTheDefaultForOrdersAndIsEdited() {
        ReceivingAddressActivity.startToActivity(from(), false);
        ReceivingAddressActivity book = showing(next(ReceivingAddressActivity.class), "文三路100号");
        click(book.findViewById(R.id.Tv_AddAddress));
        CreateAddressActivity form = next(CreateAddressActivity.class);
        View save = form.findViewById(R.id.Tv_Save);
        // Save checks the fields in order, name, phone, region, then the detail line, and refuses
        // each with its own toast.
        click(save);
        assertEquals("请输入姓名", toast());
        type(form.findViewById(R.id.Et_Name), "李女士");
        click(save);
        assertEquals("请输入手机号", toast());
        type(form.findViewById(R.id.Et_Telephone), "13900000001");
        click(save);
        assertEquals("请选择省市区地址", toast());
        click(form.findViewById(R.id.LL_Address));
        // The region picker is the latest dialog, and its three wheels are found in layout order.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = all(decor(picker), NumberPicker.class, new ArrayList<>());
        // Each wheel is dragged up by the given number of rows, and the region they give is
        // checked below.
        turn(wheels.get(0), 2);
        turn(wheels.get(1), 1);
        turn(wheels.get(2), 2);
        click(withText(decor(picker), "确定"));
        assertEquals("广东省 深圳市 南山区", text(form.findViewById(R.id.Tv_City)));
        click(save);
        assertEquals("请输入详细地址", toast());
        type(form.findViewById(R.id.Et_Other), "科技园1号");
        click(save);
        // Once all fields are filled, saving closes the form.
        waitFor(form::isFinishing);

        ReceivingAddressActivity.startToActivity(from(), false);  // the book as it comes back
        View list = decor(showing(next(ReceivingAddressActivity.class), "科技园1号"));
        // The new address carries the default mark, and the old default has lost it.
        assertTrue(texts(row(list, R.id.Rv_Address, "科技园1号")).contains("默认"));
        assertFalse(texts(row(list, R.id.Rv_Address, "文三路100号")).contains("默认"));
        // A new confirm page picks up the new default address.
        assertTrue(shown(buyNow("1", "和田玉平安扣", "库存20件")).contains("广东省 深圳市 南山区 科技园1号"));

        click(row(list, R.id.Rv_Address, "科技园1号").findViewById(R.id.Img_EditAddress));
        CreateAddressActivity edit = next(CreateAddressActivity.class);
        EditText other = edit.findViewById(R.id.Et_Other);
        // The edit form fills itself after opening, so the test waits for the old detail before
        // retyping it.
        waitFor(() -> text(other).equals("科技园1号"));
        type(other, "科技园2号");
        click(edit.findViewById(R.id.Tv_Save));
        waitFor(edit::isFinishing);
        ReceivingAddressActivity.startToActivity(from(), false);
        // The edit replaces the old text rather than adding a second address.
        assertFalse(shown(showing(next(ReceivingAddressActivity.class), "科技园2号")).contains("科技园1号"));
    }
}
