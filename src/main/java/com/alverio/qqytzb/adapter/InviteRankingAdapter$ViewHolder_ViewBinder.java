/*
 * Binds an InviteRankingAdapter.ViewHolder by creating an
 * InviteRankingAdapter$ViewHolder_ViewBinding, which looks up the views in its constructor and is
 * returned as the Unbinder.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InviteRankingAdapter$ViewHolder_ViewBinder implements ViewBinder<InviteRankingAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, InviteRankingAdapter.ViewHolder target, Object source) {
    return new InviteRankingAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
