/*
 * Factory that ButterKnife's ViewBinder interface calls to attach a CreateAddressActivity; the
 * binding object it returns does all lookups and click wiring.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateAddressActivity_ViewBinder implements ViewBinder<CreateAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, CreateAddressActivity target, Object source) {
    return new CreateAddressActivity_ViewBinding<>(target, finder, source);
  }
}
