/*
 * Creates the view binding for a PaymentAmountDialog when ButterKnife binds one; it holds no state
 * of its own.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentAmountDialog_ViewBinder implements ViewBinder<PaymentAmountDialog> {
  @Override
  public Unbinder bind(Finder finder, PaymentAmountDialog target, Object source) {
    return new PaymentAmountDialog_ViewBinding<>(target, finder, source);
  }
}
