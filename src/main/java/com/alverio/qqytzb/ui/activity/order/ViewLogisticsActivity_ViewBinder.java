/*
 * Butter Knife's entry point for this activity: bind creates the binding object that fills and
 * later clears the activity's view fields.
 */
package com.alverio.qqytzb.ui.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ViewLogisticsActivity_ViewBinder implements ViewBinder<ViewLogisticsActivity> {
  @Override
  public Unbinder bind(Finder finder, ViewLogisticsActivity target, Object source) {
    return new ViewLogisticsActivity_ViewBinding<>(target, finder, source);
  }
}
