/*
 * Lets Butterknife bind GroupPurchaseDetailsActivity by constructing its view binding, and returns
 * that binding as the Unbinder the caller must keep and later call to release the views.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupPurchaseDetailsActivity_ViewBinder implements ViewBinder<GroupPurchaseDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, GroupPurchaseDetailsActivity target, Object source) {
    return new GroupPurchaseDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
