/*
 * Supplies the binder for GoodsDetailLabelsAdapter.ViewHolder: bind creates a ViewBinding that
 * fills the holder's icon and text from source and returns it.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailLabelsAdapter$ViewHolder_ViewBinder implements ViewBinder<GoodsDetailLabelsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsDetailLabelsAdapter.ViewHolder target, Object source) {
    return new GoodsDetailLabelsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
