/*
 * Butter Knife entry point for the special-topic holder: bind creates the matching binding object
 * and returns it as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OverseasSpecialAdapter$ViewHolder_ViewBinder implements ViewBinder<OverseasSpecialAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OverseasSpecialAdapter.ViewHolder target, Object source) {
    return new OverseasSpecialAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
