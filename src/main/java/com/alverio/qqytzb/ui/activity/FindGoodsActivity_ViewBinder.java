/*
 * Returns a new FindGoodsActivity_ViewBinding for the target, which does the view lookups in its
 * constructor and is the Unbinder handed back.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FindGoodsActivity_ViewBinder implements ViewBinder<FindGoodsActivity> {
  @Override public Unbinder bind(Finder finder, FindGoodsActivity target, Object source) {
    return new FindGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
