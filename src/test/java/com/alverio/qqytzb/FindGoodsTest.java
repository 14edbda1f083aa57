/*
 * Covers the find-goods flow. The FindGoodsActivity feed flips through wish lines; on
 * SelectJadeStyleActivity one good is picked from three nested lists; on CreateFindGoodsActivity a
 * price range and a wish are entered; CreateFindGoodsSuccessActivity reads an order back. The
 * helpers chain these screens, so chosen goes feed, style screen, tile, next, and returns the
 * order form. An order made in one test must then head the feed, whose line count grows from 2 to
 * 3.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.alverio.qqytzb.ui.activity.CreateFindGoodsActivity;
import com.alverio.qqytzb.ui.activity.CreateFindGoodsSuccessActivity;
import com.alverio.qqytzb.ui.activity.FindGoodsActivity;
import com.alverio.qqytzb.ui.activity.SelectJadeStyleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** Find goods: the feed of wish orders, choosing one style, ordering it, the order read back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FindGoodsTest extends AppTestSupport {

    /** The home page's find_ware module opens the feed so. */
    private static FindGoodsActivity feed() {
        FindGoodsActivity.startToActivity(from());
        return next(FindGoodsActivity.class);
    }

    /** The feed's line at index, once it has count lines. */
    private static String line(FindGoodsActivity feed, int count, int index) {
        // Waits until the flipper holds exactly count lines, then reads the Tv_content of the line
        // at index. A count that never matches keeps the wait from succeeding.
        ViewFlipper flipper = feed.findViewById(R.id.view_flipper);
        waitFor(() -> flipper.getChildCount() == count);
        return text(flipper.getChildAt(index).findViewById(R.id.Tv_content));
    }

    /** The tile of a good to find, under its style and child category. */
    private static View tile(SelectJadeStyleActivity screen, String style, String cate, String good) {
        // Walks three nested lists: the style row in Rv_AllGoods, the child category in that row's
        // Rv_Style, and the good's tile in Rv_childStyle.
        View styleRow = row(decor(screen), R.id.Rv_AllGoods, style);
        return row(row(styleRow, R.id.Rv_Style, cate), R.id.Rv_childStyle, good);
    }

    /** The order form for a good chosen on the style screen that the feed opens. */
    private static CreateFindGoodsActivity chosen(String style, String cate, String good) {
        click(feed().findViewById(R.id.Tv_checkGoods));
        SelectJadeStyleActivity select = next(SelectJadeStyleActivity.class);
        click(tile(select, style, cate, good));
        click(select.findViewById(R.id.Tv_Next));
        return next(CreateFindGoodsActivity.class);
    }

    @Test
    public void theFeedRotatesWhoWishedForWhatAndOpensTheStyles() {
        FindGoodsActivity feed = feed();
        assertEquals("翡翠迷小林 寻白玉平安扣，预算1000元以下", line(feed, 2, 0));
        assertEquals("玉友阿青 寻平安镯，预算3000-10000元", line(feed, 2, 1));
        // The flipper must be flipping, not just filled.
        assertTrue(((ViewFlipper) feed.findViewById(R.id.view_flipper)).isFlipping());
        click(feed.findViewById(R.id.Tv_checkGoods));
        next(SelectJadeStyleActivity.class);
    }

    @Test
    public void oneGoodIsChosenUnderItsStyleAndCarriedToTheOrderForm() {
        SelectJadeStyleActivity.startToActivity(from());
        SelectJadeStyleActivity select = next(SelectJadeStyleActivity.class);
        View tile = tile(select, "挂件", "观音佛公", "翡翠观音");
        click(tile);
        assertTrue(((CheckBox) tile.findViewById(R.id.Ck_goods)).isChecked());
        ((RecyclerView) select.findViewById(R.id.Rv_AllGoods)).getAdapter().notifyDataSetChanged();  // the styles rebound
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(((CheckBox) tile(select, "挂件", "观音佛公", "翡翠观音").findViewById(R.id.Ck_goods)).isChecked());
        // The style row counts the choice as one style.
        assertTrue(texts(row(decor(select), R.id.Rv_AllGoods, "挂件")).contains("已选1种款式"));
        click(select.findViewById(R.id.Tv_Next));
        showing(next(CreateFindGoodsActivity.class), "挂件款式", "翡翠观音", "已选1种款式");
    }

    @Test
    public void aWishOrderIsMadeWithAPriceRangeAndJoinsTheFeed() {
        signIn();
        CreateFindGoodsActivity form = chosen("手镯", "和田玉手镯", "圆条手镯");
        // The first price range starts checked. Clicking another range checks it instead.
        assertTrue(((CheckBox) row(decor(form), R.id.Rv_checkPrice, "1000元以下").findViewById(R.id.Ck_price)).isChecked());
        click(row(decor(form), R.id.Rv_checkPrice, "1000-3000元"));
        waitFor(() -> ((CheckBox) row(decor(form), R.id.Rv_checkPrice, "1000-3000元").findViewById(R.id.Ck_price)).isChecked());
        type(form.findViewById(R.id.Et_mark), "要细条的");
        // The counter shows the wish's length against a limit of 50; the four-character wish gives
        // "4/50".
        assertEquals("4/50", text(form.findViewById(R.id.Tv_maxlenth)));
        click(form.findViewById(R.id.Tv_create));
        waitForToast("提交成功");
        Intent success = nextIntent();
        assertEquals(CreateFindGoodsSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen gets the new order's id as a string extra.
        assertEquals("FW3", success.getStringExtra("orderId"));
        // The new order must head the feed, which now has three lines.
        assertEquals("玉石小王 寻圆条手镯，预算1000-3000元", line(feed(), 3, 0));
    }

    @Test
    public void theOrderIsReadBackWithGoodsInItsPriceRangeAndLeadsHome() {
        signIn("13800000002");
        CreateFindGoodsSuccessActivity.startToActivity(from(), "FW1");
        CreateFindGoodsSuccessActivity order = showing(next(CreateFindGoodsSuccessActivity.class), "寻货找货", "平安镯", "3000-10000元", "已选1种款式");
        // The order lists goods whose prices fall in its range, such as 4980.0, inside 3000 to
        // 10000.
        row(decor(order), R.id.Rv_Goods, "缅甸翡翠手镯", "4980.0");
        row(decor(order), R.id.Rv_Goods, "和田玉籽料把件");
        click(order.findViewById(R.id.Tv_Next));
        Intent home = nextIntent();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The button leads to MainActivity with tab extra 0. The default of -1 makes a missing
        // extra fail.
        assertEquals(0, home.getIntExtra("tab", -1));
    }

    @Test
    public void theChecksOnStyleWishAndOrderId() {
        signIn();
        click(feed().findViewById(R.id.Tv_checkGoods));
        SelectJadeStyleActivity select = next(SelectJadeStyleActivity.class);
        View first = tile(select, "手镯", "翡翠手镯", "平安镯");
        click(select.findViewById(R.id.Tv_Next));
        // Next with nothing chosen is refused.
        assertEquals("请选择一个款式", toast());
        click(first);
        // A second good is refused while one is chosen, so the first remains the only choice.
        click(tile(select, "挂件", "平安扣", "白玉平安扣"));
        assertEquals("每次只能选择一个款式", toast());
        click(select.findViewById(R.id.Tv_Next));
        CreateFindGoodsActivity form = next(CreateFindGoodsActivity.class);
        row(decor(form), R.id.Rv_checkPrice, "10000元以上");
        // A whitespace-only wish is refused.
        type(form.findViewById(R.id.Et_mark), "   ");
        click(form.findViewById(R.id.Tv_create));
        assertEquals("请填写心愿", toast());

        // An empty order id shows a toast and finishes the screen.
        CreateFindGoodsSuccessActivity.startToActivity(from(), "");
        waitFor(next(CreateFindGoodsSuccessActivity.class)::isFinishing);
        assertEquals("订单id为空", toast());
    }
}
