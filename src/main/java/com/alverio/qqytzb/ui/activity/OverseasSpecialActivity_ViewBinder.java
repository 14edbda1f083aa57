/*
 * Supplies the binding for OverseasSpecialActivity: bind returns a new
 * OverseasSpecialActivity_ViewBinding for the given target, finder and source.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OverseasSpecialActivity_ViewBinder implements ViewBinder<OverseasSpecialActivity> {
  @Override
  public Unbinder bind(Finder finder, OverseasSpecialActivity target, Object source) {
    return new OverseasSpecialActivity_ViewBinding<>(target, finder, source);
  }
}
