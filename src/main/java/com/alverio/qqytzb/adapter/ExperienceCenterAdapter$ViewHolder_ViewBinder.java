/*
 * Supplies the binder for ExperienceCenterAdapter.ViewHolder: bind builds a ViewBinding that fills
 * the holder's view fields from source and returns it for later unbind.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExperienceCenterAdapter$ViewHolder_ViewBinder implements ViewBinder<ExperienceCenterAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ExperienceCenterAdapter.ViewHolder target, Object source) {
    return new ExperienceCenterAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
