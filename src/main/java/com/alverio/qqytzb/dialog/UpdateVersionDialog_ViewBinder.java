/*
 * Creates the binding object that fills the update dialog's view fields and click listener when
 * ButterKnife binds it.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateVersionDialog_ViewBinder implements ViewBinder<UpdateVersionDialog> {
  @Override
  public Unbinder bind(Finder finder, UpdateVersionDialog target, Object source) {
    return new UpdateVersionDialog_ViewBinding<>(target, finder, source);
  }
}
