/*
 * Gives ButterKnife the binder for ApplyRefundGoodsActivity by returning a new
 * ApplyRefundGoodsActivity_ViewBinding as its Unbinder.
 */
package com.alverio.qqytzb.ui.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyRefundGoodsActivity_ViewBinder implements ViewBinder<ApplyRefundGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyRefundGoodsActivity target, Object source) {
    return new ApplyRefundGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
