/*
 * Binds a ReasonDialog's radio group, title, Cancel and Done views, and routes clicks on Cancel
 * and Done to its onViewClicked through debouncing listeners. unbind nulls the fields and detaches
 * both listeners, and may run once.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class ReasonDialog_ViewBinding<T extends ReasonDialog> implements Unbinder {
  protected T target;

  private View tvCancelClickView;

  private View tvDoneClickView;

  public ReasonDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View tvCancelView;
    View tvDoneView;
    // Every lookup throws if its id is missing from source or the view has the wrong type.
    target.mRGReason = finder.findRequiredViewAsType(source, R.id.RG_Reason, "field 'mRGReason'", RadioGroup.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_Title, "field 'mTvTitle'", SuperTextView.class);
    tvCancelView = finder.findRequiredView(source, R.id.Tv_Cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = finder.castView(tvCancelView, R.id.Tv_Cancel, "field 'mTvCancel'", SuperTextView.class);
    tvCancelClickView = tvCancelView;
    // The debouncing listener drops a repeat tap that arrives before its re-enable runs, so a fast
    // double tap on Done fires one submit.
    tvCancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    tvDoneView = finder.findRequiredView(source, R.id.Tv_Done, "field 'mTvDone' and method 'onViewClicked'");
    target.mTvDone = finder.castView(tvDoneView, R.id.Tv_Done, "field 'mTvDone'", SuperTextView.class);
    tvDoneClickView = tvDoneView;
    tvDoneView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards a second call, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRGReason = null;
    target.mTvTitle = null;
    target.mTvCancel = null;
    target.mTvDone = null;

    // The click views are held separately so their listeners can be removed after the target
    // fields are gone.
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvDoneClickView.setOnClickListener(null);
    tvDoneClickView = null;

    this.target = null;
  }
}
