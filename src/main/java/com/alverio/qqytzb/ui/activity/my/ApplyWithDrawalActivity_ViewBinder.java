/*
 * Creates the view binding for an ApplyWithDrawalActivity from a finder and a view source.
 */
package com.alverio.qqytzb.ui.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyWithDrawalActivity_ViewBinder implements ViewBinder<ApplyWithDrawalActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyWithDrawalActivity target, Object source) {
    return new ApplyWithDrawalActivity_ViewBinding<>(target, finder, source);
  }
}
