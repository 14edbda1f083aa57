/*
 * Lets ButterKnife bind a LiveVideoActivity by creating a LiveVideoActivity_ViewBinding for the
 * given finder and source.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveVideoActivity_ViewBinder implements ViewBinder<LiveVideoActivity> {
  @Override public Unbinder bind(Finder finder, LiveVideoActivity target, Object source) {
    return new LiveVideoActivity_ViewBinding<>(target, finder, source);
  }
}
