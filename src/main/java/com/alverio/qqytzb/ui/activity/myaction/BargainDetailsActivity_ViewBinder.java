/*
 * Gives ButterKnife the binding for BargainDetailsActivity: bind returns a new
 * BargainDetailsActivity_ViewBinding built from target, finder and source, and that binding is
 * later used to unbind.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** A {@link ViewBinder} to help with {@link BargainDetailsActivity}. */
public final class BargainDetailsActivity_ViewBinder implements ViewBinder<BargainDetailsActivity> {
  @Override public Unbinder bind(Finder finder, BargainDetailsActivity target, Object source) {
    return new BargainDetailsActivity_ViewBinding<BargainDetailsActivity>(target, finder, source);
  }
}
