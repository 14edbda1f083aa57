/*
 * Binds a WelcomeActivity by creating a WelcomeActivity_ViewBinding for it, returned as the
 * Unbinder that later clears those bindings.
 */
package com.alverio.qqytzb;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelcomeActivity_ViewBinder implements ViewBinder<WelcomeActivity> {
  @Override
  public Unbinder bind(Finder finder, WelcomeActivity target, Object source) {
    return new WelcomeActivity_ViewBinding<>(target, finder, source);
  }
}
