/*
 * Registers how ButterKnife binds a BrandStoresGoodsAdapter.ViewHolder: bind wraps target and
 * source in a new ViewBinding and returns it, so the caller can later unbind.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandStoresGoodsAdapter$ViewHolder_ViewBinder
    implements ViewBinder<BrandStoresGoodsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BrandStoresGoodsAdapter.ViewHolder target, Object source) {
    return new BrandStoresGoodsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
