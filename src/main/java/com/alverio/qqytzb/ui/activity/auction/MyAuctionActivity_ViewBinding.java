/*
 * Sets the activity's tab layout and pager fields through required lookups of their ids, casting
 * each to its type, and unbind nulls them again.
 */
package com.alverio.qqytzb.ui.activity.auction;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.alverio.qqytzb.R;

public class MyAuctionActivity_ViewBinding<T extends MyAuctionActivity> implements Unbinder {
  protected T target;

  public MyAuctionActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mMyAuctionXTablayout = finder.findRequiredViewAsType(source, R.id.MyAuction_xTablayout, "field 'mMyAuctionXTablayout'", XTabLayout.class);
    target.mMyAuctionVp = finder.findRequiredViewAsType(source, R.id.MyAuction_Vp, "field 'mMyAuctionVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind clears this.target on its last line, so calling it a second time throws here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMyAuctionXTablayout = null;
    target.mMyAuctionVp = null;

    this.target = null;
  }
}
