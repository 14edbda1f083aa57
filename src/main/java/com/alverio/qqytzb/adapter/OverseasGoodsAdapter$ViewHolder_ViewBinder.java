/*
 * Butter Knife entry point for the plain-goods holder: bind wraps its arguments in a new binding
 * object and returns it as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OverseasGoodsAdapter$ViewHolder_ViewBinder implements ViewBinder<OverseasGoodsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OverseasGoodsAdapter.ViewHolder target, Object source) {
    return new OverseasGoodsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
