/*
 * Factory that ButterKnife calls for a LiveEndAdapter row holder; bind only constructs the
 * matching ViewBinding, which fills the holder's view fields now and clears them on unbind.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveEndAdapter$ViewHolder_ViewBinder implements ViewBinder<LiveEndAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LiveEndAdapter.ViewHolder target, Object source) {
    return new LiveEndAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
