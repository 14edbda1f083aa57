/*
 * ButterKnife calls this factory to bind a StoreAddressActivity and gets back a binding that can
 * release those views.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreAddressActivity_ViewBinder implements ViewBinder<StoreAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreAddressActivity target, Object source) {
    return new StoreAddressActivity_ViewBinding<>(target, finder, source);
  }
}
