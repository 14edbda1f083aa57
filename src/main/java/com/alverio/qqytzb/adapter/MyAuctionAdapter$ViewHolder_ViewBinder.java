/*
 * ButterKnife binder for MyAuctionAdapter.ViewHolder: bind creates a binding that looks up the
 * holder's views in source and can later clear them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAuctionAdapter$ViewHolder_ViewBinder implements ViewBinder<MyAuctionAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyAuctionAdapter.ViewHolder target, Object source) {
    return new MyAuctionAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
