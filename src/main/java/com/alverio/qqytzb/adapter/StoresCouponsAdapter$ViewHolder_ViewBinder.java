/*
 * Lets ButterKnife bind a StoresCouponsAdapter.ViewHolder: bind builds the matching ViewBinding,
 * which fills the holder's views from source and is returned as the Unbinder that later clears
 * them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoresCouponsAdapter$ViewHolder_ViewBinder implements ViewBinder<StoresCouponsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StoresCouponsAdapter.ViewHolder target, Object source) {
    return new StoresCouponsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
