/*
 * Creates the LiveBroadcastFragment_ViewBinding that fills the fragment's list and refresh layout
 * fields from a source.
 */
package com.alverio.qqytzb.ui.fragment.livelistFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveBroadcastFragment_ViewBinder implements ViewBinder<LiveBroadcastFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveBroadcastFragment target, Object source) {
    return new LiveBroadcastFragment_ViewBinding<>(target, finder, source);
  }
}
