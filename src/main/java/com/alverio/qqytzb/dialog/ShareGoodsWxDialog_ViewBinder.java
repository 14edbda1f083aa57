/*
 * Lets ButterKnife bind a ShareGoodsWxDialog by returning a new ShareGoodsWxDialog_ViewBinding,
 * whose constructor does all the lookups and click wiring.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareGoodsWxDialog_ViewBinder implements ViewBinder<com.alverio.qqytzb.dialog.ShareGoodsWxDialog> {
  @Override
  public Unbinder bind(final Finder finder, final com.alverio.qqytzb.dialog.ShareGoodsWxDialog target,
      Object source) {
    return new ShareGoodsWxDialog_ViewBinding<>(target, finder, source);
  }
}
