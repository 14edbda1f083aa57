/*
 * Finds each view that LiveListActivity marks with BindView by its id and writes it into the
 * activity field. It attaches click listeners to the hot-column row and the to-top image; both
 * call onViewClicked, which tells them apart by view id. unbind clears every field and both
 * listeners, and it may run only once.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ms.banner.Banner;
import com.alverio.qqytzb.R;

public class LiveListActivity_ViewBinding<T extends LiveListActivity> implements Unbinder {
  protected T target;

  /**
   * The hot-column row and the to-top image are kept so that unbind can remove their click
   * listeners.
   */
  private View view2131230911;

  private View view2131230833;

  public LiveListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mLiveListBanner = finder.findRequiredViewAsType(source, R.id.LiveList_Banner, "field 'mLiveListBanner'", Banner.class);
    target.mLiveListXTab = finder.findRequiredViewAsType(source, R.id.LiveList_xTab, "field 'mLiveListXTab'", XTabLayout.class);
    target.mAppbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mLiveListVp = finder.findRequiredViewAsType(source, R.id.LiveList_Vp, "field 'mLiveListVp'", ViewPager.class);
    // A missing view with this id throws, with the description naming both the field and the
    // method.
    view = finder.findRequiredView(source, R.id.LL_HotColumn, "field 'mLLHotColumn' and method 'onViewClicked'");
    target.mLLHotColumn = finder.castView(view, R.id.LL_HotColumn, "field 'mLLHotColumn'", LinearLayout.class);
    view2131230911 = view;
    // The debouncing wrapper forwards clicks to onViewClicked while dropping repeat clicks that
    // come too soon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrow image gets no listener; it is only rotated by startAnim.
    target.mImgRight = finder.findRequiredViewAsType(source, R.id.Img_right, "field 'mImgRight'", ImageView.class);
    view = finder.findRequiredView(source, R.id.Img_ToTop, "field 'mImgToTop' and method 'onViewClicked'");
    target.mImgToTop = finder.castView(view, R.id.Img_ToTop, "field 'mImgToTop'", ImageView.class);
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiveListBanner = null;
    target.mLiveListXTab = null;
    target.mAppbar = null;
    target.mLiveListVp = null;
    target.mLLHotColumn = null;
    target.mImgRight = null;
    target.mImgToTop = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131230911.setOnClickListener(null);
    view2131230911 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;

    this.target = null;
  }
}
