/*
 * Fills the stores fragment's recycler view and refresh layout fields by looking up their ids in
 * the given source, and nulls both on unbind. Each lookup is required, so a layout missing either
 * id fails when this object is built.
 */
package com.alverio.qqytzb.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class MyAttentionStoresFragment_ViewBinding<T extends MyAttentionStoresFragment> implements Unbinder {
  protected T target;

  public MyAttentionStoresFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvAttentionStores = finder.findRequiredViewAsType(source, R.id.Rv_AttentionStores, "field 'mRvAttentionStores'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing this.target last makes a second unbind call land here and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvAttentionStores = null;
    target.mSrf = null;

    this.target = null;
  }
}
