/*
 * Binds a HomeRecommendLiveAdapter.ViewHolder by creating a
 * HomeRecommendLiveAdapter$ViewHolder_ViewBinding, which looks up every view in its constructor
 * and is returned as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeRecommendLiveAdapter$ViewHolder_ViewBinder implements ViewBinder<HomeRecommendLiveAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeRecommendLiveAdapter.ViewHolder target, Object source) {
    return new HomeRecommendLiveAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
