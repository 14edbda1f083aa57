/*
 * Binds the recycler view and title view of a PaymentAmountDialog, neither with a click listener,
 * and nulls them again on unbind.
 */
package com.alverio.qqytzb.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class PaymentAmountDialog_ViewBinding<T extends PaymentAmountDialog> implements Unbinder {
  protected T target;

  public PaymentAmountDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type.
    target.mRvPaymentAmount = finder.findRequiredViewAsType(source, R.id.Rv_PaymentAmount, "field 'mRvPaymentAmount'", EmptyRecyclerView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.Tv_title, "field 'mTvTitle'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvPaymentAmount = null;
    target.mTvTitle = null;

    this.target = null;
  }
}
