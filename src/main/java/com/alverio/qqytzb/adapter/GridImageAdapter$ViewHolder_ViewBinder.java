/*
 * Supplies the ButterKnife binder for the picture grid holder: bind returns a binding that fills
 * the holder's three views and can clear them again.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GridImageAdapter$ViewHolder_ViewBinder implements ViewBinder<GridImageAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GridImageAdapter.ViewHolder target,
      Object source) {
    return new GridImageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
