/*
 * Connects the eleven view fields of a coupon row holder to views found by id in a source, and
 * clears them again on request. The constructor does every lookup at once, so a holder is fully
 * usable once the constructor returns. unbind is the only way back, and it works a single time.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class CouponsAdapter$ViewHolder_ViewBinding<T extends CouponsAdapter.ViewHolder> implements Unbinder {
  /**
   * Holds the bound holder until unbind, and is null after it, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each lookup throws if the id is missing from the source or the view is not of the requested
   * class. The quoted field name only serves to identify the failing field in that error.
   */
  public CouponsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTvDiscountProportion = finder.findRequiredViewAsType(source, R.id.Tv_discountProportion, "field 'mTvDiscountProportion'", TextView.class);
    target.mTvFlag = finder.findRequiredViewAsType(source, R.id.Tv_Flag, "field 'mTvFlag'", TextView.class);
    target.mTvCutPrice = finder.findRequiredViewAsType(source, R.id.Tv_cutPrice, "field 'mTvCutPrice'", TextView.class);
    target.mTvCondition = finder.findRequiredViewAsType(source, R.id.Tv_condition, "field 'mTvCondition'", TextView.class);
    target.mLLCutPrice = finder.findRequiredViewAsType(source, R.id.LL_cutPrice, "field 'mLLCutPrice'", LinearLayout.class);
    target.mTvConditionContent = finder.findRequiredViewAsType(source, R.id.Tv_conditionContent, "field 'mTvConditionContent'", TextView.class);
    target.mTvPeriodValidity = finder.findRequiredViewAsType(source, R.id.Tv_periodValidity, "field 'mTvPeriodValidity'", TextView.class);
    // The status badge must be a SuperTextView, because the adapter calls setSolid on it and a
    // plain TextView has no such method.
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", SuperTextView.class);
    target.mImgStatus1 = finder.findRequiredViewAsType(source, R.id.Img_Status1, "field 'mImgStatus1'", ImageView.class);
    target.mImgStatus2 = finder.findRequiredViewAsType(source, R.id.Img_Status2, "field 'mImgStatus2'", ImageView.class);
    target.mLLBg = finder.findRequiredViewAsType(source, R.id.LL_Bg, "field 'mLLBg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvDiscountProportion = null;
    target.mTvFlag = null;
    target.mTvCutPrice = null;
    target.mTvCondition = null;
    target.mLLCutPrice = null;
    target.mTvConditionContent = null;
    target.mTvPeriodValidity = null;
    target.mTvStatus = null;
    target.mImgStatus1 = null;
    target.mImgStatus2 = null;
    target.mLLBg = null;

    // Dropping the holder reference makes any later unbind hit the check above.
    this.target = null;
  }
}
