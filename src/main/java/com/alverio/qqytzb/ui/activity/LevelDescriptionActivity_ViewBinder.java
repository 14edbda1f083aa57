/*
 * Creates the LevelDescriptionActivity_ViewBinding that fills the activity's recycler view field,
 * and returns it as the Unbinder used to clear that field.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LevelDescriptionActivity_ViewBinder implements ViewBinder<LevelDescriptionActivity> {
  @Override public Unbinder bind(Finder finder, LevelDescriptionActivity target, Object source) {
    return new LevelDescriptionActivity_ViewBinding<>(target, finder, source);
  }
}
