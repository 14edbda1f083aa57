/*
 * Checks the classroom on the circle screen's second page: its categories and newest-first
 * articles, a category's own article list, reading and sharing an article, and how the article
 * screen handles an empty or unknown id. classroom signs in and opens the main screen on the
 * circle tab before any steps.
 */
package com.alverio.qqytzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alverio.qqytzb.UIUtils.WxShareUtils;
import com.alverio.qqytzb.dialog.ShareCircleDialog;
import com.alverio.qqytzb.ui.activity.ClassesListActivity;
import com.alverio.qqytzb.ui.activity.LocalWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The community's classroom 族人课堂. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ClassroomTest extends AppTestSupport {

    /** The classroom page, signed in: the circle tab as the tab bar opens it, on its second page 族人课堂. */
    private static View classroom() {
        signIn();
        MainActivity.startToActivity(from(), 1);
        MainActivity main = next(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.vp_zrq)).setCurrentItem(1);
        return decor(main);
    }

    /**
     * Counts the adapter's items rather than the laid-out children, so rows off screen count too.
     */
    private static int rows(View in, int listId) {
        return ((RecyclerView) in.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void theCategoriesAndArticlesShowAndACategoryOpensItsOwnList() {
        View page = classroom();
        row(page, R.id.rec_opop, "翡翠");
        View first = row(page, R.id.rec_answer, "和田玉的油润度", "2024-05-04");  // newest first
        // The newest article is the list's first child.
        assertEquals(first, ((RecyclerView) page.findViewById(R.id.rec_answer)).getChildAt(0));
        assertEquals(4, rows(page, R.id.rec_answer));

        click(row(page, R.id.rec_opop, "和田玉").findViewById(R.id.img_pic));
        ClassesListActivity list = next(ClassesListActivity.class);
        View jade = decor(list);
        row(jade, R.id.rv_albums, "和田玉籽料与山料怎么分", "2024-05-01");
        assertEquals("和田玉", text(list.findViewById(R.id.tv_title)));
        assertEquals(2, rows(jade, R.id.rv_albums));
        // No article of another category shows up in the 和田玉 list.
        assertFalse(texts(jade).contains("种水"));
    }

    @Test
    public void anArticleIsReadAndSharedToWeChat() throws Exception {
        click(row(classroom(), R.id.rec_answer, "看懂翡翠的种水").findViewById(R.id.click_view));
        LocalWebActivity article = showing(next(LocalWebActivity.class), "看懂翡翠的种水", "打灯可见光线在玉料中的走向");
        click(article.findViewById(R.id.Img_Share));
        ShareCircleDialog share = dialog(ShareCircleDialog.class);
        // The share link is a private field, read by reflection, and must be the circle share base
        // with id=2.
        Field url = ShareCircleDialog.class.getDeclaredField("url");
        url.setAccessible(true);
        assertEquals(WxShareUtils.mCircleShare + "id=2", url.get(share));
        click(decor(share).findViewById(R.id.Tv_wx));
        assertEquals("分享失败", toast());  // the share service made no share
        assertFalse(share.isShowing());

        // An empty id finishes the page at once with a toast, while an unknown id finishes it only
        // after the reply.
        LocalWebActivity.startToActivity(from(), "", "");
        assertTrue(next(LocalWebActivity.class).isFinishing());
        assertEquals("ID为空", toast());
        LocalWebActivity.startToActivity(from(), "99", "");
        LocalWebActivity gone = next(LocalWebActivity.class);
        waitForToast("文章不存在");
        assertTrue(gone.isFinishing());
    }
}
