package com.alverio.qqytzb;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alverio.qqytzb.dialog.SelectSizeDialog;
import com.alverio.qqytzb.ui.activity.BrandMerchantsActivity;
import com.alverio.qqytzb.ui.activity.BrandStoreDetailActivity;
import com.alverio.qqytzb.ui.activity.LiveActivity;
import com.alverio.qqytzb.ui.activity.LiveListActivity;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.alverio.qqytzb.ui.activity.SearchActivity;
import com.alverio.qqytzb.ui.activity.myaction.GroupPurchaseDetailsActivity;
import com.alverio.qqytzb.ui.activity.order.ConfirmOrderActivity;
import com.donkingliang.labels.LabelsView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The shop-and-live screens open from the screens that open them and show the server's data:
 * the cart tab, search results, a brand store, a goods detail up to the confirm page, a group-buy
 * detail, the live list and a live room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShopAndLiveScreensTest extends AppTestSupport {

    @Before
    public void signedIn() {
        signIn();
    }

    private static String shown(android.app.Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    private static LabelsView labels(View v) {
        if (v instanceof LabelsView) return (LabelsView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            LabelsView found = labels(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theCartTabShowsTheCart() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_cart));
        waitFor(() -> shown(main).contains("缅甸翡翠手镯"));
        assertTrue(shown(main).contains("结算(0)"));
    }

    @Test
    public void aSearchListsTheGoodsFound() {
        SearchActivity search = opened(SearchActivity.class);
        waitFor(() -> shown(search).contains("热门搜索"));
        EditText input = search.findViewById(R.id.et_input);
        input.setText("翡翠");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shown(search).contains("翡翠如意挂件"));
        assertTrue(!shown(search).contains("和田玉籽料把件"));
    }

    @Test
    public void aBrandStoreOpensFromTheBrandList() {
        BrandMerchantsActivity brands = opened(BrandMerchantsActivity.class);
        waitFor(() -> shown(brands).contains("和田玉原石馆"));
        click(brands.findViewById(R.id.Tv_InStores));
        BrandStoreDetailActivity store = next(BrandStoreDetailActivity.class);
        waitFor(() -> shown(store).contains("和田玉籽料把件"));
        assertTrue(shown(store).contains("满500减50"));
    }

    @Test
    public void aGoodsDetailLeadsThroughItsSkusToTheConfirmPage() {
        OverseasGoodsDetailsActivity.startToActivity(from(), "2");
        OverseasGoodsDetailsActivity detail = next(OverseasGoodsDetailsActivity.class);
        waitFor(() -> shown(detail).contains("翡翠如意挂件"));
        click(detail.findViewById(R.id.Tv_Buy));
        SelectSizeDialog size = dialog(SelectSizeDialog.class);
        RecyclerView features = size.findViewById(R.id.Rv_feature);
        waitFor(() -> features.getChildCount() == 2);
        click(labels(features.getChildAt(0)).getChildAt(0));
        click(labels(features.getChildAt(1)).getChildAt(1));
        waitFor(() -> texts(size.getWindow().getDecorView()).contains("库存3件"));
        click(size.findViewById(R.id.Tv_Done));
        ConfirmOrderActivity confirm = next(ConfirmOrderActivity.class);
        waitFor(() -> shown(confirm).contains("文三路100号"));
        assertTrue(shown(confirm).contains("种水:糯种") && shown(confirm).contains("2409.00"));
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
