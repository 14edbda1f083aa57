/*
 * Looks up the three views of FindGoodsActivity inside source and stores them in the activity's
 * fields. It also wires the check-goods click to onViewClicked, and unbind reverses all of it.
 */
package com.alverio.qqytzb.ui.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class FindGoodsActivity_ViewBinding<T extends FindGoodsActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable view so that unbind can still remove its listener after the target's field
   * is cleared.
   */
  private View view2131231255;

  public FindGoodsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // This is a required lookup, so a layout without this id fails here instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.Tv_checkGoods, "field 'mTvCheckGoods' and method 'onViewClicked'");
    target.mTvCheckGoods = finder.castView(view, R.id.Tv_checkGoods, "field 'mTvCheckGoods'", SuperTextView.class);
    view2131231255 = view;
    // The debouncing listener ignores repeated clicks in quick succession, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvBottom = finder.findRequiredViewAsType(source, R.id.Tv_bottom, "field 'mTvBottom'", TextView.class);
    target.mViewFlipper = finder.findRequiredViewAsType(source, R.id.view_flipper, "field 'mViewFlipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCheckGoods = null;
    target.mTvBottom = null;
    target.mViewFlipper = null;

    view2131231255.setOnClickListener(null);
    view2131231255 = null;

    this.target = null;
  }
}
