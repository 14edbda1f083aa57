/*
 * Hands LiveList2Activity binding to a new LiveList2Activity_ViewBinding that fills its views from
 * the given source.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveList2Activity_ViewBinder implements ViewBinder<LiveList2Activity> {
  @Override public Unbinder bind(Finder finder, LiveList2Activity target, Object source) {
    return new LiveList2Activity_ViewBinding<>(target, finder, source);
  }
}
