/*
 * Looks up an hour row's check box and its surrounding layout and stores them in the holder, then
 * clears both on unbind.
 */
package com.alverio.qqytzb.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class TimeSelectHourAdapter$ViewHolder_ViewBinding<T extends TimeSelectHourAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TimeSelectHourAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCkAmount = finder.findRequiredViewAsType(source, R.id.Ck_amount, "field 'mCkAmount'", CheckBox.class);
    target.mLLCheck = finder.findRequiredViewAsType(source, R.id.LL_Check, "field 'mLLCheck'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCkAmount = null;
    target.mLLCheck = null;

    this.target = null;
  }
}
