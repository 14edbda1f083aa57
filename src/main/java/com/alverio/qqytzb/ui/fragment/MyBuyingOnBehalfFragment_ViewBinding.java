/*
 * Fills the buy-on-behalf fragment's recycler view and refresh layout fields by id lookup in the
 * given source, and nulls both on unbind. Each lookup is required, so a missing id fails at
 * construction.
 */
package com.alverio.qqytzb.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class MyBuyingOnBehalfFragment_ViewBinding<T extends MyBuyingOnBehalfFragment> implements Unbinder {
  protected T target;

  public MyBuyingOnBehalfFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvBuying = finder.findRequiredViewAsType(source, R.id.Rv_Buying, "field 'mRvBuying'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing this.target last makes a second unbind call land here and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvBuying = null;
    target.mSrf = null;

    this.target = null;
  }
}
