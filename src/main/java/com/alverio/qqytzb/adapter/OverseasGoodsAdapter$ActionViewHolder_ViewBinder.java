/*
 * Butter Knife entry point for the action-goods holder: bind passes its arguments to a new binding
 * object and returns that object as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OverseasGoodsAdapter$ActionViewHolder_ViewBinder implements ViewBinder<OverseasGoodsAdapter.ActionViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OverseasGoodsAdapter.ActionViewHolder target, Object source) {
    return new OverseasGoodsAdapter$ActionViewHolder_ViewBinding<>(target, finder, source);
  }
}
