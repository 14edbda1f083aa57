/*
 * Implements ButterKnife's ViewBinder for SelectFeatureAdapter.ViewHolder: bind passes target,
 * finder and source to a new SelectFeatureAdapter$ViewHolder_ViewBinding and returns it as the
 * Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectFeatureAdapter$ViewHolder_ViewBinder implements ViewBinder<SelectFeatureAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectFeatureAdapter.ViewHolder target, Object source) {
    return new SelectFeatureAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
