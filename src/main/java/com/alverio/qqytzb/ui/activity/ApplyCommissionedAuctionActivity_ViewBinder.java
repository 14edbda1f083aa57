/*
 * Butter Knife's entry point for ApplyCommissionedAuctionActivity: bind creates the matching
 * ViewBinding, which looks up the form's views and returns itself as the Unbinder.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ApplyCommissionedAuctionActivity_ViewBinder implements ViewBinder<ApplyCommissionedAuctionActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyCommissionedAuctionActivity target, Object source) {
    return new ApplyCommissionedAuctionActivity_ViewBinding<>(target, finder, source);
  }
}
