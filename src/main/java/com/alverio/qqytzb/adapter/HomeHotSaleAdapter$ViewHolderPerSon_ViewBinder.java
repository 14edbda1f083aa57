/*
 * Creates the binding for a live row holder, which fills its eleven view fields from the source
 * view and is returned as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeHotSaleAdapter$ViewHolderPerSon_ViewBinder implements ViewBinder<HomeHotSaleAdapter.ViewHolderPerSon> {
  @Override
  public Unbinder bind(Finder finder, HomeHotSaleAdapter.ViewHolderPerSon target, Object source) {
    return new HomeHotSaleAdapter$ViewHolderPerSon_ViewBinding<>(target, finder, source);
  }
}
