/*
 * Creates the binding for the adapter's goods holder: bind passes finder, target and source to the
 * binding constructor and returns it as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeNewGoodsRecommendAdapter$ViewHolder_ViewBinder implements ViewBinder<HomeNewGoodsRecommendAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewGoodsRecommendAdapter.ViewHolder target, Object source) {
    return new HomeNewGoodsRecommendAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
