/*
 * Binds the message text, update button and progress bar into the dialog's fields. Update-button
 * clicks go through a debouncing listener to the no-argument onViewClicked. The update view is
 * looked up once, cast for its field and kept for unbinding. unbind nulls the three fields and the
 * listener, and throws if called twice.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class UpdateVersionDialog_ViewBinding<T extends UpdateVersionDialog> implements Unbinder {
  protected T target;

  private View view2131231230;

  public UpdateVersionDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvMsg = finder.findRequiredViewAsType(source, R.id.Tv_msg, "field 'mTvMsg'", TextView.class);
    view = finder.findRequiredView(source, R.id.Tv_Update, "field 'mTvUpdate' and method 'onViewClicked'");
    // castView throws if the view is not a SuperTextView, so the type in the layout must match
    // this field.
    target.mTvUpdate = finder.castView(view, R.id.Tv_Update, "field 'mTvUpdate'", SuperTextView.class);
    view2131231230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mPb = finder.findRequiredViewAsType(source, R.id.Pb, "field 'mPb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvMsg = null;
    target.mTvUpdate = null;
    target.mPb = null;

    view2131231230.setOnClickListener(null);
    view2131231230 = null;

    this.target = null;
  }
}
