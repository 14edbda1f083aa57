/*
 * Fills the activity's tab layout and pager fields from the source by id and type. Each lookup is
 * required, so a layout missing either id fails at bind time, and unbind nulls both fields again.
 */
package com.alverio.qqytzb.ui.activity.auction;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;

public class LotManagementActivity_ViewBinding<T extends LotManagementActivity> implements Unbinder {
  protected T target;

  public LotManagementActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLotManagementXTablayout = finder.findRequiredViewAsType(source, R.id.LotManagement_xTablayout, "field 'mLotManagementXTablayout'", XTabLayout.class);
    target.mLotManagementVp = finder.findRequiredViewAsType(source, R.id.LotManagement_Vp, "field 'mLotManagementVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call lands here and throws rather
    // than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLotManagementXTablayout = null;
    target.mLotManagementVp = null;

    this.target = null;
  }
}
