/*
 * Gives ButterKnife a factory for BrandStoresAdapter.ViewHolder: bind creates the ViewBinding that
 * fills the holder's five views from source, and hands it back as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandStoresAdapter$ViewHolder_ViewBinder
    implements ViewBinder<BrandStoresAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BrandStoresAdapter.ViewHolder target, Object source) {
    return new BrandStoresAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
