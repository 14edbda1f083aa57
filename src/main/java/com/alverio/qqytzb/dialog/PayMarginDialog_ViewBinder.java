/*
 * Builds the view binding for a PayMarginDialog from a finder and a source, and returns its
 * Unbinder.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayMarginDialog_ViewBinder implements ViewBinder<PayMarginDialog> {
  @Override
  public Unbinder bind(Finder finder, PayMarginDialog target, Object source) {
    return new PayMarginDialog_ViewBinding<>(target, finder, source);
  }
}
