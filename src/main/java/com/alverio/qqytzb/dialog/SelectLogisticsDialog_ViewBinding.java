/*
 * Binds the logistics dialog's radio group, scroll container, and Cancel and Done buttons into
 * SelectLogisticsDialog's fields. Clicks on both buttons go to its single onViewClicked(View),
 * which tells them apart by view id. unbind clears the four fields and both listeners, and throws
 * if it is run a second time.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class SelectLogisticsDialog_ViewBinding<T extends SelectLogisticsDialog> implements Unbinder {
  protected T target;

  /**
   * Remembers the two clickable views so unbind can detach their listeners.
   */
  private View view2131231137;

  private View view2131231151;

  public SelectLogisticsDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is absent from source.
    target.mRgLogistics = finder.findRequiredViewAsType(source, R.id.Rg_logistics, "field 'mRgLogistics'", RadioGroup.class);
    target.mScroll = finder.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    view = finder.findRequiredView(source, R.id.Tv_Cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = finder.castView(view, R.id.Tv_Cancel, "field 'mTvCancel'", SuperTextView.class);
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, so the switch in onViewClicked sees R.id.Tv_Cancel.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = finder.castView(view, R.id.Tv_Done, "field 'mTvDone'", SuperTextView.class);
    view2131231151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as Cancel; only the view id differs.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRgLogistics = null;
    target.mScroll = null;
    target.mTvCancel = null;
    target.mTvDone = null;

    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    view2131231151.setOnClickListener(null);
    view2131231151 = null;

    this.target = null;
  }
}
