/*
 * Attaches the seven views of a coupon row in OverseasCouponsAdapter to the matching ViewHolder
 * fields, and detaches them again. The constructor finds each id inside source and stores that
 * view, cast to its expected class, in the holder. unbind nulls those fields and then the holder
 * reference.
 */
package com.alverio.qqytzb.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class OverseasCouponsAdapter$ViewHolder_ViewBinding<T extends OverseasCouponsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public OverseasCouponsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different class, and
    // the field name appears in the message.
    target.mTvDiscountProportion = finder.findRequiredViewAsType(source, R.id.Tv_discountProportion, "field 'mTvDiscountProportion'", TextView.class);
    target.mTvCutPrice = finder.findRequiredViewAsType(source, R.id.Tv_cutPrice, "field 'mTvCutPrice'", TextView.class);
    target.mTvCondition = finder.findRequiredViewAsType(source, R.id.Tv_condition, "field 'mTvCondition'", TextView.class);
    target.mLLCutPrice = finder.findRequiredViewAsType(source, R.id.LL_cutPrice, "field 'mLLCutPrice'", LinearLayout.class);
    target.mTvConditionContent = finder.findRequiredViewAsType(source, R.id.Tv_conditionContent, "field 'mTvConditionContent'", TextView.class);
    target.mTvPeriodValidity = finder.findRequiredViewAsType(source, R.id.Tv_periodValidity, "field 'mTvPeriodValidity'", TextView.class);
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind the target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDiscountProportion = null;
    target.mTvCutPrice = null;
    target.mTvCondition = null;
    target.mLLCutPrice = null;
    target.mTvConditionContent = null;
    target.mTvPeriodValidity = null;
    target.mTvStatus = null;

    // Clearing the reference is what arms the check above for any later call.
    this.target = null;
  }
}
