/*
 * Supplies the ButterKnife binder for the grid row holder: bind creates a binding object that
 * fills the holder's views and can later clear them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GridAdapter$GridVH_ViewBinder implements ViewBinder<GridAdapter.GridVH> {
  @Override
  public Unbinder bind(Finder finder, GridAdapter.GridVH target,
      Object source) {
    return new GridAdapter$GridVH_ViewBinding<>(target, finder, source);
  }
}
