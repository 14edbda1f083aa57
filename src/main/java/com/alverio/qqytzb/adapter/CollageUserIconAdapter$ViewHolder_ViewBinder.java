/*
 * Supplies ButterKnife's ViewBinder for the member avatar holder, creating the binding that fills
 * its avatar image and badge text fields.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollageUserIconAdapter$ViewHolder_ViewBinder implements ViewBinder<CollageUserIconAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CollageUserIconAdapter.ViewHolder target, Object source) {
    return new CollageUserIconAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
