/*
 * Builds an OrderConfirmCouponsDialog_ViewBinding for a target dialog, giving ButterKnife its
 * entry point through the generic ViewBinder interface.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderConfirmCouponsDialog_ViewBinder implements ViewBinder<OrderConfirmCouponsDialog> {
  @Override
  public Unbinder bind(Finder finder, OrderConfirmCouponsDialog target, Object source) {
    return new OrderConfirmCouponsDialog_ViewBinding<>(target, finder, source);
  }
}
