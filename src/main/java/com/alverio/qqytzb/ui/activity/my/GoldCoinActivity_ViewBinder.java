/*
 * Creates the view binding that attaches GoldCoinActivity's views and click handlers, and returns
 * it as the Unbinder.
 */
package com.alverio.qqytzb.ui.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoldCoinActivity_ViewBinder implements ViewBinder<GoldCoinActivity> {
  @Override
  public Unbinder bind(Finder finder, GoldCoinActivity target, Object source) {
    return new GoldCoinActivity_ViewBinding<>(target, finder, source);
  }
}
