/*
 * Creates a SelectMapDialog_ViewBinding for the given dialog and view source; the returned
 * Unbinder clears those bindings.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectMapDialog_ViewBinder implements ViewBinder<SelectMapDialog> {
  @Override
  public Unbinder bind(Finder finder, SelectMapDialog target, Object source) {
    return new SelectMapDialog_ViewBinding<>(target, finder, source);
  }
}
