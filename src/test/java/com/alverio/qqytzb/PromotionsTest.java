package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;

import android.view.ViewGroup;

import com.alverio.qqytzb.UIUtils.WxShareUtils;
import com.alverio.qqytzb.ui.activity.MyJoinActionActivity;
import com.alverio.qqytzb.ui.activity.action_area.ActionAreaActivity;
import com.alverio.qqytzb.ui.activity.myaction.BargainDetailsActivity;
import com.alverio.qqytzb.ui.activity.myaction.SeckillDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Promotions: the activity zone, the activity details, helping a bargain, my activities (J60, J61, J67, J69). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PromotionsTest extends AppTestSupport {

    @Before
    public void signedIn() {
        signIn();
    }

    @Test
    public void j60_theActivityZoneListsBargainsGroupBuysAndSeckillsAndOpensTheirDetails() {
        ActionAreaActivity.startToActivity(from());
        ActionAreaActivity zone = next(ActionAreaActivity.class);
        row(decor(zone), R.id.Rv_Collage, "和田玉手镯两人团");
        ViewGroup tabs = zone.findViewById(R.id.Action_xTablayout);
        click(tabs.getChildAt(2));
        row(decor(zone), R.id.Rv_Seckill, "南红玛瑙手串秒杀");
        click(tabs.getChildAt(0));
        click(row(decor(zone), R.id.Rv_Bargain, "翡翠吊坠砍价"));
        showing(next(BargainDetailsActivity.class), "翡翠吊坠砍价");
    }

    @Test
    public void j61_anActivityDetailIsFavouredAndItsCartIconOpensTheCartTab() {
        SeckillDetailsActivity.startToActivity(from(), "4", "2");
        SeckillDetailsActivity seckill = showing(next(SeckillDetailsActivity.class), "南红玛瑙手串秒杀");
        click(seckill.findViewById(R.id.LL_Collage));
        waitForToast("收藏成功");
        assertTrue(((CheckBox) seckill.findViewById(R.id.Ck_isCollect)).isChecked());
        click(seckill.findViewById(R.id.Img_Cart));
        Intent cart = nextIntent();
        assertEquals(MainActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals(2, cart.getIntExtra("tab", 0));
    }

    @Test
    public void j67_aFriendsBargainIsHelpedOnceThroughItsSharedLink() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(WxShareUtils.mActionGoodsLink + "id=5&type=3&shareId=b3002&user_code=10002"));
        BargainDetailsActivity bargain = Robolectric.buildActivity(BargainDetailsActivity.class, link).setup().get();
        waitFor(() -> text(bargain.findViewById(R.id.Tv_ToBargain)).equals("帮好友砍价"));
        click(bargain.findViewById(R.id.Tv_ToBargain));
        waitFor(() -> String.valueOf(toast()).startsWith("成功帮好友砍掉"));
        click(bargain.findViewById(R.id.Tv_ToBargain));
        waitForToast("您已经帮好友砍过了");
    }

    @Test
    public void j69_myActivitiesListMyBargainsGroupBuysAndSeckillsATabEach() {
        MyJoinActionActivity mine = opened(MyJoinActionActivity.class);
        waitFor(() -> shown(mine).contains("翡翠吊坠砍价"));
        ViewGroup tabs = mine.findViewById(R.id.Action_xTablayout);
        assertTrue(shown(mine).contains("砍价\n拼团\n秒杀"));
        click(tabs.getChildAt(1));
        waitFor(() -> shown(mine).contains("和田玉手镯两人团"));
        click(tabs.getChildAt(2));
        waitFor(() -> shown(mine).contains("南红玛瑙手串秒杀"));
    }
}
