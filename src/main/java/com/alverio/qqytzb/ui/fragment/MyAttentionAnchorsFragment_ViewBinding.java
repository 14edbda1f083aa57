/*
 * Fills MyAttentionAnchorsFragment's list and refresh-layout fields from source when constructed,
 * and sets both back to null in unbind. A second unbind throws because target is cleared.
 */
package com.alverio.qqytzb.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class MyAttentionAnchorsFragment_ViewBinding<T extends MyAttentionAnchorsFragment> implements Unbinder {
  protected T target;

  public MyAttentionAnchorsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws, naming the field, if the ID is absent or the view is not an EmptyRecyclerView.
    target.mRvAttentionAnchors = finder.findRequiredViewAsType(source, R.id.Rv_AttentionAnchors, "field 'mRvAttentionAnchors'", EmptyRecyclerView.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvAttentionAnchors = null;
    target.mSrf = null;

    this.target = null;
  }
}
