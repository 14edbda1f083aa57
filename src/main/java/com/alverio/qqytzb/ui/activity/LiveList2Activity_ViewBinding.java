/*
 * Looks up each view that LiveList2Activity marks with BindView by its id, writes it into the
 * activity field, and routes clicks on the to-top image to onViewClicked. unbind reverses this: it
 * clears the fields and the click listener so the activity no longer holds the views, and it may
 * run only once.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class LiveList2Activity_ViewBinding<T extends LiveList2Activity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View view2131230833;

  public LiveList2Activity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mLiveListBanner = finder.findRequiredViewAsType(source, R.id.LiveList_Banner, "field 'mLiveListBanner'", Banner.class);
    target.mRvHotColumn = finder.findRequiredViewAsType(source, R.id.Rv_HotColumn, "field 'mRvHotColumn'", EmptyRecyclerView.class);
    target.mAppbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mRvLive = finder.findRequiredViewAsType(source, R.id.Rv_Live, "field 'mRvLive'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    // The description names both the field and the method, and appears in the error raised when no
    // view has this id.
    view = finder.findRequiredView(source, R.id.Img_ToTop, "field 'mImgToTop' and method 'onViewClicked'");
    target.mImgToTop = finder.castView(view, R.id.Img_ToTop, "field 'mImgToTop'", ImageView.class);
    view2131230833 = view;
    // The debouncing wrapper forwards a click to onViewClicked while dropping repeat clicks that
    // come too soon after one.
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLiveListBanner = null;
    target.mRvHotColumn = null;
    target.mAppbar = null;
    target.mRvLive = null;
    target.mSrf = null;
    target.mImgToTop = null;

    view2131230833.setOnClickListener(null);
    view2131230833 = null;

    this.target = null;
  }
}
