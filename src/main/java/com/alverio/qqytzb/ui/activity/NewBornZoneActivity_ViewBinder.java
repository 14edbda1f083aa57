/*
 * Connects the binding framework to NewBornZoneActivity by handing the target, finder and view
 * source to NewBornZoneActivity_ViewBinding.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewBornZoneActivity_ViewBinder implements ViewBinder<NewBornZoneActivity> {
  @Override
  public Unbinder bind(Finder finder, NewBornZoneActivity target, Object source) {
    return new NewBornZoneActivity_ViewBinding<>(target, finder, source);
  }
}
