/*
 * Fills MyAuctionFragment's list and refresh-layout fields from the inflated layout and clears
 * both again on unbind.
 */
package com.alverio.qqytzb.ui.fragment.auction;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class MyAuctionFragment_ViewBinding<T extends MyAuctionFragment> implements Unbinder {
  protected T target;

  public MyAuctionFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and cast to the field's type; the quoted field name labels the error
    // if the view is absent.
    target.mRvMyAuction = finder.findRequiredViewAsType(source, R.id.Rv_MyAuction, "field 'mRvMyAuction'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since the first call leaves the target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvMyAuction = null;
    target.mSrf = null;

    this.target = null;
  }
}
