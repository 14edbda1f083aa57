/*
 * Butter Knife entry point for the child style row holder: bind only builds the matching
 * ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.alverio.qqytzb.adapter.selectstylegoods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllChildStyleAdapter$ViewHolder_ViewBinder implements ViewBinder<AllChildStyleAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AllChildStyleAdapter.ViewHolder target, Object source) {
    return new AllChildStyleAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
