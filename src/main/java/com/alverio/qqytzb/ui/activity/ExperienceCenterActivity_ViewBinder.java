/*
 * Supplies ButterKnife's binder for ExperienceCenterActivity: bind only builds an
 * ExperienceCenterActivity_ViewBinding, which does the lookups.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExperienceCenterActivity_ViewBinder implements ViewBinder<ExperienceCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, ExperienceCenterActivity target, Object source) {
    return new ExperienceCenterActivity_ViewBinding<>(target, finder, source);
  }
}
