/*
 * Wires the dialog's three text views from the source view and routes a click on any of them to
 * onViewClicked(View), which then switches on the view id. Each clicked view is also kept in its
 * own field so unbind can detach its listener later. unbind clears the dialog's fields, then the
 * listeners, then the target, and a second call throws.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class AgreementDialog_ViewBinding<T extends AgreementDialog> implements Unbinder {
  protected T target;

  private View view2131231400;

  private View view2131231177;

  private View view2131231123;

  public AgreementDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description strings only feed the error raised when the required view is absent or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.Tv_tips, "field 'mTvTips' and method 'onViewClicked'");
    target.mTvTips = finder.castView(view, R.id.Tv_tips, "field 'mTvTips'", TextView.class);
    view2131231400 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_NoAgree, "field 'mTvNoAgree' and method 'onViewClicked'");
    target.mTvNoAgree = finder.castView(view, R.id.Tv_NoAgree, "field 'mTvNoAgree'", SuperTextView.class);
    view2131231177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Agree, "field 'mTvAgree' and method 'onViewClicked'");
    target.mTvAgree = finder.castView(view, R.id.Tv_Agree, "field 'mTvAgree'", SuperTextView.class);
    view2131231123 = view;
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
    // A cleared target means unbind already ran; the fields below would otherwise be nulled twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTips = null;
    target.mTvNoAgree = null;
    target.mTvAgree = null;

    view2131231400.setOnClickListener(null);
    view2131231400 = null;
    view2131231177.setOnClickListener(null);
    view2131231177 = null;
    view2131231123.setOnClickListener(null);
    view2131231123 = null;

    this.target = null;
  }
}
