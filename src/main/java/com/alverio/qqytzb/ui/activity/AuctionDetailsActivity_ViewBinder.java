/*
 * Hands ButterKnife this activity's binding by constructing an AuctionDetailsActivity_ViewBinding
 * from the given target, finder and source.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuctionDetailsActivity_ViewBinder implements ViewBinder<AuctionDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, AuctionDetailsActivity target, Object source) {
    return new AuctionDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
