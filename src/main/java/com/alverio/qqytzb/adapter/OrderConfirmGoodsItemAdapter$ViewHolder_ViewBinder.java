/*
 * Creates the binder for an order-confirmation goods row: bind passes the holder, finder and
 * source view to the ViewBinding constructor, which fills the fields.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderConfirmGoodsItemAdapter$ViewHolder_ViewBinder implements ViewBinder<OrderConfirmGoodsItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderConfirmGoodsItemAdapter.ViewHolder target, Object source) {
    return new OrderConfirmGoodsItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
