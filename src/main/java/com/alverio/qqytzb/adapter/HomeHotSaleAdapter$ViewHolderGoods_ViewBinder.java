/*
 * Creates the binding for a hot-sale goods row holder, which fills its image and three text fields
 * and is returned as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeHotSaleAdapter$ViewHolderGoods_ViewBinder implements ViewBinder<HomeHotSaleAdapter.ViewHolderGoods> {
  @Override
  public Unbinder bind(Finder finder, HomeHotSaleAdapter.ViewHolderGoods target, Object source) {
    return new HomeHotSaleAdapter$ViewHolderGoods_ViewBinding<>(target, finder, source);
  }
}
