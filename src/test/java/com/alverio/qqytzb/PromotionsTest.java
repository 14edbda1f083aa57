package com.alverio.qqytzb;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.alverio.qqytzb.ui.activity.MyJoinActionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Promotions: my activities (J69). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class PromotionsTest extends AppTestSupport {

    @Before
    public void signedIn() {
        signIn();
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
