/*
 * Supplies ButterKnife's binder for CartGoodsAdapter.ViewHolder: bind only creates a
 * CartGoodsAdapter$ViewHolder_ViewBinding, which fills the holder's view fields from source.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CartGoodsAdapter$ViewHolder_ViewBinder implements ViewBinder<CartGoodsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CartGoodsAdapter.ViewHolder target, Object source) {
    return new CartGoodsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
