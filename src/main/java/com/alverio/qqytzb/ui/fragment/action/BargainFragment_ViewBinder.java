/*
 * Lets ButterKnife bind a BargainFragment by building a BargainFragment_ViewBinding for the target
 * and its view source.
 */
package com.alverio.qqytzb.ui.fragment.action;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BargainFragment_ViewBinder implements ViewBinder<BargainFragment> {
  @Override
  public Unbinder bind(Finder finder, BargainFragment target, Object source) {
    return new BargainFragment_ViewBinding<>(target, finder, source);
  }
}
