/*
 * Creates the view binding for a bidder row holder; bind returns that binding, which is also the
 * Unbinder that later clears the holder's view fields.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuctionGoodsBidderAdapter$ViewHolder_ViewBinder
    implements ViewBinder<AuctionGoodsBidderAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AuctionGoodsBidderAdapter.ViewHolder target, Object source) {
    return new AuctionGoodsBidderAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
