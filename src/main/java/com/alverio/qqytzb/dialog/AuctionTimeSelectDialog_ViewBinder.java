/*
 * Gives ButterKnife an AuctionTimeSelectDialog_ViewBinding for the given dialog and source view,
 * returned as the Unbinder used to release it.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuctionTimeSelectDialog_ViewBinder implements ViewBinder<AuctionTimeSelectDialog> {
  @Override
  public Unbinder bind(Finder finder, AuctionTimeSelectDialog target, Object source) {
    return new AuctionTimeSelectDialog_ViewBinding<>(target, finder, source);
  }
}
