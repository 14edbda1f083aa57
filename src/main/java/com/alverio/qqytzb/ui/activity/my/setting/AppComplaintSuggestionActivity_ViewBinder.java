/*
 * Creates the AppComplaintSuggestionActivity binding for ButterKnife and returns it as the
 * Unbinder the caller later releases.
 */
package com.alverio.qqytzb.ui.activity.my.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppComplaintSuggestionActivity_ViewBinder implements ViewBinder<AppComplaintSuggestionActivity> {
  @Override
  public Unbinder bind(Finder finder, AppComplaintSuggestionActivity target, Object source) {
    return new AppComplaintSuggestionActivity_ViewBinding<>(target, finder, source);
  }
}
