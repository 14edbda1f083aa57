/*
 * Assigns the label bar, store list and refresh layout to the target activity's fields.
 * ButterKnife fails if any of these views is missing or has the wrong type. This screen has no
 * click bindings, so unbind() only clears the three fields and the target, and it throws if called
 * twice.
 */
package com.alverio.qqytzb.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.donkingliang.labels.LabelsView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class StoreAddressActivity_ViewBinding<T extends StoreAddressActivity> implements Unbinder {
  protected T target;

  public StoreAddressActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mLabels = finder.findRequiredViewAsType(source, R.id.labels, "field 'mLabels'", LabelsView.class);
    target.mRvStoreList = finder.findRequiredViewAsType(source, R.id.Rv_StoreList, "field 'mRvStoreList'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target becomes null after the first unbind(), so a repeat call throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLabels = null;
    target.mRvStoreList = null;
    target.mSrf = null;

    this.target = null;
  }
}
