/*
 * Gives ButterKnife a factory for PlAdapter.PLVH that builds the binding which fills and later
 * clears the holder's views.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlAdapter$PLVH_ViewBinder implements ViewBinder<PlAdapter.PLVH> {
  @Override
  public Unbinder bind(Finder finder, PlAdapter.PLVH target, Object source) {
    return new PlAdapter$PLVH_ViewBinding<>(target, finder, source);
  }
}
