/*
 * The constructor looks up the holder's amount checkbox and row layout by id, and unbind sets
 * those fields back to null. Once unbound, the binding can't be reused or unbound again.
 */
package com.alverio.qqytzb.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class PaymentAmountAdapter$ViewHolder_ViewBinding<T extends PaymentAmountAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PaymentAmountAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not the stated
    // class, and the quoted field name goes into that error.
    target.mCkAmount = finder.findRequiredViewAsType(source, R.id.Ck_amount, "field 'mCkAmount'", CheckBox.class);
    target.mLLCheck = finder.findRequiredViewAsType(source, R.id.LL_Check, "field 'mLLCheck'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCkAmount = null;
    target.mLLCheck = null;

    this.target = null;
  }
}
