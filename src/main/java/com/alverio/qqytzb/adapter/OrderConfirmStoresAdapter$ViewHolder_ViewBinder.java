/*
 * Creates the binding object for an OrderConfirmStoresAdapter.ViewHolder by passing the finder,
 * the holder and the source view to OrderConfirmStoresAdapter$ViewHolder_ViewBinding, whose unbind
 * later clears them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderConfirmStoresAdapter$ViewHolder_ViewBinder
    implements ViewBinder<OrderConfirmStoresAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderConfirmStoresAdapter.ViewHolder target, Object source) {
    return new OrderConfirmStoresAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
