/*
 * Binds the activity's ViewPager2 and its two SuperTextView fields from the layout, and sends
 * clicks on both text views to the activity's single onViewClicked handler through ButterKnife's
 * debouncing listener. The constructor fills the fields and attaches the listeners. unbind later
 * nulls the fields, detaches both listeners and clears the target, so a second unbind throws.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class OverseasSpecialActivity_ViewBinding<T extends OverseasSpecialActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the same view as mTvLast so that unbind can remove its click listener after the activity
   * field has been nulled.
   */
  private View viewTvLast;

  private View viewTvNext;

  public OverseasSpecialActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mOverseasSpacialVp = finder.findRequiredViewAsType(source, R.id.OverseasSpacialVp, "field 'mOverseasSpacialVp'", ViewPager2.class);
    view = finder.findRequiredView(source, R.id.Tv_Last, "field 'mTvLast' and method 'onViewClicked'");
    target.mTvLast = finder.castView(view, R.id.Tv_Last, "field 'mTvLast'", SuperTextView.class);
    viewTvLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons share one handler, so onViewClicked must tell them apart by the clicked
        // view's id.
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = finder.castView(view, R.id.Tv_Next, "field 'mTvNext'", SuperTextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, this catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOverseasSpacialVp = null;
    target.mTvLast = null;
    target.mTvNext = null;

    viewTvLast.setOnClickListener(null);
    viewTvLast = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;

    this.target = null;
  }
}
