/*
 * Tests the jewel-expert certification form, its review states, and the experience-centre screens
 * under Robolectric: the list, detail, reviews, navigation and the application to open a centre.
 * The review state follows which phone number signIn uses: plain signIn is an account that has not
 * applied, while the numbered accounts are under review, approved or refused. Map checks read the
 * MapView's map status and overlays and compare coordinates within a tolerance. The helpers wrap
 * three steps: picking a picture, reading a ContentActivity title, and finding a view by its exact
 * text.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alverio.qqytzb.dialog.BuildBaseDialog;
import com.alverio.qqytzb.dialog.SelectMapDialog;
import com.alverio.qqytzb.ui.activity.ApplyExperienceCenterActivity2;
import com.alverio.qqytzb.ui.activity.ContentActivity;
import com.alverio.qqytzb.ui.activity.DestinationLocationActivity;
import com.alverio.qqytzb.ui.activity.ExperienceCenterActivity;
import com.alverio.qqytzb.ui.activity.ExperienceEvaluateActivity;
import com.alverio.qqytzb.ui.activity.StoreBrowsingActivity;
import com.alverio.qqytzb.ui.activity.UploadBusinessLicenseActivity;
import com.alverio.qqytzb.ui.activity.my.ApplyJewelryExpertActivity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** Jewel-expert certification and experience centres. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ExperienceTest extends AppTestSupport {

    /** Picks a picture put on the device in the picker the screen opened, and hands the choice back. */
    private static void pickPicture(Activity screen, View add) throws Exception {
        // The picture is put on the device before the click, so the picker opened by add has one
        // to choose. pickFirstPicture then answers the picker for that screen.
        pictureOnDevice("licence.png");
        click(add);
        pickFirstPicture(screen);
    }

    private static String contentTitle(Intent started) {
        // Fails unless the intent targets ContentActivity, then returns its title extra, which
        // tells which rules text was opened.
        assertEquals(ContentActivity.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("title");
    }

    private static BaiduMap map(Activity screen) {
        return ((MapView) screen.findViewById(R.id.bmapView)).getMap();
    }

    private static void near(double latitude, double longitude, LatLng at) {
        // Both coordinates must lie within 0.02 degrees. For example, latitude 30.2901 against
        // 30.2770 passes (a difference of 0.0131), while 30.3000 fails (0.023). The LatLng's
        // toString is the failure message.
        assertTrue(at.toString(), Math.abs(at.latitude - latitude) < 0.02 && Math.abs(at.longitude - longitude) < 0.02);
    }

    @Test
    public void aLicenceApplicationIsSubmittedWithItsImageAndThenShownUnderReview() throws Exception {
        signIn();
        ApplyJewelryExpertActivity.startToActivity(from());
        ApplyJewelryExpertActivity expert = next(ApplyJewelryExpertActivity.class);
        // The rule link opens ContentActivity with the expert-rules title.
        click(expert.findViewById(R.id.Tv_rule));
        assertEquals("成为珠宝专家规则", contentTitle(nextIntent()));
        click(expert.findViewById(R.id.LL_UploadBusiness));
        UploadBusinessLicenseActivity form = next(UploadBusinessLicenseActivity.class);
        waitFor(() -> form.findViewById(R.id.LL_Content).getVisibility() == View.VISIBLE);
        // Submitting with no image is refused first. The grid holds only the add tile and grows to
        // two children after one picture is picked.
        click(form.findViewById(R.id.Tv_Upload));
        assertEquals("请上传营业执照！", toast());
        RecyclerView images = form.findViewById(R.id.Rv_Img);
        waitFor(() -> images.getChildCount() == 1);
        pickPicture(form, images.getChildAt(0).findViewById(R.id.img));
        waitFor(() -> images.getChildCount() == 2);
        click(form.findViewById(R.id.Tv_Upload));
        // With an image present, the next check is the store name, and then the four text fields
        // are filled.
        assertEquals("请输入您的门店名", toast());
        type(form.findViewById(R.id.Et_storeName), "王记玉坊");
        type(form.findViewById(R.id.Et_address), "文三路100号");
        type(form.findViewById(R.id.Et_name), "王小玉");
        type(form.findViewById(R.id.Et_telephone), "13800000000");
        // The area picker is taken as the latest dialog. Confirming it unchanged gives the default
        // three-level area shown below.
        click(form.findViewById(R.id.LL_Address));
        Dialog picker = ShadowDialog.getLatestDialog();
        click(withText(decor(picker), "确定"));
        assertEquals("北京市 北京市 东城区", text(form.findViewById(R.id.Tv_area)));
        click(form.findViewById(R.id.Tv_Upload));
        waitForToast("提交成功,请等待平台审核");
        assertTrue(form.isFinishing());

        // Reopening the form now shows the under-review status instead of the fields.
        UploadBusinessLicenseActivity.startToActivity(from());
        showing(next(UploadBusinessLicenseActivity.class), "审核中...");
    }

    @Test
    public void eachReviewStateShowsItsPanelAndTheCentresApplyButtonFollowsIt() {
        signIn();  // not applied: the centre list's "立即申请" offers certification
        ExperienceCenterActivity list = opened(ExperienceCenterActivity.class);
        // settle lets the list finish loading before the right button is clicked, since the
        // button's action depends on the review state.
        settle();
        click(list.getTvRightBtn());
        BuildBaseDialog offer = dialog(BuildBaseDialog.class);
        assertTrue(texts(decor(offer)).contains("您还未认证珠宝专家"));
        // Confirming the offer opens the certification form with its fields showing.
        click(offer.findViewById(R.id.Tv_Done));
        UploadBusinessLicenseActivity form = next(UploadBusinessLicenseActivity.class);
        waitFor(() -> form.findViewById(R.id.LL_Content).getVisibility() == View.VISIBLE);

        signIn("13900000951");  // under review
        ExperienceCenterActivity again = opened(ExperienceCenterActivity.class);
        settle();
        click(again.getTvRightBtn());
        // Under review, the button only shows a toast, and the form shows the status.
        waitForToast("珠宝专家审核中~");
        UploadBusinessLicenseActivity.startToActivity(from());
        showing(next(UploadBusinessLicenseActivity.class), "审核中...");

        signIn("13900000953");  // refused: uploading again shows the form
        UploadBusinessLicenseActivity.startToActivity(from());
        UploadBusinessLicenseActivity refused = showing(next(UploadBusinessLicenseActivity.class), "审核失败！您未通过审核！", "重新上传");
        // In the refused state, Tv_uploadAgain swaps the status panel for the form. In the
        // approved state below, the same id leads to the centre application instead.
        click(refused.findViewById(R.id.Tv_uploadAgain));
        assertEquals(View.VISIBLE, refused.findViewById(R.id.LL_Content).getVisibility());
        assertEquals(View.GONE, refused.findViewById(R.id.LL_Status).getVisibility());
    }

    @Test
    public void centresAreListedNearestFirstAndOneIsFoundByKeyword() {
        signIn();
        ExperienceCenterActivity list = opened(ExperienceCenterActivity.class);
        RecyclerView rows = list.findViewById(R.id.Rv_ExperienceCenter);
        // Four centres are listed, nearest first: the first is 1.8 km away and the second 166.3
        // km.
        waitFor(() -> rows.getChildCount() == 4);
        assertTrue(texts(rows.getChildAt(0)).contains("和田玉原石馆杭州体验中心\n"));
        assertTrue(texts(rows.getChildAt(0)).contains("距离您1.8km"));
        assertTrue(texts(rows.getChildAt(1)).contains("距离您166.3km"));
        assertTrue(texts(rows.getChildAt(3)).contains("缅甸翡翠海外馆瑞丽体验中心"));
        EditText keyword = list.findViewById(R.id.Et_keyword);
        type(keyword, "上海");
        // The search runs through the editor action IME_ACTION_SEARCH, as the keyboard's search
        // key sends, and narrows the list to one row.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> rows.getChildCount() == 1);
        click(row(decor(list), R.id.Rv_ExperienceCenter, "瑞丽翡翠行上海体验中心", "南京东路300号"));
        StoreBrowsingActivity store = showing(next(StoreBrowsingActivity.class), "瑞丽翡翠行上海体验中心");
        // The store's map is centred on its coordinates, within the near tolerance.
        near(31.2389, 121.4846, map(store).getMapStatus().target);
    }

    @Test
    public void aCentreShowsItsRatingReviewsLabelsAndItsMarkerOnTheMap() {
        StoreBrowsingActivity.startToActivity(from(), "1");
        StoreBrowsingActivity store = showing(next(StoreBrowsingActivity.class), "和田玉原石馆杭州体验中心", "4.0分", "3条", "用户评价(3)",
                "其他分店(2)", "好评率67%", "免费鉴定", "油润度很好，和图片一致，证书也齐全。");
        BaiduMap map = map(store);
        near(30.2770, 120.1370, map.getMapStatus().target);
        // Exactly one overlay is drawn, the store's marker, at the same point as the map centre.
        assertEquals(1, map.getOverlays().size());
        near(30.2770, 120.1370, ((Marker) map.getOverlays().get(0)).getPosition());
        click(store.findViewById(R.id.RL_map));
        // Clicking the map area offers the map-app chooser.
        assertTrue(dialog(SelectMapDialog.class).isShowing());

        // An empty store id shows a toast and finishes the screen. The waitFor takes isFinishing
        // of the very activity that next returns.
        StoreBrowsingActivity.startToActivity(from(), "");
        waitFor(next(StoreBrowsingActivity.class)::isFinishing);
        assertEquals("店铺id为空", toast());
    }

    @Test
    public void aCentreIsNavigatedToInTheMapAppThatIsInstalled() {
        StoreBrowsingActivity.startToActivity(from(), "2");
        StoreBrowsingActivity store = showing(next(StoreBrowsingActivity.class), "瑞丽翡翠行上海体验中心");
        click(store.findViewById(R.id.Tv_ToDestination));
        DestinationLocationActivity destination = showing(next(DestinationLocationActivity.class), "瑞丽翡翠行上海体验中心", "上海市黄浦区南京东路300号");
        LatLng target = map(destination).getMapStatus().target;
        // The destination screen is checked to 1e-9, so it must use the store's coordinates
        // unchanged, not just nearby.
        assertEquals(31.2389, target.latitude, 1e-9);
        assertEquals(121.4846, target.longitude, 1e-9);
        click(destination.findViewById(R.id.Img_ToDestination));
        SelectMapDialog apps = dialog(SelectMapDialog.class);
        // With neither map app installed, each choice only shows a toast.
        click(apps.findViewById(R.id.Tv_Gaode));
        assertEquals("没有检测到高德地图", toast());
        click(apps.findViewById(R.id.Tv_Baidu));
        assertEquals("没有检测到百度地图", toast());
        // Registering a package with the dialog's constant name in Robolectric's package manager
        // makes that app count as installed.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = SelectMapDialog.AUTONAVI_PACKAGENAME;
        shadowOf(app().getPackageManager()).installPackage(gaode);
        click(apps.findViewById(R.id.Tv_Gaode));
        Intent navigation = nextIntent();
        // The started intent's data must use that app's route scheme and carry the destination
        // latitude, and the chooser must close.
        assertTrue(navigation.getDataString(), navigation.getDataString().startsWith("androidamap://route/plan/?sourceApplication="));
        assertTrue(navigation.getDataString().contains("&dlat=31.2"));
        assertFalse(apps.isShowing());
    }

    @Test
    public void aCentresReviewsAreReadByTab() {
        StoreBrowsingActivity.startToActivity(from(), "1");
        StoreBrowsingActivity store = showing(next(StoreBrowsingActivity.class), "用户评价(3)");
        click(store.findViewById(R.id.Tv_total));
        ExperienceEvaluateActivity reviews = showing(next(ExperienceEvaluateActivity.class), "全部(3)", "晒图(1)", "低分(1)");
        RecyclerView rows = reviews.findViewById(R.id.Rv_Evaluate);
        waitFor(() -> rows.getChildCount() == 3);
        // Clicking the third child of the tab layout narrows the list to the single low-score
        // review.
        click(((ViewGroup) reviews.findViewById(R.id.Evaluate_Tablayout)).getChildAt(2));
        waitFor(() -> rows.getChildCount() == 1);
        assertTrue(texts(rows.getChildAt(0)).contains("个头比想象中小一点。"));
    }

    @Test
    public void anApprovedExpertAppliesToOpenACentreWithItsShopFrontPhoto() throws Exception {
        signIn("13900000952");
        UploadBusinessLicenseActivity.startToActivity(from());
        UploadBusinessLicenseActivity approved = showing(next(UploadBusinessLicenseActivity.class), "审核成功!", "入驻体验中心");
        click(approved.findViewById(R.id.Tv_uploadAgain));
        ApplyExperienceCenterActivity2 apply = next(ApplyExperienceCenterActivity2.class);
        // The name field is filled from the expert's earlier application. The wait covers that
        // load.
        waitFor(() -> text(apply.findViewById(R.id.Et_name)).equals("林晓"));  // from the expert's application
        assertEquals(View.VISIBLE, apply.findViewById(R.id.LL_Content).getVisibility());
        // Checks run in order: agreement, then shop-front photo, then shop address. Each one is
        // satisfied only after its toast is seen.
        click(apply.findViewById(R.id.Tv_Apply));
        assertEquals("请同意入驻协议", toast());
        click(apply.findViewById(R.id.Tv_Agreement));
        assertEquals("入驻协议", contentTitle(nextIntent()));
        click(apply.findViewById(R.id.Ck_Agreement));
        click(apply.findViewById(R.id.Tv_Apply));
        assertEquals("请选择门头照片", toast());
        pickPicture(apply, apply.findViewById(R.id.Img_pic));
        // The address is cleared so that the address check is reached.
        type(apply.findViewById(R.id.Et_shopAddress), "");
        click(apply.findViewById(R.id.Tv_Apply));
        assertEquals("请输入您的店铺地址", toast());
        type(apply.findViewById(R.id.Et_shopAddress), "福州路66号一楼");
        click(apply.findViewById(R.id.Tv_Apply));
        waitForToast("提交成功,请等待平台审核");
        waitFor(apply::isFinishing);

        ExperienceCenterActivity list = opened(ExperienceCenterActivity.class);
        settle();
        // After applying, the list's right button opens the application screen, which now shows
        // under review.
        click(list.getTvRightBtn());
        showing(next(ApplyExperienceCenterActivity2.class), "审核中...");
    }

    /**
     * Returns the first TextView with exactly this text, searching depth first, or null if none
     * matches. Unlike clickText in the community test, it stops at the first match.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && text(v).equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
