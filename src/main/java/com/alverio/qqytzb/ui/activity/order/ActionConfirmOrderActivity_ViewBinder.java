/*
 * Gives ButterKnife a factory for this activity: bind creates an
 * ActionConfirmOrderActivity_ViewBinding, which does all view lookups and click wiring, and
 * returns it as the Unbinder.
 */
package com.alverio.qqytzb.ui.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActionConfirmOrderActivity_ViewBinder
    implements ViewBinder<ActionConfirmOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, ActionConfirmOrderActivity target, Object source) {
    return new ActionConfirmOrderActivity_ViewBinding<>(target, finder, source);
  }
}
