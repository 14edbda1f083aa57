/*
 * Robolectric tests for orders and after-sales. Each test signs in and then works from the order
 * list tabs that orders() returns by index. The tests' own variables name those tabs: 0 for all, 1
 * for unpaid, 2 for to ship, 3 for shipped and 4 for to review. Tests move an order through an
 * action and then check the list, a reopened tab or the detail screen, often with direct starts by
 * id that also cover the empty-id refusal. Several tests change shared order data, such as
 * cancelling, deleting and receiving, so each one expects the seeded state again at its start.
 * tapStar drives the Star rating view by touch, because review tests need real ratings.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.dialog.PayOrderDialog;
import com.alverio.qqytzb.dialog.ReasonDialog;
import com.alverio.qqytzb.dialog.SelectLogisticsDialog;
import com.alverio.qqytzb.dialog.SelectRefundTypeDialog;
import com.alverio.qqytzb.ui.activity.order.ApplyRefundActivity;
import com.alverio.qqytzb.ui.activity.order.ApplyRefundGoodsActivity;
import com.alverio.qqytzb.ui.activity.order.FillFormNumberActivity;
import com.alverio.qqytzb.ui.activity.order.OrderDetailsActivity;
import com.alverio.qqytzb.ui.activity.order.PostEvaluationActivity;
import com.alverio.qqytzb.ui.activity.order.RefundActivity;
import com.alverio.qqytzb.ui.activity.order.RefundDetailActivity;
import com.alverio.qqytzb.ui.activity.order.ViewLogisticsActivity;
import com.alverio.qqytzb.wxapi.WXPayEntryActivity;
import com.talbelix.kg.library.base.BaseActivity;
import com.talbelix.kg.library.customview.Star;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/**
 * Orders and after-sales: lists, detail, pay, cancel, delete, remind, receipt, parcels, refunds,
 * returns, reviews. A tall screen, so that every row of a list is laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class OrdersTest extends AppTestSupport {

    /**
     * Runs before each test, so orders and refunds load for the signed-in user.
     */
    @Before
    public void signedIn() {
        signIn();
    }

    /**
     * Touches the centre of the nth of five equal slots across the view's width. For example, with
     * a width of 200 and n=5, x = 200 × 4.5 / 5 = 180, which falls in the slot from 160 to 200.
     */
    private static void tapStar(Star star, int n) {
        float x = star.getWidth() * (n - 0.5f) / 5;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point make a tap; y=5 keeps the touch near the top
        // edge inside the view.
        star.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        star.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void eachTabListsTheOrdersOfItsStatus() {
        // The unpaid tab must show its own order and status and leave out orders of other
        // statuses.
        View unpaid = orders(1, "和田玉平安扣");
        assertTrue(texts(unpaid).contains("待付款\n"));
        assertFalse(texts(unpaid).contains("翡翠如意挂件"));
        View toReview = orders(4, "待评价\n");
        // The to-review order's row sums its items as three pieces.
        assertTrue(texts(row(toReview, R.id.Rv_MyOrder, "待评价")).contains("共3件商品"));
        assertFalse(texts(toReview).contains("待付款\n"));
    }

    @Test
    public void anOrderCancelledWithAReasonIsClosed() {
        View unpaid = orders(1, "和田玉平安扣");
        click(row(unpaid, R.id.Rv_MyOrder, "和田玉平安扣").findViewById(R.id.Tv_Cancel));
        ReasonDialog reasons = dialog(ReasonDialog.class);
        // Done with no reason picked must be refused with a toast while the dialog stays open for
        // the next pick.
        click(reasons.findViewById(R.id.Tv_Done));
        assertEquals("请选择原因", toast());
        click(((RadioGroup) reasons.findViewById(R.id.RG_Reason)).getChildAt(1));
        click(reasons.findViewById(R.id.Tv_Done));
        waitForToast("订单已取消");
        // Once cancelled, the order leaves the unpaid tab, which then shows the empty-list text.
        waitFor(() -> texts(unpaid).contains("暂无订单"));
        // The all tab keeps the order as closed, and a closed order offers delete.
        assertTrue(texts(row(orders(0, "和田玉平安扣"), R.id.Rv_MyOrder, "和田玉平安扣", "交易关闭")).contains("删除订单"));

        // Opening the cancelled order 1001 by id must finish the detail at once with the
        // closed-order toast.
        OrderDetailsActivity.startToActivity(from(), "1001", "normal");
        OrderDetailsActivity detail = next(OrderDetailsActivity.class);
        waitFor(detail::isFinishing);
        assertTrue(ShadowToast.showedToast("订单已关闭"));
    }

    @Test
    public void theDetailShowsTheOrderAndItsActions() {
        // An order from the to-ship tab opens its detail, which is checked for its number, total
        // and address.
        View row = row(orders(2, "翡翠如意挂件"), R.id.Rv_MyOrder, "翡翠如意挂件");
        click(row);
        OrderDetailsActivity detail = next(OrderDetailsActivity.class);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("等待卖家发货"));
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.contains("QQ20261201002") && shown.contains("￥4408.00") && shown.contains("文三路100号"));
        // The remind action exists only while the order waits for shipping, and it answers with a
        // toast.
        click(detail.findViewById(R.id.Tv_Remind));
        waitForToast("已提醒卖家尽快发货");

        // An empty order id must finish the detail at once and show a toast.
        OrderDetailsActivity.startToActivity(from(), "", "normal");
        waitFor(next(OrderDetailsActivity.class)::isFinishing);
        assertTrue(ShadowToast.showedToast("订单ID为空"));
    }

    @Test
    public void payingIsHandedToTheProviderAndTheOrderStaysUnpaid() {
        View unpaid = orders(1, "和田玉平安扣");
        click(row(unpaid, R.id.Rv_MyOrder, "和田玉平安扣").findViewById(R.id.Tv_Pay));
        PayOrderDialog pay = dialog(PayOrderDialog.class);
        click(pay.findViewById(R.id.Tv_Submit));
        next(WXPayEntryActivity.class);  // WeChat's answer: not paid

        // The second attempt chooses the other provider's row before submitting, and no result
        // screen is waited for.
        click(row(unpaid, R.id.Rv_MyOrder, "和田玉平安扣").findViewById(R.id.Tv_Pay));
        click(pay.findViewById(R.id.LL_zfb));
        click(pay.findViewById(R.id.Tv_Submit));
        OrderDetailsActivity.startToActivity(from(), "1001", "normal");
        OrderDetailsActivity detail = next(OrderDetailsActivity.class);
        // After both attempts the detail still shows the order as unpaid, with its pay button
        // visible.
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("等待买家付款"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.Tv_Pay).getVisibility());
    }

    @Test
    public void aClosedOrderIsDeletedAfterConfirming() {
        View all = orders(0, "交易关闭");
        click(row(all, R.id.Rv_MyOrder, "待评价").findViewById(R.id.Tv_Del));  // the deletable row above it first
        // This first deletion is confirmed in the same dialog type that the next step checks for
        // its question.
        click(dialog(BuildBaseDialog.class).getTvDone());
        waitFor(() -> !texts(all).contains("待评价"));
        click(row(all, R.id.Rv_MyOrder, "交易关闭").findViewById(R.id.Tv_Del));
        BuildBaseDialog confirm = dialog(BuildBaseDialog.class);
        // The confirm dialog must ask before deleting; only Done goes on to the deletion.
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确认删除订单?"));
        click(confirm.getTvDone());
        waitForToast("删除成功");
        waitFor(() -> !texts(all).contains("交易关闭"));
        assertTrue(texts(all).contains("退款中"));  // the row below stays
        // A newly loaded all tab must not bring the closed order back.
        assertFalse(texts(orders(0, "待付款")).contains("交易关闭"));
    }

    @Test
    public void aShippedOrderIsTrackedThenReceived() {
        View shipped = orders(3, "和田玉平安扣");
        // The shipped order's parcel screen shows its tracking number, courier, state and latest
        // step.
        click(row(shipped, R.id.Rv_MyOrder, "和田玉平安扣").findViewById(R.id.Tv_CheckLogistics));
        ViewLogisticsActivity parcel = next(ViewLogisticsActivity.class);
        waitFor(() -> texts(parcel.getWindow().getDecorView()).contains("SF1234567890"));
        String shown = texts(parcel.getWindow().getDecorView());
        assertTrue(shown.contains("顺丰速运") && shown.contains("在途中") && shown.contains("快件已到达【杭州转运中心】"));

        // Confirming receipt moves the only shipped order out, so the tab ends empty.
        click(row(shipped, R.id.Rv_MyOrder, "和田玉平安扣").findViewById(R.id.Tv_Receipt));
        waitForToast("确认收货成功");
        waitFor(() -> texts(shipped).contains("暂无订单"));

        // Empty ids must finish the parcel screen at once with a toast.
        ViewLogisticsActivity.startToActivity(from(), "", "", "normal");
        waitFor(next(ViewLogisticsActivity.class)::isFinishing);
        assertTrue(ShadowToast.showedToast("数据为空"));
    }

    @Test
    public void aRefundIsAppliedForWithinTheBoughtCount() {
        View toShip = orders(2, "翡翠如意挂件");
        // The refund button sits on an item row, which is nested in the order row's own item list.
        click(row(row(toShip, R.id.Rv_MyOrder, "翡翠如意挂件"), R.id.Rv_Order_Item, "翡翠如意挂件").findViewById(R.id.Tv_Refund));
        ApplyRefundActivity apply = next(ApplyRefundActivity.class);
        waitFor(() -> texts(apply.getWindow().getDecorView()).contains("4398.00"));
        // Submitting with no reason is refused first, before any other check.
        click(apply.getTvRightBtn());
        assertEquals("请选择退款原因", toast());
        // The quantity starts at the bought count, so an increase is refused at once; the two
        // decreases end at the floor of one, which is the x1 checked in the refund list.
        click(apply.findViewById(R.id.Tv_Add));
        assertEquals("已达最大数量", toast());
        click(apply.findViewById(R.id.Tv_Sub));
        click(apply.findViewById(R.id.Tv_Sub));
        assertEquals("至少选择一个", toast());
        click(apply.findViewById(R.id.LL_Reason));
        ReasonDialog reasons = dialog(ReasonDialog.class);
        click(((RadioGroup) reasons.findViewById(R.id.RG_Reason)).getChildAt(0));
        click(reasons.findViewById(R.id.Tv_Done));
        click(apply.getTvRightBtn());
        // With a reason set, submitting asks whether to refund the freight, and Done answers it.
        BuildBaseDialog freight = dialog(BuildBaseDialog.class);
        assertTrue(texts(freight.getWindow().getDecorView()).contains("是否退运费"));
        click(freight.getTvDone());
        waitForToast("申请成功,请等待商家处理");

        // The new application appears in the refund list as pending review.
        RefundActivity refunds = opened(RefundActivity.class);
        waitFor(() -> texts(refunds.getWindow().getDecorView()).contains("仅退款 待审核"));
        assertTrue(texts(row(refunds.getWindow().getDecorView(), R.id.Rv_Refund, "仅退款")).contains("x1"));
    }

    @Test
    public void goodsAreReturnedWithAPhotoTheStorageKeeps() throws Exception {
        // Puts a picture on the device, so pickFirstPicture has one to choose.
        pictureOnDevice("crack.png");
        View toReview = orders(4, "待评价\n");
        View item = row(row(toReview, R.id.Rv_MyOrder, "待评价"), R.id.Rv_Order_Item, "和田玉平安扣");
        click(item.findViewById(R.id.Tv_Refund));
        // A received order asks for the refund type first, and the money-and-goods choice leads to
        // the returns form.
        SelectRefundTypeDialog type = dialog(SelectRefundTypeDialog.class);
        click(type.findViewById(R.id.Tv_MoneyAndGoods));
        ApplyRefundGoodsActivity apply = next(ApplyRefundGoodsActivity.class);
        RecyclerView photos = apply.findViewById(R.id.Rv_Img);
        // The photo list starts with a single slot for adding, and a picked photo makes it two.
        waitFor(() -> photos.getChildCount() == 1);
        click(photos.getChildAt(0).findViewById(R.id.img));
        pickFirstPicture(apply);
        waitFor(() -> photos.getChildCount() == 2);
        // Only one decrease is tapped here, so the quantity changes by one step from where the
        // form started.
        click(apply.findViewById(R.id.Tv_Sub));
        click(apply.findViewById(R.id.LL_Reason));
        ReasonDialog reasons = dialog(ReasonDialog.class);
        click(((RadioGroup) reasons.findViewById(R.id.RG_Reason)).getChildAt(2));
        click(reasons.findViewById(R.id.Tv_Done));
        click(apply.getTvRightBtn());
        waitForToast("申请成功,请等待商家处理");

        // Refund 42 for order 1004 is opened by id, and its detail must list exactly one goods
        // image.
        RefundDetailActivity.startToActivity(from(), "42", "1004", "normal");
        RefundDetailActivity detail = next(RefundDetailActivity.class);
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("退款金额:999.00"));
        assertTrue(texts(detail.getWindow().getDecorView()).contains("退货退款详情"));
        RecyclerView images = detail.findViewById(R.id.Rv_GoodsImg);
        assertEquals(1, images.getAdapter().getItemCount());
    }

    @Test
    public void anAgreedReturnGetsItsTrackingNumberAndARefundIsRevoked() {
        RefundActivity refunds = opened(RefundActivity.class);
        // The list holds a return that the shop has agreed to, and its detail shows the shop's
        // return address.
        waitFor(() -> texts(refunds.getWindow().getDecorView()).contains("退货退款 商家已确认"));
        click(row(refunds.getWindow().getDecorView(), R.id.Rv_Refund, "退货退款"));
        RefundDetailActivity detail = next(RefundDetailActivity.class);
        waitFor(() -> detail.findViewById(R.id.LL_StoreAddress).getVisibility() == View.VISIBLE);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("珠宝街18号"));
        click(detail.findViewById(R.id.Tv_FillNumber));
        FillFormNumberActivity fill = next(FillFormNumberActivity.class);
        // The form checks the courier first, then the tracking number, with one toast for each
        // missing value.
        click(fill.findViewById(R.id.Tv_Submit));
        assertEquals("请选择物流公司", toast());
        click(fill.findViewById(R.id.LL_SelectLogistics));
        SelectLogisticsDialog couriers = dialog(SelectLogisticsDialog.class);
        // The courier list loads three choices before one can be picked by index.
        waitFor(() -> ((RadioGroup) couriers.findViewById(R.id.Rg_logistics)).getChildCount() == 3);
        click(((RadioGroup) couriers.findViewById(R.id.Rg_logistics)).getChildAt(1));
        click(couriers.findViewById(R.id.Tv_Done));
        click(fill.findViewById(R.id.Tv_Submit));
        assertEquals("请填写物流单号", toast());
        type(fill.findViewById(R.id.Et_billNo), "ZT7788");
        click(fill.findViewById(R.id.Tv_Submit));
        waitForToast("提交成功");

        // Refund 61 already has its return sent and waits for the seller to confirm, so the revoke
        // button is refused with a toast.
        RefundDetailActivity.startToActivity(from(), "61", "1006", "normal");
        RefundDetailActivity sent = next(RefundDetailActivity.class);
        waitFor(() -> texts(sent.getWindow().getDecorView()).contains("等待卖家确认..."));
        click(sent.getTvRightBtn());
        waitForToast("当前退款不能撤销");

        // a fresh application, still waiting for the shop, can be revoked
        View toShip = orders(2, "翡翠如意挂件");
        click(row(row(toShip, R.id.Rv_MyOrder, "翡翠如意挂件"), R.id.Rv_Order_Item, "翡翠如意挂件").findViewById(R.id.Tv_Refund));
        ApplyRefundActivity apply = next(ApplyRefundActivity.class);
        click(apply.findViewById(R.id.LL_Reason));
        ReasonDialog reasons = dialog(ReasonDialog.class);
        click(((RadioGroup) reasons.findViewById(R.id.RG_Reason)).getChildAt(0));
        click(reasons.findViewById(R.id.Tv_Done));
        click(apply.getTvRightBtn());
        // Cancel in the freight question still submits the application, as the success toast that
        // follows shows.
        click(dialog(BuildBaseDialog.class).getTvCancel());
        waitForToast("申请成功,请等待商家处理");
        // Refund 21 for order 1002 is the application just made; it still waits for the shop, so
        // the revoke is accepted.
        RefundDetailActivity.startToActivity(from(), "21", "1002", "normal");
        RefundDetailActivity waiting = next(RefundDetailActivity.class);
        waitFor(() -> texts(waiting.getWindow().getDecorView()).contains("等待卖家处理..."));
        click(waiting.getTvRightBtn());
        waitForToast("撤销成功");
        RefundActivity after = opened(RefundActivity.class);
        waitFor(() -> texts(after.getWindow().getDecorView()).contains("仅退款 撤销"));

        // An empty refund id must finish the detail at once with a toast.
        RefundDetailActivity.startToActivity(from(), "", "1002", "normal");
        waitFor(next(RefundDetailActivity.class)::isFinishing);
        assertTrue(ShadowToast.showedToast("传递数据为空"));
    }

    @Test
    public void aReceivedOrderIsReviewedWithStarsTextAndAPhoto() throws Exception {
        // Puts a picture on the device for the photo step below.
        pictureOnDevice("bangle.png");
        View toReview = orders(4, "待评价\n");
        click(row(toReview, R.id.Rv_MyOrder, "待评价").findViewById(R.id.Tv_Evaluate));
        PostEvaluationActivity post = next(PostEvaluationActivity.class);
        RecyclerView items = post.findViewById(R.id.Rv_postEvaluate);
        waitFor(() -> items.getChildCount() == 2);
        // Submitting before any stars are set is refused with a toast.
        click(post.getTvRightBtn());
        waitForToast("请为商品打分");

        for (int i = 0; i < 2; i++) {
            View item = items.getChildAt(i);
            // Each item gets 5, 4 and 3 stars on its three ratings, and then its own text.
            tapStar(item.findViewById(R.id.Star_wareStars), 5);
            tapStar(item.findViewById(R.id.Star_qualityStars), 4);
            tapStar(item.findViewById(R.id.Star_serviceStars), 3);
            type(item.findViewById(R.id.Et_content), "温润细腻 " + i);
        }
        // A rating word appears on the first item once its stars are set.
        assertTrue(texts(items.getChildAt(0)).contains("非常好"));
        // The photo goes on the second item only; its photo list grows from the add slot to two.
        click(((RecyclerView) items.getChildAt(1).findViewById(R.id.Rv_Img)).getChildAt(0).findViewById(R.id.img));
        pickFirstPicture(post);
        waitFor(() -> ((RecyclerView) items.getChildAt(1).findViewById(R.id.Rv_Img)).getChildCount() == 2);
        click(post.getTvRightBtn());
        waitForToast("评价成功");
        // After posting, the all tab shows the order as reviewed with both items, and it can now
        // be deleted.
        assertTrue(texts(row(orders(0, "已评价"), R.id.Rv_MyOrder, "已评价", "翡翠如意挂件", "和田玉平安扣")).contains("删除订单"));
    }

    @Test
    public void aReviewWithAPhotoOnTheFirstItemOnlyIsPosted() throws Exception {
        pictureOnDevice("bangle.png");
        // All ratings are 5 stars, and the photo is added to the first item only, unlike the
        // previous test.
        click(row(orders(4, "待评价\n"), R.id.Rv_MyOrder, "待评价").findViewById(R.id.Tv_Evaluate));
        PostEvaluationActivity post = next(PostEvaluationActivity.class);
        RecyclerView items = post.findViewById(R.id.Rv_postEvaluate);
        waitFor(() -> items.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            for (int star : new int[]{R.id.Star_wareStars, R.id.Star_qualityStars, R.id.Star_serviceStars}) tapStar(items.getChildAt(i).findViewById(star), 5);
        }
        click(((RecyclerView) items.getChildAt(0).findViewById(R.id.Rv_Img)).getChildAt(0).findViewById(R.id.img));
        pickFirstPicture(post);
        waitFor(() -> ((RecyclerView) items.getChildAt(0).findViewById(R.id.Rv_Img)).getChildCount() == 2);
        click(post.getTvRightBtn());
        waitForToast("评价成功");
    }
}
