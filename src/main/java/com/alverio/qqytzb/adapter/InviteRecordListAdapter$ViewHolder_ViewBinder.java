/*
 * Binds an InviteRecordListAdapter.ViewHolder by creating an
 * InviteRecordListAdapter$ViewHolder_ViewBinding, which looks up the views in its constructor and
 * is returned as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteRecordListAdapter$ViewHolder_ViewBinder implements ViewBinder<InviteRecordListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, InviteRecordListAdapter.ViewHolder target, Object source) {
    return new InviteRecordListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
