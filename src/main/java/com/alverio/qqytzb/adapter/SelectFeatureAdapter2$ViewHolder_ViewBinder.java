/*
 * Creates the ViewBinding for a SelectFeatureAdapter2 holder, which binds the holder's views from
 * source at once and is returned as the Unbinder that clears them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectFeatureAdapter2$ViewHolder_ViewBinder implements ViewBinder<SelectFeatureAdapter2.ViewHolder> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, SelectFeatureAdapter2.ViewHolder target,
      Object source) {
    return new SelectFeatureAdapter2$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
