/*
 * Assigns the tab strip and the pager of MyOrderActivity from source. unbind nulls both fields and
 * the target, so calling it a second time throws.
 */
package com.alverio.qqytzb.ui.activity.order;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  protected T target;

  public MyOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mOrderTablayout = finder.findRequiredViewAsType(source, R.id.Order_Tablayout, "field 'mOrderTablayout'", XTabLayout.class);
    target.mOrderVp = finder.findRequiredViewAsType(source, R.id.Order_Vp, "field 'mOrderVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check works because target is nulled below, so a repeated unbind cannot touch fields
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mOrderTablayout = null;
    target.mOrderVp = null;

    this.target = null;
  }
}
