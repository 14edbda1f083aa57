/*
 * Hands ButterKnife a binder that, given an order row holder and its source, creates the binding
 * that fills that holder's view fields.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBuyOnBehalfAdapter$ViewHolder_ViewBinder implements ViewBinder<MyBuyOnBehalfAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyBuyOnBehalfAdapter.ViewHolder target, Object source) {
    return new MyBuyOnBehalfAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
