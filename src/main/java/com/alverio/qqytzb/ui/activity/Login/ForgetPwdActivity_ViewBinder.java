/*
 * Creates the ForgetPwdActivity_ViewBinding for the target, whose unbind later releases what it
 * wired.
 */
package com.alverio.qqytzb.ui.activity.Login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetPwdActivity_ViewBinder implements ViewBinder<ForgetPwdActivity> {
  @Override
  public Unbinder bind(Finder finder, ForgetPwdActivity target, Object source) {
    return new ForgetPwdActivity_ViewBinding<>(target, finder, source);
  }
}
