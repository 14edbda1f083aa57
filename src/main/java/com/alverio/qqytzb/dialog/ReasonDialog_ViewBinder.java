/*
 * Creates the view binding for a ReasonDialog when ButterKnife binds one; it holds no state.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReasonDialog_ViewBinder implements ViewBinder<ReasonDialog> {
  @Override
  public Unbinder bind(Finder finder, ReasonDialog target, Object source) {
    return new ReasonDialog_ViewBinding<>(target, finder, source);
  }
}
