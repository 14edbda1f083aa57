/*
 * Creates the binding object for an OverseasCouponsAdapter.ViewHolder by passing the finder, the
 * holder and the source view to OverseasCouponsAdapter$ViewHolder_ViewBinding.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OverseasCouponsAdapter$ViewHolder_ViewBinder
    implements ViewBinder<OverseasCouponsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OverseasCouponsAdapter.ViewHolder target, Object source) {
    return new OverseasCouponsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
