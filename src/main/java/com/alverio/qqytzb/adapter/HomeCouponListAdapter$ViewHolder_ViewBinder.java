/*
 * Creates the view binding for a coupon list row holder, which fills its three text fields from
 * the source view and is returned as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeCouponListAdapter$ViewHolder_ViewBinder implements ViewBinder<HomeCouponListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeCouponListAdapter.ViewHolder target, Object source) {
    return new HomeCouponListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
