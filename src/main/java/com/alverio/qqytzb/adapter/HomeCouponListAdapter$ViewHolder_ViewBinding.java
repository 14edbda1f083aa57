/*
 * Fills a coupon row holder's three TextView fields by looking each one up by id in the source
 * view, and clears them again on unbind.
 */
package com.alverio.qqytzb.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class HomeCouponListAdapter$ViewHolder_ViewBinding<T extends HomeCouponListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HomeCouponListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, when the id is absent or the view is not a
    // TextView, so the row layout must contain all three.
    target.mTvCutPrice = finder.findRequiredViewAsType(source, R.id.Tv_cut_price, "field 'mTvCutPrice'", TextView.class);
    target.mTvCondition = finder.findRequiredViewAsType(source, R.id.Tv_condition, "field 'mTvCondition'", TextView.class);
    target.mTvConditionContent = finder.findRequiredViewAsType(source, R.id.Tv_condition_content, "field 'mTvConditionContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCutPrice = null;
    target.mTvCondition = null;
    target.mTvConditionContent = null;

    this.target = null;
  }
}
