/*
 * Lets ButterKnife bind a CollageFragment by building a CollageFragment_ViewBinding for the target
 * and its view source.
 */
package com.alverio.qqytzb.ui.fragment.action;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollageFragment_ViewBinder implements ViewBinder<CollageFragment> {
  @Override
  public Unbinder bind(Finder finder, CollageFragment target, Object source) {
    return new CollageFragment_ViewBinding<>(target, finder, source);
  }
}
