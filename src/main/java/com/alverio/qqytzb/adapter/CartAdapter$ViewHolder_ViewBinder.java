/*
 * Supplies ButterKnife's binder for CartAdapter.ViewHolder: bind only creates a
 * CartAdapter$ViewHolder_ViewBinding, which fills the holder's view fields from source.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CartAdapter$ViewHolder_ViewBinder implements ViewBinder<CartAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CartAdapter.ViewHolder target, Object source) {
    return new CartAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
