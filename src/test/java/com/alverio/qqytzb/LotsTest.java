/*
 * Drives the seller's side of the app through Robolectric: a lot is created from its form, kept as
 * a draft and re-edited, managed on the four lot-management tabs, and a sold lot is shipped. Every
 * test starts signed in with a picture on the device, so the upload steps can pick it. The helpers
 * build on each other: newLot opens an empty form, fillIn uploads two pictures, types the title
 * and prices and calls pickTime, and tab turns the pager to a tab. tab then waits until that tab's
 * page contains a given text, so rows are only looked up on a loaded page. Several tests depend on
 * lots that already exist before the test runs, such as the draft 白玉貔貅挂件 and the ended 南红玛瑙手串.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alverio.qqytzb.dialog.AuctionTimeSelectDialog;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.dialog.PaymentAmountDialog;
import com.alverio.qqytzb.dialog.SelectLogisticsDialog;
import com.alverio.qqytzb.dialog.SevenDaysFreeDialog;
import com.alverio.qqytzb.ui.activity.ApplyCommissionedAuctionActivity;
import com.alverio.qqytzb.ui.activity.AuctionDetailsActivity;
import com.alverio.qqytzb.ui.activity.BiddingActivity;
import com.alverio.qqytzb.ui.activity.auction.LotManagementActivity;
import com.alverio.qqytzb.ui.activity.auction.SendingGoodsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/**
 * Selling lots: a lot put up (its form listing the seller's goods) or kept as a draft,
 * edited and put up; the seller's four tabs with pin, view, delete and emptying the drafts; a sold
 * lot shipped to its appraisal place.
 * The new-lot screen is opened as bidding's "委托参淘" opens it once JewelApplyStatus answers 1,
 * lot management as the me tab's LL_LotManagement does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LotsTest extends AppTestSupport {

    @Before
    public void signedIn() throws Exception {
        signIn();
        // The picture placed here is what pickFirstPicture chooses whenever the main-picture slot
        // or an image slot opens the picker.
        pictureOnDevice("jade.png");
    }

    /** Picks the device's picture in the picker the screen opened; waits until the screen has uploaded it. */
    private static void pickPicture(Activity screen) {
        // Toasts are cleared first so that waitForToast cannot be satisfied by an earlier upload's
        // toast; fillIn uploads twice in a row and would otherwise pass on the first toast.
        ShadowToast.reset();
        pickFirstPicture(screen);
        waitForToast("上传成功");
    }

    private static ApplyCommissionedAuctionActivity newLot() {
        ApplyCommissionedAuctionActivity.startToActivity(from(), "");
        return next(ApplyCommissionedAuctionActivity.class);
    }

    /** The time dialog's pick: extension option ext of row 0, hour option hour of the first day. */
    private static void pickTime(ApplyCommissionedAuctionActivity lot, int ext, int hour) {
        click(lot.findViewById(R.id.LL_selectTime));
        AuctionTimeSelectDialog times = dialog(AuctionTimeSelectDialog.class);
        RecyclerView days = times.findViewById(R.id.Rv_TimeSelect);
        // Waits for at least two day rows: row 0 holds the extension options and row 1 the first
        // day's hours, and both are indexed below.
        waitFor(() -> days.getChildCount() >= 2);
        // A negative ext skips the extension pick; the only caller passes 1, and the time-rules
        // test shows that Done without an extension is refused.
        if (ext >= 0) click(((RecyclerView) days.getChildAt(0).findViewById(R.id.Rv_SelectHour)).getChildAt(ext).findViewById(R.id.LL_Check));
        click(((RecyclerView) days.getChildAt(1).findViewById(R.id.Rv_SelectHour)).getChildAt(hour).findViewById(R.id.LL_Check));
        // After Done, the deadline is written into Tv_deadlineDate, which fillIn then waits on.
        click(times.findViewById(R.id.Tv_Done));
    }

    /** Main picture and one image uploaded, title and prices typed, a deadline picked. */
    private static void fillIn(ApplyCommissionedAuctionActivity lot, String title) {
        click(lot.findViewById(R.id.Img_picture));
        pickPicture(lot);
        RecyclerView images = lot.findViewById(R.id.Rv_Img);
        // The image list must have laid out its single slot before getChildAt(0) can be clicked;
        // before layout the child would be null.
        waitFor(() -> images.getChildCount() == 1);
        click(images.getChildAt(0).findViewById(R.id.img));
        pickPicture(lot);
        type(lot.findViewById(R.id.Et_title), title);
        type(lot.findViewById(R.id.Et_startPrice), "1000");
        type(lot.findViewById(R.id.Et_bidIncrement), "50");
        // Picks extension option 1 and the first hour of the first day; the edit test later
        // compares the resulting deadline text with the edit screen's.
        pickTime(lot, 1, 0);
        waitFor(() -> !text(lot.findViewById(R.id.Tv_deadlineDate)).isEmpty());
    }

    /** Lot management on tab i, once that tab's page shows the text. */
    private static View tab(LotManagementActivity screen, int i, String shows) {
        ViewPager pager = screen.findViewById(R.id.LotManagement_Vp);
        pager.setCurrentItem(i);
        // A one-element array lets the lambda store the page it found, because a lambda can only
        // capture effectively final locals.
        View[] page = new View[1];
        // The condition passes only once the fragment for tab i has a view and that view's texts
        // contain shows, so the caller never queries rows of a page that is still loading.
        waitFor(() -> (page[0] = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()) != null && texts(page[0]).contains(shows));
        return page[0];
    }

    @Test
    public void aNewLotWithItsOptionsIsPutUpForAuction() {
        ApplyCommissionedAuctionActivity lot = newLot();
        click(lot.findViewById(R.id.LL_Product));  // 参淘商品: the seller's goods
        // The goods picker is a PopupWindow rather than a dialog, so it is reached as the app's
        // latest popup.
        PopupWindow products = shadowOf(app()).getLatestPopupWindow();
        RecyclerView wares = products.getContentView().findViewById(R.id.Rv_Product);
        // Both existing goods must be listed; the popup is dismissed without picking either,
        // because the lot is filled in by hand.
        waitFor(() -> texts(wares).contains("和田玉籽料原石") && texts(wares).contains("翡翠福豆吊坠"));
        products.dismiss();
        click(lot.findViewById(R.id.Tv_Publish));
        // Publishing an empty form is refused first on the missing main picture.
        assertEquals("请选择淘品主图", toast());
        fillIn(lot, "冰种翡翠手镯");
        click(lot.findViewById(R.id.Ios_isSetSevenDaysFree));
        SevenDaysFreeDialog notice = dialog(SevenDaysFreeDialog.class);
        click(notice.findViewById(R.id.Tv_Done));
        // The seven-days-free notice only informs the seller, and its Done closes it.
        assertFalse(notice.isShowing());
        click(lot.findViewById(R.id.Ios_isFreeFreight));
        PaymentAmountDialog postage = dialog(PaymentAmountDialog.class);
        RecyclerView fees = postage.findViewById(R.id.Rv_PaymentAmount);
        // Row 0 of the postage choices is 包邮, which is the one picked.
        waitFor(() -> texts(fees.getChildAt(0)).contains("包邮"));
        click(fees.getChildAt(0).findViewById(R.id.LL_Check));
        click(lot.findViewById(R.id.Ios_isPaymentCashDeposit));
        PaymentAmountDialog deposit = dialog(PaymentAmountDialog.class);
        RecyclerView amounts = deposit.findViewById(R.id.Rv_PaymentAmount);
        // Row 6 of the deposit amounts must read 100; picking it writes 100 into the deposit
        // field, which the next assertion checks.
        waitFor(() -> texts(amounts.getChildAt(6)).contains("100"));
        click(amounts.getChildAt(6).findViewById(R.id.LL_Check));
        assertEquals("100", text(lot.findViewById(R.id.Et_PaymentCashDeposit)));
        click(lot.findViewById(R.id.Tv_Publish));
        waitForToast("委托参淘成功");
        // A successful publish finishes the form.
        assertTrue(lot.isFinishing());

        // The new lot is listed on tab 0, on sale, with its start price of 1000 as the current
        // price.
        View onSale = tab(opened(LotManagementActivity.class), 0, "冰种翡翠手镯");
        assertTrue(texts(row(onSale, R.id.Rv_LotManagement, "冰种翡翠手镯")).contains("当前价格：￥1000"));
        BiddingActivity.startToActivity(from(), "有淘有赚");  // up for bidding with the others
        // The row must carry both the title and 正在参淘, which shows the lot is also up for bidding.
        row(decor(next(BiddingActivity.class)), R.id.Rv_Bidding, "冰种翡翠手镯", "正在参淘");
    }

    @Test
    public void aLotKeptAsADraftIsEditedAndPutUp() {
        ApplyCommissionedAuctionActivity lot = newLot();
        fillIn(lot, "糯种飘花手镯");
        // The deposit of 50 is typed so that its survival into the draft can be checked after the
        // lot is reopened.
        type(lot.findViewById(R.id.Et_PaymentCashDeposit), "50");
        // Going back with edits asks whether to keep them, and Done keeps them as a draft.
        click(lot.getTvBack());
        BuildBaseDialog keep = dialog(BuildBaseDialog.class);
        assertTrue(texts(decor(keep)).contains("保留此次编辑?"));
        click(keep.getTvDone());
        waitForToast("已保存至草稿箱");

        // Tab 3 is the drafts tab.
        View drafts = tab(opened(LotManagementActivity.class), 3, "糯种飘花手镯");
        View draft = row(drafts, R.id.Rv_LotManagement, "糯种飘花手镯", "创建时间");
        // Draft rows show a creation time but no current price.
        assertFalse(texts(draft).contains("当前价格"));
        click(draft.findViewById(R.id.Tv_Edit));
        ApplyCommissionedAuctionActivity edit = next(ApplyCommissionedAuctionActivity.class);
        waitFor(() -> text(edit.findViewById(R.id.Et_title)).equals("糯种飘花手镯"));
        assertNull(shadowOf(app()).peekNextStartedActivity());  // one edit screen, not two
        assertEquals("1000", text(edit.findViewById(R.id.Et_startPrice)));
        assertEquals("50", text(edit.findViewById(R.id.Et_PaymentCashDeposit)));
        // Both deadline texts are compared from their fourth character on, and the form's 日
        // characters are dropped, so the same deadline written with and without 日 compares equal.
        assertEquals(text(lot.findViewById(R.id.Tv_deadlineDate)).substring(3).replace("日", ""),
                text(edit.findViewById(R.id.Tv_deadlineDate)).substring(3));
        // The start price is raised to 1200 so that the listed row proves the edited value, not
        // the draft's, was published.
        type(edit.findViewById(R.id.Et_startPrice), "1200");
        click(edit.findViewById(R.id.Tv_Publish));
        waitForToast("淘品已上架");

        LotManagementActivity lots = opened(LotManagementActivity.class);
        assertTrue(texts(row(tab(lots, 0, "糯种飘花手镯"), R.id.Rv_LotManagement, "糯种飘花手镯")).contains("当前价格：￥1200"));
        // The draft has left the drafts tab; the existing draft 白玉貔貅挂件 is the text tab waits for,
        // so the check runs on a loaded page.
        assertFalse(texts(tab(lots, 3, "白玉貔貅挂件")).contains("糯种飘花手镯"));
    }

    @Test
    public void theSellersTabsShowTheBidsPinViewDeleteAndEmptyDrafts() throws Exception {
        new AuctionTest.Bidder("13800000002").say("push_bid", "9002", "520.00");  // its deposit paid
        LotManagementActivity lots = opened(LotManagementActivity.class);
        View onSale = tab(lots, 0, "翡翠福豆吊坠");
        // The row must show the bid price of 520.00 and one bid.
        row(onSale, R.id.Rv_LotManagement, "翡翠福豆吊坠", "当前价格：￥520.00", "出价次数：1");
        assertFalse(texts(onSale).contains("阿青的黄龙玉印章"));
        RecyclerView list = onSale.findViewById(R.id.Rv_LotManagement);
        // Before pinning, 和田玉籽料原石 is listed first, so pinning 翡翠福豆吊坠 must move that lot to row 0.
        assertTrue(texts(list.getChildAt(0)).contains("和田玉籽料原石"));
        click(row(onSale, R.id.Rv_LotManagement, "翡翠福豆吊坠").findViewById(R.id.Tv_setStick));
        waitForToast("置顶成功");
        waitFor(() -> texts(list.getChildAt(0)).contains("翡翠福豆吊坠"));
        // Tapping a row's body, rather than its buttons, starts the details screen with the lot's
        // id, 9001, as the "id" extra.
        click(row(onSale, R.id.Rv_LotManagement, "和田玉籽料原石"));
        Intent view = nextIntent();
        assertEquals(AuctionDetailsActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("9001", view.getStringExtra("id"));

        // Tab 2 holds lots that did not sell; deleting one asks for confirmation first.
        View failed = tab(lots, 2, "玛瑙山水摆件");
        click(row(failed, R.id.Rv_LotManagement, "玛瑙山水摆件").findViewById(R.id.Tv_Del));
        BuildBaseDialog sure = dialog(BuildBaseDialog.class);
        click(sure.getTvDone());
        waitForToast("删除成功");
        waitFor(() -> !texts(failed).contains("玛瑙山水摆件"));

        View drafts = tab(lots, 3, "白玉貔貅挂件");
        // On the drafts tab, the title bar's right button empties every draft at once.
        click(lots.getTvRightBtn());
        waitForToast("草稿箱已清空");
        waitFor(() -> !texts(drafts).contains("白玉貔貅挂件"));
    }

    @Test
    public void twoDraftsAreDeletedOneAfterTheOther() {
        ApplyCommissionedAuctionActivity lot = newLot();
        fillIn(lot, "糯种飘花手镯");
        type(lot.findViewById(R.id.Et_PaymentCashDeposit), "50");
        click(lot.getTvBack());
        click(dialog(BuildBaseDialog.class).getTvDone());
        waitForToast("已保存至草稿箱");
        // The wait is on the existing draft, since the new draft must also be on this tab for the
        // next check.
        View drafts = tab(opened(LotManagementActivity.class), 3, "白玉貔貅挂件");
        RecyclerView list = drafts.findViewById(R.id.Rv_LotManagement);
        assertTrue(texts(list.getChildAt(0)).contains("糯种飘花手镯"));  // the newer draft on top
        click(list.getChildAt(0).findViewById(R.id.Tv_Del));
        click(dialog(BuildBaseDialog.class).getTvDone());
        waitFor(() -> !texts(drafts).contains("糯种飘花手镯"));
        click(row(drafts, R.id.Rv_LotManagement, "白玉貔貅挂件").findViewById(R.id.Tv_Del));
        click(dialog(BuildBaseDialog.class).getTvDone());
        // An item count of 0 proves both drafts are gone, not just that the two texts are missing.
        waitFor(() -> list.getAdapter().getItemCount() == 0 && !texts(drafts).contains("白玉貔貅挂件"));
    }

    @Test
    public void aSoldLotIsShippedToItsAppraisalPlace() {
        View ended = tab(opened(LotManagementActivity.class), 1, "南红玛瑙手串");
        // Tab 1 holds ended lots; each row shows its bid count.
        assertTrue(texts(row(ended, R.id.Rv_LotManagement, "碧玉福瓜吊坠")).contains("出价次数"));
        click(row(ended, R.id.Rv_LotManagement, "南红玛瑙手串").findViewById(R.id.Tv_SendingGoods));
        // The shipping screen shows the appraisal warehouse, its appraisal method and the sale
        // price of 1500.
        SendingGoodsActivity send = showing(next(SendingGoodsActivity.class), "鉴定宝总仓", "云南省德宏州瑞丽市姐告玉城8号", "总仓鉴定", "当前价格：￥1500");
        click(send.findViewById(R.id.Tv_Done));
        assertEquals("请选择物流公司", toast());
        click(send.findViewById(R.id.LL_expressCompany));
        SelectLogisticsDialog couriers = dialog(SelectLogisticsDialog.class);
        RadioGroup names = couriers.findViewById(R.id.Rg_logistics);
        // Three couriers are loaded; choice 0 is shown on the screen as 顺丰速运.
        waitFor(() -> names.getChildCount() == 3);
        click(names.getChildAt(0));
        click(couriers.findViewById(R.id.Tv_Done));
        assertTrue(shown(send).contains("顺丰速运"));
        click(send.findViewById(R.id.Tv_Done));
        assertEquals("请输入快递单号", toast());
        type(send.findViewById(R.id.Et_expressNum), "SF100200300");
        click(send.findViewById(R.id.Tv_Done));
        waitForToast("寄货成功");
        // A successful shipment finishes the shipping screen.
        assertTrue(send.isFinishing());

        // The same lot can be shipped again from tab 1; this second shipment, with courier 1 and
        // another number, is answered with 淘品已寄出 instead of 寄货成功.
        click(row(tab(opened(LotManagementActivity.class), 1, "南红玛瑙手串"), R.id.Rv_LotManagement, "南红玛瑙手串").findViewById(R.id.Tv_SendingGoods));
        SendingGoodsActivity again = showing(next(SendingGoodsActivity.class), "鉴定宝总仓");
        click(again.findViewById(R.id.LL_expressCompany));
        SelectLogisticsDialog twice = dialog(SelectLogisticsDialog.class);
        waitFor(() -> ((RadioGroup) twice.findViewById(R.id.Rg_logistics)).getChildCount() == 3);
        click(((RadioGroup) twice.findViewById(R.id.Rg_logistics)).getChildAt(1));
        click(twice.findViewById(R.id.Tv_Done));
        type(again.findViewById(R.id.Et_expressNum), "ZT900");
        click(again.findViewById(R.id.Tv_Done));
        waitForToast("淘品已寄出");
    }

    @Test
    public void theTimeDialogAndTheServerHoldTheLotsRules() {
        ApplyCommissionedAuctionActivity lot = newLot();
        click(lot.findViewById(R.id.LL_selectTime));
        AuctionTimeSelectDialog times = dialog(AuctionTimeSelectDialog.class);
        click(times.findViewById(R.id.Tv_Done));
        // Done with nothing picked is refused with the two-time-points message.
        assertEquals("请分别选择两个时间点", toast());
        RecyclerView days = times.findViewById(R.id.Rv_TimeSelect);
        // Three rows are needed, because days 1 and 2 are both clicked below.
        waitFor(() -> days.getChildCount() >= 3);
        for (int day = 1; day <= 2; day++) {  // two hours, no extension
            click(((RecyclerView) days.getChildAt(day).findViewById(R.id.Rv_SelectHour)).getChildAt(0).findViewById(R.id.LL_Check));
        }
        click(times.findViewById(R.id.Tv_Done));
        // Picking two hours without an extension is refused, so an extension is required.
        assertEquals("请选择一个延迟参淘时间", toast());

        // a draft whose deadline has passed is not put up
        View drafts = tab(opened(LotManagementActivity.class), 3, "白玉貔貅挂件");
        // The existing draft 白玉貔貅挂件 has a deadline that is already past, and publishing it is
        // refused.
        click(row(drafts, R.id.Rv_LotManagement, "白玉貔貅挂件").findViewById(R.id.Tv_Edit));
        ApplyCommissionedAuctionActivity edit = next(ApplyCommissionedAuctionActivity.class);
        waitFor(() -> text(edit.findViewById(R.id.Et_title)).equals("白玉貔貅挂件"));
        click(edit.findViewById(R.id.Tv_Publish));
        waitForToast("截止时间已过,请重新选择");
        // After the refusal, the edit screen stays open so a new time can be picked.
        assertFalse(edit.isFinishing());
    }
}
