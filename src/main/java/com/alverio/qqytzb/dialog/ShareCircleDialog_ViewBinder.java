/*
 * ButterKnife hook whose bind hands target, finder and source to a new
 * ShareCircleDialog_ViewBinding and returns it as the Unbinder.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareCircleDialog_ViewBinder implements ViewBinder<ShareCircleDialog> {
  @Override
  public Unbinder bind(Finder finder, ShareCircleDialog target, Object source) {
    return new ShareCircleDialog_ViewBinding<>(target, finder, source);
  }
}
