/*
 * Butter Knife's entry point for AllEvaluateActivity: bind hands the work to a new
 * AllEvaluateActivity_ViewBinding, which is also the returned Unbinder.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AllEvaluateActivity_ViewBinder implements ViewBinder<AllEvaluateActivity> {
  @Override
  public Unbinder bind(Finder finder, AllEvaluateActivity target, Object source) {
    return new AllEvaluateActivity_ViewBinding<>(target, finder, source);
  }
}
