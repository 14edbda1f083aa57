/*
 * Builds the EndedLiveFragment_ViewBinding that fills the fragment's two view fields from the
 * given source.
 */
package com.alverio.qqytzb.ui.fragment.livelistFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EndedLiveFragment_ViewBinder implements ViewBinder<EndedLiveFragment> {
  @Override
  public Unbinder bind(Finder finder, EndedLiveFragment target, Object source) {
    return new EndedLiveFragment_ViewBinding<>(target, finder, source);
  }
}
