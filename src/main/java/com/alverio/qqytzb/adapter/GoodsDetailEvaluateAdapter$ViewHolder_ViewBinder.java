/*
 * Supplies the binder for GoodsDetailEvaluateAdapter.ViewHolder: bind creates a ViewBinding that
 * fills the holder's nested list from source and returns it for unbinding.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailEvaluateAdapter$ViewHolder_ViewBinder implements ViewBinder<GoodsDetailEvaluateAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsDetailEvaluateAdapter.ViewHolder target, Object source) {
    return new GoodsDetailEvaluateAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
