/*
 * Creates the view binding for an image row holder; the returned binding is the Unbinder that
 * later clears its one image field.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AuctionGoodsImgAdapter$ViewHolder_ViewBinder implements ViewBinder<AuctionGoodsImgAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AuctionGoodsImgAdapter.ViewHolder target, Object source) {
    return new AuctionGoodsImgAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
