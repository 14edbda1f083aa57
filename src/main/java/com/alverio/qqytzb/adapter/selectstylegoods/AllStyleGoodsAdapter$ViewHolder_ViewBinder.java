/*
 * Butter Knife entry point for the goods cell holder: bind only builds the matching ViewBinding,
 * which does the view lookups and is the Unbinder.
 */
package com.alverio.qqytzb.adapter.selectstylegoods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllStyleGoodsAdapter$ViewHolder_ViewBinder implements ViewBinder<AllStyleGoodsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AllStyleGoodsAdapter.ViewHolder target, Object source) {
    return new AllStyleGoodsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
