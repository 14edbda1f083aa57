/*
 * Gives ButterKnife the binding for AllGroupUserActivity: bind creates an
 * AllGroupUserActivity_ViewBinding over source and returns it as the Unbinder that later clears
 * the views.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** A {@link ViewBinder} to help with {@link AllGroupUserActivity}. */
public final class AllGroupUserActivity_ViewBinder implements ViewBinder<AllGroupUserActivity> {
  @Override public Unbinder bind(Finder finder, AllGroupUserActivity target, Object source) {
    return new AllGroupUserActivity_ViewBinding<AllGroupUserActivity>(target, finder, source);
  }
}
