/*
 * Creates the BindTelephoneActivity_ViewBinding for the target, whose unbind later releases what
 * it wired.
 */
package com.alverio.qqytzb.ui.activity.Login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BindTelephoneActivity_ViewBinder implements ViewBinder<BindTelephoneActivity> {
  @Override
  public Unbinder bind(Finder finder, BindTelephoneActivity target, Object source) {
    return new BindTelephoneActivity_ViewBinding<>(target, finder, source);
  }
}
