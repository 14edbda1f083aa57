/*
 * Connects the binding framework to OverseasGoodsDetailsActivity by creating an
 * OverseasGoodsDetailsActivity_ViewBinding for the target and view source and returning it as the
 * Unbinder.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OverseasGoodsDetailsActivity_ViewBinder implements ViewBinder<OverseasGoodsDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, OverseasGoodsDetailsActivity target, Object source) {
    return new OverseasGoodsDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
