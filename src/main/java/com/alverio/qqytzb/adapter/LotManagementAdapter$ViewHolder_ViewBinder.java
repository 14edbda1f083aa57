/*
 * Lets Butter Knife bind a LotManagementAdapter row holder: each bind call builds a binding object
 * that fills the holder's view fields.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LotManagementAdapter$ViewHolder_ViewBinder implements ViewBinder<LotManagementAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LotManagementAdapter.ViewHolder target, Object source) {
    return new LotManagementAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
