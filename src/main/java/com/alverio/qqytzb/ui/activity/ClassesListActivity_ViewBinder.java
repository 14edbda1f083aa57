/*
 * Creates the view binding for ClassesListActivity by passing the finder, target and source to its
 * constructor.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassesListActivity_ViewBinder implements ViewBinder<ClassesListActivity> {
  @Override
  public Unbinder bind(Finder finder, ClassesListActivity target, Object source) {
    return new ClassesListActivity_ViewBinding<>(target, finder, source);
  }
}
