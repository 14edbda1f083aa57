/*
 * Assigns SearchStoreFragment's five view fields from the layout in the constructor and sets them
 * back to null in unbind. No click listeners are attached here; tab and swipe handling is set up
 * in the fragment's initView.
 */
package com.alverio.qqytzb.ui.fragment.search;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.alverio.qqytzb.R;
import com.talbelix.kg.library.customview.EmptyRecyclerView;

public class SearchStoreFragment_ViewBinding<T extends SearchStoreFragment> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a layout lacking one of these ids fails here rather than leaving
   * a null field.
   */
  public SearchStoreFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvBrand = finder.findRequiredViewAsType(source, R.id.Rv_Brand, "field 'mRvBrand'", EmptyRecyclerView.class);
    target.mStoreXTab = finder.findRequiredViewAsType(source, R.id.Store_xTab, "field 'mStoreXTab'", XTabLayout.class);
    target.mSrf = finder.findRequiredViewAsType(source, R.id.Srf, "field 'mSrf'", SmartRefreshLayout.class);
    target.mTvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mEmptyView = finder.findRequiredViewAsType(source, R.id.EmptyView, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRvBrand = null;
    target.mStoreXTab = null;
    target.mSrf = null;
    target.mTvText = null;
    target.mEmptyView = null;

    this.target = null;
  }
}
