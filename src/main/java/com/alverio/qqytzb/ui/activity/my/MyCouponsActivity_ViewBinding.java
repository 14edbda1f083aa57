/*
 * Binds the coupon tab bar and pager into a MyCouponsActivity by id, and unbind resets both fields
 * to null. A missing view fails the binding. A second unbind throws.
 */
package com.alverio.qqytzb.ui.activity.my;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;

public class MyCouponsActivity_ViewBinding<T extends MyCouponsActivity> implements Unbinder {
  protected T target;

  public MyCouponsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCouponXTab = finder.findRequiredViewAsType(source, R.id.Coupon_xTab, "field 'mCouponXTab'", XTabLayout.class);
    target.mCouponVp = finder.findRequiredViewAsType(source, R.id.Coupon_Vp, "field 'mCouponVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCouponXTab = null;
    target.mCouponVp = null;

    this.target = null;
  }
}
