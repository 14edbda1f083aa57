/*
 * Binds a LotManagementActivity by creating a LotManagementActivity_ViewBinding, which looks up
 * its views and is returned as the Unbinder that later clears them.
 */
package com.alverio.qqytzb.ui.activity.auction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LotManagementActivity_ViewBinder implements ViewBinder<LotManagementActivity> {
  @Override
  public Unbinder bind(Finder finder, LotManagementActivity target, Object source) {
    return new LotManagementActivity_ViewBinding<>(target, finder, source);
  }
}
