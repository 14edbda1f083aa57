/*
 * ButterKnife binder for NewHomeFragment that builds a NewHomeFragment_ViewBinding from the given
 * target, finder and source.
 */
package com.alverio.qqytzb.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewHomeFragment_ViewBinder implements ViewBinder<NewHomeFragment> {
  @Override
  public Unbinder bind(Finder finder, NewHomeFragment target, Object source) {
    return new NewHomeFragment_ViewBinding(target, finder, source);
  }
}
