/*
 * Binds a CollageDetailActivity by passing the target, finder and source to a new
 * CollageDetailActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.alverio.qqytzb.ui.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollageDetailActivity_ViewBinder implements ViewBinder<CollageDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CollageDetailActivity target, Object source) {
    return new CollageDetailActivity_ViewBinding<>(target, finder, source);
  }
}
