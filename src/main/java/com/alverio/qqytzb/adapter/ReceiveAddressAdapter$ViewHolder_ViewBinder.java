/*
 * Builds the binding for a ReceiveAddressAdapter row holder by passing the finder, holder and
 * source to ReceiveAddressAdapter$ViewHolder_ViewBinding.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReceiveAddressAdapter$ViewHolder_ViewBinder implements ViewBinder<ReceiveAddressAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ReceiveAddressAdapter.ViewHolder target, Object source) {
    return new ReceiveAddressAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
