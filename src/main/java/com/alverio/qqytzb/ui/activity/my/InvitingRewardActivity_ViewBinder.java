/*
 * Creates the view binding for InvitingRewardActivity and hands it back as the Unbinder that later
 * clears it.
 */
package com.alverio.qqytzb.ui.activity.my;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvitingRewardActivity_ViewBinder implements ViewBinder<InvitingRewardActivity> {
  @Override
  public Unbinder bind(Finder finder, InvitingRewardActivity target, Object source) {
    return new InvitingRewardActivity_ViewBinding<>(target, finder, source);
  }
}
