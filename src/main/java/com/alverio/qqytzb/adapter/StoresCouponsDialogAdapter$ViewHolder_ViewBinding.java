/*
 * Resolves the nine widgets of a StoresCouponsDialogAdapter.ViewHolder by id and expected class,
 * and later clears them. Unlike the plain coupon row, it binds a CheckBox for selection and no
 * status label or images. unbind nulls every field and the target, so a second call throws.
 */
package com.alverio.qqytzb.adapter;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.alverio.qqytzb.R;

public class StoresCouponsDialogAdapter$ViewHolder_ViewBinding<T extends StoresCouponsDialogAdapter.ViewHolder> implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on this.
   */
  protected T target;

  public StoresCouponsDialogAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLLCutPrice = finder.findRequiredViewAsType(source, R.id.LL_cutPrice, "field 'mLLCutPrice'", LinearLayout.class);
    target.mTvDiscountProportion = finder.findRequiredViewAsType(source, R.id.Tv_discountProportion, "field 'mTvDiscountProportion'", TextView.class);
    target.mTvFlag = finder.findRequiredViewAsType(source, R.id.Tv_Flag, "field 'mTvFlag'", TextView.class);
    target.mTvCutPrice = finder.findRequiredViewAsType(source, R.id.Tv_cutPrice, "field 'mTvCutPrice'", TextView.class);
    target.mTvCondition = finder.findRequiredViewAsType(source, R.id.Tv_condition, "field 'mTvCondition'", TextView.class);
    target.mTvConditionContent = finder.findRequiredViewAsType(source, R.id.Tv_conditionContent, "field 'mTvConditionContent'", TextView.class);
    target.mTvPeriodValidity = finder.findRequiredViewAsType(source, R.id.Tv_periodValidity, "field 'mTvPeriodValidity'", TextView.class);
    // Ck_coupons must be a CheckBox in the row layout, or this required lookup fails.
    target.mCkCoupons = finder.findRequiredViewAsType(source, R.id.Ck_coupons, "field 'mCkCoupons'", CheckBox.class);
    target.mLLBg = finder.findRequiredViewAsType(source, R.id.LL_Bg, "field 'mLLBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLLCutPrice = null;
    target.mTvDiscountProportion = null;
    target.mTvFlag = null;
    target.mTvCutPrice = null;
    target.mTvCondition = null;
    target.mTvConditionContent = null;
    target.mTvPeriodValidity = null;
    target.mCkCoupons = null;
    target.mLLBg = null;

    // Makes this binding single-use and releases the holder.
    this.target = null;
  }
}
