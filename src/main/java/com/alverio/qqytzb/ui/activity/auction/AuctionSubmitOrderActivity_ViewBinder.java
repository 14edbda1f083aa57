/*
 * Binds an AuctionSubmitOrderActivity by building its view binding, which is returned as the
 * Unbinder the caller later uses to clear views and listeners.
 */
package com.alverio.qqytzb.ui.activity.auction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuctionSubmitOrderActivity_ViewBinder implements ViewBinder<AuctionSubmitOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, AuctionSubmitOrderActivity target, Object source) {
    return new AuctionSubmitOrderActivity_ViewBinding<>(target, finder, source);
  }
}
