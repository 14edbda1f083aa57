/*
 * Lets ButterKnife bind a logistics row holder by passing the target, finder and source to the
 * matching ViewBinding.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ViewLogisticsAdapter$ViewHolder_ViewBinder implements ViewBinder<ViewLogisticsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ViewLogisticsAdapter.ViewHolder target, Object source) {
    return new ViewLogisticsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
