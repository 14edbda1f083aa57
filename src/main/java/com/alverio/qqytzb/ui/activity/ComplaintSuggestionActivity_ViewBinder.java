/*
 * Factory that ButterKnife uses to bind a ComplaintSuggestionActivity, returning a
 * ComplaintSuggestionActivity_ViewBinding for the given finder and source.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComplaintSuggestionActivity_ViewBinder implements ViewBinder<ComplaintSuggestionActivity> {
  @Override
public Unbinder bind(Finder finder, ComplaintSuggestionActivity target, Object source) {
    return new ComplaintSuggestionActivity_ViewBinding<>(target, finder, source);
  }
}
