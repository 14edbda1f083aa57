/*
 * Gives ButterKnife a StoreBrowsingActivity_ViewBinding that binds the activity's views and click
 * listeners from the given source.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreBrowsingActivity_ViewBinder implements ViewBinder<StoreBrowsingActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreBrowsingActivity target, Object source) {
    return new StoreBrowsingActivity_ViewBinding<>(target, finder, source);
  }
}
