/*
 * Gives ButterKnife a binding for a BargainAreaFragment; bind only constructs the matching
 * ViewBinding, which does the view lookups.
 */
package com.alverio.qqytzb.ui.fragment.action_area;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BargainAreaFragment_ViewBinder implements ViewBinder<BargainAreaFragment> {
  @Override
  public Unbinder bind(Finder finder, BargainAreaFragment target, Object source) {
    return new BargainAreaFragment_ViewBinding<>(target, finder, source);
  }
}
