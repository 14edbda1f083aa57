/*
 * Fills LotManagementFragment's two view fields from the inflated layout and clears them again on
 * unbind.
 */
package com.alverio.qqytzb.ui.fragment.auction;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class LotManagementFragment_ViewBinding<T extends LotManagementFragment> implements Unbinder {
  protected T target;

  public LotManagementFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and cast to the field's type; the quoted field name labels the error
    // raised when the view is missing.
    target.mRvLotManagement = finder.findRequiredViewAsType(source, R.id.Rv_LotManagement, "field 'mRvLotManagement'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvLotManagement = null;
    target.mSrf = null;

    this.target = null;
  }
}
