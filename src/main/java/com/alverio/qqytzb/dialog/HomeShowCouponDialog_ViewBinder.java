/*
 * Builds the binding object for a HomeShowCouponDialog by passing the finder, target and source
 * straight to the HomeShowCouponDialog_ViewBinding constructor.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeShowCouponDialog_ViewBinder implements ViewBinder<HomeShowCouponDialog> {
  @Override
  public Unbinder bind(Finder finder, HomeShowCouponDialog target, Object source) {
    return new HomeShowCouponDialog_ViewBinding<>(target, finder, source);
  }
}
