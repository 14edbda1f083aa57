/*
 * Binds an ActionAreaActivity's views by building its view binding, which is returned as the
 * Unbinder the caller later uses to clear them.
 */
package com.alverio.qqytzb.ui.activity.action_area;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActionAreaActivity_ViewBinder implements ViewBinder<ActionAreaActivity> {
  @Override
  public Unbinder bind(Finder finder, ActionAreaActivity target, Object source) {
    return new ActionAreaActivity_ViewBinding<>(target, finder, source);
  }
}
