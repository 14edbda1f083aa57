/*
 * Fills the activity's recycler view and refresh layout fields from the layout by id, and clears
 * both fields and the target on unbind.
 */
package com.alverio.qqytzb.ui.activity.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class RefundActivity_ViewBinding<T extends RefundActivity> implements Unbinder {
  protected T target;

  public RefundActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvRefund = finder.findRequiredViewAsType(source, R.id.Rv_Refund, "field 'mRvRefund'", EmptyRecyclerView.class);
    // Both lookups are required, so a layout missing either id fails at bind time.
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvRefund = null;
    target.mSrf = null;

    this.target = null;
  }
}
