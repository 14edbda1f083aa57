/*
 * Binds a PostEvaluationActivity by handing the target, finder and source to a new binding that
 * looks up its views.
 */
package com.alverio.qqytzb.ui.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PostEvaluationActivity_ViewBinder implements ViewBinder<PostEvaluationActivity> {
  @Override
  public Unbinder bind(Finder finder, PostEvaluationActivity target, Object source) {
    return new PostEvaluationActivity_ViewBinding<>(target, finder, source);
  }
}
