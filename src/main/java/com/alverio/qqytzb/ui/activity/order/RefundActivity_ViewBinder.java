/*
 * Binds a RefundActivity by creating a binding that looks up its list and refresh views.
 */
package com.alverio.qqytzb.ui.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundActivity_ViewBinder implements ViewBinder<RefundActivity> {
  @Override
  public Unbinder bind(Finder finder, RefundActivity target, Object source) {
    return new RefundActivity_ViewBinding<>(target, finder, source);
  }
}
