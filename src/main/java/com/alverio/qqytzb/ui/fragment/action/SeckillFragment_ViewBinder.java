/*
 * Lets ButterKnife bind a SeckillFragment by building a SeckillFragment_ViewBinding for the target
 * and its view source.
 */
package com.alverio.qqytzb.ui.fragment.action;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeckillFragment_ViewBinder implements ViewBinder<SeckillFragment> {
  @Override
  public Unbinder bind(Finder finder, SeckillFragment target, Object source) {
    return new SeckillFragment_ViewBinding<>(target, finder, source);
  }
}
