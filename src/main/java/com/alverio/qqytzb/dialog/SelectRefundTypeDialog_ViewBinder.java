/*
 * ButterKnife entry point: bind builds a SelectRefundTypeDialog_ViewBinding for the target and
 * returns it as the Unbinder, which is used later to undo the wiring.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectRefundTypeDialog_ViewBinder implements ViewBinder<SelectRefundTypeDialog> {
  @Override
  public Unbinder bind(Finder finder, SelectRefundTypeDialog target, Object source) {
    return new SelectRefundTypeDialog_ViewBinding<>(target, finder, source);
  }
}
