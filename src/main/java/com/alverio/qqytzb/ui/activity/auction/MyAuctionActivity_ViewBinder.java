/*
 * Binds a MyAuctionActivity by returning a new MyAuctionActivity_ViewBinding, which fills its
 * views and later serves as the Unbinder.
 */
package com.alverio.qqytzb.ui.activity.auction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAuctionActivity_ViewBinder implements ViewBinder<MyAuctionActivity> {
  @Override
  public Unbinder bind(Finder finder, MyAuctionActivity target, Object source) {
    return new MyAuctionActivity_ViewBinding<>(target, finder, source);
  }
}
