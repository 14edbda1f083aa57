/*
 * Creates the binding for the new-person adapter's holder: bind passes finder, target and source
 * to the binding constructor and returns it as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeNewPersonAdapter$ViewHolder_ViewBinder implements ViewBinder<HomeNewPersonAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeNewPersonAdapter.ViewHolder target, Object source) {
    return new HomeNewPersonAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
