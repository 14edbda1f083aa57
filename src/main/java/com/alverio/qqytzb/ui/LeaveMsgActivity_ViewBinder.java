/*
 * Butter Knife binder for LeaveMsgActivity that hands the work to a new
 * LeaveMsgActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.alverio.qqytzb.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LeaveMsgActivity_ViewBinder implements ViewBinder<LeaveMsgActivity> {
  @Override
  public Unbinder bind(Finder finder, LeaveMsgActivity target, Object source) {
    return new LeaveMsgActivity_ViewBinding<>(target, finder, source);
  }
}
