/*
 * Lets ButterKnife bind a LocalWebActivity by creating a LocalWebActivity_ViewBinding for the
 * given finder and source.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalWebActivity_ViewBinder implements ViewBinder<LocalWebActivity> {
  @Override public Unbinder bind(Finder finder, LocalWebActivity target, Object source) {
    return new LocalWebActivity_ViewBinding<>(target, finder, source);
  }
}
