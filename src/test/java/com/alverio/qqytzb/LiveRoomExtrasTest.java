/*
 * Robolectric tests, each run signed in, for the live lists, a live room's side features and short
 * videos, checked through the screens and dialogs they open and through the test server's stored
 * data. room opens live 1 as the lists do and waits for its chat page; taskSheet opens the room's
 * task dialog and keeps reopening it until the wanted text shows, because results such as a
 * finished task reach the sheet later. weChat reads the share utility's private static listener by
 * reflection, so a test can report a share result the way the share service would. Most tests then
 * walk one feature: list filters, task values and coupon claims, reviews, sharing, reports with
 * photos, guides and short videos.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alverio.qqytzb.UIUtils.WxShareUtils;
import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.dialog.LiveGoodsEvaluateDialog;
import com.alverio.qqytzb.dialog.LiveRoomTaskDialog;
import com.alverio.qqytzb.dialog.ShareUserInfoWxDialog;
import com.alverio.qqytzb.ui.activity.AppServiceActivity;
import com.alverio.qqytzb.ui.activity.ComplaintSuggestionActivity;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.LevelDescriptionActivity;
import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.alverio.qqytzb.ui.activity.LiveList2Activity;
import com.alverio.qqytzb.ui.activity.LiveListActivity;
import com.alverio.qqytzb.ui.activity.LiveVideoActivity;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.alverio.qqytzb.ui.activity.VideoDispalyActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/**
 * The live lists, the live room's extras (tasks, fan level and welfare coupons, the shop's reviews,
 * sharing, reporting, the order guide and the service intro) and short videos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LiveRoomExtrasTest extends AppTestSupport {

    @Before
    public void signedIn() {
        signIn();
    }

    /** Live 1 opened as the live lists open it, once its chat page shows the room. */
    private static LiveActivity room() {
        LiveActivity.startToActivity(from(), "1");
        // Waiting for the review count as well as the title makes sure the room's detail has
        // loaded before a test uses it.
        return showing(next(LiveActivity.class), "和田玉源头直播", "评价3");
    }

    /** The room's task sheet, opened again (as a user reopens it) until it shows the text. */
    private static View taskSheet(LiveActivity room, String shows) {
        // A single click opens the dialog; its decor view is taken once, so later reads of this
        // view assume that reopening shows the same dialog instance.
        View open = room.findViewById(R.id.LL_LiveRoomTask);
        click(open);
        View sheet = decor(dialog(LiveRoomTaskDialog.class));
        // Each poll passes once the sheet shows the text; otherwise reopen clicks the entry again
        // and returns false, so polling goes on.
        waitFor(() -> texts(sheet).contains(shows) || reopen(open));
        return sheet;
    }

    /**
     * Always returns false, so a click can sit inside a waitFor condition without ending the wait.
     */
    private static boolean reopen(View open) {
        click(open);
        return false;
    }

    @Test
    public void theLiveListShowsAHotColumnsLivesAndOpensALiveItsReplayOrNotAnAwayAnchorsLive() {
        LiveList2Activity.startToActivity(from(), "源头直播");
        View lives = decor(next(LiveList2Activity.class));
        row(lives, R.id.Rv_Live, "和田玉源头直播");
        settle();  // the first replies: every live, and the first column's
        // The column's label, not its whole row, takes the click that narrows the list.
        click(row(lives, R.id.Rv_HotColumn, "翡翠").findViewById(R.id.LL_Label));
        // The wait passes once 和田玉源头直播 has left the list, which shows the 翡翠 filter was applied
        // before its live is opened.
        waitFor(() -> !texts(lives.findViewById(R.id.Rv_Live)).contains("和田玉源头直播"));
        click(row(lives, R.id.Rv_Live, "翡翠明料专场"));
        showing(next(LiveActivity.class), "翡翠明料专场");

        click(row(lives, R.id.Rv_HotColumn, "海外直播").findViewById(R.id.LL_Label));
        click(row(lives, R.id.Rv_Live, "港版金镶玉直播"));  // on air, its anchor away
        // The toast is read at once, with no wait, so the away anchor's live is refused right on
        // the click.
        assertEquals("主播暂未开播", toast());
        click(row(lives, R.id.Rv_Live, "缅甸翡翠公盘回放"));  // ended: its replay
        // An ended live starts the replay screen, which takes its id under liveId rather than id.
        Intent replay = nextIntent();
        assertEquals(LiveVideoActivity.class.getName(), replay.getComponent().getClassName());
        assertEquals("3", replay.getStringExtra("liveId"));
    }

    @Test
    public void aLiveListRefreshThatFailsEndsItsSpinners() {
        LiveList2Activity.startToActivity(from(), "源头直播");
        LiveList2Activity lives = next(LiveList2Activity.class);
        row(decor(lives), R.id.Rv_Live, "和田玉源头直播");
        // The refresh layout is handed over only once the list has loaded, so the refresh under
        // test is not the first load.
        failedRefreshEnds(lives.findViewById(R.id.Srf));
    }

    @Test
    public void theTabbedLiveListShowsEachStateAndNarrowsToAHotColumn() {
        LiveListActivity.startToActivity(from(), "源头直播");
        LiveListActivity lives = next(LiveListActivity.class);
        ViewGroup tabs = lives.findViewById(R.id.LiveList_xTab);
        row(decor(lives), R.id.Rv_live, "和田玉源头直播");
        // Tab 2 lists ended lives, tab 3 the previews and tab 1 the short videos, each in its own
        // list.
        click(tabs.getChildAt(2));
        row(decor(lives), R.id.Rv_endLive, "缅甸翡翠公盘回放");
        click(tabs.getChildAt(3));
        row(decor(lives), R.id.Rv_Precast, "翡翠明料专场");
        click(tabs.getChildAt(1));
        row(decor(lives), R.id.Rv_Video, "平安扣盘玩一个月的变化");
        row(decor(lives), R.id.Rv_Video, "冰种翡翠挂件打灯看种水");

        click(lives.findViewById(R.id.LL_HotColumn));
        // The latest popup is the hot column picker that the click just opened.
        PopupWindow columns = shadowOf(app()).getLatestPopupWindow();
        click(labels(columns.getContentView()).getChildAt(1));  // 翡翠
        // Picking a column closes the picker, and both the video and live lists then narrow to it.
        assertFalse(columns.isShowing());
        waitFor(() -> !texts(lives.findViewById(R.id.Rv_Video)).contains("平安扣盘玩一个月的变化"));
        row(decor(lives), R.id.Rv_Video, "冰种翡翠挂件打灯看种水");
        waitFor(() -> ((RecyclerView) lives.findViewById(R.id.Rv_live)).getChildCount() == 0);  // 翡翠's one live is a preview
        row(decor(lives), R.id.Rv_Precast, "翡翠明料专场");
    }

    @Test
    public void theRoomsTasksShowTheFanLevelAndAWelfareCouponIsClaimedOnce() {
        LiveActivity room = room();
        // The fan value starts at 860, and the like below is meant to raise it.
        waitFor(() -> shown(room).contains("淘友值860"));
        click(room.findViewById(R.id.Img_Dz));  // the like task, done by the like
        // 863 is 860 plus 3 from the like task; the sheet is reopened until that result has
        // arrived.
        View sheet = taskSheet(room, "淘友值863，签收值1200");
        LiveRoomTaskDialog tasks = dialog(LiveRoomTaskDialog.class);
        assertTrue(texts(row(sheet, R.id.Rv_DayTask, "关注直播间")).contains("已完成"));
        assertTrue(texts(row(sheet, R.id.Rv_DayTask, "为主播点赞")).contains("已完成"));
        assertTrue(texts(row(sheet, R.id.Rv_DayTask, "每日分享直播间")).contains("去分享"));
        assertTrue(texts(row(sheet, R.id.Rv_RightsInterest, "进场特效")).contains("已开启"));
        assertTrue(texts(row(sheet, R.id.Rv_RightsInterest, "专属客服")).contains("未开启"));
        // The ￥50 coupon is already claimed, while the 满1000 coupon still offers a claim.
        row(sheet, R.id.Rv_Welfare, "￥50，满500元可用", "已领取");
        click(row(sheet, R.id.Rv_Welfare, "满1000元可用", "领取").findViewById(R.id.Tv_Receive));
        waitForToast("领取成功");
        // A successful claim closes the task sheet.
        assertFalse(tasks.isShowing());

        // Reopened, the same sheet now shows that coupon as claimed.
        click(room.findViewById(R.id.LL_LiveRoomTask));
        View claimed = row(sheet, R.id.Rv_Welfare, "满1000元可用", "已领取");
        // Toasts are cleared so that the null check below proves the click raised none.
        ShadowToast.reset();
        click(claimed.findViewById(R.id.Tv_Receive));  // not claimed again: no request, the sheet stays
        settle();
        assertNull(toast());
        assertTrue(tasks.isShowing());

        click(tasks.findViewById(R.id.Tv_LevelDescription));
        showing(next(LevelDescriptionActivity.class), "粉丝等级说明", "200\n500\n", "5000\n20000\n");  // each level's low and value, 族长's last
    }

    @Test
    public void theShopsReviewsOpenFromTheRoom() {
        LiveActivity room = room();
        click(room.findViewById(R.id.LL_EvaluateList));
        View reviews = decor(dialog(LiveGoodsEvaluateDialog.class));
        row(reviews, R.id.Rv_EvaluateGoods, "玉友阿青", "油润度很好");
        assertTrue(texts(reviews).contains("全部(3)"));  // with the review of the shop's group-buy goods
        // The adapter's count is checked, not the laid-out rows, so all three reviews count even
        // if some sit off screen.
        assertEquals(3, ((RecyclerView) reviews.findViewById(R.id.Rv_EvaluateGoods)).getAdapter().getItemCount());
    }

    /** The share service's listener, through which WeChat reports back. */
    private static UMShareListener weChat() throws Exception {
        // The field is private and static: setAccessible lifts the access check, and get(null)
        // reads it with no instance.
        Field f = WxShareUtils.class.getDeclaredField("mShareListener");
        f.setAccessible(true);
        return (UMShareListener) f.get(null);
    }

    @Test
    public void aShareOfTheRoomCountsTheShareTaskOnlyOnceWeChatMadeIt() throws Exception {
        LiveActivity room = room();
        click(room.findViewById(R.id.Tv_Share));
        click(dialog(ShareUserInfoWxDialog.class).findViewById(R.id.Tv_wx));
        assertEquals("分享失败", toast());  // the share service made no share
        // After the failed share the daily share task is still open and the value stays at 860.
        View sheet = taskSheet(room, "淘友值860");
        assertTrue(texts(row(sheet, R.id.Rv_DayTask, "每日分享直播间")).contains("去分享"));
        // The sheet is closed so that the next share starts from the room.
        click(sheet.findViewById(R.id.Img_Close));

        click(room.findViewById(R.id.Tv_Share));
        click(dialog(ShareUserInfoWxDialog.class).findViewById(R.id.Tv_WxCircle));
        // The test calls the listener itself with the circle target, as the share service would
        // after a share.
        weChat().onResult(SHARE_MEDIA.WEIXIN_CIRCLE);  // WeChat's answer: shared
        assertEquals("分享成功", toast());
        // 870 is 860 plus 10, the share task counted once for the one share that succeeded.
        taskSheet(room, "淘友值870");
        // The sheet view from the first call is read again, which relies on the task dialog being
        // the same instance.
        assertTrue(texts(row(sheet, R.id.Rv_DayTask, "每日分享直播间")).contains("已完成"));
    }

    @Test
    public void aReportWithAPhotoIsStoredAndTheComplaintLineDialled() throws Exception {
        // The picture is placed before the room opens, ready for the photo pick later.
        pictureOnDevice("receipt.png");
        LiveActivity room = room();
        click(room.findViewById(R.id.Tv_Suggestion));
        ComplaintSuggestionActivity report = showing(next(ComplaintSuggestionActivity.class), "投诉建议", "400-800-1234");
        // The phone row asks through a dialog first; confirming starts ACTION_DIAL with a tel:
        // URI, which opens the dialer without placing a call.
        click(report.findViewById(R.id.LL_ChatPhone));
        click(dialog(BuildBaseDialog.class).getTvDone());
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        // Submitting with no content is refused with a toast before any upload.
        click(report.findViewById(R.id.Tv_Submit));
        assertEquals("请输入投诉内容", toast());
        RecyclerView photos = report.findViewById(R.id.Rv_Img);
        // The photo list starts with one child, whose image is clicked to pick a photo; after a
        // pick it holds two.
        waitFor(() -> photos.getChildCount() == 1);
        click(photos.getChildAt(0).findViewById(R.id.img));
        pickFirstPicture(report);
        waitFor(() -> photos.getChildCount() == 2);
        // The label at index 2 picks the report kind, which the stored report shows as 物流状态.
        click(labels(decor(report)).getChildAt(2));
        type(report.findViewById(R.id.Et_content), "主播说包邮，收货时却要付运费");
        click(report.findViewById(R.id.Tv_Submit));
        waitForToast("提交成功");
        assertTrue(report.isFinishing());
        // The server keeps the report under live 1 as its kind, the content and the count of
        // uploaded images.
        assertEquals(List.of("物流状态: 主播说包邮，收货时却要付运费 (1 images)"), server.reports("1"));

        ComplaintSuggestionActivity.startToActivity(from(), "");  // the room's id before its detail came
        waitFor(next(ComplaintSuggestionActivity.class)::isFinishing);
        assertEquals("直播id为空", toast());
    }

    @Test
    public void aReportWhosePhotoLeftTheDeviceEndsItsLoadingOnTheFailedUpload() throws Exception {
        pictureOnDevice("ticket.png");
        ComplaintSuggestionActivity.startToActivity(from(), "1");
        ComplaintSuggestionActivity report = showing(next(ComplaintSuggestionActivity.class), "投诉建议");
        RecyclerView photos = report.findViewById(R.id.Rv_Img);
        waitFor(() -> photos.getChildCount() == 1);
        click(photos.getChildAt(0).findViewById(R.id.img));
        pickFirstPicture(report);
        waitFor(() -> photos.getChildCount() == 2);
        // Deleting the picked file after the pick makes the upload on submit fail.
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "ticket.png").delete());
        click(labels(decor(report)).getChildAt(2));
        type(report.findViewById(R.id.Et_content), "主播说包邮，收货时却要付运费");
        click(report.findViewById(R.id.Tv_Submit));
        // String.valueOf turns a missing toast into the text "null", so startsWith never meets
        // null; the wait also needs the loading indicator gone, and the screen must stay open.
        waitFor(() -> String.valueOf(toast()).startsWith("上传失败") && !loading());
        assertFalse(report.isFinishing());
    }

    @Test
    public void theOrderGuideAndTheServiceIntroOpenFromTheRoom() {
        LiveActivity room = room();
        click(room.findViewById(R.id.Tv_liveGuide));
        ContentActivity guide = showing(next(ContentActivity.class), "下单指南");
        // The guide screen gets its text through the content extra, which holds the shopping-bag
        // step.
        assertTrue(guide.getIntent().getStringExtra("content").contains("点击直播间的购物袋"));
        click(room.findViewById(R.id.Img_jdb));
        AppServiceActivity service = showing(next(AppServiceActivity.class), "鉴定宝服务介绍");
        View toDetail = service.findViewById(R.id.Tv_toDetail);
        // Unlike the home test, this checks first and clicks only through reopen, so no click is
        // made after the detail screen has started.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null || reopen(toDetail));  // does nothing before the intro comes
        ContentActivity intro = showing(next(ContentActivity.class), "鉴定宝服务介绍");
        assertTrue(intro.getIntent().getStringExtra("content").contains("鉴定无误后再发给您"));
    }

    @Test
    public void aShortVideoFollowsItsShopShowsItsGoodsReviewsAndBuysTheGoods() {
        LiveListActivity.startToActivity(from(), "源头直播");
        LiveListActivity lives = next(LiveListActivity.class);
        // Tab 1 holds the short videos.
        click(((ViewGroup) lives.findViewById(R.id.LiveList_xTab)).getChildAt(1));
        click(row(decor(lives), R.id.Rv_Video, "冰种翡翠挂件打灯看种水"));
        // The video screen shows its title, its shop and its goods.
        VideoDispalyActivity video = showing(next(VideoDispalyActivity.class), "冰种翡翠挂件打灯看种水", "瑞丽翡翠行", "翡翠如意挂件");
        assertEquals("+关注", text(video.findViewById(R.id.Tv_isFocus)));
        // Following the shop turns the button from +关注 to 已关注 once the toast confirms it.
        click(video.findViewById(R.id.Tv_isFocus));
        waitForToast("关注成功");
        assertEquals("已关注", text(video.findViewById(R.id.Tv_isFocus)));

        // The message icon opens the reviews of the video's goods, just one here.
        click(video.findViewById(R.id.Img_Msg));
        View reviews = decor(dialog(LiveGoodsEvaluateDialog.class));
        row(reviews, R.id.Rv_EvaluateGoods, "玉友阿青", "冰种水头足");
        assertTrue(texts(reviews).contains("全部(1)"));
        // The buy button opens the goods page for the goods the video shows.
        click(video.findViewById(R.id.Tv_Buy));
        showing(next(OverseasGoodsDetailsActivity.class), "翡翠如意挂件");
    }
}
