/*
 * ButterKnife entry point for MyOrderAdapter.ViewHolder: bind creates the binding object that
 * looks up the holder's views and later clears them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderAdapter$ViewHolder_ViewBinder implements ViewBinder<MyOrderAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyOrderAdapter.ViewHolder target, Object source) {
    return new MyOrderAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
