/*
 * Drives the shop's search, brand, overseas-shop and goods-detail screens under Robolectric, each
 * test starting signed in and opening screens through the app's own static starters. The shared
 * support class starts screens, waits for replies and reads shown text. Private helpers here open
 * a goods detail or store and wait for named text, submit a search through the keyboard action,
 * compare the order of two texts, and pick one value in each of the SKU dialog's two features.
 * Expected texts, prices, stock counts and sort orders all come from the seed described above, so
 * a change to that seed means changing these assertions.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alverio.qqytzb.dialog.CouponsDialog;
import com.alverio.qqytzb.dialog.SelectSizeDialog;
import com.alverio.qqytzb.dialog.ShareGoodsWxDialog;
import com.alverio.qqytzb.ui.activity.AllEvaluateActivity;
import com.alverio.qqytzb.ui.activity.BrandMerchantsActivity;
import com.alverio.qqytzb.ui.activity.BrandStoreDetailActivity;
import com.alverio.qqytzb.ui.activity.MyWebViewActivity;
import com.alverio.qqytzb.ui.activity.OverseasGoodsDetailsActivity;
import com.alverio.qqytzb.ui.activity.OverseasShopActivity;
import com.alverio.qqytzb.ui.activity.OverseasSpecialActivity;
import com.alverio.qqytzb.ui.activity.SearchActivity;
import com.alverio.qqytzb.ui.activity.SearchStoreGoodsActivity;
import com.alverio.qqytzb.ui.activity.order.ConfirmOrderActivity;
import com.donkingliang.labels.LabelsView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Search, brands, overseas shops and the goods detail, each from the screen that opens
 * it, against the server replacement's seed: goods 1 (one feature) and 2 (two features, SKUs 21/22
 * with stock 5/3), brand shops 1/2, overseas shops 3/4 and their coupons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SearchAndGoodsTest extends AppTestSupport {

    /**
     * Runs before each test, so every screen below opens for the default signed-in user; the
     * coupon test later switches to another user by calling signIn with a number.
     */
    @Before
    public void signedIn() {
        signIn();
    }

    /** A goods detail as the lists open it, once it shows the text. */
    private static OverseasGoodsDetailsActivity goods(String id, String shows) {
        // Uses the detail's static starter, so the goods id travels in the same way the app's
        // lists pass it; next then picks up the activity that was started.
        OverseasGoodsDetailsActivity.startToActivity(from(), id);
        OverseasGoodsDetailsActivity detail = showing(next(OverseasGoodsDetailsActivity.class), shows);
        settle();  // its other first replies (the SKU dialog's first search among them)
        return detail;
    }

    private static BrandStoreDetailActivity store(String shopId, String shows) {
        // ToActivity is the store's starter; with an empty shop id the store finishes itself with
        // a toast, as the follow test checks at its end.
        BrandStoreDetailActivity.ToActivity(from(), shopId);
        return showing(next(BrandStoreDetailActivity.class), shows);
    }

    private static void search(EditText field, String words) {
        field.setText(words);
        // Fires the search action on the field itself, the path a keyboard's search key takes, so
        // the screen's editor-action handling runs rather than any button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** True when a shows before b in the view's texts. */
    private static boolean before(View in, String a, String b) {
        String t = texts(in);
        // Both texts must be present: without the contains checks, indexOf returns -1 for a
        // missing a, and a missing a would wrongly count as before b. Only first occurrences are
        // compared, e.g. for t = "XaYb" indexOf(a) is 1 and indexOf(b) is 3, so the result is
        // true.
        return t.contains(a) && t.contains(b) && t.indexOf(a) < t.indexOf(b);
    }

    /** The SKU dialog of the detail, with a value chosen in each of its two features. */
    private static SelectSizeDialog chosen(int buttonId, OverseasGoodsDetailsActivity detail, int first, int second) {
        // The button chosen decides where the dialog's done step leads; the cart test passes the
        // add-to-cart button.
        click(detail.findViewById(buttonId));
        SelectSizeDialog size = dialog(SelectSizeDialog.class);
        RecyclerView features = size.findViewById(R.id.Rv_feature);
        // Waits for both feature rows to be laid out, since clicking earlier would find no child
        // at 0 or 1; only goods with exactly two features, such as goods 2, fit this helper.
        waitFor(() -> features.getChildCount() == 2);
        // first and second are label positions within each feature's LabelsView; e.g. 0 and 1
        // select the SKU that shows stock 3.
        click(labels(features.getChildAt(0)).getChildAt(first));
        click(labels(features.getChildAt(1)).getChildAt(second));
        return size;
    }

    @Test
    public void searchFindsGoodsAndStoresSortsThemAndKeepsTheHistory() {
        // Storage permission is not granted yet, so opening search shows a toast and sends the
        // user to the app's settings page; only after the grant below does the test wait for the
        // five labels.
        SearchActivity search = opened(SearchActivity.class);
        assertTrue(ShadowToast.showedToast("请打开存储权限"));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextIntent().getAction());
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The wait keeps the later steps from racing the first reply that fills these labels.
        waitFor(() -> ((LabelsView) search.findViewById(R.id.labels)).getChildCount() == 5);

        EditText input = search.findViewById(R.id.et_input);
        // A blank query of two spaces still searches and lists all goods, including 和田玉平安扣; the
        // history check later proves it was not kept as a blank entry.
        search(input, "  ");
        // The goods list is looked up only after a search has produced it, not at the start.
        waitFor(() -> search.findViewById(R.id.Rv_SearchGoods) != null);
        View goods = search.findViewById(R.id.Rv_SearchGoods);
        waitFor(() -> texts(goods).contains("和田玉平安扣"));
        View stores = search.findViewById(R.id.Rv_Brand);
        // With 860 sales against 520, sorting by sales must put the 瑞丽翡翠行 store first.
        click(((ViewGroup) search.findViewById(R.id.Store_xTab)).getChildAt(1));  // 销量
        waitFor(() -> before(stores, "瑞丽翡翠行", "和田玉原石馆"));  // 860 sales before 520
        search(input, "翡翠");
        // The wait needs both the new match and the absence of the earlier result, which shows the
        // new search replaced the list rather than appending to it.
        waitFor(() -> texts(goods).contains("冰种翡翠戒面三人团") && !texts(goods).contains("和田玉平安扣"));
        // Default order puts 如意挂件 before 吊坠砍价; tapping the price header reverses them, which is
        // how the test proves a price sort took place.
        assertTrue(before(goods, "翡翠如意挂件", "翡翠吊坠砍价"));
        click(search.findViewById(R.id.Tv_Price));
        waitFor(() -> before(goods, "翡翠吊坠砍价", "翡翠如意挂件"));
        // Store results follow the same keyword, so 和田玉原石馆 drops out.
        waitFor(() -> texts(stores).contains("瑞丽翡翠行"));
        assertFalse(texts(stores).contains("和田玉原石馆"));
        // Entering a store row opens that store's detail, which must list its 如意挂件.
        click(row(stores, R.id.Rv_Brand, "瑞丽翡翠行").findViewById(R.id.Tv_InStores));
        showing(next(BrandStoreDetailActivity.class), "翡翠如意挂件");
        // Cancel ends this search screen, so the fresh SearchActivity below reads the stored
        // history.
        click(search.findViewById(R.id.Tv_Cancel));

        SearchActivity again = opened(SearchActivity.class);
        LabelsView history = again.findViewById(R.id.label_history);
        // The keyword searched last is first in the history, and no entry may be blank after
        // trimming.
        assertEquals("翡翠", text(history.getChildAt(0)));
        for (int i = 0; i < history.getChildCount(); i++) assertFalse(text(history.getChildAt(i)).trim().isEmpty());
        click(again.findViewById(R.id.Img_clear));
        // The count is checked with no wait, so the labels must be removed within the click
        // itself.
        assertEquals(0, history.getChildCount());
    }

    @Test
    public void brandMerchantsOpenTheirStoresAndGoods() {
        BrandMerchantsActivity brands = opened(BrandMerchantsActivity.class);
        // Waits for the brand list reply before any row is looked up.
        waitFor(() -> shown(brands).contains("瑞丽翡翠行"));
        View row = row(brands.getWindow().getDecorView(), R.id.Rv_Brand, "瑞丽翡翠行");
        // Two nested lookups: the brand row first, then the goods row inside that brand's own
        // goods list; the detail is recognised by its 2199.00 price.
        click(row(row, R.id.Rv_BrandGoods, "翡翠如意挂件"));
        showing(next(OverseasGoodsDetailsActivity.class), "2199.00");

        // The banner's first child is the container holding one view per picture; its pages are
        // read once any exist.
        ViewGroup pages = (ViewGroup) ((ViewGroup) brands.findViewById(R.id.Brand_Banner)).getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        click(pages.getChildAt(0));  // the first banner names shop 1
        showing(next(BrandStoreDetailActivity.class), "和田玉原石馆");
    }

    @Test
    public void aBrandStoreIsFollowedAndUnfollowedAndItsCouponClaimed() {
        // The store page shows 和田玉籽料把件 but must not show the group-buy goods 和田玉手镯两人团.
        BrandStoreDetailActivity store = store("1", "和田玉平安扣");
        assertTrue(shown(store).contains("和田玉籽料把件") && !shown(store).contains("和田玉手镯两人团"));
        // The seeded user already follows shop 1, so the first click unfollows and the label turns
        // to +关注.
        assertEquals("已关注", text(store.findViewById(R.id.Tv_Concern)));
        click(store.findViewById(R.id.Tv_Concern));
        waitForToast("已取消关注");
        assertEquals("+关注", text(store.findViewById(R.id.Tv_Concern)));
        // Claiming changes the coupon's status to 未使用 written one character per line, so the match
        // includes the line breaks.
        click(row(store.getWindow().getDecorView(), R.id.Rv_Coupons, "满1000享9折").findViewById(R.id.Tv_status));
        waitForToast("领取成功");
        waitFor(() -> texts(row(store.getWindow().getDecorView(), R.id.Rv_Coupons, "满1000享9折")).contains("未\n使\n用"));

        // Reopening proves both the unfollow and the claim were kept by the server side, not only
        // on screen.
        BrandStoreDetailActivity again = store("1", "和田玉平安扣");
        assertEquals("+关注", text(again.findViewById(R.id.Tv_Concern)));
        assertTrue(texts(row(again.getWindow().getDecorView(), R.id.Rv_Coupons, "满1000享9折")).contains("未\n使\n用"));

        // An empty shop id makes the store finish at once with a toast, while next still returns
        // the started instance to wait on.
        BrandStoreDetailActivity.ToActivity(from(), "");
        waitFor(next(BrandStoreDetailActivity.class)::isFinishing);
        assertTrue(ShadowToast.showedToast("传递数据为空"));
    }

    @Test
    public void aSearchInOneStoreFindsOnlyThatStoresGoods() {
        BrandStoreDetailActivity store = store("2", "翡翠如意挂件");
        click(store.findViewById(R.id.LL_Search));
        SearchStoreGoodsActivity search = next(SearchStoreGoodsActivity.class);
        // The keyword field's hint is the store's name, which shows the search is scoped to shop
        // 2.
        assertEquals("瑞丽翡翠行", ((EditText) search.findViewById(R.id.Et_Keywords)).getHint().toString());
        search(search.findViewById(R.id.Et_Keywords), "翡翠");
        View list = search.findViewById(R.id.Rv_SearchStore);
        waitFor(() -> texts(list).contains("翡翠吊坠砍价") && !texts(list).contains("南红玛瑙手串秒杀"));
        // 缅甸翡翠手镯 contains the keyword but is sold by overseas shop 3, so its absence shows the
        // search is limited to this store.
        assertFalse(texts(list).contains("缅甸翡翠手镯"));
        // Same price-sort check as in the main search: the default order flips after tapping the
        // price header.
        assertTrue(before(list, "翡翠如意挂件", "翡翠吊坠砍价"));
        click(search.findViewById(R.id.Tv_Price));
        waitFor(() -> before(list, "翡翠吊坠砍价", "翡翠如意挂件"));
    }

    @Test
    public void overseasSessionsPageToTheirEndsAndOpenAShop() {
        // Opened through the static starter; the pager then holds the two seeded sessions.
        OverseasSpecialActivity.startToActivity(from(), "海淘专场");
        OverseasSpecialActivity sessions = next(OverseasSpecialActivity.class);
        ViewPager2 pager = sessions.findViewById(R.id.OverseasSpacialVp);
        waitFor(() -> pager.getAdapter().getItemCount() == 2);
        // On the first page Last reports there is nothing before; of the two Next clicks, the
        // first reaches page two and the second reports there is nothing after.
        click(sessions.findViewById(R.id.Tv_Last));
        assertEquals("前面没有更多了", toast());
        click(sessions.findViewById(R.id.Tv_Next));
        click(sessions.findViewById(R.id.Tv_Next));
        assertEquals("后面没有更多了", toast());
        // ViewPager2's only child is its inner RecyclerView, so the second page's view is fetched
        // through its layout manager.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        waitFor(() -> pages.getLayoutManager().findViewByPosition(1) != null);
        click(pages.getLayoutManager().findViewByPosition(1));
        showing(next(OverseasShopActivity.class), "香港珠宝海外仓", "港版黄金和田玉吊坠");
    }

    @Test
    public void anOverseasShopShowsItsGoodsSortedIsFollowedAndOpensAGoods() {
        OverseasShopActivity.startToActivity(from(), "3");
        OverseasShopActivity shop = next(OverseasShopActivity.class);
        View goods = shop.findViewById(R.id.Rv_OverseasGoods);
        // Default order puts 缅甸翡翠手镯 before 冰种翡翠戒面三人团, and the shop text 缅甸曼德勒玉石市场 appears with
        // them.
        waitFor(() -> before(goods, "缅甸翡翠手镯", "冰种翡翠戒面三人团") && shown(shop).contains("缅甸曼德勒玉石市场"));
        // The shop's coupon is past its period, shown as 已过期 one character per line.
        waitFor(() -> texts(shop.findViewById(R.id.Rv_OverseasCoupons)).contains("已\n过\n期"));
        click(shop.findViewById(R.id.Tv_Price));
        waitFor(() -> before(goods, "冰种翡翠戒面三人团", "缅甸翡翠手镯"));
        // The seeded user does not follow shop 3 yet, unlike brand shop 1, so this click follows
        // it.
        assertEquals("+关注", text(shop.findViewById(R.id.Tv_Focus)));
        click(shop.findViewById(R.id.Tv_Focus));
        waitForToast("关注成功");
        assertEquals("已关注", text(shop.findViewById(R.id.Tv_Focus)));
        click(row(shop.getWindow().getDecorView(), R.id.Rv_OverseasGoods, "缅甸翡翠手镯"));
        showing(next(OverseasGoodsDetailsActivity.class), "4980.00");

        // A fresh open shows the follow was kept.
        OverseasShopActivity.startToActivity(from(), "3");
        OverseasShopActivity again = showing(next(OverseasShopActivity.class), "缅甸曼德勒玉石市场");
        assertEquals("已关注", text(again.findViewById(R.id.Tv_Focus)));
    }

    @Test
    public void aGoodsDetailShowsTheGoodsAndLeadsToItsStoreAndSearch() {
        OverseasGoodsDetailsActivity detail = goods("2", "翡翠如意挂件");
        // Similar goods arrive in a later reply, so the test waits for 南红玛瑙手串秒杀 before reading the
        // rest of the page.
        waitFor(() -> shown(detail).contains("南红玛瑙手串秒杀"));  // similar goods
        String shown = shown(detail);
        // Sale price, list price with its ￥ sign, and the sold count.
        assertTrue(shown.contains("2199.00") && shown.contains("￥2599.00") && shown.contains("已销88件"));
        // Only the services set for goods 2 show: two tags present, 鉴定证书 absent.
        assertTrue(shown.contains("正品保证") && shown.contains("七天退换") && !shown.contains("鉴定证书"));
        assertTrue(shown.contains("缅甸A货翡翠如意挂件") && shown.contains("平台担保交易"));
        assertTrue(shown.contains("淘友评价(1)") && shown.contains("冰种水头足"));
        assertEquals(2, ((ViewPager2) detail.findViewById(R.id.ShopDetails_Vp)).getAdapter().getItemCount());  // video and picture
        // The store link leads to shop 2's brand store.
        click(detail.findViewById(R.id.Tv_Stores));
        showing(next(BrandStoreDetailActivity.class), "瑞丽翡翠行");
        // Search from the detail opens SearchActivity and finishes the detail.
        click(detail.findViewById(R.id.Tv_Search));
        next(SearchActivity.class);
        assertTrue(detail.isFinishing());

        // An empty goods id makes the detail finish with a toast.
        OverseasGoodsDetailsActivity.startToActivity(from(), "");
        waitFor(next(OverseasGoodsDetailsActivity.class)::isFinishing);
        assertTrue(ShadowToast.showedToast("商品id为空"));
    }

    @Test
    public void theSkuDialogAsksForEachChoiceAndKeepsTheQuantityWithinStock() {
        OverseasGoodsDetailsActivity detail = goods("2", "翡翠如意挂件");
        click(detail.findViewById(R.id.Img_Cart));
        SelectSizeDialog size = dialog(SelectSizeDialog.class);
        waitFor(() -> ((RecyclerView) size.findViewById(R.id.Rv_feature)).getChildCount() == 2);
        // Before any choice, done asks for the spec to be chosen again and minus refuses to go
        // below one, so the quantity starts at 1.
        click(size.findViewById(R.id.Tv_Done));
        assertEquals("重新选择规格", toast());
        click(size.findViewById(R.id.Tv_Sub));
        assertEquals("至少选择一个", toast());

        RecyclerView features = size.findViewById(R.id.Rv_feature);
        // Values 0 and 1 select the SKU with stock 3 priced 2399.00.
        click(labels(features.getChildAt(0)).getChildAt(0));
        click(labels(features.getChildAt(1)).getChildAt(1));
        waitFor(() -> text(size.findViewById(R.id.Tv_GoodsStock)).equals("库存3件"));
        assertEquals("2399.00", text(size.findViewById(R.id.Tv_price)));
        // From 1, three adds give 4, one over stock; Add does not stop at the stock, and the
        // refusal comes only on Done.
        for (int i = 0; i < 3; i++) click(size.findViewById(R.id.Tv_Add));
        assertEquals("4", text(size.findViewById(R.id.Tv_nums)));
        click(size.findViewById(R.id.Tv_Done));
        assertEquals("库存不足", toast());
        // Switching the second feature to value 0 moves to the stock-5 SKU at 2199.00, and the
        // dialog stays open through the refusal and the change.
        click(labels(features.getChildAt(1)).getChildAt(0));
        waitFor(() -> text(size.findViewById(R.id.Tv_GoodsStock)).equals("库存5件"));
        assertEquals("2199.00", text(size.findViewById(R.id.Tv_price)));
        assertTrue(size.isShowing());
    }

    @Test
    public void aChosenSkuIsAddedToTheCartAndTheCartTabShowsIt() {
        OverseasGoodsDetailsActivity detail = goods("2", "翡翠如意挂件");
        SelectSizeDialog size = chosen(R.id.Tv_AddCart, detail, 0, 1);
        waitFor(() -> text(size.findViewById(R.id.Tv_GoodsStock)).equals("库存3件"));
        // One add from the initial 1 makes 2, within stock 3, so Done adds it to the cart.
        click(size.findViewById(R.id.Tv_Add));
        click(size.findViewById(R.id.Tv_Done));
        waitForToast("加入购物车成功");

        // A newly built main activity reads the cart again rather than relying on any screen
        // opened above.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_cart));
        waitFor(() -> shown(main).contains("种水:糯种"));
        // Cart items sit under their store, so the item is found by its feature text inside the
        // 瑞丽翡翠行 row, and its amount must equal the 2 chosen.
        View item = row(row(main.getWindow().getDecorView(), R.id.Rv_Cart, "瑞丽翡翠行"), R.id.Rv_CartStore, "种水:糯种");
        assertEquals("2", text(item.findViewById(R.id.Tv_amount)));
    }

    @Test
    public void buyingNowOpensTheConfirmPageWithTheOneItem() {
        OverseasGoodsDetailsActivity detail = goods("1", "和田玉平安扣");
        click(detail.findViewById(R.id.Tv_Buy));
        SelectSizeDialog size = dialog(SelectSizeDialog.class);
        RecyclerView features = size.findViewById(R.id.Rv_feature);
        // Goods 1 has one feature; before a choice the dialog shows 库存20件, and picking the second
        // value shows that SKU's 8.
        waitFor(() -> features.getChildCount() == 1 && text(size.findViewById(R.id.Tv_GoodsStock)).equals("库存20件"));
        click(labels(features.getChildAt(0)).getChildAt(1));
        waitFor(() -> text(size.findViewById(R.id.Tv_GoodsStock)).equals("库存8件"));
        // Buying now goes straight to order confirmation with the seeded address and only this
        // item at 1309.00.
        click(size.findViewById(R.id.Tv_Done));
        ConfirmOrderActivity confirm = showing(next(ConfirmOrderActivity.class), "文三路100号");
        String shown = shown(confirm);
        assertTrue(shown.contains("和田玉平安扣") && shown.contains("规格:直径22mm") && shown.contains("1309.00"));
        assertFalse(shown.contains("翡翠如意挂件"));  // the cart's other goods are not in it

        click(goods("9", "和田玉籽料把件").findViewById(R.id.Tv_Buy));  // a goods without options
        SelectSizeDialog one = dialog(SelectSizeDialog.class);
        // A goods without options shows its single stock of 1, and Done proceeds with no choice
        // made.
        waitFor(() -> text(one.findViewById(R.id.Tv_GoodsStock)).equals("库存1件"));
        click(one.findViewById(R.id.Tv_Done));
        assertTrue(shown(showing(next(ConfirmOrderActivity.class), "和田玉籽料把件")).contains("6800.00"));
    }

    @Test
    public void aFavouriteIsSetAndSeenOnTheNextOpening() {
        OverseasGoodsDetailsActivity detail = goods("1", "和田玉平安扣");
        CheckBox favourite = detail.findViewById(R.id.Ck_isCollect);
        // Goods 1 starts without a favourite; tapping the collect area sets the checkbox once the
        // success toast appears.
        assertFalse(favourite.isChecked());
        click(detail.findViewById(R.id.LL_Collage));
        waitForToast("收藏成功");
        assertTrue(favourite.isChecked());

        // A new detail for the same goods reads the favourite back as checked.
        OverseasGoodsDetailsActivity again = goods("1", "和田玉平安扣");
        assertTrue(((CheckBox) again.findViewById(R.id.Ck_isCollect)).isChecked());
    }

    @Test
    public void aShopCouponIsClaimedFromTheGoodsPageOnceAndRefusedTheSecondTime() {
        // The store page is opened first and kept, offering the coupon as 立即抢.
        BrandStoreDetailActivity store = store("1", "和田玉平安扣");
        View storeCoupon = row(store.getWindow().getDecorView(), R.id.Rv_Coupons, "满1000享9折");
        assertTrue(texts(storeCoupon).contains("立\n即\n抢"));
        click(row(store.getWindow().getDecorView(), R.id.Rv_Goods, "和田玉平安扣"));
        OverseasGoodsDetailsActivity detail = showing(next(OverseasGoodsDetailsActivity.class), "999.00");

        // The goods page's coupon sheet lists the shop's coupons; 满500减50 is already claimed by
        // the seeded user.
        click(detail.findViewById(R.id.Tv_getCoupons));
        CouponsDialog coupons = dialog(CouponsDialog.class);
        View sheet = coupons.getWindow().getDecorView();
        waitFor(() -> texts(sheet).contains("满1000享9折"));
        assertTrue(texts(row(sheet, R.id.Rv_Coupons, "满500减50")).contains("已领取"));
        click(row(sheet, R.id.Rv_Coupons, "满1000享9折", "立即抢"));
        waitForToast("领取成功");
        waitFor(() -> texts(row(sheet, R.id.Rv_Coupons, "满1000享9折")).contains("已领取"));

        // The old store page was not refreshed, so it still offers the coupon; a second claim is
        // refused with 您已领取过该优惠券 and the row stays unchanged.
        click(storeCoupon.findViewById(R.id.Tv_status));  // the store page, opened before, still offers it
        waitForToast("您已领取过该优惠券");
        assertTrue(texts(storeCoupon).contains("立\n即\n抢"));

        coupons.dismiss();
        signIn("13800000002");  // a user who never took the overseas shop's coupon, whose period is over
        // Goods 6 is the bracelet of overseas shop 3, whose 满800减80 coupon shows 已过期 for this
        // user.
        click(goods("6", "缅甸翡翠手镯").findViewById(R.id.Tv_getCoupons));
        waitFor(() -> texts(row(decor(dialog(CouponsDialog.class)), R.id.Rv_Coupons, "满800减80")).contains("已过期"));
    }

    @Test
    public void aGoodsIsSharedWithALinkThatOpensItAgainAndAPosterIsSaved() throws Exception {
        OverseasGoodsDetailsActivity detail = goods("2", "翡翠如意挂件");
        click(detail.findViewById(R.id.Tv_Share));
        ShareGoodsWxDialog share = dialog(ShareGoodsWxDialog.class);
        View card = share.getWindow().getDecorView();
        // The share card shows the labelled list price and the sale price.
        assertTrue(texts(card).contains("专柜价：¥2599.00") && texts(card).contains("2199.00"));
        ImageView code = share.findViewById(R.id.Img_Code);
        waitFor(() -> code.getDrawable() != null);
        // The QR picture is read back with decode and must equal the expected share link for goods
        // 2 and the signed-in user's code.
        String link = decode(((BitmapDrawable) code.getDrawable()).getBitmap());
        assertEquals("http://staging.example/share/goods?id=2&shareId=&user_code=10001", link);

        // Saving needs storage permission; exactly one non-empty picture must land in the public
        // Pictures directory and the sheet must close.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(share.findViewById(R.id.Tv_SaveImg));
        assertEquals("已保存到相册", toast());
        File[] pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertTrue(pictures != null && pictures.length == 1 && pictures[0].length() > 0);
        assertFalse(share.isShowing());
        // The test reuses the same dialog object after reopening; the WeChat button also closes it
        // and toasts a message starting with 分享.
        click(detail.findViewById(R.id.Tv_Share));
        click(share.findViewById(R.id.Tv_Wx));
        assertFalse(share.isShowing());
        assertTrue(toast().startsWith("分享"));

        // The decoded link is resolved through the package manager to the activity that declares
        // it and started with that explicit class name; the detail must then show goods 2 rather
        // than finish, and a failure message carries the last toast.
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        view.setClassName(app(), app().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        from().startActivity(view);
        OverseasGoodsDetailsActivity opened = next(OverseasGoodsDetailsActivity.class);
        waitFor(() -> opened.isFinishing() || shown(opened).contains("翡翠如意挂件"));
        assertFalse("the link opened no goods: " + toast(), opened.isFinishing());
    }

    private static String decode(Bitmap qr) throws Exception {
        // Copies the bitmap's colour pixels row by row, with a stride equal to the width, into
        // ZXing's luminance source, binarizes them and decodes a QR code; a picture with no
        // readable code throws, which fails the test.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void allReviewsOfAGoodsAreListed() {
        // Goods 1 has two reviews; the all-reviews page lists both and not goods 2's review 冰种水头足.
        OverseasGoodsDetailsActivity detail = goods("1", "淘友评价(2)");
        click(detail.findViewById(R.id.LL_MoreEvaluate));
        AllEvaluateActivity all = showing(next(AllEvaluateActivity.class), "全部(2)");
        String shown = shown(all);
        assertTrue(shown.contains("油润度很好") && shown.contains("个头比想象中小一点。") && !shown.contains("冰种水头足"));

        // An empty goods id makes this page finish with the same toast as the detail.
        AllEvaluateActivity.startToActivity(from(), "");
        waitFor(next(AllEvaluateActivity.class)::isFinishing);
        assertTrue(ShadowToast.showedToast("商品id为空"));
    }

    @Test
    public void customerServiceOpensItsPage() {
        OverseasGoodsDetailsActivity detail = goods("2", "翡翠如意挂件");
        click(detail.findViewById(R.id.Tv_Chat));
        MyWebViewActivity chat = next(MyWebViewActivity.class);
        WebView page = chat.findViewById(R.id.Web_view);
        // Chat loads the customer service route under the server's base URL, checked through the
        // web view shadow's last loaded URL.
        assertEquals(server.baseUrl() + "share/#/customerService", shadowOf(page).getLastLoadedUrl());
    }
}
