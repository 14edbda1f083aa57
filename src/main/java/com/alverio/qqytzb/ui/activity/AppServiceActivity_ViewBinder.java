/*
 * Butter Knife's entry point for AppServiceActivity: bind creates an
 * AppServiceActivity_ViewBinding, which does the view lookups and serves as the Unbinder.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AppServiceActivity_ViewBinder implements ViewBinder<AppServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, AppServiceActivity target, Object source) {
    return new AppServiceActivity_ViewBinding<>(target, finder, source);
  }
}
