/*
 * Builds a BrandMerchantsActivity_ViewBinding for the given activity and source, and returns it as
 * the Unbinder that later releases those bindings.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandMerchantsActivity_ViewBinder implements ViewBinder<BrandMerchantsActivity> {
  @Override
  public Unbinder bind(Finder finder, BrandMerchantsActivity target, Object source) {
    return new BrandMerchantsActivity_ViewBinding<>(target, finder, source);
  }
}
