/*
 * Factory that ButterKnife uses to build an OrderSubmitActivity_ViewBinding for the activity and
 * return it as its Unbinder.
 */
package com.alverio.qqytzb.ui.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderSubmitActivity_ViewBinder implements ViewBinder<OrderSubmitActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderSubmitActivity target, Object source) {
    return new OrderSubmitActivity_ViewBinding<>(target, finder, source);
  }
}
