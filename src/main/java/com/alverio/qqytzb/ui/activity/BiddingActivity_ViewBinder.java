/*
 * Lets ButterKnife bind a BiddingActivity by creating a BiddingActivity_ViewBinding, which is
 * returned as the Unbinder.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BiddingActivity_ViewBinder implements ViewBinder<BiddingActivity> {
  @Override
  public Unbinder bind(Finder finder, BiddingActivity target, Object source) {
    return new BiddingActivity_ViewBinding<>(target, finder, source);
  }
}
