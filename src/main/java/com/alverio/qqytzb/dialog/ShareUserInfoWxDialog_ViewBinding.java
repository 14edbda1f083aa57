/*
 * Wires the dialog's three buttons to its onViewClicked handler and can later detach them. The
 * constructor finds each required view in source and stores it. It then installs a debouncing
 * click listener that passes the clicked view on, so the handler can switch on its id. Calling
 * unbind once reverses all of this.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class ShareUserInfoWxDialog_ViewBinding<T extends ShareUserInfoWxDialog> implements Unbinder {
  protected T target;

  private View view2131231429;

  private View view2131231235;

  private View view2131231137;

  public ShareUserInfoWxDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, and the message names the bound
    // method.
    view = finder.findRequiredView(source, R.id.Tv_wx, "method 'onViewClicked'");
    view2131231429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_WxCircle, "method 'onViewClicked'");
    view2131231235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_Cancel, "method 'onViewClicked'");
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
    // A second unbind call throws, because target is cleared at the end of the first call.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

    view2131231429.setOnClickListener(null);
    view2131231429 = null;
    view2131231235.setOnClickListener(null);
    view2131231235 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;

    this.target = null;
  }
}
