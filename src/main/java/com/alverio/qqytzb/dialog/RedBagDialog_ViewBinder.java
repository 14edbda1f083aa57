/*
 * Creates the view binding for a RedBagDialog when ButterKnife binds one; it holds no state.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedBagDialog_ViewBinder implements ViewBinder<RedBagDialog> {
  @Override
  public Unbinder bind(Finder finder, RedBagDialog target, Object source) {
    return new RedBagDialog_ViewBinding<>(target, finder, source);
  }
}
