/*
 * Gives ButterKnife a factory for BrandGoodsAdapter.ViewHolder: bind builds the ViewBinding that
 * fills the holder's views from source, and returns it as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandGoodsAdapter$ViewHolder_ViewBinder implements ViewBinder<BrandGoodsAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BrandGoodsAdapter.ViewHolder target, Object source) {
    return new BrandGoodsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
