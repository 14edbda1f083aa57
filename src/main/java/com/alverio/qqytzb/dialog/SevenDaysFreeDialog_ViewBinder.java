/*
 * ButterKnife hook whose bind creates a SevenDaysFreeDialog_ViewBinding for the target and returns
 * it, so the caller can unbind later.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SevenDaysFreeDialog_ViewBinder implements ViewBinder<SevenDaysFreeDialog> {
  @Override
  public Unbinder bind(Finder finder, SevenDaysFreeDialog target, Object source) {
    return new SevenDaysFreeDialog_ViewBinding<>(target, finder, source);
  }
}
