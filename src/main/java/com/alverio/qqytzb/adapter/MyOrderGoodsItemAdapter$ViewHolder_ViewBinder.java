/*
 * ButterKnife entry point for MyOrderGoodsItemAdapter.ViewHolder: bind returns a new binding
 * object that fills the holder's view fields and can later clear them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderGoodsItemAdapter$ViewHolder_ViewBinder implements ViewBinder<MyOrderGoodsItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyOrderGoodsItemAdapter.ViewHolder target, Object source) {
    return new MyOrderGoodsItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
