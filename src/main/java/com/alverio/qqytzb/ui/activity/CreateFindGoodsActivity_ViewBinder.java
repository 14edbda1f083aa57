/*
 * Factory that ButterKnife's ViewBinder interface calls to attach a CreateFindGoodsActivity; the
 * returned binding performs every view lookup and the click wiring.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateFindGoodsActivity_ViewBinder implements ViewBinder<CreateFindGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, CreateFindGoodsActivity target, Object source) {
    return new CreateFindGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
