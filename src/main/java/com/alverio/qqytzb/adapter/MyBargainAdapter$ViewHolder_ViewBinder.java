/*
 * Hands ButterKnife a binder that, given a bargain-list row holder and its source, creates the
 * binding that fills the holder's view fields.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBargainAdapter$ViewHolder_ViewBinder implements ViewBinder<MyBargainAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyBargainAdapter.ViewHolder target, Object source) {
    return new MyBargainAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
