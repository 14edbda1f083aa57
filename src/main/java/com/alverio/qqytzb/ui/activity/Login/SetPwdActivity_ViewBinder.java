/*
 * Creates the SetPwdActivity_ViewBinding that connects a SetPwdActivity to views found through the
 * Finder.
 */
package com.alverio.qqytzb.ui.activity.Login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetPwdActivity_ViewBinder implements ViewBinder<SetPwdActivity> {
  @Override public Unbinder bind(Finder finder, SetPwdActivity target, Object source) {
    return new SetPwdActivity_ViewBinding<>(target, finder, source);
  }
}
