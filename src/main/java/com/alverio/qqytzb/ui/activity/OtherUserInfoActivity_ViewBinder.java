/*
 * Connects the binding framework to OtherUserInfoActivity by creating an
 * OtherUserInfoActivity_ViewBinding for the target and view source.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtherUserInfoActivity_ViewBinder implements ViewBinder<OtherUserInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, OtherUserInfoActivity target, Object source) {
    return new OtherUserInfoActivity_ViewBinding<>(target, finder, source);
  }
}
