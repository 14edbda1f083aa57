/*
 * Hands ButterKnife a ChangePhoneActivity binding for the given target and source, returned as the
 * Unbinder the caller releases later.
 */
package com.alverio.qqytzb.ui.activity.my.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePhoneActivity_ViewBinder implements ViewBinder<ChangePhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangePhoneActivity target, Object source) {
    return new ChangePhoneActivity_ViewBinding<>(target, finder, source);
  }
}
