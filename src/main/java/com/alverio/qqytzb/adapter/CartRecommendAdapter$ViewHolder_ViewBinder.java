/*
 * Supplies ButterKnife's ViewBinder for the cart recommendation holder, creating the binding that
 * fills the holder's four view fields from the given source.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CartRecommendAdapter$ViewHolder_ViewBinder implements ViewBinder<CartRecommendAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CartRecommendAdapter.ViewHolder target, Object source) {
    return new CartRecommendAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
