/*
 * Drives the community feed on MainActivity's circle tab under Robolectric and checks what a
 * reader and a signed-in author see there. Each test reaches a screen in one of two ways: through
 * a static starter such as MainActivity.startToActivity or LeaveMsgActivity.GetUserId, or by
 * clicking inside the feed. It then takes the launched activity, intent or dialog with the support
 * helpers next, nextIntent and dialog, and asserts on the texts shown. The posts, names, counts
 * and ids asserted here come from fixed server data and must match it. Where owner-only controls
 * matter, signIn is called before the screen loads, or before it is resumed.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.dialog.ShareUserInfoWxDialog;
import com.alverio.qqytzb.ui.LeaveMsgActivity;
import com.alverio.qqytzb.ui.activity.BrandStoreDetailActivity;
import com.alverio.qqytzb.ui.activity.OtherUserInfoActivity;
import com.alverio.qqytzb.ui.activity.PublishInformationActivity;
import com.talbelix.kg.library.view.dialog.ComPopupDialog;
import com.talbelix.kg.library.view.video.SmallVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The community's feed 动态: posts and notices, posting, pins, a post's page, other users' profiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CommunityTest extends AppTestSupport {

    /** The circle tab as the tab bar opens it, once its feed shows the text. */
    private static View feed(String shows) {
        // Opens the main screen at tab index 1 and takes the MainActivity it starts. The call to
        // row is there only to hold until a feed row shows the given text, and its result is
        // dropped.
        MainActivity.startToActivity(from(), 1);
        View main = decor(next(MainActivity.class));
        row(main, R.id.rec_circle, shows);
        return main;
    }

    /** The feed's row at index, as text. */
    private static String at(View feed, int index) {
        // getChildAt counts laid-out child views, not adapter positions, so index 0 is the topmost
        // row on screen; the class's h2000dp qualifier gives a tall screen, so more rows are laid
        // out at once.
        return texts(((RecyclerView) feed.findViewById(R.id.rec_circle)).getChildAt(index));
    }

    /** Clicks the view showing exactly that text. */
    private static void clickText(View in, String text) {
        // Searches depth first. A matching TextView is clicked and its own subtree is skipped, but
        // the loop over siblings goes on, so every view with exactly this text is clicked, not
        // just the first.
        if (in instanceof TextView && text.equals(text(in))) {
            click(in);
            return;
        }
        for (int i = 0; in instanceof ViewGroup && i < ((ViewGroup) in).getChildCount(); i++) clickText(((ViewGroup) in).getChildAt(i), text);
    }

    @Test
    public void theFeedShowsPostsAndNoticesThatOpenWhatTheyName() {
        View feed = feed("今天收了一块和田玉籽料，油润度很好");
        // Row 0 is a notice, not the post the feed was waited on, so notices and posts share one
        // list.
        assertTrue(at(feed, 0).contains("玉友阿青正在观看直播"));  // the newest
        // The same notice text also appears in the banner_guide_content view above the list.
        assertTrue(texts(feed.findViewById(R.id.banner_guide_content)).contains("玉友阿青正在观看直播"));
        // A post row must hold its body, its view count, its author and its first comment as
        // "name:comment". The row is kept for the picture check and the rebinding check below.
        View post = row(feed, R.id.rec_circle, "今天收了一块和田玉籽料", "12浏览", "玉友阿青", "翡翠迷小林:皮色真漂亮");
        row(feed, R.id.rec_circle, "玉友阿青正在参淘和田玉籽料手把件");
        row(feed, R.id.rec_circle, "翡翠迷小林购买了缅甸翡翠手镯");
        row(feed, R.id.rec_circle, "港版金镶玉直播", "·直播中", "23浏览");  // its viewers

        // The red-packet notice shows the shop's description after a newline. Its stv_into button
        // starts the shop screen, which is read as an intent rather than as an activity.
        click(row(feed, R.id.rec_circle, "翡翠迷小林领取了和田玉原石馆发放的红包", "\n新疆和田玉源头商家").findViewById(R.id.stv_into));  // no markup
        Intent shop = nextIntent();
        assertEquals(BrandStoreDetailActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("1", shop.getStringExtra("shopId"));

        // Clicking the post's second picture (child 1) opens a dialog. The first child of its
        // content view is a pager over both pictures, opened at page 1, the picture that was
        // clicked.
        click(((RecyclerView) post.findViewById(R.id.rv_ambles)).getChildAt(1).findViewById(R.id.img_album));
        Dialog viewer = dialog(Dialog.class);
        ViewPager pictures = (ViewPager) ((ViewGroup) decor(viewer).findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, pictures.getAdapter().getCount());
        assertEquals(1, pictures.getCurrentItem());

        // The expected videoUrl is the post's relative path appended to server.baseUrl().
        click(row(feed, R.id.rec_circle, "翡翠开窗小视频").findViewById(R.id.video_pic));
        SmallVideoActivity video = next(SmallVideoActivity.class);
        assertEquals(server.baseUrl() + "static/post2.mp4", video.getIntent().getStringExtra("videoUrl"));

        RecyclerView rows = feed.findViewById(R.id.rec_circle);  // the post's row recycled for the live
        // Finds the live item's adapter position. The next line binds that position into the
        // post's existing view holder, as recycling would. The raw Adapter cast lets the holder be
        // passed without its generic type.
        int live = rows.getChildAdapterPosition(row(feed, R.id.rec_circle, "港版金镶玉直播"));
        ((RecyclerView.Adapter) rows.getAdapter()).onBindViewHolder(rows.getChildViewHolder(post), live);
        // The reused view must now show the live title and no longer show the post's comment.
        assertTrue(texts(post).contains("港版金镶玉直播"));
        assertFalse(texts(post).contains("皮色真漂亮"));
    }

    @Test
    public void aPostWithTwoPicturesIsUploadedAndHeadsTheFeed() throws Exception {
        // Sign-in comes first, so that the publish screen accepts the post and the new row shows
        // its delete control.
        signIn();
        // Both pictures are placed on the device before the picker opens, so it has two to return.
        pictureOnDevice("jade1.png");
        pictureOnDevice("jade2.png");
        click(feed("我的第一块平安扣").findViewById(R.id.Img_Publish));
        PublishInformationActivity publish = next(PublishInformationActivity.class);
        RecyclerView grid = publish.findViewById(R.id.Rv_Img);
        // The grid starts with only the add tile, which must be laid out before it can be clicked.
        waitFor(() -> grid.getChildCount() == 1);
        click(grid.getChildAt(0).findViewById(R.id.img));
        // The add tile opens a chooser dialog that is found by its text. Choosing that entry leads
        // to the picker, which pickPictures then answers with two pictures.
        clickText(decor(dialog(Dialog.class, "照片")), "照片");
        pickPictures(publish, 2);
        // Three adapter items means both pictures are in the grid, plus the add tile.
        waitFor(() -> grid.getAdapter().getItemCount() == 3);  // two and the add tile
        type(publish.findViewById(R.id.et_input), "新收的两块籽料");
        // Publishing needs both text and pictures. On success a toast shows and the screen
        // finishes.
        click(publish.findViewById(R.id.stv_fb));
        waitForToast("发布成功");
        assertTrue(publish.isFinishing());

        // Reopening the feed waits for the new text. The new post must be row 0 with 0 views and
        // two album items, and its delete control must be visible to its author.
        View feed = feed("新收的两块籽料");
        assertTrue(at(feed, 0).contains("新收的两块籽料"));
        assertTrue(at(feed, 0).contains("0浏览"));
        View mine = ((RecyclerView) feed.findViewById(R.id.rec_circle)).getChildAt(0);
        assertEquals(2, ((RecyclerView) mine.findViewById(R.id.rv_ambles)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.Tv_DelCircle).getVisibility());
    }

    @Test
    public void myPostIsPinnedUnpinnedAndDeleted() {
        // seen logged out, then logged in on the me tab: back on the circle the post is the user's
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tab", 1)).setup();
        View feed = decor(main.get());
        // Logged out, the post still appears. Switching to the me tab, then pausing and stopping,
        // puts the main screen in the background while signIn runs.
        row(feed, R.id.rec_circle, "我的第一块平安扣");
        ((RadioGroup) feed.findViewById(R.id.rg_tab)).check(R.id.rb_my);
        main.pause().stop();
        signIn();
        // Restarting, resuming and going back to the circle tab must reload the feed. The wait
        // covers that reload, until the post shows its delete control.
        main.restart().resume();
        ((RadioGroup) feed.findViewById(R.id.rg_tab)).check(R.id.rb_circle);
        waitFor(() -> row(feed, R.id.rec_circle, "我的第一块平安扣").findViewById(R.id.Tv_DelCircle).getVisibility() == View.VISIBLE);
        // Another user's post keeps the delete control hidden.
        assertEquals(View.GONE, row(feed, R.id.rec_circle, "今天收了一块和田玉籽料").findViewById(R.id.Tv_DelCircle).getVisibility());
        // The stv_zd button shows the pin label while the post is unpinned.
        click(row(feed, R.id.rec_circle, "我的第一块平安扣", "置顶内容").findViewById(R.id.stv_zd));
        Dialog ask = dialog(Dialog.class, "是否置顶内容?");  // not the update offer, which may come after it
        // Confirming pins the post. After the toast it moves to row 0 and the same button switches
        // to the unpin label.
        clickText(decor(ask), "确定");
        waitForToast("置顶成功");
        waitFor(() -> at(feed, 0).contains("我的第一块平安扣") && at(feed, 0).contains("取消置顶"));

        // The same button now asks to unpin. Afterwards the post leaves row 0 and shows the pin
        // label again.
        click(row(feed, R.id.rec_circle, "我的第一块平安扣").findViewById(R.id.stv_zd));
        Dialog unpin = dialog(Dialog.class, "是否取消置顶?");
        clickText(decor(unpin), "确定");
        waitForToast("取消置顶成功");
        waitFor(() -> !at(feed, 0).contains("我的第一块平安扣"));
        row(feed, R.id.rec_circle, "我的第一块平安扣", "置顶内容");

        // Deleting goes through BuildBaseDialog's done button. The row must vanish from this feed
        // and from a freshly opened feed.
        click(row(feed, R.id.rec_circle, "我的第一块平安扣").findViewById(R.id.Tv_DelCircle));
        BuildBaseDialog delete = dialog(BuildBaseDialog.class);
        assertTrue(texts(decor(delete)).contains("删除本条动态?"));
        click(delete.getTvDone());
        waitForToast("删除成功");
        waitFor(() -> !texts(feed).contains("我的第一块平安扣"));
        assertFalse(texts(feed("今天收了一块和田玉籽料")).contains("我的第一块平安扣"));
    }

    @Test
    public void aFailedReloadOfAPostsCommentsEndsItsSpinners() {
        // Opens the post page through its static starter and waits for a known comment before the
        // refresh layout srf is checked.
        LeaveMsgActivity.GetUserId(from(), "1", "2", "玉友阿青", "");
        LeaveMsgActivity post = showing(next(LeaveMsgActivity.class), "皮色真漂亮");
        failedRefreshEnds(post.findViewById(R.id.srf));
    }

    @Test
    public void aPostIsReadCommentedOnAndItsAuthorFollowed() {
        signIn();
        // The row's click_to area opens the post page.
        click(row(feed("今天收了一块和田玉籽料"), R.id.rec_circle, "今天收了一块和田玉籽料").findViewById(R.id.click_to));
        LeaveMsgActivity post = showing(next(LeaveMsgActivity.class), "玉友阿青", "今天收了一块和田玉籽料，油润度很好", "＋关注");
        row(decor(post), R.id.rec_pls, "翡翠迷小林", "皮色真漂亮");
        // The view count is one above the 12 asserted in the feed test, so opening the page
        // counted a view.
        row(feed("今天收了一块和田玉籽料"), R.id.rec_circle, "今天收了一块和田玉籽料", "13浏览");  // the visit counted

        // A comment is typed into the popup's et_pl and sent with stv_0. The new comment row shows
        // the signed-in user's name, and the empty view stays hidden.
        click(post.findViewById(R.id.stv_plclick));
        ComPopupDialog input = dialog(ComPopupDialog.class);
        type(input.findViewById(R.id.et_pl), "好料子");
        click(input.findViewById(R.id.stv_0));
        waitForToast("评论成功");
        assertTrue(texts(row(decor(post), R.id.rec_pls, "好料子")).contains("玉石小王"));
        assertEquals(View.GONE, post.findViewById(R.id.EmptyView).getVisibility());

        // stv_add toggles following. Reopening the page must show the followed state and the
        // comment added above; clicking again unfollows and restores the follow label.
        click(post.findViewById(R.id.stv_add));
        waitForToast("关注成功");
        assertEquals("已关注", text(post.findViewById(R.id.stv_add)));
        LeaveMsgActivity.GetUserId(from(), "1", "2", "玉友阿青", "");
        LeaveMsgActivity again = showing(next(LeaveMsgActivity.class), "已关注", "好料子");
        click(again.findViewById(R.id.stv_add));
        waitForToast("取消关注成功");
        assertEquals("＋关注", text(again.findViewById(R.id.stv_add)));
    }

    @Test
    public void anotherUsersProfileIsFollowedAndSharedAndOpensByItsLink() throws Exception {
        signIn();
        click(row(feed("今天收了一块和田玉籽料"), R.id.rec_circle, "今天收了一块和田玉籽料").findViewById(R.id.img_icon));
        OtherUserInfoActivity profile = showing(next(OtherUserInfoActivity.class), "玉友阿青", "＋关注");
        // The fan count starts at 0, and the wait lets it reach 1 after the follow request
        // completes.
        assertEquals("0", text(profile.findViewById(R.id.tv_fans)));
        // The profile lists only this user's posts, so the video post, which belongs to another
        // user, is absent.
        row(decor(profile), R.id.rv_person, "今天收了一块和田玉籽料");
        assertFalse(texts(decor(profile)).contains("翡翠开窗小视频"));
        click(profile.findViewById(R.id.add_gz));
        waitForToast("关注成功");
        waitFor(() -> text(profile.findViewById(R.id.tv_fans)).equals("1"));
        assertEquals("已关注", text(profile.findViewById(R.id.add_gz)));

        click(profile.findViewById(R.id.Img_Share));
        ShareUserInfoWxDialog share = dialog(ShareUserInfoWxDialog.class);
        // url is a private field, so it is read by reflection. It must carry userId 2 and the
        // user's code.
        Field url = ShareUserInfoWxDialog.class.getDeclaredField("url");
        url.setAccessible(true);
        assertEquals("http://staging.example/share/userInfo?userId=2&user_code=10001", url.get(share));
        // Choosing the share target dismisses the dialog.
        click(share.findViewById(R.id.Tv_wx));
        assertFalse(share.isShowing());

        // The same link with userId 3 must resolve to OtherUserInfoActivity through the package
        // manager. setClassName then makes the intent explicit, so that Robolectric can build that
        // activity with the link as its intent.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://staging.example/share/userInfo?userId=3&user_code=10001"));
        assertEquals(OtherUserInfoActivity.class.getName(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        link.setClassName(app(), OtherUserInfoActivity.class.getName());
        OtherUserInfoActivity linked = showing(Robolectric.buildActivity(OtherUserInfoActivity.class, link).setup().get(), "翡翠迷小林", "＋关注");
        row(decor(linked), R.id.rv_person, "翡翠开窗小视频");
    }

    @Test
    public void theChecksOnPostsCommentsAndIds() {
        signIn();
        PublishInformationActivity publish = opened(PublishInformationActivity.class);
        // Publishing with no text is refused first. Text alone is then refused for lacking a
        // picture or video.
        click(publish.findViewById(R.id.stv_fb));
        assertEquals("请输入内容", toast());
        type(publish.findViewById(R.id.et_input), "只有文字");
        click(publish.findViewById(R.id.stv_fb));
        assertEquals("请选择照片或者视频之后再发布!", toast());

        LeaveMsgActivity.GetUserId(from(), "1", "2", "玉友阿青", "");
        LeaveMsgActivity post = showing(next(LeaveMsgActivity.class), "皮色真漂亮");
        click(post.findViewById(R.id.stv_plclick));
        ComPopupDialog input = dialog(ComPopupDialog.class);
        // A whitespace-only comment is refused as empty.
        type(input.findViewById(R.id.et_pl), "   ");
        click(input.findViewById(R.id.stv_0));
        assertEquals("请不要发布空评论!", toast());

        // With all ids empty, the post page shows a toast and finishes.
        LeaveMsgActivity.GetUserId(from(), "", "", "", "");
        LeaveMsgActivity none = next(LeaveMsgActivity.class);
        waitForToast("动态不存在");
        assertTrue(none.isFinishing());
        // An empty user id shows a toast, and MainActivity is the next screen started.
        OtherUserInfoActivity.ShowMineMsg(from(), "");
        next(OtherUserInfoActivity.class);
        waitForToast("用户不存在");
        assertEquals(MainActivity.class.getName(), nextIntent().getComponent().getClassName());
    }
}
