/*
 * Hands ButterKnife a binder for MyCollageAdapter.ViewHolder: bind returns a ViewBinding that
 * fills the holder's view fields from source.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollageAdapter$ViewHolder_ViewBinder implements ViewBinder<MyCollageAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyCollageAdapter.ViewHolder target, Object source) {
    return new MyCollageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
