/*
 * Binds the fragment's list, empty view and refresh layout from the layout source on construction
 * and clears them on unbind; findRequiredViewAsType fails when a view is missing or has another
 * type.
 */
package com.alverio.qqytzb.ui.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  protected T target;

  public OrderFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvMyOrder = finder.findRequiredViewAsType(source, R.id.Rv_MyOrder, "field 'mRvMyOrder'", EmptyRecyclerView.class);
    target.mEmptyView = finder.findRequiredViewAsType(source, R.id.EmptyView, "field 'mEmptyView'", LinearLayout.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works once: target is cleared afterwards, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvMyOrder = null;
    target.mEmptyView = null;
    target.mSrf = null;

    this.target = null;
  }
}
