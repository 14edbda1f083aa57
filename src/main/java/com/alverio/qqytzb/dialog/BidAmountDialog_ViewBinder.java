/*
 * Gives ButterKnife a BidAmountDialog_ViewBinding for the given dialog and source view, returned
 * as the Unbinder that later releases it.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BidAmountDialog_ViewBinder implements ViewBinder<BidAmountDialog> {
  @Override
  public Unbinder bind(Finder finder, BidAmountDialog target, Object source) {
    return new BidAmountDialog_ViewBinding<>(target, finder, source);
  }
}
