/*
 * Binds a SendingGoodsActivity by returning a new SendingGoodsActivity_ViewBinding, which wires
 * its views and click handlers and later unbinds them.
 */
package com.alverio.qqytzb.ui.activity.auction;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SendingGoodsActivity_ViewBinder implements ViewBinder<SendingGoodsActivity> {
  @Override
  public Unbinder bind(Finder finder, SendingGoodsActivity target, Object source) {
    return new SendingGoodsActivity_ViewBinding<>(target, finder, source);
  }
}
