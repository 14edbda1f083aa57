/*
 * Creates the binding for the adapter's live-room holder ViewHolderPerSon: bind passes finder,
 * target and source straight to the binding constructor and returns it as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeNewGoodsRecommendAdapter$ViewHolderPerSon_ViewBinder implements ViewBinder<HomeNewGoodsRecommendAdapter.ViewHolderPerSon> {
  @Override
  public Unbinder bind(Finder finder, HomeNewGoodsRecommendAdapter.ViewHolderPerSon target,
      Object source) {
    return new HomeNewGoodsRecommendAdapter$ViewHolderPerSon_ViewBinding<>(target, finder, source);
  }
}
