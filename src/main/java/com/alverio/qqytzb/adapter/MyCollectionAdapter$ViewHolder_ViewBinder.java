/*
 * Hands ButterKnife a binder for MyCollectionAdapter.ViewHolder: bind returns a ViewBinding that
 * fills the holder's four view fields from source.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectionAdapter$ViewHolder_ViewBinder implements ViewBinder<MyCollectionAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyCollectionAdapter.ViewHolder target, Object source) {
    return new MyCollectionAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
