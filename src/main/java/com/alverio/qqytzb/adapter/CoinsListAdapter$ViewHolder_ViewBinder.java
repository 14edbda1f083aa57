/*
 * Supplies ButterKnife's ViewBinder for the coin list holder, creating the binding that fills its
 * name, time and coin text fields.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CoinsListAdapter$ViewHolder_ViewBinder implements ViewBinder<CoinsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CoinsListAdapter.ViewHolder target, Object source) {
    return new CoinsListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
