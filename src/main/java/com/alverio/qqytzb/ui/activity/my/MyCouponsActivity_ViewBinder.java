/*
 * Implements ButterKnife's ViewBinder for MyCouponsActivity by constructing a new binding for the
 * target and source.
 */
package com.alverio.qqytzb.ui.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCouponsActivity_ViewBinder implements ViewBinder<MyCouponsActivity> {
  @Override
  public Unbinder bind(Finder finder, MyCouponsActivity target, Object source) {
    return new MyCouponsActivity_ViewBinding<>(target, finder, source);
  }
}
