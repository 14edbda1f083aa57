/*
 * Implements ButterKnife's ViewBinder for RefundAdapter.ViewHolder: bind passes target, finder and
 * source to a new RefundAdapter$ViewHolder_ViewBinding and returns it as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundAdapter$ViewHolder_ViewBinder implements ViewBinder<RefundAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RefundAdapter.ViewHolder target, Object source) {
    return new RefundAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
