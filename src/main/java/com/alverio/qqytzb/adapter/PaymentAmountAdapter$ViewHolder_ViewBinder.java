/*
 * Gives ButterKnife a factory for PaymentAmountAdapter.ViewHolder. bind builds a binding that
 * fills the holder's view fields from source and returns it as the Unbinder that later clears
 * them.
 */
package com.alverio.qqytzb.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaymentAmountAdapter$ViewHolder_ViewBinder implements ViewBinder<PaymentAmountAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PaymentAmountAdapter.ViewHolder target, Object source) {
    return new PaymentAmountAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
