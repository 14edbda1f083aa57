/*
 * Factory that ButterKnife calls for a LiveHotColumnAdapter row holder; bind only constructs the
 * matching ViewBinding, which fills and later clears the holder's fields.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveHotColumnAdapter$ViewHolder_ViewBinder implements ViewBinder<LiveHotColumnAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LiveHotColumnAdapter.ViewHolder target, Object source) {
    return new LiveHotColumnAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
