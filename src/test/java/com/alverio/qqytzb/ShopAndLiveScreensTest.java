package com.alverio.qqytzb;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.alverio.qqytzb.ui.activity.LiveListActivity;
import com.alverio.qqytzb.ui.activity.myaction.GroupPurchaseDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The shop-and-live screens that no job test of theirs opens yet show the server's data: a group-buy
 * detail, the live list and a live room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShopAndLiveScreensTest extends AppTestSupport {

    @Before
    public void signedIn() {
        signIn();
    }

    @Test
    public void aGroupBuyShowsItsOpenTeams() {
        GroupPurchaseDetailsActivity.startToActivity(from(), "3", "1");
        GroupPurchaseDetailsActivity group = next(GroupPurchaseDetailsActivity.class);
        waitFor(() -> shown(group).contains("和田玉手镯两人团"));
        assertTrue(shown(group).contains("玉友阿青") && shown(group).contains("还差1人拼成"));
    }

    @Test
    public void aLiveOpensFromTheLiveList() {
        LiveListActivity.startToActivity(from(), "直播");
        LiveListActivity lives = next(LiveListActivity.class);
        waitFor(() -> shown(lives).contains("和田玉源头直播"));
        RecyclerView list = lives.findViewById(R.id.Rv_live);
        click(list.getChildAt(0));
        LiveActivity room = next(LiveActivity.class);
        waitFor(() -> shown(room).contains("评价3"));
        assertTrue(shown(room).contains("和田玉源头直播"));
    }
}
