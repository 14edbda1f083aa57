/*
 * Builds the binding for a PostEvaluateAdapter row holder by passing the finder, holder and source
 * to PostEvaluateAdapter$ViewHolder_ViewBinding, which does the lookups.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostEvaluateAdapter$ViewHolder_ViewBinder implements ViewBinder<PostEvaluateAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PostEvaluateAdapter.ViewHolder target, Object source) {
    return new PostEvaluateAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
