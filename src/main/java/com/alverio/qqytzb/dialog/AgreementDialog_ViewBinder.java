/*
 * Hands ButterKnife an AgreementDialog_ViewBinding for the given dialog and source view, returned
 * as the Unbinder that later undoes those bindings.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AgreementDialog_ViewBinder implements ViewBinder<AgreementDialog> {
  @Override
  public Unbinder bind(Finder finder, AgreementDialog target, Object source) {
    return new AgreementDialog_ViewBinding<>(target, finder, source);
  }
}
