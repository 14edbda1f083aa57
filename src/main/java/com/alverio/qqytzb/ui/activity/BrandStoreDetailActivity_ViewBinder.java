/*
 * Creates the view binding for BrandStoreDetailActivity by passing the finder, target and source
 * to its constructor.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandStoreDetailActivity_ViewBinder implements ViewBinder<BrandStoreDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BrandStoreDetailActivity target, Object source) {
    return new BrandStoreDetailActivity_ViewBinding<>(target, finder, source);
  }
}
