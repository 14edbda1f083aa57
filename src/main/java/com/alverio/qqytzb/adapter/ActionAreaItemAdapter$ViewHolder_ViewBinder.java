/*
 * Creates, for each bind call, a ViewBinding that fills an ActionAreaItemAdapter row holder's view
 * fields from the source and can later clear them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActionAreaItemAdapter$ViewHolder_ViewBinder implements ViewBinder<ActionAreaItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ActionAreaItemAdapter.ViewHolder target, Object source) {
    return new ActionAreaItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
