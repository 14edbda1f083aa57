/*
 * Supplies the ButterKnife binder for the group-user holder: bind creates the binding that fills
 * its five row views and returns it as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupUserAdapter$ViewHolder_ViewBinder implements ViewBinder<GroupUserAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GroupUserAdapter.ViewHolder target,
      Object source) {
    return new GroupUserAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
