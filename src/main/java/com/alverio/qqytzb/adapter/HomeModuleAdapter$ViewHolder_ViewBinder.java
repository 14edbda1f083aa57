/*
 * Creates, for a ViewHolder, the binding object that fills its icon and label fields from the
 * given source and can later clear them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeModuleAdapter$ViewHolder_ViewBinder implements ViewBinder<HomeModuleAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeModuleAdapter.ViewHolder target, Object source) {
    return new HomeModuleAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
