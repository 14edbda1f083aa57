/*
 * Supplies ButterKnife's binder for ExperienceEvaluateActivity: bind only builds an
 * ExperienceEvaluateActivity_ViewBinding, which fills the activity's fields.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExperienceEvaluateActivity_ViewBinder implements ViewBinder<ExperienceEvaluateActivity> {
  @Override
  public Unbinder bind(Finder finder, ExperienceEvaluateActivity target, Object source) {
    return new ExperienceEvaluateActivity_ViewBinding<>(target, finder, source);
  }
}
