/*
 * Butter Knife entry point for the style row holder: bind just creates the matching ViewBinding,
 * which finds the views and acts as the Unbinder.
 */
package com.alverio.qqytzb.adapter.selectstylegoods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllStyleAdapter$ViewHolder_ViewBinder implements ViewBinder<AllStyleAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AllStyleAdapter.ViewHolder target, Object source) {
    return new AllStyleAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
