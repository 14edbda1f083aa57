/*
 * Factory that ButterKnife calls for a LivePrecastAdapter row holder; bind only constructs the
 * matching ViewBinding, which fills and later clears the holder's fields.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LivePrecastAdapter$ViewHolder_ViewBinder implements ViewBinder<LivePrecastAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LivePrecastAdapter.ViewHolder target, Object source) {
    return new LivePrecastAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
