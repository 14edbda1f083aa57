/*
 * Supplies the binder for FansLevelDataAdapter.ViewHolder: bind creates a ViewBinding that fills
 * the holder's views from source and returns it for unbinding.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FansLevelDataAdapter$ViewHolder_ViewBinder implements ViewBinder<FansLevelDataAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FansLevelDataAdapter.ViewHolder target, Object source) {
    return new FansLevelDataAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
