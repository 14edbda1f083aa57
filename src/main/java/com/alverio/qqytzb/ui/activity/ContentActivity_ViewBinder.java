/*
 * Factory that ButterKnife uses to bind a ContentActivity, returning a ContentActivity_ViewBinding
 * for the given finder and source.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContentActivity_ViewBinder implements ViewBinder<ContentActivity> {
  @Override
public Unbinder bind(Finder finder, ContentActivity target, Object source) {
    return new ContentActivity_ViewBinding<>(target, finder, source);
  }
}
