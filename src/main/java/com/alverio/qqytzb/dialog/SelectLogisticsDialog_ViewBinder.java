/*
 * Creates a SelectLogisticsDialog_ViewBinding for the given dialog and view source; the returned
 * Unbinder clears those bindings.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectLogisticsDialog_ViewBinder implements ViewBinder<SelectLogisticsDialog> {
  @Override
  public Unbinder bind(Finder finder, SelectLogisticsDialog target, Object source) {
    return new SelectLogisticsDialog_ViewBinding<>(target, finder, source);
  }
}
