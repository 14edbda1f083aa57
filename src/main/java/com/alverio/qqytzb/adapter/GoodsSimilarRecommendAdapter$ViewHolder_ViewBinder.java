/*
 * Supplies the binder for GoodsSimilarRecommendAdapter.ViewHolder: bind creates a ViewBinding that
 * fills the holder's four views from source and returns it.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsSimilarRecommendAdapter$ViewHolder_ViewBinder implements ViewBinder<GoodsSimilarRecommendAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsSimilarRecommendAdapter.ViewHolder target, Object source) {
    return new GoodsSimilarRecommendAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
