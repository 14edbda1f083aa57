/*
 * Hands LiveListActivity binding to a new LiveListActivity_ViewBinding that fills its views from
 * the given source.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveListActivity_ViewBinder implements ViewBinder<LiveListActivity> {
  @Override public Unbinder bind(Finder finder, LiveListActivity target, Object source) {
    return new LiveListActivity_ViewBinding<>(target, finder, source);
  }
}
