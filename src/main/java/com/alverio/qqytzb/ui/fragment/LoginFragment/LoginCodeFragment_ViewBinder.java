/*
 * Hands ButterKnife a fresh LoginCodeFragment_ViewBinding for each bind call, which wires that
 * fragment's views.
 */
package com.alverio.qqytzb.ui.fragment.LoginFragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginCodeFragment_ViewBinder implements ViewBinder<LoginCodeFragment> {
  @Override public Unbinder bind(Finder finder, LoginCodeFragment target, Object source) {
    return new LoginCodeFragment_ViewBinding<>(target, finder, source);
  }
}
