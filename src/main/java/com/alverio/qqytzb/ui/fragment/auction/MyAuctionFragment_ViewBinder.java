/*
 * Supplies the binding for a MyAuctionFragment: bind constructs a binding that fills the view
 * fields at once and returns it as the Unbinder.
 */
package com.alverio.qqytzb.ui.fragment.auction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAuctionFragment_ViewBinder implements ViewBinder<MyAuctionFragment> {
  @Override
  public Unbinder bind(Finder finder, MyAuctionFragment target, Object source) {
    return new MyAuctionFragment_ViewBinding<>(target, finder, source);
  }
}
