/*
 * Gives ButterKnife a factory for SeckillDetailsActivity: bind passes the finder, target and
 * source to a new SeckillDetailsActivity_ViewBinding and returns it as that activity's Unbinder.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeckillDetailsActivity_ViewBinder implements ViewBinder<com.alverio.qqytzb.ui.activity.myaction.SeckillDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, com.alverio.qqytzb.ui.activity.myaction.SeckillDetailsActivity target, Object source) {
    return new com.alverio.qqytzb.ui.activity.myaction.SeckillDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
