/*
 * Factory that ButterKnife calls for a LiveVideoAdapter row holder; bind only constructs the
 * matching ViewBinding, which fills and later clears the holder's fields.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveVideoAdapter$ViewHolder_ViewBinder implements ViewBinder<LiveVideoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LiveVideoAdapter.ViewHolder target, Object source) {
    return new LiveVideoAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
