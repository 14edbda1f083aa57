/*
 * Supplies the binding for a LotManagementFragment: bind constructs a binding that fills the view
 * fields at once and returns it as the Unbinder.
 */
package com.alverio.qqytzb.ui.fragment.auction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LotManagementFragment_ViewBinder implements ViewBinder<LotManagementFragment> {
  @Override
  public Unbinder bind(Finder finder, LotManagementFragment target, Object source) {
    return new LotManagementFragment_ViewBinding<>(target, finder, source);
  }
}
