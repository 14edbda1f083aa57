/*
 * Builds the view binding for a PayOrderDialog from a finder and a source, and returns the
 * Unbinder that later releases it.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayOrderDialog_ViewBinder implements ViewBinder<PayOrderDialog> {
  @Override
  public Unbinder bind(Finder finder, PayOrderDialog target, Object source) {
    return new PayOrderDialog_ViewBinding<>(target, finder, source);
  }
}
