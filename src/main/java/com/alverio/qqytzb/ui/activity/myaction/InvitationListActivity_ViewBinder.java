/*
 * Creates an InvitationListActivity_ViewBinding, which does the view lookup, and hands it back as
 * the Unbinder used to release those views.
 */
package com.alverio.qqytzb.ui.activity.myaction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InvitationListActivity_ViewBinder implements ViewBinder<InvitationListActivity> {
  @Override
  public Unbinder bind(Finder finder, InvitationListActivity target, Object source) {
    // Each call makes a new, independent binding. The caller owns the returned Unbinder and must
    // call unbind on it once.
    return new InvitationListActivity_ViewBinding<>(target, finder, source);
  }
}
