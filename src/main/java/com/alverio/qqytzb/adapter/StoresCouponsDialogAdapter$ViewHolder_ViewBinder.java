/*
 * Lets ButterKnife bind a StoresCouponsDialogAdapter.ViewHolder: bind builds the matching
 * ViewBinding, which fills the holder's views from source and is returned as the Unbinder that
 * later clears them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoresCouponsDialogAdapter$ViewHolder_ViewBinder implements ViewBinder<StoresCouponsDialogAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, StoresCouponsDialogAdapter.ViewHolder target, Object source) {
    return new StoresCouponsDialogAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
