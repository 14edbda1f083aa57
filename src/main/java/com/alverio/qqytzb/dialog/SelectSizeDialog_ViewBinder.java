/*
 * ButterKnife entry point whose bind returns a SelectSizeDialog_ViewBinding, which fills the
 * dialog's view fields and click handlers from source.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectSizeDialog_ViewBinder implements ViewBinder<SelectSizeDialog> {
  @Override
  public Unbinder bind(Finder finder, SelectSizeDialog target, Object source) {
    return new SelectSizeDialog_ViewBinding<>(target, finder, source);
  }
}
