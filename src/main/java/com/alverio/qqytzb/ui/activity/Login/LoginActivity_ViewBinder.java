/*
 * Creates the LoginActivity_ViewBinding that wires a LoginActivity's fields and clicks to views
 * found through the Finder.
 */
package com.alverio.qqytzb.ui.activity.Login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
