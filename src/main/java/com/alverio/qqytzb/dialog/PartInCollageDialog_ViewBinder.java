/*
 * Builds the view binding for a PartInCollageDialog from a finder and a source, and returns the
 * Unbinder that later releases those views.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PartInCollageDialog_ViewBinder implements ViewBinder<PartInCollageDialog> {
  @Override
  public Unbinder bind(Finder finder, PartInCollageDialog target, Object source) {
    return new PartInCollageDialog_ViewBinding<>(target, finder, source);
  }
}
