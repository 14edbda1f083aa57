/*
 * Creates the binding object that attaches the share dialog's button click listeners when
 * ButterKnife binds it.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareUserInfoWxDialog_ViewBinder implements ViewBinder<ShareUserInfoWxDialog> {
  @Override
  public Unbinder bind(Finder finder, ShareUserInfoWxDialog target, Object source) {
    return new ShareUserInfoWxDialog_ViewBinding<>(target, finder, source);
  }
}
