/*
 * Creates an ApplyExperienceCenterActivity2_ViewBinding for the given target, finder and source,
 * and returns it as the Unbinder.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyExperienceCenterActivity2_ViewBinder implements ViewBinder<ApplyExperienceCenterActivity2> {
  @Override
  public Unbinder bind(Finder finder, ApplyExperienceCenterActivity2 target, Object source) {
    return new ApplyExperienceCenterActivity2_ViewBinding<>(target, finder, source);
  }
}
