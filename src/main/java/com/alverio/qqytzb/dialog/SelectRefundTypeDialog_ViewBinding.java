/*
 * Connects three required views in a SelectRefundTypeDialog layout to the dialog's single
 * onViewClicked handler, and undoes that on unbind. The constructor looks up each view in source,
 * keeps it in a field and gives it a debouncing click listener. unbind clears those listeners and
 * fields and then drops the target, so a second call throws.
 */
package com.alverio.qqytzb.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class SelectRefundTypeDialog_ViewBinding<T extends SelectRefundTypeDialog> implements Unbinder {
  protected T target;

  private View view2131231180;

  private View view2131231172;

  private View view2131231137;

  public SelectRefundTypeDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent, so the layout must
    // contain all three ids.
    view = finder.findRequiredView(source, R.id.Tv_OnlyMoney, "method 'onViewClicked'");
    view2131231180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Tv_MoneyAndGoods, "method 'onViewClicked'");
    view2131231172 = view;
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
    T target = this.target;
    // A null target means unbind already ran and the view fields are already null, so going on
    // would dereference null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    view2131231180.setOnClickListener(null);
    view2131231180 = null;
    view2131231172.setOnClickListener(null);
    view2131231172 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;

    this.target = null;
  }
}
