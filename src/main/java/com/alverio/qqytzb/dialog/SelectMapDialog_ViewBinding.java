/*
 * Binds the three buttons of the map dialog into SelectMapDialog's fields and routes each click to
 * its onViewClicked(View), which picks the action by view id. The R.id.Tv_Gaode view is cast to
 * SuperTextView and the other two to TextView, so the layout's view types must match. unbind
 * detaches all three listeners and clears the fields, and throws on a second call.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class SelectMapDialog_ViewBinding<T extends SelectMapDialog> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View view2131231163;

  private View view2131231133;

  private View view2131231137;

  public SelectMapDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails with the quoted description if the id is missing from source or the view has the wrong
    // type.
    view = finder.findRequiredView(source, R.id.Tv_Gaode, "field 'mTvGaode' and method 'onViewClicked'");
    target.mTvGaode = finder.castView(view, R.id.Tv_Gaode, "field 'mTvGaode'", SuperTextView.class);
    view2131231163 = view;
    // Debounced, so a quick double tap does not launch the map app twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Baidu, "field 'mTvBaidu' and method 'onViewClicked'");
    target.mTvBaidu = finder.castView(view, R.id.Tv_Baidu, "field 'mTvBaidu'", TextView.class);
    view2131231133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = finder.castView(view, R.id.Tv_Cancel, "field 'mTvCancel'", TextView.class);
    view2131231137 = view;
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
    // A second unbind finds target null and throws instead of touching the views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvGaode = null;
    target.mTvBaidu = null;
    target.mTvCancel = null;

    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;

    this.target = null;
  }
}
