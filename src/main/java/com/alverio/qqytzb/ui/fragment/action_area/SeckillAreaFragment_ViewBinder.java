/*
 * Supplies ButterKnife with a SeckillAreaFragment_ViewBinding, whose constructor performs the
 * actual view lookups.
 */
package com.alverio.qqytzb.ui.fragment.action_area;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeckillAreaFragment_ViewBinder implements ViewBinder<SeckillAreaFragment> {
  @Override
  public Unbinder bind(Finder finder, SeckillAreaFragment target, Object source) {
    return new SeckillAreaFragment_ViewBinding<>(target, finder, source);
  }
}
