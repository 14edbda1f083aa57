/*
 * Creates a RelationGoodsDialog_ViewBinding for the given dialog and view source; the returned
 * Unbinder later clears those bindings.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RelationGoodsDialog_ViewBinder implements ViewBinder<RelationGoodsDialog> {
  @Override
  public Unbinder bind(Finder finder, RelationGoodsDialog target, Object source) {
    return new RelationGoodsDialog_ViewBinding<>(target, finder, source);
  }
}
