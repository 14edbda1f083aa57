/*
 * Builds the binding object for a LiveGoodsEvaluateDialog by handing the finder, target and source
 * to the LiveGoodsEvaluateDialog_ViewBinding constructor.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveGoodsEvaluateDialog_ViewBinder implements ViewBinder<LiveGoodsEvaluateDialog> {
  @Override
  public Unbinder bind(Finder finder, LiveGoodsEvaluateDialog target, Object source) {
    return new LiveGoodsEvaluateDialog_ViewBinding<>(target, finder, source);
  }
}
