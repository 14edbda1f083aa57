/*
 * Robolectric tests of live rooms and replays against the test server; other people in a room are
 * played by Viewer, a socket client on the server's chat URL signed in by phone number, which can
 * send chat messages and check what it heard. room waits for the viewer count that includes the
 * app; send types into the message dialog and fires its send action; grab opens the red packet
 * dialog and reads the coins won. Contacts.UserToken is static, so the red packet test changes it
 * to let one app act as several users in turn. Most tests sign in first; one checks that a
 * signed-out viewer is sent to log in only once.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.alverio.qqytzb.dialog.FocusAnchorTipDialog;
import com.alverio.qqytzb.dialog.LiveSendMsgDialog;
import com.alverio.qqytzb.dialog.RedBagDialog;
import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.alverio.qqytzb.ui.activity.LiveVideoActivity;
import com.alverio.qqytzb.ui.activity.Login.LoginActivity;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.talbelix.kg.library.utils.Contacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Live rooms: watching, the chat over the server's WebSocket end, likes, follows, pushed goods, red packets, replays. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class LiveRoomTest extends AppTestSupport {

    /** Another app in a live's room, a viewer's or the anchor's. */
    private static class Viewer extends SocketClient {
        /**
         * The constructor throws InterruptedException because SocketClient's constructor does.
         */
        Viewer(String telephone) throws InterruptedException {
            super(server.chatUrl(), telephone);
        }

        /**
         * The message is one flat array of keys and values, liveId and api first, then the
         * caller's pairs in key, value order.
         */
        void say(String liveId, String api, String... keysAndValues) {
            List<String> m = new ArrayList<>(List.of("liveId", liveId, "api", api));
            m.addAll(Arrays.asList(keysAndValues));
            tell(m.toArray(new String[0]));
        }
    }

    /** Live 1's room, once the app has joined its chat (the count of viewers then takes the app in). */
    private static LiveActivity room() {
        LiveActivity.startToActivity(from(), "1");
        // 观看数129 already counts the app; a friend joining makes it 130 and leaving brings it back.
        return showing(next(LiveActivity.class), "和田玉源头直播", "观看数129");
    }

    /**
     * The message dialog is opened from the room's send entry, and the text typed into its field.
     */
    private static void send(LiveActivity room, String text) {
        click(room.findViewById(R.id.Tv_SendMsg));
        LiveSendMsgDialog say = dialog(LiveSendMsgDialog.class);
        type(say.findViewById(R.id.Et_msg), text);
        ((EditText) say.findViewById(R.id.Et_msg)).onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void aRoomPlaysItsStreamOnThreePagesCountsTheWatchingTimeAndReleasesOnClose() {
        signIn();
        LiveActivity room = room();
        StandardGSYVideoPlayer player = room.findViewById(R.id.video_player);
        // The player's URL is the live's stream for id 1.
        assertEquals("rtmp://live.standin/1", player.getUrl());
        ViewPager pages = room.findViewById(R.id.LiveVp);
        // Three pages, with the chat in the middle.
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());  // the chat
        waitFor(() -> shown(room).contains("淘友值860"));
        // Ten minutes of looper time; reopening the room then shows 865, five above 860 for the
        // watching task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));  // watching ten minutes is a task done
        click(room.findViewById(R.id.Img_Close));
        // Closing finishes the room and stops its player.
        assertTrue(room.isFinishing());
        assertFalse(player.isPlaying());

        LiveActivity.startToActivity(from(), "1");
        showing(next(LiveActivity.class), "淘友值865");
        LiveActivity.startToActivity(from(), "");
        // Only onCreate runs here, and the empty id makes the room finish within it.
        assertTrue(Robolectric.buildActivity(LiveActivity.class, nextIntent()).create().get().isFinishing());  // finished in onCreate: Android goes on to onDestroy
        assertEquals("直播id为空", toast());
    }

    @Test
    public void messagesTypedOrPickedReachEveryoneInTheRoomAndItsJoinsAndLeavesAreCounted() throws Exception {
        signIn();
        LiveActivity room = room();
        Viewer friend = new Viewer("13800000002");
        // A join with empty content makes the room show the friend's join line and count 130
        // viewers.
        friend.say("1", "live.chat_room/userJoin", "content", "");
        waitFor(() -> shown(room).contains("观看数130") && shown(room).contains("玉友阿青 进入直播间"));

        // A message of only spaces is refused with a toast and never sent.
        send(room, "  ");
        assertEquals("请输入文字", toast());
        send(room, "这块料子多大");
        waitFor(() -> friend.heard("这块料子多大"));
        click(room.findViewById(R.id.Tv_SendMsg));
        LiveSendMsgDialog say = dialog(LiveSendMsgDialog.class);
        // Tapping a ready-made phrase in the dialog sends it at once.
        click(row(decor(say), R.id.Rv_par, "这个多少钱"));
        waitFor(() -> friend.heard("这个多少钱"));

        // Join content that is not empty shows in the message list as the friend's line.
        friend.say("1", "live.chat_room/userJoin", "content", "看看手镯");
        row(decor(room), R.id.Rv_LiveMsg, "玉友阿青 看看手镯");
        // Closing the friend's socket counts as leaving, so the count drops back to 129.
        friend.closeBlocking();
        waitFor(() -> shown(room).contains("观看数129"));

        server.stop();  // the chat's server gone: the app says it is connecting
        waitFor(() -> !shown(room).contains("玉友阿青 看看手镯"));  // the heartbeat found the socket closed
        click(room.findViewById(R.id.Tv_SendMsg));
        assertEquals("弹幕服务器正在连接中...", toast());
    }

    @Test
    public void aLoggedOutViewerIsSentToLogIn() {
        LiveActivity.startToActivity(from(), "1");
        showing(next(LiveActivity.class), "和田玉源头直播");
        next(LoginActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));  // five more heartbeats
        settle();
        assertNull(shadowOf(app()).getNextStartedActivity());  // sent to log in once
    }

    @Test
    public void aLikeAndAFollowReachTheRoomAndTheFollowIsRemembered() throws Exception {
        signIn();
        LiveActivity.startToActivity(from(), "2");  // an anchor the user does not follow
        // Live 2's anchor is not followed, so the button reads ＋关注.
        LiveActivity room = showing(next(LiveActivity.class), "翡翠明料专场", "＋关注");
        Viewer friend = new Viewer("13800000002");
        friend.say("2", "live.chat_room/userJoin", "content", "");
        waitFor(() -> friend.heard("玉友阿青 进入直播间"));

        // The like reaches others in the room as a send_like message.
        click(room.findViewById(R.id.Img_Dz));
        waitFor(() -> friend.heard("send_like"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));  // the follow tip
        click(dialog(FocusAnchorTipDialog.class).findViewById(R.id.Tv_Focus));
        waitForToast("关注成功");
        // Following from the tip updates the button at once, and the room hears the follow.
        assertEquals("已关注", text(room.findViewById(R.id.Tv_isFocus)));
        waitFor(() -> friend.heard("关注了主播"));

        LiveActivity.startToActivity(from(), "2");
        LiveActivity again = next(LiveActivity.class);
        // A fresh room for the same live loads the follow from the server, and clicking then
        // unfollows.
        waitFor(() -> text(again.findViewById(R.id.Tv_isFocus)).equals("已关注"));
        click(again.findViewById(R.id.Tv_isFocus));
        waitForToast("已取消关注");
        assertEquals("＋关注", text(again.findViewById(R.id.Tv_isFocus)));
    }

    @Test
    public void goodsTheAnchorPushesOpenWithTheLivesIds() throws Exception {
        signIn();
        LiveActivity room = room();
        Viewer anchor = new Viewer("13900000101");
        // The anchor pushes goods 9 into live 1.
        anchor.say("1", "live.anchor/sendWare", "wareId", "9");
        View card = room.findViewById(R.id.LL_goods);
        // The wait needs the goods card both visible and showing a price sign, which means the
        // goods' detail has loaded.
        waitFor(() -> card.getVisibility() == View.VISIBLE && texts(card).contains("￥"));
        click(card);
        Intent goods = nextIntent();
        assertEquals(OverseasGoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        // The goods page gets the goods id, the anchor id and the live id.
        assertEquals("9", goods.getStringExtra("id"));
        assertEquals("101", goods.getStringExtra("anchorId"));
        assertEquals("1", goods.getStringExtra("liveId"));
    }

    @Test
    public void aRedPacketIsSplitAmongItsGrabbersOnceEachUntilItIsEmpty() throws Exception {
        signIn();
        LiveActivity room = room();
        Viewer anchor = new Viewer("13900000101");
        // The anchor sends a packet of 10 coins in 2 shares.
        anchor.say("1", "live.anchor/sendRedPacket", "amount", "10", "count", "2");
        View bag = room.findViewById(R.id.Img_RadBag);
        waitFor(() -> bag.getVisibility() == View.VISIBLE);
        int first = grab(room), second;
        // Changing the static token makes the same app grab as a second viewer.
        Contacts.UserToken = server.ticket("13800000002", "123456");  // a second viewer's app
        second = grab(room);
        // Two grabs empty the packet, so the shares add up to 10, for example 3 and 7.
        assertEquals(10, first + second);
        // A third user, the anchor, then finds the packet empty.
        Contacts.UserToken = anchor.ticket;
        click(bag);
        RedBagDialog dialog = dialog(RedBagDialog.class);
        click(dialog.findViewById(R.id.View_Open));
        // An empty packet shows the error view instead of the success view.
        waitFor(() -> dialog.findViewById(R.id.LL_Error).getVisibility() == View.VISIBLE);
        assertEquals("红包已被抢光", text(dialog.findViewById(R.id.Tv_Error)));
    }

    /** Grabs the room's red packet through its dialog; the coins it shows. */
    private static int grab(LiveActivity room) {
        click(room.findViewById(R.id.Img_RadBag));
        RedBagDialog dialog = dialog(RedBagDialog.class);
        click(dialog.findViewById(R.id.View_Open));
        // Coins are read only after the success view shows, and the dialog is then closed so that
        // the next grab opens a new one.
        waitFor(() -> dialog.findViewById(R.id.LL_Success).getVisibility() == View.VISIBLE);
        int coins = Integer.parseInt(text(dialog.findViewById(R.id.Tv_coins)));
        click(dialog.findViewById(R.id.Img_Close));
        return coins;
    }

    @Test
    public void aReplayPlaysItsRecordingWithTheMessagesFromItsPositionOnAndTheRoomsMessagesAreKept() throws Exception {
        signIn();
        LiveVideoActivity.startToActivity(from(), "3");
        LiveVideoActivity replay = next(LiveVideoActivity.class);
        // The player's URL can still be null before the replay detail comes, so String.valueOf
        // keeps the wait from failing on it.
        waitFor(() -> String.valueOf(((StandardGSYVideoPlayer) replay.findViewById(R.id.video_player)).getUrl()).endsWith("/static/replay3.m3u8"));
        row(decor(replay), R.id.Rv_LiveMsg, "翡翠迷小林 这块种水不错");  // said 5 s in; asked for at 4 s
        assertFalse(shown(replay).contains("来了来了"));  // said before that

        Viewer friend = new Viewer("13800000002");
        friend.say("1", "live.chat_room/userJoin", "content", "回放里能看到我吗");
        waitFor(() -> friend.heard("回放里能看到我吗"));
        // Live 1's recording so far includes the friend's message, said in the live room moments
        // before.
        LiveVideoActivity.startToActivity(from(), "1");  // the room's own recording so far
        row(decor(next(LiveVideoActivity.class)), R.id.Rv_LiveMsg, "玉友阿青 回放里能看到我吗");

        LiveVideoActivity.startToActivity(from(), "");
        // An empty id makes the replay screen finish with a toast.
        waitFor(next(LiveVideoActivity.class)::isFinishing);
        assertEquals("直播数据为空", toast());
    }
}
