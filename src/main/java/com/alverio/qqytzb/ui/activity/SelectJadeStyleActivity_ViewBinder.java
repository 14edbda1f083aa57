/*
 * ButterKnife calls this factory to bind a SelectJadeStyleActivity, and it returns the binding
 * whose unbind() later releases those views.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectJadeStyleActivity_ViewBinder implements ViewBinder<SelectJadeStyleActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectJadeStyleActivity target, Object source) {
    return new SelectJadeStyleActivity_ViewBinding<>(target, finder, source);
  }
}
