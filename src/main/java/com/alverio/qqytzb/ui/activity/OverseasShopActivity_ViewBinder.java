/*
 * Supplies the binding for OverseasShopActivity: bind returns a new
 * OverseasShopActivity_ViewBinding that attaches views and click handlers to the target.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OverseasShopActivity_ViewBinder implements ViewBinder<OverseasShopActivity> {
  @Override
  public Unbinder bind(Finder finder, OverseasShopActivity target, Object source) {
    return new OverseasShopActivity_ViewBinding<>(target, finder, source);
  }
}
