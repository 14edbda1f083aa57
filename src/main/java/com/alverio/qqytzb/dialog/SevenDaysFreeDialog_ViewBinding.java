/*
 * Binds the title and done views of a SevenDaysFreeDialog and sends clicks on done to its
 * no-argument onViewClicked. unbind clears both fields, removes the listener and drops the target.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class SevenDaysFreeDialog_ViewBinding<T extends SevenDaysFreeDialog> implements Unbinder {
  protected T target;

  private View view2131231151;

  public SevenDaysFreeDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_Title, "field 'mTvTitle'", SuperTextView.class);
    view = finder.findRequiredView(source, R.id.Tv_Done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = finder.castView(view, R.id.Tv_Done, "field 'mTvDone'", TextView.class);
    view2131231151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored because the target handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTvTitle = null;
    target.mTvDone = null;

    view2131231151.setOnClickListener(null);
    view2131231151 = null;

    this.target = null;
  }
}
