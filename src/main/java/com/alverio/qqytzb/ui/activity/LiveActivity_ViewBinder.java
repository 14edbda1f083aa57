/*
 * Creates the view binding that wires LiveActivity's views and click handlers.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveActivity_ViewBinder implements ViewBinder<LiveActivity> {
  @Override public Unbinder bind(Finder finder, LiveActivity target, Object source) {
    return new LiveActivity_ViewBinding<>(target, finder, source);
  }
}
