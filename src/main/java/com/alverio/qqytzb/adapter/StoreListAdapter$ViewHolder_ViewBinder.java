/*
 * Creates the ViewBinding for a StoreListAdapter holder, which finds the holder's five views in
 * source at once and serves as the Unbinder that clears them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreListAdapter$ViewHolder_ViewBinder implements ViewBinder<StoreListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, StoreListAdapter.ViewHolder target,
      Object source) {
    return new StoreListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
