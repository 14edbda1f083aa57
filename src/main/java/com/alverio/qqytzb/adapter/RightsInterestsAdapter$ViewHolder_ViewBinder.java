/*
 * Implements ButterKnife's ViewBinder for RightsInterestsAdapter.ViewHolder: bind passes target,
 * finder and source to a new RightsInterestsAdapter$ViewHolder_ViewBinding and returns it as the
 * Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RightsInterestsAdapter$ViewHolder_ViewBinder implements ViewBinder<RightsInterestsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RightsInterestsAdapter.ViewHolder target, Object source) {
    return new RightsInterestsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
