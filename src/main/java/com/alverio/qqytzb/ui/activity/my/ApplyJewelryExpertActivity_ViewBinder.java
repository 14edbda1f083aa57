/*
 * Creates the view binding for an ApplyJewelryExpertActivity from a finder and a view source.
 */
package com.alverio.qqytzb.ui.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyJewelryExpertActivity_ViewBinder implements ViewBinder<ApplyJewelryExpertActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyJewelryExpertActivity target, Object source) {
    return new ApplyJewelryExpertActivity_ViewBinding<>(target, finder, source);
  }
}
