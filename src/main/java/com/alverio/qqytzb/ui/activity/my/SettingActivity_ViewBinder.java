/*
 * Lets ButterKnife bind a SettingActivity by building a SettingActivity_ViewBinding from the
 * target, finder and source it receives.
 */
package com.alverio.qqytzb.ui.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class  SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingActivity target, Object source) {
    return new  SettingActivity_ViewBinding<>(target, finder, source);
  }
}
