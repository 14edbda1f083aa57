/*
 * Entry point ButterKnife uses to bind FillFormNumberActivity, returning a
 * FillFormNumberActivity_ViewBinding as the Unbinder that later clears it.
 */
package com.alverio.qqytzb.ui.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FillFormNumberActivity_ViewBinder implements ViewBinder<FillFormNumberActivity> {
  @Override
  public Unbinder bind(Finder finder, FillFormNumberActivity target, Object source) {
    return new FillFormNumberActivity_ViewBinding<>(target, finder, source);
  }
}
