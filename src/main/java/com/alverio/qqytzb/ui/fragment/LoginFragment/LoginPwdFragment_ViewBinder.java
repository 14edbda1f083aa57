/*
 * Hands ButterKnife a fresh LoginPwdFragment_ViewBinding for each bind call, which wires that
 * fragment's views.
 */
package com.alverio.qqytzb.ui.fragment.LoginFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginPwdFragment_ViewBinder implements ViewBinder<LoginPwdFragment> {
  @Override public Unbinder bind(Finder finder, LoginPwdFragment target, Object source) {
    return new LoginPwdFragment_ViewBinding<>(target, finder, source);
  }
}
