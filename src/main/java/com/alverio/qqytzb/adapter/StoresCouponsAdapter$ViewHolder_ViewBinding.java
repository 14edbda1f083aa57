/*
 * Fills and clears the view fields of a StoresCouponsAdapter.ViewHolder. The constructor resolves
 * each of the eleven widgets from the source by resource id and expected class. unbind nulls the
 * same fields and drops the target, so each binding object can be unbound once.
 */
package com.alverio.qqytzb.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.coorchice.library.SuperTextView;
import com.alverio.qqytzb.R;

public class StoresCouponsAdapter$ViewHolder_ViewBinding<T extends StoresCouponsAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  public StoresCouponsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if the id is absent or the view is not
    // of the given class, and the quoted field name is used in that error message.
    target.mTvFlag = finder.findRequiredViewAsType(source, R.id.Tv_Flag, "field 'mTvFlag'", TextView.class);
    target.mTvCutPrice = finder.findRequiredViewAsType(source, R.id.Tv_cutPrice, "field 'mTvCutPrice'", TextView.class);
    target.mTvCondition = finder.findRequiredViewAsType(source, R.id.Tv_condition, "field 'mTvCondition'", TextView.class);
    target.mTvConditionContent = finder.findRequiredViewAsType(source, R.id.Tv_conditionContent, "field 'mTvConditionContent'", TextView.class);
    target.mTvPeriodValidity = finder.findRequiredViewAsType(source, R.id.Tv_periodValidity, "field 'mTvPeriodValidity'", TextView.class);
    // Tv_status is cast to SuperTextView, so the layout must declare that class at this id rather
    // than a plain TextView.
    target.mTvStatus = finder.findRequiredViewAsType(source, R.id.Tv_status, "field 'mTvStatus'", SuperTextView.class);
    target.mImgStatus1 = finder.findRequiredViewAsType(source, R.id.Img_Status1, "field 'mImgStatus1'", ImageView.class);
    target.mImgStatus2 = finder.findRequiredViewAsType(source, R.id.Img_Status2, "field 'mImgStatus2'", ImageView.class);
    target.mLLBg = finder.findRequiredViewAsType(source, R.id.LL_Bg, "field 'mLLBg'", LinearLayout.class);
    target.mLLCutPrice = finder.findRequiredViewAsType(source, R.id.LL_cutPrice, "field 'mLLCutPrice'", LinearLayout.class);
    target.mTvDiscountProportion = finder.findRequiredViewAsType(source, R.id.Tv_discountProportion, "field 'mTvDiscountProportion'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvFlag = null;
    target.mTvCutPrice = null;
    target.mTvCondition = null;
    target.mTvConditionContent = null;
    target.mTvPeriodValidity = null;
    target.mTvStatus = null;
    target.mImgStatus1 = null;
    target.mImgStatus2 = null;
    target.mLLBg = null;
    target.mLLCutPrice = null;
    target.mTvDiscountProportion = null;

    // Clearing target makes this binding single-use and lets go of the holder.
    this.target = null;
  }
}
