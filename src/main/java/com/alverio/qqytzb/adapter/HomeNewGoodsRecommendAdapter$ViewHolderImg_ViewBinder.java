/*
 * Creates the view binding for the adapter's image-only holder: bind passes its arguments straight
 * to the matching binding class and returns that object as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeNewGoodsRecommendAdapter$ViewHolderImg_ViewBinder implements ViewBinder<HomeNewGoodsRecommendAdapter.ViewHolderImg> {
  @Override
  public Unbinder bind(Finder finder, HomeNewGoodsRecommendAdapter.ViewHolderImg target, Object source) {
    return new HomeNewGoodsRecommendAdapter$ViewHolderImg_ViewBinding<>(target, finder, source);
  }
}
