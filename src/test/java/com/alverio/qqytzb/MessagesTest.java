/*
 * Robolectric tests for the message centre, its platform notice list and a single message's
 * detail, each run after a sign-in. The helpers share one path: notices() taps from the centre
 * into the notice list, notice() picks a row of that list by position, and unread() reads the
 * centre's badge. The first test checks that opening two notices lowers the badge, and the second
 * checks an announcement's content and the refusal of an empty id.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alverio.qqytzb.ui.activity.MessageActivity;
import com.alverio.qqytzb.ui.activity.PlatformAnnouncementActivity;
import com.alverio.qqytzb.ui.activity.PlatformMessageDetailActivity;
import com.alverio.qqytzb.ui.activity.order.OrderDetailsActivity;
import com.alverio.qqytzb.ui.activity.order.RefundDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Messages: the message centre, platform notices and announcements, one message. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends AppTestSupport {

    /**
     * Runs before each test, so every screen below loads its data as a signed-in user.
     */
    @Before
    public void signedIn() {
        signIn();
    }

    /**
     * Expects exactly one group row in the centre, the platform one, and returns only once its
     * list holds three rows, because the tests index rows 0 to 2.
     */
    private static PlatformAnnouncementActivity notices() {
        MessageActivity centre = opened(MessageActivity.class);
        RecyclerView groups = centre.findViewById(R.id.Rv_Msg);
        waitFor(() -> groups.getChildCount() == 1);
        assertTrue(texts(groups.getChildAt(0)).contains("平台消息\n"));
        click(groups.getChildAt(0));
        PlatformAnnouncementActivity notices = next(PlatformAnnouncementActivity.class);
        waitFor(() -> ((RecyclerView) notices.findViewById(R.id.Rv_PlatformMsg)).getChildCount() == 3);
        return notices;
    }

    /** The unread count the centre shows on its platform row. */
    private static String unread(MessageActivity centre) {
        TextView count = centre.findViewById(R.id.stv_num);
        // A missing badge reads as "", so a wait on the count keeps waiting instead of throwing a
        // null pointer.
        return count == null ? "" : count.getText().toString();
    }

    /**
     * getChildAt indexes the laid-out child views, so i is a position on screen, not an adapter
     * position.
     */
    private static View notice(PlatformAnnouncementActivity notices, int i) {
        return ((RecyclerView) notices.findViewById(R.id.Rv_PlatformMsg)).getChildAt(i);
    }

    @Test
    public void theCentreCountsUnreadNoticesAndANoticeOpensItsOrderOrRefund() {
        MessageActivity centre = opened(MessageActivity.class);
        // The badge starts at three unread notices, the same count as the rows notices() waits
        // for.
        waitFor(() -> unread(centre).equals("3"));

        PlatformAnnouncementActivity notices = notices();
        assertTrue(texts(notice(notices, 0)).contains("您的订单已发货"));
        click(notice(notices, 0));
        OrderDetailsActivity order = next(OrderDetailsActivity.class);
        // The first notice must hand its order id to the order screen under the "orderId" extra.
        assertEquals("1003", order.getIntent().getStringExtra("orderId"));
        waitFor(() -> texts(order.getWindow().getDecorView()).contains("待确认收货") || texts(order.getWindow().getDecorView()).contains("自动确认收货"));
        // The second tap goes back to the notice list the test still holds, so there is no need to
        // reopen the centre.
        click(notice(notices, 1));
        RefundDetailActivity refund = next(RefundDetailActivity.class);
        waitFor(() -> texts(refund.getWindow().getDecorView()).contains("退货退款详情"));

        // the two notices opened are read now: one unread left
        assertEquals(View.GONE, notice(notices, 0).findViewById(R.id.Tv_unread).getVisibility());
        // A newly opened centre loads the badge again, so it reflects the reads: 3 unread minus
        // the 2 opened leaves 1.
        MessageActivity again = opened(MessageActivity.class);
        waitFor(() -> unread(again).equals("1"));
    }

    @Test
    public void anAnnouncementOpensWithItsContent() {
        PlatformAnnouncementActivity notices = notices();
        click(notice(notices, 2));
        PlatformMessageDetailActivity detail = next(PlatformMessageDetailActivity.class);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("暂停发货"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("平台公告:春节期间发货安排"));

        // Starting the detail with an empty id must make it finish at once and show the empty-id
        // toast.
        PlatformMessageDetailActivity.startToActivity(detail, "");
        waitFor(next(PlatformMessageDetailActivity.class)::isFinishing);
        assertTrue(ShadowToast.showedToast("消息id为空"));
    }
}
