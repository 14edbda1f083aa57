/*
 * Creates the ViewBinding for a ShopDetailTopAdapter holder, which finds the holder's four views
 * in source at once and later clears them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopDetailTopAdapter$ViewHolder_ViewBinder implements ViewBinder<ShopDetailTopAdapter.ViewHolder> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, ShopDetailTopAdapter.ViewHolder target,
      Object source) {
    return new ShopDetailTopAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
