/*
 * Lets ButterKnife bind a coupon row holder by returning a binding object that fills its view
 * fields and can later clear them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponsAdapter$ViewHolder_ViewBinder implements ViewBinder<CouponsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CouponsAdapter.ViewHolder target, Object source) {
    return new CouponsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
